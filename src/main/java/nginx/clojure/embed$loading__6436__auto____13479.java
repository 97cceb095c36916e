/*
 * Performs the load-time setup of nginx.clojure.embed. With Clojure's class-loader var bound to
 * this class's loader, it refers clojure.core and imports NginxEmbedServer into the current
 * namespace. The binding is popped in finally, so the thread's bindings are restored even if refer
 * or import throws.
 */
package nginx.clojure;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import nginx.clojure.embed.NginxEmbedServer;

public final class embed$loading__6436__auto____13479 extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Var nsVar = RT.var("clojure.core", "*ns*");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return ((Namespace) nsVar.deref()).importClass(NginxEmbedServer.class);
        } finally {
            Var.popThreadBindings();
        }
    }
}
