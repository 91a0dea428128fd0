/*
 * Stand-in for the publisher's self-ad config server, which can't be had here. It answers each GET
 * with the config that config.json, beside it, holds for the requested app_id, and 404 for an app
 * id it doesn't hold. AdsConfig.SELF_AD_URL points at it. Start it from the project's root as the
 * README says.
 */

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ConfigServer {

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8765), 0);
        server.createContext("/config", exchange -> {
            String appId = null;
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("app_id=")) {
                    appId = URLDecoder.decode(pair.substring("app_id=".length()), StandardCharsets.UTF_8);
                }
            }
            JSONObject configs = JSON.parseObject(Files.readString(Paths.get("stubs/selfad/config.json")));
            JSONObject config = appId == null ? null : configs.getJSONObject(appId);
            byte[] body = (config == null ? "{}" : config.toJSONString()).getBytes(StandardCharsets.UTF_8);
            System.out.println(exchange.getRequestURI() + " -> " + (config == null ? 404 : 200));
            exchange.sendResponseHeaders(config == null ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("Self-ad config stand-in on http://localhost:8765/config");
    }
}
