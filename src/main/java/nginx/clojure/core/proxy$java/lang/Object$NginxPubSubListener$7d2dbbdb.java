/*
 * Implements NginxPubSubListener by forwarding each call to a Clojure function taken by method
 * name from a volatile map. __initClojureFnMappings installs the map and __updateClojureFnMappings
 * merges entries into it; every method reads the current map on each call. Unmapped Object methods
 * use the superclass, and an unmapped onMessage throws.
 */
package nginx.clojure.core.proxy$java.lang;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import nginx.clojure.util.NginxPubSubListener;

public class Object$NginxPubSubListener$7d2dbbdb implements IProxy, NginxPubSubListener {

	private volatile IPersistentMap __clojureFnMap;

	public void __initClojureFnMappings(IPersistentMap m) {
		__clojureFnMap = m;
	}

	public void __updateClojureFnMappings(IPersistentMap m) {
		// Merges m over the current map, so a later function for a name replaces the earlier one.
		// This fails with NullPointerException if init has not run.
		__clojureFnMap = (IPersistentMap) __clojureFnMap
				.cons(m);
	}

	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}

	public  boolean equals(Object arg1) {
		Object fn = RT.get(__clojureFnMap, "equals");
		return fn != null ? ((Boolean) ((IFn) fn).invoke(this, arg1))
				.booleanValue() : super.equals(arg1);
	}

	public  String toString() {
		Object fn = RT.get(__clojureFnMap, "toString");
		return fn != null ? (String) ((IFn) fn).invoke(this)
				: super.toString();
	}

	public  int hashCode() {
		Object fn = RT.get(__clojureFnMap, "hashCode");
		// Narrowed with intValue, so any Number the function returns is accepted.
		return fn != null ? ((Number) ((IFn) fn).invoke(this))
				.intValue() : super.hashCode();
	}

	public  Object clone() {
		try {
			Object fn = RT.get(__clojureFnMap, "clone");
			return fn != null ? ((IFn) fn).invoke(this)
					: super.clone();
		} catch (Throwable e) {
			// The caught throwable is rethrown as it was, so callers see the function's own
			// exception.
			throw rethrow(e);
		}
	}

	public void onMessage(String arg1, Object arg2) {
		Object fn = RT.get(__clojureFnMap, "onMessage");
		// The String and Object arguments go to the function as they are, after this; its return
		// value is dropped.
		if (fn != null)
	          ((IFn)fn).invoke(this, arg1, arg2);
	        else
	          throw new UnsupportedOperationException("onMessage");
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		// The throwable is thrown unchanged; the declared RuntimeException return is never
		// produced.
		throw (T) t;
	}
}
