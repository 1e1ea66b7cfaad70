/*
 * Stand-in for the NoHttp library (com.yanzhenjie.nohttp), which no registry serves: only the
 * members that this app calls.
 */
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.RequestMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A request whose answer is the response body as text.
 */
public class StringRequest {
    private final String url;
    private final RequestMethod method;

    public StringRequest(String url) {
        this(url, RequestMethod.GET);
    }

    public StringRequest(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    /**
     * Sends the request and reads the body, the error body for a status of 400 or more.
     */
    String execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method.name());
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                in.close();
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
