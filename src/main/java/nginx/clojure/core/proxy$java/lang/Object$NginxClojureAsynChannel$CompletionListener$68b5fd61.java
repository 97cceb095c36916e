/*
 * Implements CompletionListener by dispatching each call to a Clojure function looked up by method
 * name in a volatile map. The map is set by __initClojureFnMappings, merged into by
 * __updateClojureFnMappings, and read on every call, so later updates change how existing
 * instances behave. equals, toString, hashCode and clone fall back to the superclass when
 * unmapped, while onError and onDone throw UnsupportedOperationException.
 */
package nginx.clojure.core.proxy$java.lang;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

import nginx.clojure.net.NginxClojureAsynChannel;

public class Object$NginxClojureAsynChannel$CompletionListener$68b5fd61 implements IProxy, NginxClojureAsynChannel.CompletionListener {

	private volatile IPersistentMap __clojureFnMap;

	public void __initClojureFnMappings(IPersistentMap m) {
		__clojureFnMap = m;
	}

	public void __updateClojureFnMappings(IPersistentMap m) {
		// Requires a prior init, because cons is called on the current field. Entries in m win
		// over existing ones with the same name.
		__clojureFnMap = (IPersistentMap) __clojureFnMap
				.cons(m);
	}

	public IPersistentMap __getClojureFnMappings() {
		return __clojureFnMap;
	}

	public  boolean equals(Object arg1) {
		Object fn = RT.get(__clojureFnMap, "equals");
		// The function receives this and arg1; it must return a Boolean, or the cast fails.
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
		return fn != null ? ((Number) ((IFn) fn).invoke(this))
				.intValue() : super.hashCode();
	}

	public  Object clone() {
		try {
			Object fn = RT.get(__clojureFnMap, "clone");
			return fn != null ? ((IFn) fn).invoke(this)
					: super.clone();
		} catch (Throwable e) {
			// Checked exceptions escape without wrapping, even though clone declares none.
			throw rethrow(e);
		}
	}

	public void onError(long arg1, Object arg2) {
		Object fn = RT.get(__clojureFnMap, "onError");
		// The primitive long is boxed with Numbers.num before it is passed, so the function gets a
		// Clojure number and not a raw long. For example, 5 arrives as a boxed 5. arg2 is passed
		// on unchanged.
		if (fn != null)
	          ((IFn)fn).invoke(this, Numbers.num(arg1), arg2);
	        else
	          throw new UnsupportedOperationException("onError");
	}

	public void onDone(long arg1, Object arg2) {
		Object fn = RT.get(__clojureFnMap, "onDone");
		// Same dispatch as onError. Any result from the function is discarded.
		if (fn != null)
	          ((IFn)fn).invoke(this, Numbers.num(arg1), arg2);
	        else
	          throw new UnsupportedOperationException("onDone");
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		// Erasure makes the cast to T a no-op, so the original throwable propagates.
		throw (T) t;
	}
}
