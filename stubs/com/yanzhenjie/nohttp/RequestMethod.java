/*
 * Stand-in for the NoHttp library (com.yanzhenjie.nohttp), which no registry serves: only the
 * members that this app calls.
 */
package com.yanzhenjie.nohttp;

/**
 * The HTTP method of a request.
 */
public enum RequestMethod {
    /**
     * Only GET here. NoHttp's RequestMethod also has POST, PUT, DELETE, HEAD and others.
     */
    GET
}
