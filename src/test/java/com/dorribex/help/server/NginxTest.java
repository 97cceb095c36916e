package com.dorribex.help.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;

// Through the namespace as system/init joins it: service map, ->pedestal, http/create-server, the service fn.
public class NginxTest {
    // claims {"sub":"ada"}, signed HS256 with "test-secret", the SECRET that the pom sets for tests
    static final String TOKEN = "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9.eyJzdWIiOiJhZGEifQ.s6C21sNB8F6T8JTmNkOoMF-RAmaQIJGFc4jD-tqOFcY";
    // the same claims signed with another secret
    static final String FORGED = "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9.eyJzdWIiOiJhZGEifQ.e6gYX0_AbagPIubtILKbk3-4PJiKR7CTt15ujubWzKo";
    // {"sub":"ada","exp":1600000000}, expired in 2020, and {"sub":"ada","nbf":4102444800}, not valid before 2100
    static final String EXPIRED = "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9.eyJzdWIiOiJhZGEiLCJleHAiOjE2MDAwMDAwMDB9.gPBEg4OOXHymdLg3cqcbUF0XcxLr4HA5xfeghcbUQ3w";
    static final String NOT_YET = "eyJhbGciOiJIUzI1NiIsInR5cCI6IkpXVCJ9.eyJzdWIiOiJhZGEiLCJuYmYiOjQxMDI0NDQ4MDB9.n3Cuxqca6M0TAFmo0mwZP63GAyhPBvOOjPYlFLBI7JA";
    static final String ECHO = "[{:enter (fn [{:keys [request] :as context}]"
            + " (assoc context :response {:status 200 :body (select-keys request [:uri :json-params :identity])}))}]";

    @BeforeClass
    public static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("com.dorribex.help.server.nginx"));
    }

    static Object eval(String code) {
        return Clojure.var("clojure.core", "eval").invoke(Clojure.var("clojure.core", "read-string").invoke(code));
    }

    static Keyword kw(String name) {
        return Keyword.intern(name);
    }

    static String serviceMap(String interceptors, String entries) {
        return "(io.pedestal.http/create-server (merge {:io.pedestal.http/interceptors " + interceptors + " " + entries + "}"
                + " (com.dorribex.help.server.nginx/->pedestal)))";
    }

    static Object call(String interceptors, Object... headers) {
        IFn serviceFn = (IFn) RT.get(eval(serviceMap(interceptors, "")), Keyword.intern("io.pedestal.http", "service-fn"));
        return serviceFn.invoke(RT.map(kw("uri"), "/echo", kw("request-method"), kw("post"), kw("content-type"), "application/json",
                kw("headers"), RT.map(headers), kw("body"), new ByteArrayInputStream("{\"q\":[1,2]}".getBytes(StandardCharsets.UTF_8))));
    }

    @Test
    public void jsonPostWithValidTokenComesBackAsJsonWithParamsAndIdentity() {
        Object response = call(ECHO, "authorization", "Bearer " + TOKEN);
        assertEquals(200L, ((Number) RT.get(response, kw("status"))).longValue());
        assertEquals("application/json;charset=UTF-8", RT.get(RT.get(response, kw("headers")), "Content-Type"));
        assertEquals("{\"uri\":\"/echo\",\"json-params\":{\"q\":[1,2]},\"identity\":{\"sub\":\"ada\"}}", RT.get(response, kw("body")));
    }

    @Test
    public void noIdentityWithoutAValidToken() {
        String withoutIdentity = "{\"uri\":\"/echo\",\"json-params\":{\"q\":[1,2]}}";
        assertEquals(withoutIdentity, RT.get(call(ECHO), kw("body")));
        assertEquals(withoutIdentity, RT.get(call(ECHO, "authorization", "Bearer " + FORGED), kw("body")));
        assertEquals(withoutIdentity, RT.get(call(ECHO, "authorization", "Bearer not-a-jwt"), kw("body")));
        assertEquals(withoutIdentity, RT.get(call(ECHO, "authorization", "Bearer " + EXPIRED), kw("body")));
        assertEquals(withoutIdentity, RT.get(call(ECHO, "authorization", "Bearer " + NOT_YET), kw("body")));
    }

    @Test
    public void responsesAreAlwaysMade() {
        assertEquals(RT.map(kw("status"), 404L, kw("body"), "Not Found"), call("[]"));
        assertEquals(500L, RT.get(call("[{:enter (fn [_] (throw (ex-info \"boom\" {})))}]"), kw("status")));
        Object own = call("[{:enter #(assoc % :response {:status 201 :headers {\"Content-Type\" \"text/plain\"} :body [1]})}]");
        assertEquals(RT.map("Content-Type", "text/plain"), RT.get(own, kw("headers")));
        assertEquals("[1]", RT.get(own, kw("body")));
    }

    @Test
    public void serviceMapOfAMapOfAServiceMapAndOfAVar() {
        IFn serviceMap = Clojure.var("com.dorribex.help.server.nginx", "service-map");
        Object map = RT.map(kw("env"), kw("test"));
        assertEquals(map, serviceMap.invoke(map));
        assertEquals(map, serviceMap.invoke(Clojure.var("com.dorribex.help.server.nginx", "->service-map").invoke(map)));
        assertEquals(map, serviceMap.invoke(eval("(intern 'user 'system {:env :test})")));
        assertThrows(IllegalArgumentException.class, () -> serviceMap.invoke("no service map"));
    }

    @Test
    public void startRunsTheEmbeddedNginxUnlessTest() throws IOException {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Object server = eval(serviceMap(ECHO, ":io.pedestal.http/port " + port));
        Clojure.var("io.pedestal.http", "start").invoke(server);
        new Socket("127.0.0.1", port).close();
        Clojure.var("io.pedestal.http", "stop").invoke(server);
        Object test = eval(serviceMap(ECHO, ":io.pedestal.http/port " + port + " :env :test"));
        Clojure.var("io.pedestal.http", "start").invoke(test);
        assertThrows(IOException.class, () -> new Socket("127.0.0.1", port).close());
        Clojure.var("io.pedestal.http", "stop").invoke(test);
    }
}
