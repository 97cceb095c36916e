/*
 * Implements the Decoder interface by looking up, in a volatile map of Clojure functions keyed by
 * method name, the function for each call and invoking it with this as the first argument followed
 * by the call's own arguments. __initClojureFnMappings sets the map, __updateClojureFnMappings
 * merges more entries into it, and every other method reads it. The Object methods fall back to
 * the superclass when no function is mapped; shouldDecode and decode throw instead. Init must run
 * before update, since update calls cons on the current field.
 */
package nginx.clojure.core.proxy$java.lang;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import nginx.clojure.AppEventListenerManager;

public class Object$AppEventListenerManager$Decoder$6df653db implements IProxy, AppEventListenerManager.Decoder {

	private volatile IPersistentMap __clojureFnMap;

	public void __initClojureFnMappings(IPersistentMap m) {
		__clojureFnMap = m;
	}

	public void __updateClojureFnMappings(IPersistentMap m) {
		// Consing a map onto a persistent map adds its entries, so a function in m replaces one of
		// the same name and the rest stay. A new map is then assigned rather than the old one
		// changed. Called before init, the field is null and this throws NullPointerException.
		__clojureFnMap = (IPersistentMap) __clojureFnMap
				.cons(m);
	}

	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}

	public  boolean equals(Object arg1) {
		Object fn = RT.get(__clojureFnMap, "equals");
		// The mapped function must return a Boolean; any other type fails the cast with
		// ClassCastException, and null fails on unboxing.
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
		// Any Number is accepted, so a Long from Clojure is cut to its low 32 bits by intValue.
		return fn != null ? ((Number) ((IFn) fn).invoke(this))
				.intValue() : super.hashCode();
	}

	public  Object clone() {
		try {
			Object fn = RT.get(__clojureFnMap, "clone");
			return fn != null ? ((IFn) fn).invoke(this)
					: super.clone();
		} catch (Throwable e) {
			// Exceptions thrown by the mapped function or by super.clone pass through as they are,
			// checked ones included, without being wrapped.
			throw rethrow(e);
		}
	}

	public boolean shouldDecode(AppEventListenerManager.PostedEvent arg1) {
		Object fn = RT.get(__clojureFnMap, "shouldDecode");
		// The function's result is cast to Boolean and unboxed, so a null result throws
		// NullPointerException.
		if (fn != null)
	          return (Boolean)((IFn)fn).invoke(this, arg1);
	        else
	          throw new UnsupportedOperationException("shouldDecode");
	}

	public AppEventListenerManager.PostedEvent decode(AppEventListenerManager.PostedEvent arg1) {
		Object fn = RT.get(__clojureFnMap, "decode");
		if (fn != null)
	          return (AppEventListenerManager.PostedEvent)((IFn)fn).invoke(this, arg1);
	        else
	          throw new UnsupportedOperationException("decode");
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		// The cast to T has no effect at run time, so t is thrown unchanged. The RuntimeException
		// return type only lets callers write throw rethrow(e) to end a branch.
		throw (T) t;
	}
}
