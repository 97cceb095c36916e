/*
 * Puts Pedestal's body-params interceptor in front of ints, configured only with a parser for
 * content types matching ^application/json, built by cheshire-json-parser when this fn runs, so
 * later interceptors see JSON bodies already parsed.
 */
package com.dorribex.help.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Pattern;

public final class nginx$add_body_parser extends AFunction {
    public static final Var bodyParamsVar = RT.var("io.pedestal.http.body-params", "body-params");
    public static final Var cheshireJsonParserVar = RT.var("com.dorribex.help.server.nginx", "cheshire-json-parser");

    public Object invoke(Object ints) {
        return RT.cons(((IFn) bodyParamsVar.getRawRoot()).invoke(RT.map(Pattern.compile("^application/json"),
                ((IFn) cheshireJsonParserVar.getRawRoot()).invoke())), ints);
    }
}
