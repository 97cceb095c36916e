/*
 * Builds, once per provider call, one interceptor sequence that every request reuses. The service
 * fn it stores wraps each Ring request in a fresh context and hands back only the final response.
 */
package com.dorribex.help.server;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// Pedestal's chain provider: the service fn runs the service map's interceptors behind the ones of this namespace
public final class nginx$nginx_provider extends AFunction {
    public static final Var addUserIdentityVar = RT.var("com.dorribex.help.server.nginx", "add-user-identity");
    public static final Var addBodyParserVar = RT.var("com.dorribex.help.server.nginx", "add-body-parser");
    public static final Var addNginxResponseVar = RT.var("com.dorribex.help.server.nginx", "add-nginx-response");
    public static final Var addPrepareResponseVar = RT.var("com.dorribex.help.server.nginx", "add-prepare-response");
    public static final Var prefetchRequestBodyVar = RT.var("com.dorribex.help.server.nginx", "prefetch-request-body");
    public static final Var executeVar = RT.var("io.pedestal.interceptor.chain", "execute");
    public static final Keyword interceptorsKeyword = RT.keyword("io.pedestal.http", "interceptors");
    public static final Keyword serviceFnKeyword = RT.keyword("io.pedestal.http", "service-fn");
    public static final Keyword requestKeyword = RT.keyword(null, "request");
    public static final Keyword responseKeyword = RT.keyword(null, "response");

    public Object invoke(Object serviceMap) {
        // Each add- fn conses onto the front, so enter runs prepare-response, nginx-response,
        // body-params, user-identity and then the service's own interceptors; leave runs in
        // reverse, which makes prepare-response the last step to touch the response.
        Object ints = ((IFn) addPrepareResponseVar.getRawRoot()).invoke(
                ((IFn) addNginxResponseVar.getRawRoot()).invoke(
                        ((IFn) addBodyParserVar.getRawRoot()).invoke(
                                ((IFn) addUserIdentityVar.getRawRoot()).invoke(RT.get(serviceMap, interceptorsKeyword)))));
        return RT.assoc(serviceMap, serviceFnKeyword, new AFunction() {
            public Object invoke(Object request) {
                // The body is read in full before the chain starts, and the context starts with
                // only :request.
                Object context = RT.map(requestKeyword, ((IFn) prefetchRequestBodyVar.getRawRoot()).invoke(request));
                // execute returns the final context, and only its :response goes back to the
                // server as the Ring response; the 404 and 500 fallbacks mean it is set unless
                // prepare-response's own step fails.
                return RT.get(((IFn) executeVar.getRawRoot()).invoke(context, ints), responseKeyword);
            }
        });
    }
}
