/*
 * Gives the chain its last fallback: a request that no interceptor answered gets 404 Not Found,
 * and any error replaces the response with 500 Internal Server Error.
 */
package com.dorribex.help.server;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

// puts in front an interceptor that makes sure there is a response: 404 when none was made, 500 on an error
public final class nginx$add_prepare_response extends AFunction {
    public static final Keyword leaveKeyword = RT.keyword(null, "leave");
    public static final Keyword errorKeyword = RT.keyword(null, "error");
    public static final Keyword responseKeyword = RT.keyword(null, "response");
    public static final Keyword statusKeyword = RT.keyword(null, "status");
    public static final Keyword bodyKeyword = RT.keyword(null, "body");

    public Object invoke(Object ints) {
        return RT.cons(RT.map(leaveKeyword, new AFunction() {
            public Object invoke(Object context) {
                // Any non-nil :response is kept as is, even one without a :status.
                return RT.get(context, responseKeyword) != null ? context
                        : RT.assoc(context, responseKeyword, RT.map(statusKeyword, 404L, bodyKeyword, "Not Found"));
            }
        }, errorKeyword, new AFunction() {
            // Returning a context instead of rethrowing ends the error in Pedestal, with this 500
            // as the result; the exception itself is neither logged nor kept.
            public Object invoke(Object context, Object exception) {
                return RT.assoc(context, responseKeyword, RT.map(statusKeyword, 500L, bodyKeyword, "Internal Server Error"));
            }
        }), ints);
    }
}
