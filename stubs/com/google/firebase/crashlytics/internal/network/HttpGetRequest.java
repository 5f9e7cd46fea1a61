// Stand-in for Firebase Crashlytics' HttpGetRequest: no registry serves the Crashlytics SDK.
package com.google.firebase.crashlytics.internal.network;

import android.net.Uri;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** A GET request with query parameters and headers; execute sends it and reads the whole body. */
public class HttpGetRequest {
    private final String url;
    private final Map<String, String> queryParams;
    private final Map<String, String> headers = new HashMap<>();

    public HttpGetRequest(String url, Map<String, String> queryParams) {
        this.url = url;
        this.queryParams = queryParams;
    }

    public HttpGetRequest header(String name, String value) {
        this.headers.put(name, value);
        return this;
    }

    public HttpResponse execute() throws IOException {
        Uri.Builder builder = Uri.parse(this.url).buildUpon();
        for (Map.Entry<String, String> e : this.queryParams.entrySet()) {
            builder.appendQueryParameter(e.getKey(), e.getValue());
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(builder.build().toString()).openConnection();
        try {
            // No connect or read timeout is set, unlike Crashlytics, which gives each ten seconds;
            // the platform default applies.
            connection.setRequestMethod("GET");
            for (Map.Entry<String, String> e : this.headers.entrySet()) {
                connection.addRequestProperty(e.getKey(), e.getValue());
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            StringBuilder body = new StringBuilder();
            if (in != null) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                    char[] buffer = new char[8192];
                    int read;
                    while ((read = reader.read(buffer)) != -1) {
                        body.append(buffer, 0, read);
                    }
                }
            }
            return new HttpResponse(code, body.toString());
        } finally {
            connection.disconnect();
        }
    }
}
