/*
 * Builds the Pedestal server from the system. The service map from service-map is merged with args
 * and then the ->pedestal options; later maps win on shared keys, so the nginx type and chain
 * provider override anything in args. create-server runs the chain provider, which stores the
 * service fn under ::service-fn, and that fn is then delivered to pedestal-handler for handler to
 * call.
 */
package com.dorribex.help.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class system$init extends AFunction {
    public static final Var mergeVar = RT.var("clojure.core", "merge");
    public static final Var deliverVar = RT.var("clojure.core", "deliver");
    public static final Var serviceMapVar = RT.var("com.dorribex.help.server.nginx", "service-map");
    public static final Var arrowPedestalVar = RT.var("com.dorribex.help.server.nginx", "->pedestal");
    public static final Var createServerVar = RT.var("io.pedestal.http", "create-server");
    public static final Var pedestalHandlerVar = RT.var("com.dorribex.help.server.system", "pedestal-handler");
    public static final Keyword serviceFnKeyword = RT.keyword("io.pedestal.http", "service-fn");

    public Object invoke(Object system, Object args) {
        Object serviceMap = ((IFn) createServerVar.getRawRoot()).invoke(((IFn) mergeVar.getRawRoot()).invoke(
                ((IFn) serviceMapVar.getRawRoot()).invoke(system), args, ((IFn) arrowPedestalVar.getRawRoot()).invoke()));
        ((IFn) deliverVar.getRawRoot()).invoke(pedestalHandlerVar.getRawRoot(), RT.get(serviceMap, serviceFnKeyword));
        return serviceMap;
    }
}
