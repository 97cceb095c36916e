/*
 * Forwards each request to the fn held in pedestal-handler's value, dereferenced on every call, so
 * it can serve only after init has delivered Pedestal's service fn.
 */
package com.dorribex.help.server;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class system$handler extends AFunction {
    public static final Var pedestalHandlerVar = RT.var("com.dorribex.help.server.system", "pedestal-handler");

    public Object invoke(Object request) {
        return ((IFn) ((IDeref) pedestalHandlerVar.getRawRoot()).deref()).invoke(request);
    }
}
