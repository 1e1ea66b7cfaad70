/*
 * Stand-in for the NoHttp library (com.yanzhenjie.nohttp), which no registry serves: only the
 * members that this app calls.
 */
package com.yanzhenjie.nohttp.rest;

/**
 * Called on the main thread: onSucceed with any answer of the server, onFailed when none came.
 */
public abstract class SimpleResponseListener<T> {

    public void onSucceed(int what, Response<T> response) {
    }

    public void onFailed(int what, Response<T> response) {
    }
}
