/*
 * Lets each MessageAdapter callback, plus equals, hashCode, toString and clone, be replaced at run
 * time by a function stored under the method's name in a volatile persistent map. Each call
 * fetches the map once and, if an entry exists, invokes it with this first, longs boxed through
 * Numbers.num and booleans passed as Boolean.TRUE or Boolean.FALSE. Otherwise the MessageAdapter
 * implementation runs. Install the map with __initClojureFnMappings before calling
 * __updateClojureFnMappings, which merges new entries over old ones.
 */
package nginx.clojure.core.proxy$nginx.clojure;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

import java.nio.ByteBuffer;

import nginx.clojure.MessageAdapter;

public class MessageAdapter$ff19274a extends MessageAdapter implements IProxy {
	/**
	 * Read through RT.get, which yields null for a null map, so before init all methods behave
	 * exactly like MessageAdapter.
	 */
	private volatile IPersistentMap __clojureFnMap;

	public MessageAdapter$ff19274a() {
	}

	public void __initClojureFnMappings ( IPersistentMap m ) {
		__clojureFnMap = m;
	}

	public void __updateClojureFnMappings ( IPersistentMap m ) {
		// The merged map is a new value assigned in one volatile write, so readers see either the
		// old or the merged map. A null field makes this call throw.
		__clojureFnMap = (IPersistentMap) (((IPersistentCollection) (__clojureFnMap)).cons(m));
	}

	public IPersistentMap __getClojureFnMappings ( ) {
		return __clojureFnMap;
	}

	/**
	 * Shares the key onClose with the one-argument overload below, so a single mapped function
	 * serves both and must accept either (this sc id message) or (this sc).
	 */
	public void onClose ( Object sc , long id , String message ) {
		Object f;
		if ((f = RT.get(__clojureFnMap, "onClose")) != null)
			((IFn) f).invoke(this, sc, Numbers.num(id), message);
		else
			super.onClose(sc, id, message);
	}

	public void onWrite ( long id , Object sc ) {
		Object f;
		if ((f = RT.get(__clojureFnMap, "onWrite")) != null)
			((IFn) f).invoke(this, Numbers.num(id), sc);
		else
			super.onWrite(id, sc);
	}

	public void onError ( Object sc , long id ) {
		Object f;
		if ((f = RT.get(__clojureFnMap, "onError")) != null)
			((IFn) f).invoke(this, sc, Numbers.num(id));
		else
			super.onError(sc, id);
	}

	public int hashCode ( ) {
		Object f;
		// The mapped function must return a Number. A Long such as 4294967297 is truncated by
		// intValue to 1.
		return (f = RT.get(__clojureFnMap, "hashCode")) != null ? (((Number) ((IFn) f).invoke(this)).intValue())
				: super.hashCode();
	}

	public void onOpen ( Object sc ) {
		Object f;
		if ((f = RT.get(__clojureFnMap, "onOpen")) != null)
			((IFn) f).invoke(this, sc);
		else
			super.onOpen(sc);
	}

	public String toString ( ) {
		Object f;
		return (f = RT.get(__clojureFnMap, "toString")) != null ? (String) ((IFn) f).invoke(this) : super.toString();
	}

	public void onRead ( long id , Object ctx ) {
		Object f;
		if ((f = RT.get(__clojureFnMap, "onRead")) != null)
			((IFn) f).invoke(this, Numbers.num(id), ctx);
		else
			super.onRead(id, ctx);
	}

	public void onTextMessage ( Object sc , String msg , boolean final_ ) {
		Object f;
		if ((f = RT.get(__clojureFnMap, "onTextMessage")) != null)
			((IFn) f).invoke(this, sc, msg, final_ ? Boolean.TRUE : Boolean.FALSE);
		else
			super.onTextMessage(sc, msg, final_);
	}

	public void onClose ( Object sc ) {
		Object f;
		if ((f = RT.get(__clojureFnMap, "onClose")) != null)
			((IFn) f).invoke(this, sc);
		else
			super.onClose(sc);
	}

	public void onBinaryMessage ( Object sc , ByteBuffer msg , boolean final_ ) {
		Object f;
		if ((f = RT.get(__clojureFnMap, "onBinaryMessage")) != null)
			((IFn) f).invoke(this, sc, msg, final_ ? Boolean.TRUE : Boolean.FALSE);
		else
			super.onBinaryMessage(sc, msg, final_);
	}

	public Object clone ( ) {
		Object f;
		return (f = RT.get(__clojureFnMap, "clone")) != null ? ((IFn) f).invoke(this) : super.clone();
	}

	public boolean equals ( Object arg0 ) {
		Object f;
		// A nil result throws NullPointerException at booleanValue, and any non-Boolean result
		// throws ClassCastException.
		return (f = RT.get(__clojureFnMap, "equals")) != null ? (((Boolean) ((IFn) f).invoke(this, arg0)).booleanValue())
				: super.equals(arg0);
	}

	public void onConnect ( long id , Object sc ) {
		Object f;
		if ((f = RT.get(__clojureFnMap, "onConnect")) != null)
			((IFn) f).invoke(this, Numbers.num(id), sc);
		else
			super.onConnect(id, sc);
	}
}
