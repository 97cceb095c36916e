/*
 * Adds a leave step, so it acts on the response as the chain unwinds, after the handler has set
 * the response body.
 */
package com.dorribex.help.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// puts in front an interceptor that writes a collection body as JSON
public final class nginx$add_nginx_response extends AFunction {
    public static final Var generateStringVar = RT.var("cheshire.core", "generate-string");
    public static final Keyword leaveKeyword = RT.keyword(null, "leave");
    public static final Keyword responseKeyword = RT.keyword(null, "response");
    public static final Keyword headersKeyword = RT.keyword(null, "headers");
    public static final Keyword bodyKeyword = RT.keyword(null, "body");

    public Object invoke(Object ints) {
        return RT.cons(RT.map(leaveKeyword, new AFunction() {
            public Object invoke(Object context) {
                Object response = RT.get(context, responseKeyword);
                Object body = RT.get(response, bodyKeyword);
                // Only persistent collections such as maps, vectors, lists and sets are encoded; a
                // string, stream, byte array or nil body returns the context untouched.
                if (!(body instanceof IPersistentCollection))
                    return context;
                Object headers = RT.get(response, headersKeyword);
                // The check uses the exact key Content-Type, and a caller's own value is kept;
                // with no headers map at all, assoc on nil yields a new map holding only this
                // header.
                if (RT.get(headers, "Content-Type") == null)
                    headers = RT.assoc(headers, "Content-Type", "application/json;charset=UTF-8");
                return RT.assoc(context, responseKeyword, RT.assoc(RT.assoc(response, headersKeyword, headers),
                        bodyKeyword, ((IFn) generateStringVar.getRawRoot()).invoke(body)));
            }
        }), ints);
    }
}
