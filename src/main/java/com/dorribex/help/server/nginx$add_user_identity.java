/*
 * Runs on enter, so the identity is set before the service's own interceptors see the request. A
 * failed check never rejects the request: it returns the context unchanged, and handlers must act
 * on a missing :identity themselves. The secret var holds a deref-able value, which is
 * dereferenced on each request.
 */
package com.dorribex.help.server;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

// puts in front an interceptor that puts the claims of a `Bearer <JWT>` authorization, signed HS256 with the secret
// and within its exp and nbf times, into the request as :identity
public final class nginx$add_user_identity extends AFunction {
    public static final Var secretVar = RT.var("com.dorribex.help.server.nginx", "secret");
    public static final Var parseStringVar = RT.var("cheshire.core", "parse-string");
    public static final Keyword enterKeyword = RT.keyword(null, "enter");
    public static final Keyword requestKeyword = RT.keyword(null, "request");
    public static final Keyword headersKeyword = RT.keyword(null, "headers");
    public static final Keyword identityKeyword = RT.keyword(null, "identity");
    public static final Keyword expKeyword = RT.keyword(null, "exp");
    public static final Keyword nbfKeyword = RT.keyword(null, "nbf");

    public Object invoke(Object ints) {
        return RT.cons(RT.map(enterKeyword, new AFunction() {
            public Object invoke(Object context) {
                Object request = RT.get(context, requestKeyword);
                // Ring header keys are lower-case strings, so only the key authorization is looked
                // at.
                Object authorization = RT.get(RT.get(request, headersKeyword), "authorization");
                Object secret = ((IDeref) secretVar.deref()).deref();
                // No secret, a non-string header or another scheme all leave the request without
                // an identity; the Bearer prefix check is case-sensitive.
                if (secret == null || !(authorization instanceof String) || !((String) authorization).startsWith("Bearer "))
                    return context;
                // split drops trailing empty strings, so a token such as a.b. gives two parts and
                // fails the count check.
                String[] token = ((String) authorization).substring("Bearer ".length()).split("\\.");
                if (token.length != 3)
                    return context;
                try {
                    // The algorithm is fixed to HMAC-SHA256 over the header.payload text exactly
                    // as received, not taken from the token's header.
                    Mac mac = Mac.getInstance("HmacSHA256");
                    // A secret that is not a String throws ClassCastException, which the catch
                    // below turns into no identity.
                    mac.init(new SecretKeySpec(((String) secret).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
                    byte[] signature = mac.doFinal((token[0] + "." + token[1]).getBytes(StandardCharsets.UTF_8));
                    if (!MessageDigest.isEqual(signature, Base64.getUrlDecoder().decode(token[2])))
                        return context;
                    // The true flag makes cheshire keywordize keys, which is why exp and nbf are
                    // read as keywords and :identity holds keyword-keyed claims.
                    Object claims = ((IFn) parseStringVar.getRawRoot()).invoke(
                            new String(Base64.getUrlDecoder().decode(token[1]), StandardCharsets.UTF_8), Boolean.TRUE);
                    // JWT times are whole seconds, so with now = 1000, exp 1000 is already expired
                    // (<=) while nbf 1000 is accepted (not >).
                    long now = System.currentTimeMillis() / 1000;
                    Object exp = RT.get(claims, expKeyword);
                    Object nbf = RT.get(claims, nbfKeyword);
                    if ((exp != null && ((Number) exp).doubleValue() <= now) || (nbf != null && ((Number) nbf).doubleValue() > now))
                        return context;
                    return RT.assoc(context, requestKeyword, RT.assoc(request, identityKeyword, claims));
                } catch (Exception e) {
                    // Bad Base64, bad JSON and non-numeric exp or nbf all end here, leaving the
                    // request without an identity.
                    return context;
                }
            }
        }), ints);
    }
}
