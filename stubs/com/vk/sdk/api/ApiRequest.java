/*
 * The VK SDK's VKRequest also sends the API version parameter v with every call; this stub sends
 * only the access token and the given params.
 */
package com.vk.sdk.api;

import android.os.Handler;
import android.os.Looper;

import com.vk.sdk.api.model.VKApiModel;
import com.vk.sdk.VKSdk;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

// Stand-in for the VK SDK's request: POSTs to <vk.api.url>/method/<name> off the main thread.
public class ApiRequest {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "vk-api");
        t.setDaemon(true);
        return t;
    });

    private final String method;
    private final VKApiModel model;
    private final Object[] params;

    /** params: name, value, name, value, ...; model: a fresh instance to parse into, or null. */
    public ApiRequest(String method, VKApiModel model, Object... params) {
        this.method = method;
        this.model = model;
        this.params = params;
    }

    public void run(k listener) {
        StringBuilder body = new StringBuilder("access_token=").append(encode(VKSdk.token()));
        for (int i = 0; i < params.length; i += 2) {
            body.append('&').append(params[i]).append('=').append(encode(params[i + 1]));
        }
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                JSONObject json = new JSONObject(post(body.toString()));
                JSONObject error = json.optJSONObject("error");
                if (error != null) {
                    c apiError = new c(error.optInt("error_code"), error.optString("error_msg"));
                    main.post(() -> listener.a(new c(apiError, null)));
                } else {
                    l response = new l(json, model == null ? null : model.parse(json));
                    main.post(() -> listener.a(response));
                }
            } catch (Exception e) {
                main.post(() -> listener.a(new c(null, e)));
            }
        });
    }

    private String post(String body) throws java.io.IOException {
        // Posts to a local address taken from property vk.api.url, unlike the VK SDK, which calls
        // api.vk.com over HTTPS.
        String base = System.getProperty("vk.api.url", "http://127.0.0.1:8765");
        HttpURLConnection conn = (HttpURLConnection) new URL(base + "/method/" + method).openConnection();
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try {
            return new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            conn.disconnect();
        }
    }

    private static String encode(Object value) {
        return value == null ? "" : URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
    }
}
