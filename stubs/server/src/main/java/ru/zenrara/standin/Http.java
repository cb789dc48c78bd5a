package ru.zenrara.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * Stand-in for the app's server (it can't be had here): the plumbing every route shares. A request
 * as the routes see it ({@link Req}), an answer ({@link Resp}), the route table ({@link Router})
 * and the error a route throws to answer with a non-2xx status ({@link Fail}).
 */
final class Http {
    private Http() {
    }

    /** One request: method, host, normalised path, query, headers and body. */
    static final class Req {
        final String method;
        final String host;
        final String path;
        final Map<String, List<String>> query;
        final Headers headers;
        final byte[] body;
        /** Values of {name} segments in the matched route pattern. */
        final Map<String, String> params = new LinkedHashMap<>();
        private JsonObject json;

        Req(String method, String host, String path, Map<String, List<String>> query, Headers headers, byte[] body) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        /** First value of a query parameter, trimmed (the app sends some with a trailing space). */
        String q(String name) {
            List<String> values = query.get(name);
            if (values == null || values.isEmpty()) return null;
            String v = values.get(values.size() - 1).trim();
            return v;
        }

        String q(String name, String fallback) {
            String v = q(name);
            return v == null || v.isEmpty() ? fallback : v;
        }

        Long ql(String name) {
            String v = q(name);
            if (v == null || v.isEmpty()) return null;
            try {
                return (long) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail(400, "ERR_BAD_PARAM", name + "=" + v);
            }
        }

        Integer qi(String name) {
            Long v = ql(name);
            return v == null ? null : v.intValue();
        }

        String header(String name) {
            return headers.getFirst(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object; an empty body is an empty object. */
        JsonObject json() {
            if (json == null) {
                String t = text().trim();
                if (t.isEmpty()) {
                    json = new JsonObject();
                } else {
                    try {
                        JsonElement e = JsonParser.parseString(t);
                        json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                    } catch (RuntimeException e) {
                        throw new Fail(400, "ERR_BAD_JSON", e.getMessage());
                    }
                }
            }
            return json;
        }

        /** A form-urlencoded body as name -> value. */
        Map<String, String> form() {
            Map<String, String> out = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> e : parseQuery(text()).entrySet()) {
                out.put(e.getKey(), e.getValue().get(0).trim());
            }
            return out;
        }

        List<Multipart.Part> parts() {
            return Multipart.parse(header("Content-Type"), body);
        }
    }

    /** An answer: status, content type and bytes. */
    static final class Resp {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Resp json(JsonElement e) {
            return json(200, e);
        }

        static Resp json(int status, JsonElement e) {
            return new Resp(status, "application/json; charset=utf-8", J.GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }

        static Resp bytes(String type, byte[] b) {
            return new Resp(200, type, b);
        }

        static Resp text(int status, String type, String s) {
            return new Resp(status, type, s.getBytes(StandardCharsets.UTF_8));
        }

        Resp header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** Thrown by a route to answer with a non-2xx status and {"error", "message"}. */
    static final class Fail extends RuntimeException {
        final int status;
        final String error;

        Fail(int status, String error, String message) {
            super(message);
            this.status = status;
            this.error = error;
        }

        Resp toResp() {
            return Resp.json(status, J.o("error", error, "message", getMessage() == null ? error : getMessage()));
        }
    }

    /** Method + path pattern -> route; patterns may hold {name} segments. */
    static final class Router {
        private record Route(String method, String[] segments, Function<Req, Resp> handler) {
        }

        private final List<Route> routes = new ArrayList<>();

        Router on(String method, String pattern, Function<Req, Resp> handler) {
            routes.add(new Route(method, split(normalisePath(pattern)), handler));
            return this;
        }

        Resp dispatch(Req req) {
            String[] segs = split(req.path);
            boolean pathKnown = false;
            for (Route r : routes) {
                Map<String, String> params = match(r.segments, segs);
                if (params == null) continue;
                pathKnown = true;
                if (!r.method.equals(req.method)) continue;
                req.params.putAll(params);
                return r.handler.apply(req);
            }
            if (pathKnown) throw new Fail(405, "ERR_METHOD", req.method + " " + req.path);
            throw new Fail(404, "ERR_NOT_FOUND", req.method + " " + req.path);
        }

        private static Map<String, String> match(String[] pattern, String[] segs) {
            if (pattern.length != segs.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    params.put(p.substring(1, p.length() - 1), segs[i]);
                } else if (!p.equalsIgnoreCase(segs[i])) {
                    return null;
                }
            }
            return params;
        }

        private static String[] split(String path) {
            return path.equals("/") ? new String[0] : path.substring(1).split("/");
        }
    }

    /** Collapses repeated slashes and drops a trailing one: "//v1/customer/" -> "/v1/customer". */
    static String normalisePath(String raw) {
        String p = raw.replaceAll("/{2,}", "/");
        if (!p.startsWith("/")) p = "/" + p;
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    static Req read(HttpExchange ex) throws IOException {
        byte[] body;
        try (var in = ex.getRequestBody()) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            in.transferTo(bos);
            body = bos.toByteArray();
        }
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = "";
        int colon = host.indexOf(':');
        if (colon >= 0) host = host.substring(0, colon);
        java.net.URI uri = ex.getRequestURI();
        String rawPath = uri.getRawPath() == null ? "/" : uri.getRawPath();
        // A request line like "//v1/opportunity/rental" parses as authority "v1": put it back into the path.
        if (uri.getScheme() == null && uri.getRawAuthority() != null) rawPath = "//" + uri.getRawAuthority() + rawPath;
        return new Req(ex.getRequestMethod().toUpperCase(Locale.ROOT), host.toLowerCase(Locale.ROOT),
                normalisePath(decode(rawPath)), parseQuery(uri.getRawQuery()), ex.getRequestHeaders(), body);
    }

    /**
     * How long every answer takes, as over a phone's network: a screen gets its answers after its first frame,
     * as on a device (the app's pagers add the pages that listen for them in that frame).
     */
    static final long LATENCY_MILLIS = 100;

    static void write(HttpExchange ex, Resp resp) throws IOException {
        try {
            Thread.sleep(LATENCY_MILLIS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ex.getResponseHeaders().set("Content-Type", resp.type);
        for (Map.Entry<String, String> h : resp.headers.entrySet()) ex.getResponseHeaders().set(h.getKey(), h.getValue());
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(resp.status, head || resp.body.length == 0 ? -1 : resp.body.length);
        if (!head && resp.body.length > 0) {
            try (var out = ex.getResponseBody()) {
                out.write(resp.body);
            }
        }
        ex.close();
    }
}
