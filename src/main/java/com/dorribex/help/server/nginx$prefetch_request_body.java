/*
 * Replaces the request's :body stream with a ByteArrayInputStream holding all of its bytes, so
 * interceptors can read it later; a request with no body is returned unchanged.
 */
package com.dorribex.help.server;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

// nginx's request body can be read only while nginx holds the request: read it whole
public final class nginx$prefetch_request_body extends AFunction {
    public static final Keyword bodyKeyword = RT.keyword(null, "body");

    public Object invoke(Object request) {
        Object body = RT.get(request, bodyKeyword);
        if (body == null)
            return request;
        try {
            return RT.assoc(request, bodyKeyword, new ByteArrayInputStream(((InputStream) body).readAllBytes()));
        } catch (IOException e) {
            // IOException is checked, so sneakyThrow rethrows it as is, without wrapping or
            // declaring it.
            throw Util.sneakyThrow(e);
        }
    }
}
