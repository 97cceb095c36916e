package com.dorribex.help.server;

import clojure.lang.AFunction;

// the body of the delay `secret`
public final class nginx$fn__17111 extends AFunction {

    public Object invoke() {
        return System.getenv("SECRET");
    }
}
