/*
 * Makes one blocking HTTP GET whose query carries the app id, channel and version, then parses the
 * body as JSON. A bad URL, a timeout, a status other than 200 and an unparsable body all end in
 * null, and the finally block disconnects on every path.
 */
package com.quarovo.manager;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import static com.quarovo.manager.AdsConfig.SELF_AD_URL;

public class HDUtils {

    /**
     * GETs this app's remote config from SELF_AD_URL. Returns null on any failure, so its readers
     * keep their defaults. Blocks: call it off the main thread.
     */
    public static JSONObject requestSelfAdData(String appId, String channel, String version) {
        HttpURLConnection connection = null;
        try {
            // Encoding keeps an id holding & or = from splitting the query; HDFaceTest checks for
            // the exact query "app_id=SELFAPPID&channel=XiaoMi&version=1.0.0".
            URL url = new URL(SELF_AD_URL + "?app_id=" + URLEncoder.encode(appId, "UTF-8")
                    + "&channel=" + URLEncoder.encode(channel, "UTF-8")
                    + "&version=" + URLEncoder.encode(version, "UTF-8"));
            connection = (HttpURLConnection) url.openConnection();
            // Each timeout is 10 000 ms; the read timeout bounds each blocking read, not the whole
            // body.
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(10 * 1000);
            // A 404 returns here before the body is read, so its body is never parsed.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e("HDSDK", "self ad data failed: HTTP " + connection.getResponseCode());
                return null;
            }
            // A 200 whose body is not JSON throws inside parseObject and falls to the catch,
            // giving null; HDFaceTest's BROKEN app id covers this path.
            JSONObject data = JSON.parseObject(connection.getInputStream(), JSONObject.class);
            Log.i("HDSDK", "self ad data: " + data);
            return data;
        } catch (Exception e) {
            Log.e("HDSDK", "self ad data failed: " + e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
