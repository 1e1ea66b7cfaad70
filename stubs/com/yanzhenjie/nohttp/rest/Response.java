/*
 * Stand-in for the NoHttp library (com.yanzhenjie.nohttp), which no registry serves: only the
 * members that this app calls.
 */
package com.yanzhenjie.nohttp.rest;

/**
 * The result of a request: the body, or null when the request failed.
 */
public class Response<T> {
    private final T result;

    Response(T result) {
        this.result = result;
    }

    public T get() {
        return result;
    }
}
