/*
 * Stand-in for the NoHttp library (com.yanzhenjie.nohttp), which no registry serves: only the
 * members that this app calls.
 */
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs requests off the main thread and hands each result to its listener on the main thread.
 */
public enum AsyncRequestExecutor {
    INSTANCE;

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public void execute(final int what, final StringRequest request, final SimpleResponseListener<String> listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String body;
                try {
                    body = request.execute();
                } catch (IOException e) {
                    body = null;
                }
                final Response<String> response = new Response<>(body);
                final boolean succeed = body != null;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (succeed) {
                            listener.onSucceed(what, response);
                        } else {
                            listener.onFailed(what, response);
                        }
                    }
                });
            }
        });
    }
}
