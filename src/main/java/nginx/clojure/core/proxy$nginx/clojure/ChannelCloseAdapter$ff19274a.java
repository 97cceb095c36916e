/*
 * Subclasses ChannelCloseAdapter so that each overridden callback, plus equals, hashCode, toString
 * and clone, can be replaced at run time by a function stored under the method's name in a
 * volatile persistent map. Each override reads the map once. If an entry exists, it calls that
 * function with this as the first argument and boxes longs through Numbers.num; otherwise it
 * defers to the superclass. onClose has no superclass fallback and throws instead.
 */
package nginx.clojure.core.proxy$nginx.clojure;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

import nginx.clojure.ChannelCloseAdapter;

public class ChannelCloseAdapter$ff19274a extends ChannelCloseAdapter implements IProxy {
	/**
	 * Keys are method-name strings. RT.get returns null for a null map, so until
	 * __initClojureFnMappings sets this field every call takes the fallback path.
	 */
	private volatile IPersistentMap __clojureFnMap;

	public ChannelCloseAdapter$ff19274a() {
	}

	public void __initClojureFnMappings ( IPersistentMap m ) {
		__clojureFnMap = m;
	}

	public void __updateClojureFnMappings ( IPersistentMap m ) {
		// Requires an earlier __initClojureFnMappings call, because on a null field the cast and
		// cons call throw NullPointerException. Entries in m replace existing ones with the same
		// key.
		__clojureFnMap = (IPersistentMap) (((IPersistentCollection) (__clojureFnMap)).cons(m));
	}

	public IPersistentMap __getClojureFnMappings ( ) {
		return __clojureFnMap;
	}

	public void onConnect ( long id , Object sc ) {
		Object f;
		if ((f = RT.get(__clojureFnMap, "onConnect")) != null)
			((IFn) f).invoke(this, Numbers.num(id), sc);
		else
			super.onConnect(id, sc);
	}

	public void onRead ( long size , Object sc ) {
		Object f;
		if ((f = RT.get(__clojureFnMap, "onRead")) != null)
			((IFn) f).invoke(this, Numbers.num(size), sc);
		else
			super.onRead(size, sc);
	}

	public void onWrite ( long size , Object sc ) {
		Object f;
		if ((f = RT.get(__clojureFnMap, "onWrite")) != null)
			((IFn) f).invoke(this, Numbers.num(size), sc);
		else
			super.onWrite(size, sc);
	}

	public boolean equals ( Object arg0 ) {
		Object f;
		return (f = RT.get(__clojureFnMap, "equals")) != null ? (((Boolean) ((IFn) f).invoke(this, arg0)).booleanValue())
				: super.equals(arg0);
	}

	public String toString ( ) {
		Object f;
		return (f = RT.get(__clojureFnMap, "toString")) != null ? (String) ((IFn) f).invoke(this) : super.toString();
	}

	public int hashCode ( ) {
		Object f;
		return (f = RT.get(__clojureFnMap, "hashCode")) != null ? (((Number) ((IFn) f).invoke(this)).intValue())
				: super.hashCode();
	}

	public Object clone ( ) {
		Object f;
		return (f = RT.get(__clojureFnMap, "clone")) != null ? ((IFn) f).invoke(this) : super.clone();
	}

	public void onClose ( Object sc ) {
		Object f;
		// With no function mapped, including before init, this throws rather than reaching any
		// superclass code.
		if ((f = RT.get(__clojureFnMap, "onClose")) != null)
			((IFn) f).invoke(this, sc);
		else
			throw new UnsupportedOperationException("onClose");
	}
}
