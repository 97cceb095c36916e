/*
 * Answers true only when the service map's :env equals the keyword :test; a missing :env or the
 * string test gives false.
 */
package com.dorribex.help.server;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

public final class nginx$test_QMARK_ extends AFunction {
    public static final Keyword envKeyword = RT.keyword(null, "env");
    public static final Keyword testKeyword = RT.keyword(null, "test");

    public Object invoke(Object serviceMap) {
        return Util.equiv(testKeyword, RT.get(serviceMap, envKeyword)) ? Boolean.TRUE : Boolean.FALSE;
    }
}
