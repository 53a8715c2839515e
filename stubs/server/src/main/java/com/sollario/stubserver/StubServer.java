// Stands in for the app's backend (Data.urlPrefix http://server.example:3000/ and the other
// *.example hosts): an HTTP server on 127.0.0.1 that this JVM's HttpURLConnection reaches through
// http.proxyHost/http.proxyPort, so no URL in the app changes.
// Its own address (address(), http://127.0.0.1:<port>/) answers the same endpoints: pictures that
// the app fetches with Apache's DefaultHttpClient, which ignores the proxy, are handed out there.
//
// How an area adds endpoints: write one class of its own in this package with
//     static void register(StubServer s) { s.on("endpoint", r -> { ...; return reply; }); }
// and add one line `XxxApi.register(this);` to the constructor below. An endpoint name is the path
// after urlPrefix ("init", "v4/get_feilv_product"); on another host it starts with the host
// ("images.example/share_hongbao.jpg"); a name ending in '*' matches every path it prefixes.
// A handler reads the request through Req (str/num/list/base64, r.user() answers code 5 for a bad
// token), keeps shared data in r.state (users, points; see State) and its own data in fields of
// its class, and returns the JSON reply, or null after answering itself with r.send(...).
package com.sollario.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public class StubServer {
    public static final String HOST = "server.example:3000";
    /** urlPrefix: the address every endpoint name is relative to. */
    public static final String URL = "http://" + HOST + "/";

    public interface Endpoint {
        JsonObject answer(Req r) throws Exception;
    }

    /** Thrown by Req.user() for a missing or unknown userid/acesstoken; answered with code 5. */
    public static class BadToken extends Exception {
    }

    public final State state = new State();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private HttpServer http;
    /** host:port of the address it listens on. */
    private String self;

    public StubServer() {
        AccountApi.register(this);
        ComboApi.register(this);
        ProductApi.register(this);
        NewsApi.register(this);
        MineApi.register(this);
        CommunityApi.register(this);
        ContactApi.register(this);
        ShareApi.register(this);
        EarnApi.register(this);
        ShareMaterialApi.register(this);
        GiftApi.register(this);
        ShopApi.register(this);
        PlanApi.register(this);
    }

    public void on(String name, Endpoint e) {
        endpoints.put(name, e);
    }

    /** Starts on a free port of 127.0.0.1 and points this JVM's HTTP proxy at it. */
    public StubServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
        self = "127.0.0.1:" + http.getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + http.getAddress().getPort());
        return this;
    }

    /** The address it listens on, http://127.0.0.1:<port>/, which the app reaches without the proxy. */
    public String address() {
        return "http://" + self + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static JsonObject code(int code) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        return o;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        Req r = new Req(ex, state);
        try {
            Endpoint e = find(r.host.equals(HOST) || r.host.equals(self) ? r.path.substring(1) : r.host + r.path);
            if (e == null) {
                System.err.println("stub server: no endpoint for " + r.host + r.path);
                r.send(404, "text/plain", new byte[0]);
                return;
            }
            JsonObject reply;
            try {
                reply = e.answer(r);
            } catch (BadToken b) {
                reply = code(5);
            }
            if (reply != null) {
                r.send(200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception x) {
            x.printStackTrace();
            r.send(500, "text/plain", new byte[0]);
        }
    }

    private Endpoint find(String name) {
        Endpoint e = endpoints.get(name);
        for (Map.Entry<String, Endpoint> p : endpoints.entrySet()) {
            String k = p.getKey();
            if (e == null && k.endsWith("*") && name.startsWith(k.substring(0, k.length() - 1))) {
                e = p.getValue();
            }
        }
        return e;
    }

    /** One request: host and path, query parameters and JSON body, read leniently. */
    public static class Req {
        public final State state;
        public final String host, path;
        public final Map<String, String> query = new HashMap<>();
        public final JsonObject body;
        private final HttpExchange ex;

        Req(HttpExchange ex, State state) throws IOException {
            this.ex = ex;
            this.state = state;
            URI uri = ex.getRequestURI();
            host = uri.getRawAuthority() != null ? uri.getRawAuthority() : ex.getRequestHeaders().getFirst("Host");
            path = uri.getPath();
            if (uri.getRawQuery() != null) {
                for (String kv : uri.getRawQuery().split("&")) {
                    int i = kv.indexOf('=');
                    query.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
                }
            }
            String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            JsonElement b = text.trim().startsWith("{") ? JsonParser.parseString(text) : new JsonObject();
            body = b.getAsJsonObject();
        }

        private static String decode(String s) throws IOException {
            return URLDecoder.decode(s, "UTF-8");
        }

        /** A body or query value as text (numbers too); null when absent. */
        public String str(String key) {
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return query.get(key);
        }

        /** A value sent as a number or as a numeric string; def when absent or not a number. */
        public long num(String key, long def) {
            try {
                return (long) Double.parseDouble(str(key).trim());
            } catch (Exception e) {
                return def;
            }
        }

        /** A list sent as a JSON array or as JSON array text inside a string; empty when absent. */
        public JsonArray list(String key) {
            JsonElement e = body.get(key);
            String s = str(key);
            if (e != null && e.isJsonArray()) {
                return e.getAsJsonArray();
            }
            return s == null || s.trim().isEmpty() ? new JsonArray() : JsonParser.parseString(s).getAsJsonArray();
        }

        /** Base64 bytes (the app's Base64.DEFAULT output has line breaks); null when absent. */
        public byte[] base64(String key) {
            String s = str(key);
            return s == null ? null : Base64.getMimeDecoder().decode(s);
        }

        /** The user named by userid and acesstoken; BadToken (answered with code 5) otherwise. */
        public State.User user() throws BadToken {
            State.User u = userOrNull();
            if (u == null) {
                throw new BadToken();
            }
            return u;
        }

        /** The user named by userid and acesstoken, or null when they are absent or wrong. */
        public State.User userOrNull() {
            State.User u = state.users.get((int) num("userid", -1));
            return u != null && u.token != null && u.token.equals(str("acesstoken")) ? u : null;
        }

        public void send(int status, String type, byte[] data) throws IOException {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
            OutputStream out = ex.getResponseBody();
            out.write(data);
            out.close();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
