/*
 * Gives the var IServiceMap an empty map as its root only when it has no root yet, so loading the
 * namespace again does not wipe its existing value.
 */
package com.dorribex.help.server;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

// (defonce IServiceMap {})
public final class nginx$fn__17125 extends AFunction {
    public static final Var iServiceMapVar = RT.var("com.dorribex.help.server.nginx", "IServiceMap");

    public Object invoke() {
        if (!iServiceMapVar.hasRoot())
            iServiceMapVar.bindRoot(PersistentArrayMap.EMPTY);
        return null;
    }
}
