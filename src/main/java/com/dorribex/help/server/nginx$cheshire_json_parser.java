package com.dorribex.help.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

// a body parser: reads the request's JSON body with cheshire, keys as keywords, into :json-params
public final class nginx$cheshire_json_parser extends AFunction {
    public static final Var parseStreamVar = RT.var("cheshire.core", "parse-stream");
    public static final Keyword bodyKeyword = RT.keyword(null, "body");
    public static final Keyword characterEncodingKeyword = RT.keyword(null, "character-encoding");
    public static final Keyword jsonParamsKeyword = RT.keyword(null, "json-params");

    public Object invoke() {
        return new AFunction() {
            public Object invoke(Object request) {
                Object encoding = RT.get(request, characterEncodingKeyword);
                InputStreamReader reader = new InputStreamReader((InputStream) RT.get(request, bodyKeyword),
                        Charset.forName(encoding == null ? "UTF-8" : (String) encoding));
                return RT.assoc(request, jsonParamsKeyword, ((IFn) parseStreamVar.getRawRoot()).invoke(reader, Boolean.TRUE));
            }
        };
    }
}
