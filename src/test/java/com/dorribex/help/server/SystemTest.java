package com.dorribex.help.server;

import static org.junit.Assert.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class SystemTest {

    @Test
    public void handlerAnswersThroughTheChainThatInitSetUp() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("com.dorribex.help.server.system"));
        Object system = NginxTest.eval("{:io.pedestal.http/interceptors " + NginxTest.ECHO + "}");
        Clojure.var("com.dorribex.help.server.system", "init").invoke(system, RT.map(Keyword.intern("env"), Keyword.intern("test")));
        Object response = Clojure.var("com.dorribex.help.server.system", "handler").invoke(RT.map(
                Keyword.intern("uri"), "/ask", Keyword.intern("content-type"), "application/json; charset=UTF-8",
                Keyword.intern("headers"), RT.map("authorization", "Bearer " + NginxTest.TOKEN),
                Keyword.intern("body"), new ByteArrayInputStream("{\"q\":\"é\"}".getBytes(StandardCharsets.UTF_8))));
        assertEquals("{\"uri\":\"/ask\",\"json-params\":{\"q\":\"é\"},\"identity\":{\"sub\":\"ada\"}}", RT.get(response, Keyword.intern("body")));
    }
}
