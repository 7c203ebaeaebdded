/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that serves the
 * API Gateway operations of DevstapiClient (at the root: endpoint http://127.0.0.1:PORT) and the Retrofit
 * services of ApiModule (InformationApi GET /common/collections, AccessBeaconApi GET /beacon.gif and
 * /logdelete.gif, PutGifApi under /dmp/ (gifBaseUrl http://127.0.0.1:PORT/dmp), the Syte BeaconApi under /syte/,
 * UrlFetchApi and landing pages under /web/). Data lives in an in-memory JSON store loaded from
 * stubs/backend/seed.json; lists filter, sort and page, writes change the store, session calls need the token
 * that login hands out (header Authorization), errors answer {"code","message"} (model.ErrorResponse) with the codes
 * the app tests: 401002 no or expired session, 401001 bad refresh token, 400001 already drawn today, 400002 favourites
 * limit, 404010 no try-on dates; else 400000 bad request, 400003 login failed, 400004 out of stock, 400005 wrong
 * password, 400006 not cancellable, 404000 not found, 409000 already reviewed.
 * Start: java stubs.backend.BackendServer [port] (default: system property backend.port, else 8089), or
 * BackendServer.start(port) / stop() from the same JVM.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String GIF = "GIF89a\1\0\1\0\200\0\0\0\0\0\377\377\377!\371\4\1\0\0\0\0,\0\0\0\0\1\0\1\0\0\2\2D\1\0;";
    private static HttpServer server;
    static JsonObject db;
    /** session token -> identityId, refresh token -> identityId */
    static final Map<String, String> sessions = new HashMap<>(), refreshTokens = new HashMap<>();
    /** what the analytics and beacon endpoints received */
    public static final JsonArray kept = new JsonArray();
    private static final List<Route> routes = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8089);
        System.out.println("backend listening on http://127.0.0.1:" + start(port));
    }

    /** Starts the server (port 0 picks a free one) on a fresh copy of the seed; returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) return server.getAddress().getPort();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        try (InputStream in = BackendServer.class.getResourceAsStream("/stubs/backend/seed.json")) {
            // the seed's own links name port 8089: point them at the port bound
            db = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("127.0.0.1:8089", "127.0.0.1:" + http.getAddress().getPort()))
                    .getAsJsonObject();
        }
        db.add("brands", db.getAsJsonObject("masters").get("integratedBrands"));
        for (Map.Entry<String, JsonElement> d : db.getAsJsonObject("defaults").entrySet())
            all(d.getKey()).forEach(o -> d.getValue().getAsJsonObject().entrySet()
                    .forEach(f -> { if (!o.has(f.getKey())) o.add(f.getKey(), f.getValue().deepCopy()); }));
        all("items").forEach(i -> i.add("sizeCodes", tree(skus(i).map(z -> str(z, "sizeCode")).distinct())));  // what the size filter reads
        all("items").forEach(i -> { if (!i.has("contactItemNo")) i.addProperty("contactItemNo", str(i, "code")); if (!i.has("contactItemName")) i.addProperty("contactItemName", str(i, "name")); });  // what a member quotes when asking about it
        sessions.clear();
        refreshTokens.clear();
        while (kept.size() > 0) kept.remove(0);
        if (routes.isEmpty()) routes();
        http.createContext("/", BackendServer::handle);
        http.start();
        server = http;
        return server.getAddress().getPort();
    }

    /** the base URL of the running server, for the app's endpoint settings */
    public static synchronized String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    // ---------------------------------------------------------------- plumbing

    interface H { Object run(Req r); }

    static final class Route {
        final String method; final Pattern path; final List<String> names = new ArrayList<>(); final boolean auth; final H h;
        Route(String spec, H h) {
            auth = spec.startsWith("!");
            String[] mp = spec.replace("!", "").split(" ");
            method = mp[0];
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(mp[1]);
            while (m.find()) names.add(m.group(1));
            path = Pattern.compile(mp[1].endsWith("/") ? Pattern.quote(mp[1].substring(0, mp[1].length() - 1)) + "(?:/.*)?" : mp[1].replaceAll("\\{\\w+}", "([^/]+)"));
            this.h = h;
        }
    }

    static final class Req {
        String method, path, token;
        final Map<String, String> p = new HashMap<>();
        final JsonObject q = new JsonObject();
        JsonElement body = JsonNull.INSTANCE;
        /** the caller's account, or null without a valid session */
        JsonObject me;
        String s(String k) { return str(q, k); }
        String s(String k, String dflt) { String v = s(k); return v == null || v.isEmpty() ? dflt : v; }
        String p(String k) { return p.get(k); }
    }

    static final class Err extends RuntimeException {
        final int status; final String code;
        Err(int status, String code, String message) { super(message); this.status = status; this.code = code; }
    }

    static Err notFound(String what) { return new Err(404, "404000", what + " not found"); }

    static void on(String spec, H h) { routes.add(new Route(spec, h)); }

    static void handle(HttpExchange x) throws IOException {
        int status = 200;
        Object out;
        try {
            Req r = new Req();
            r.method = x.getRequestMethod();
            r.path = x.getRequestURI().getRawPath();
            String raw = x.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                String[] p = kv.split("=", 2);
                String k = dec(p[0]).replace("[]", ""), v = p.length > 1 ? dec(p[1]) : "";
                if (!r.q.has(k)) r.q.addProperty(k, v);
                else {
                    JsonElement old = r.q.get(k);
                    JsonArray a = old.isJsonArray() ? old.getAsJsonArray() : new JsonArray();
                    if (!old.isJsonArray()) a.add(old);
                    a.add(v);
                    r.q.add(k, a);
                }
            }
            String text = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!text.isBlank()) {
                try { r.body = JsonParser.parseString(text); } catch (RuntimeException e) { r.body = new JsonPrimitive(text); }
                if (r.body.isJsonObject()) r.body.getAsJsonObject().entrySet().forEach(e -> { if (!r.q.has(e.getKey())) r.q.add(e.getKey(), e.getValue()); });
            }
            String auth = x.getRequestHeaders().getFirst("Authorization");
            r.token = auth == null ? null : auth.replaceFirst("(?i)^Bearer ", "").trim();
            JsonObject acc = db.getAsJsonObject("account");
            if (r.token != null && sessions.containsKey(r.token) && acc != null) r.me = acc;
            Route hit = null;
            for (int params = 0; params < 4 && hit == null; params++)
                for (Route rt : routes) {
                    Matcher m = rt.path.matcher(r.path);
                    if (rt.names.size() != params || !rt.method.equals(r.method) || !m.matches()) continue;
                    for (int i = 0; i < rt.names.size(); i++) r.p.put(rt.names.get(i), dec(m.group(i + 1)));
                    hit = rt;
                    break;
                }
            if (hit == null) throw new Err(404, "404000", r.method + " " + r.path + " is not an operation");
            if (hit.auth && r.me == null) throw new Err(401, "401002", "login required");
            synchronized (BackendServer.class) { out = hit.h.run(r); }
        } catch (Err e) {
            status = e.status;
            out = obj("code", e.code, "message", e.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            out = obj("code", "400000", "message", String.valueOf(e));
        }
        boolean gif = GIF.equals(out), html = !gif && out instanceof String && ((String) out).startsWith("<");
        byte[] b = gif ? GIF.getBytes(StandardCharsets.ISO_8859_1) : html ? ((String) out).getBytes(StandardCharsets.UTF_8) : GSON.toJson(tree(out)).getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", gif ? "image/gif" : html ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        x.sendResponseHeaders(status, b.length);
        try (OutputStream os = x.getResponseBody()) { os.write(b); }
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    // ---------------------------------------------------------------- the store

    static JsonArray A(String coll) {
        if (!db.has(coll)) db.add(coll, new JsonArray());
        return db.getAsJsonArray(coll);
    }

    static Stream<JsonObject> all(String coll) {
        return StreamSupport.stream(A(coll).spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    static JsonObject find(String coll, String field, String value) {
        return all(coll).filter(o -> value != null && value.equals(str(o, field))).findFirst().orElseThrow(() -> notFound(coll + " " + value));
    }

    static JsonElement at(JsonObject o, String path) {
        JsonElement e = o;
        for (String k : path.split("\\."))
            e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(k)
                    : e != null && e.isJsonArray() && k.matches("\\d+") ? (e.getAsJsonArray().size() > Integer.parseInt(k) ? e.getAsJsonArray().get(Integer.parseInt(k)) : null)
                    : e != null && e.isJsonArray() ? arr(StreamSupport.stream(e.getAsJsonArray().spliterator(), false).map(x -> at(x.getAsJsonObject(), k)).filter(x -> x != null))
                    : null;
        return e;
    }

    static String str(JsonObject o, String path) {
        JsonElement e = at(o, path);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String path) {
        try { return Double.parseDouble(str(o, path)); } catch (RuntimeException e) { return 0; }
    }

    static Set<String> vals(JsonElement e) {
        Set<String> s = new LinkedHashSet<>();
        if (e == null || e.isJsonNull()) return s;
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> s.addAll(vals(x)));
        else if (e.isJsonPrimitive()) for (String v : e.getAsString().split(",")) { if (!v.isBlank()) s.add(v.trim()); }
        return s;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    /** JSON of a value: streams and collections become arrays */
    static JsonElement tree(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return new JsonPrimitive(((Double) v).longValue());
        if (v instanceof java.util.Collection) return tree(((java.util.Collection<?>) v).stream());
        if (v instanceof Stream) return arr(((Stream<?>) v).map(BackendServer::tree));
        return GSON.toJsonTree(v);
    }

    static JsonArray arr(Stream<? extends JsonElement> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }

    static JsonObject copy(JsonObject o, Object... kv) {
        JsonObject c = o.deepCopy();
        obj(kv).entrySet().forEach(e -> c.add(e.getKey(), e.getValue()));
        return c;
    }

    /**
     * Keeps the objects that match every given request parameter. A spec is "param" or "param=field" (equal, or
     * any shared value when either side is a list), "param>=field" / "param<=field" (field at least / at most the
     * parameter) or "param~field,field" (any of the fields contains the text, ignoring case).
     */
    static List<JsonObject> where(Stream<JsonObject> s, Req r, String... specs) {
        List<JsonObject> l = s.collect(Collectors.toList());
        for (String spec : specs) {
            Matcher m = Pattern.compile("(\\w+)(>=|<=|~|=)?(.*)").matcher(spec);
            m.matches();
            String param = m.group(1), op = m.group(2) == null ? "=" : m.group(2), field = m.group(3).isEmpty() ? param : m.group(3);
            Set<String> want = field.equals("categoryCode") ? categories(vals(r.q.get(param))) : vals(r.q.get(param));
            if (want.isEmpty()) continue;
            String w = want.iterator().next();
            switch (op) {
                case ">=": l.removeIf(o -> at(o, field) == null || num(o, field) < Double.parseDouble(w)); break;
                case "<=": l.removeIf(o -> at(o, field) == null || num(o, field) > Double.parseDouble(w)); break;
                case "~": l.removeIf(o -> Arrays.stream(field.split(",")).noneMatch(f -> String.valueOf(str(o, f)).toLowerCase().contains(w.toLowerCase()))); break;
                default: l.removeIf(o -> Collections.disjoint(want, vals(at(o, field))));
            }
        }
        return l;
    }

    /** the codes with a sub-category's code read as its category's (the seed's items name their category only) */
    static Set<String> categories(Set<String> codes) {
        return codes.stream().map(c -> Stream.concat(masterList("categories"), masterList("superGenreCategories")).filter(k -> vals(at(k, "categories.code")).contains(c))
                .map(k -> str(k, "code")).findFirst().orElse(c)).collect(Collectors.toSet());
    }

    /** Sorts by the orderBy (or sort) parameter: a code of the seed's "sorts" table, or a field, "-" first for descending. */
    static List<JsonObject> sort(List<JsonObject> l, Req r) {
        String key = r.s("orderBy", r.s("sort", r.s("sortType", "")));
        JsonObject sorts = db.getAsJsonObject("sorts");
        String f = sorts.has(key) ? sorts.get(key).getAsString() : key;
        if (f.isEmpty()) return l;
        boolean desc = f.startsWith("-");
        String field = desc ? f.substring(1) : f;
        Comparator<JsonObject> c = Comparator.comparing((JsonObject o) -> String.valueOf(str(o, field)));
        if (l.stream().allMatch(o -> str(o, field) == null || str(o, field).matches("-?[0-9.]+")))
            c = Comparator.comparingDouble(o -> num(o, field));
        l.sort(desc ? c.reversed() : c);
        return l;
    }

    /** Pages by page (from 1) and perPage, or by offset / exclusiveStartKey and limit; answers {key: page, count: all}. */
    static JsonObject page(String key, List<JsonObject> l, Req r) {
        int per = Integer.parseInt(r.s("perPage", r.s("limit", "20")));
        int from = r.s("offset") != null ? Integer.parseInt(r.s("offset"))
                : r.s("exclusiveStartKey") != null ? Integer.parseInt(r.s("exclusiveStartKey"))
                : Math.max(0, Integer.parseInt(r.s("page", "1")) - 1) * per;
        int to = Math.min(l.size(), from + per);
        JsonObject o = obj(key, arr(l.subList(Math.min(from, to), to).stream()), "count", l.size(), "totalCount", l.size());
        o.addProperty("lastEvaluatedKey", to < l.size() ? String.valueOf(to) : null);
        return o;
    }

    static JsonObject list(String key, String coll, Req r, String... specs) { return page(key, sort(where(all(coll), r, specs), r), r); }

    static String now() { return OffsetDateTime.now(ZoneOffset.ofHours(9)).withNano(0).toString(); }

    /** a time as the try-on and stock operations give it (yyyy-MM-dd'T'HH:mm:ssZ, Japan time), which the app parses with that pattern */
    static String apiTime(LocalDateTime t) { return t.atOffset(ZoneOffset.ofHours(9)).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")); }

    static String id() { return UUID.randomUUID().toString().replace("-", ""); }

    static long nextId(String coll, String field) { return all(coll).mapToLong(o -> (long) num(o, field)).max().orElse(0) + 1; }

    static JsonObject brand(String code) { return all("brands").filter(b -> code != null && code.equals(str(b, "code"))).findFirst().orElse(null); }

    /** An item as the lists and the detail show it: its brand, prices and stock marks filled in from the store. */
    static JsonObject item(JsonObject o) {
        JsonObject b = brand(str(o, "brandCode"));
        JsonObject c = copy(o, "brand", b, "brandName", b == null ? null : str(b, "name"), "labelCode", b == null ? null : str(b, "labelCode"),
                "labelName", b == null ? null : str(b, "labelName"));
        for (JsonElement sku : c.getAsJsonArray("skus"))
            for (JsonElement size : sku.getAsJsonObject().getAsJsonArray("sizes")) {
                JsonObject z = size.getAsJsonObject();
                z.addProperty("stockMark", stock(str(z, "sku"), null) > 0 ? "○" : "×");
                if (!z.has("price")) z.addProperty("price", num(o, "price"));
            }
        return c;
    }

    static List<JsonObject> items(Stream<JsonObject> s) { return s.map(BackendServer::item).collect(Collectors.toList()); }

    static Stream<JsonObject> itemsIn(JsonElement codes) {
        Set<String> want = vals(codes);
        return all("items").filter(i -> want.contains(str(i, "code")));
    }

    /** Every SKU of an item, flat (ItemSkuDetail), with the stock it has over all stores. */
    static Stream<JsonObject> skus(JsonObject item) {
        return StreamSupport.stream(item.getAsJsonArray("skus").spliterator(), false).map(JsonElement::getAsJsonObject).flatMap(c ->
                StreamSupport.stream(c.getAsJsonArray("sizes").spliterator(), false).map(JsonElement::getAsJsonObject).map(z -> {
                    int n = stock(str(z, "sku"), null);
                    return copy(z, "colorCode", str(c, "color.code"), "colorName", str(c, "color.name"), "sizeCode", str(z, "code"),
                            "sizeName", str(z, "name"), "price", z.has("price") ? num(z, "price") : num(item, "price"), "itemIcons", new JsonArray(),
                            "stockMark", n > 0 ? "○" : "×", "stockMessage", n > 0 ? "in stock" : "out of stock", "saleStatus", n > 0 ? 1 : 0,
                            "isPossibleOrderItem", n > 0, "isPossibleRestockNotification", n == 0, "isReserveItem", item.get("isReserveItem"),
                            "isCampaignPoint", false, "point", num(item, "point"), "itemCode", str(item, "code"), "janCode", str(z, "janCode"));
                }));
    }

    static JsonObject sku(String sku) {
        return all("items").flatMap(BackendServer::skus).filter(s -> sku != null && sku.equals(str(s, "sku"))).findFirst().orElseThrow(() -> notFound("sku " + sku));
    }

    static int stock(String sku, String store) {
        return all("stocks").filter(s -> String.valueOf(sku).equals(str(s, "sku")) && (store == null || store.equals(str(s, "storeCode"))))
                .mapToInt(s -> (int) num(s, "qty")).sum();
    }

    static JsonObject store(JsonObject s) { return copy(s, "brand", brand(str(s, "brandCode"))); }

    static JsonObject account(Req r) {
        JsonObject a = r.me.deepCopy();
        a.remove("password");
        return a;
    }

    /** favourites of one kind: the list in the account's "favorites" object */
    static JsonArray favs(Req r, String kind) {
        JsonObject f = r.me.getAsJsonObject("favorites");
        if (!f.has(kind)) f.add(kind, new JsonArray());
        return f.getAsJsonArray(kind);
    }

    static Object fav(Req r, String kind, String coll, String field, String idField, boolean add) {
        Set<String> ids = vals(r.q.get(field));
        if (ids.isEmpty() && field.endsWith("s")) ids = vals(r.q.get(field.substring(0, field.length() - 1)));
        if (ids.isEmpty() && r.s("coreStoreCode") != null) ids = Set.of(str(find("stores", "coreStoreCode", r.s("coreStoreCode")), "code"));
        if (ids.isEmpty()) throw new Err(400, "400000", field + " is required");
        JsonArray a = favs(r, kind);
        // a forced update (staff follows past the limit) lets go of the oldest first
        while (add && "true".equals(r.s("forcedUpdate")) && a.size() > 0 && a.size() + ids.size() > db.getAsJsonObject("config").get("favoriteLimit").getAsInt()) a.remove(0);
        if (add && a.size() + ids.size() > db.getAsJsonObject("config").get("favoriteLimit").getAsInt())
            throw new Err(400, "400002", "You can keep no more favourites of this kind.");
        for (String id : ids) {
            if (add) find(coll, idField, id);
            a.remove(new JsonPrimitive(id));
            if (add) a.add(id);
        }
        if (kind.equals("brands")) { r.me.add("brandCodes", a.deepCopy()); r.me.add("brandCode", a.deepCopy()); }
        if (kind.equals("staffs")) r.me.add("staffIds", a.deepCopy());
        if (kind.equals("items")) {
            JsonObject skus = r.me.getAsJsonObject("favorites").has("itemSkus") ? r.me.getAsJsonObject("favorites").getAsJsonObject("itemSkus") : new JsonObject();
            r.me.getAsJsonObject("favorites").add("itemSkus", skus);
            // each favourite SKU of an item is kept; a delete of one SKU keeps the item while another stays
            ids.forEach(id -> {
                Set<String> k = vals(r.s("sku") == null ? null : skus.get(id));
                if (add && r.s("sku") != null) k.add(r.s("sku")); else k.remove(r.s("sku"));
                if (k.isEmpty()) skus.remove(id); else skus.add(id, tree(k));
                if (!add && !k.isEmpty()) a.add(id);
            });
        }
        return new JsonObject();
    }

    static Stream<JsonObject> favored(Req r, String kind, String coll, String field) {
        List<String> ids = new ArrayList<>(vals(favs(r, kind)));
        Collections.reverse(ids);
        return ids.stream().flatMap(id -> all(coll).filter(o -> id.equals(str(o, field))));
    }

    static void keep(Req r, String kind) {
        synchronized (kept) { kept.add(obj("kind", kind, "path", r.path, "query", r.q, "body", r.body, "at", now())); }
    }

    static Object stored(String name) { return db.get(name).deepCopy(); }

    static JsonObject masterIndexes() {
        JsonObject o = new JsonObject();
        db.getAsJsonObject("masters").entrySet().forEach(e -> o.addProperty(e.getKey(), Integer.toHexString(e.getValue().toString().hashCode())));
        return o;
    }

    static JsonObject login(Req r) {
        JsonObject a = db.getAsJsonObject("account");
        String id = r.s("id", r.s("loginId", r.s("mailAddress")));
        if (a == null || id == null || !(id.equals(str(a, "loginId")) || id.equals(str(a, "mailAddress"))) || !String.valueOf(r.s("password")).equals(str(a, "password")))
            throw new Err(400, "400003", "The ID or password is not correct.");
        String token = id(), refresh = id();
        sessions.put(token, str(a, "identityId"));
        refreshTokens.put(refresh, str(a, "identityId"));
        if (r.s("popinfoId") != null) a.addProperty("popinfoId", r.s("popinfoId"));
        a.addProperty("lastLogin", now());
        JsonObject out = copy(a, "token", token, "accessToken", token, "refreshToken", refresh, "apiKey", "local-" + id(), "updatedAt", System.currentTimeMillis());
        out.remove("password");
        return out;
    }

    static JsonObject updateAccount(Req r) {
        if (r.me == null) { keep(r, "guestAccount"); return new JsonObject(); } // a guest's genre and height stay on the device
        for (String f : List.of("brandCodes", "shoeSize", "genreCode", "sex", "avatarImageUrl", "nickname", "weight", "popinfoId", "height"))
            if (r.q.has(f) && !r.q.get(f).isJsonNull()) { if ("".equals(str(r.q, f))) r.me.remove(f); else r.me.add(f, r.q.get(f)); } // "" clears the field
        if (r.q.has("brandCodes")) {
            r.me.getAsJsonObject("favorites").add("brands", r.q.get("brandCodes").deepCopy());
            r.me.add("brandCode", r.q.get("brandCodes").deepCopy());
        }
        r.me.addProperty("updatedAt", System.currentTimeMillis());
        return new JsonObject();
    }

    static JsonObject genreDetail(JsonObject g, Stream<JsonObject> items) {
        String code = str(g, "code");
        List<JsonObject> mine = items.filter(i -> code.equals(str(i, "genreCode"))).map(BackendServer::item).collect(Collectors.toList());
        Req newest = new Req();
        newest.q.addProperty("orderBy", "01");
        return obj("code", code, "name", str(g, "name"), "itemSearchGenreCode", code,
                "newItems", sort(new ArrayList<>(mine), newest),
                "preOrderItems", mine.stream().filter(i -> "true".equals(str(i, "isReserveItem"))),
                "topics", all("topics").filter(t -> code.equals(str(t, "genreCode"))),
                "categories", masterList("categories").filter(c -> code.equals(str(c, "genreCode")))
                        .map(c -> obj("name", str(c, "name"), "imageUrl", str(c, "imageUrl"), "transitionUrl", url() + "/web/items?genre=" + code + "&category=" + str(c, "code"))),
                "pickUpTagSections", tagSections(mine, "pickup"), "trendTagSections", tagSections(mine, "trend"),
                "recentStaffStylingSection", obj("title", "Staff stylings", "viewAllTagId", null, "stylings", all("stylings").filter(s -> code.equals(str(s, "genreCode")))
                        .map(BackendServer::staffStyling)),
                "recentStaffMovieSection", obj("title", "Review movies", "viewAllTagId", null, "reviewMovies", all("reviewMovies").filter(s -> code.equals(str(s, "genreCode")))));
    }

    static Stream<JsonObject> masterList(String name) {
        return StreamSupport.stream(db.getAsJsonObject("masters").getAsJsonArray(name).spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    /** one section a tag of the given section kind ("pickup" or "trend") holding the items that carry it */
    static Stream<JsonObject> tagSections(List<JsonObject> items, String kind) {
        return tags(items.stream()).filter(t -> kind.equals(str(t, "section"))).map(t -> obj(
                "tagId", str(t, "id"), "tagName", str(t, "name"), "title", str(t, "name"), "subTitle", null, "orderBy", "01",
                "items", items.stream().filter(i -> vals(at(i, "tags.id")).contains(str(t, "id")))));
    }

    /** the distinct tags (TagItem) of the items */
    static Stream<JsonObject> tags(Stream<JsonObject> items) {
        return items.flatMap(i -> StreamSupport.stream(i.getAsJsonArray("tags").spliterator(), false)).distinct().map(JsonElement::getAsJsonObject);
    }

    /** a styling as the lists and the detail show it (StaffStyling, StaffBoardStyling, StaffStylingResponse) */
    static JsonObject staffStyling(JsonObject s) {
        JsonObject staff = all("staffs").filter(x -> String.valueOf(str(s, "staffId")).equals(str(x, "staffId"))).findFirst().orElse(new JsonObject());
        return copy(s, "stylingImageUrl", str(s, "resizedMainImages.imageMediumUrl"), "eventToken", str(s, "id"), "staffName", str(staff, "name"), "staffImageUrl", str(staff, "imageUrl"), "labelCode", str(staff, "labelCode"),
                "labelName", str(staff, "labelName"), "coreStoreCode", str(staff, "coreStoreCode"), "storeName", str(staff, "shopName"),
                "height", staff.get("height"), "staffHeight", staff.get("height"), "isHallOfFame", staff.get("isHallOfFame"),
                "isStoreAccount", staff.get("isStoreAccount"), "isExternal", staff.get("isExternal"), "bodyShape", staff.get("bodyShape"),
                "stylingMediaContents", Stream.of(s.get("resizedMainImages")), "items", itemsIn(s.get("itemCodes")).map(BackendServer::item).map(i -> obj("itemCode", str(i, "code"), "name", str(i, "name"), "imageUrl", str(i, "imageUrl"),
                        "price", num(i, "price"), "colorCode", str(i, "colorCode"), "colorName", str(i, "itemColorName"), "sizeName", str(i, "itemSizeName"),
                        "skuCode", str(i, "skus.0.sizes.0.sku"), "isDiscount", num(i, "discountRate") > 0, "labelCode", str(i, "labelCode"), "labelName", str(i, "labelName"))));
    }

    static JsonObject question(JsonObject q) {
        JsonObject i = find("items", "code", str(q, "itemCode"));
        return copy(q, "answerCount", q.getAsJsonArray("answers").size(), "displayStatus", 1, "item", obj("itemCode", str(i, "code"), "name", str(i, "name"), "attribute", null));
    }

    /** The member of a users/{gaMemberNo} path: the app names the signed-in member there by its account id, which stands for its gaMemberNo. */
    static String member(Req r) {
        JsonObject a = db.getAsJsonObject("account");
        return a != null && r.p("gaMemberNo").equals(str(a, "id")) ? str(a, "gaMemberNo") : r.p("gaMemberNo");
    }

    static Stream<JsonObject> answers() {
        return all("questions").flatMap(q -> StreamSupport.stream(q.getAsJsonArray("answers").spliterator(), false).map(a ->
                copy(a.getAsJsonObject(), "question", question(q))));
    }

    static JsonObject reviews(Req r, Stream<JsonObject> s) {
        List<JsonObject> all = s.collect(Collectors.toList());
        List<JsonObject> l = where(all.stream(), r, "colorName=item.colorName", "sizeName=item.sizeName", "starCount", "fitCode", "ageRange=reviewer.ageRangeCode",
                "weightCode=reviewer.weightRangeCode", "footSizeCode=reviewer.footSizeCode", "heightMin>=reviewer.height", "heightMax<=reviewer.height",
                "reviewCategoryCodes", "reviewType");
        if ("true".equals(r.s("hasImage"))) l.removeIf(x -> str(x, "imageUrl") == null);
        JsonObject o = page("reviews", sort(l, r), r);
        o.addProperty("starAverage", Math.round(l.stream().mapToDouble(x -> num(x, "starCount")).average().orElse(0) * 10) / 10.0);
        o.add("reviewedSizeNames", GSON.toJsonTree(all.stream().map(x -> str(x, "item.sizeName")).distinct().collect(Collectors.toList())));
        o.add("reviewedColorNames", GSON.toJsonTree(all.stream().map(x -> str(x, "item.colorName")).distinct().collect(Collectors.toList())));
        o.add("fit", null);
        return o;
    }

    static JsonObject stocks(Req r, Stream<JsonObject> stores) {
        Set<String> want = vals(r.q.get("sku"));
        if (want.isEmpty() && r.s("itemCode") != null)
            want = where(skus(find("items", "code", r.s("itemCode"))), r, "colorCode", "sizeCode").stream().map(s -> str(s, "sku")).collect(Collectors.toSet());
        Set<String> skus = want;
        return obj("stockUpdateAt", apiTime(LocalDateTime.now()), "annotation", null, "quickPickAnnotation", null, "storeStocks", where(stores, r, "brandCode").stream().map(s -> {
            int n = skus.stream().mapToInt(k -> stock(k, str(s, "code"))).sum();
            return obj("storeCode", str(s, "code"), "storeName", str(s, "name"), "brand", brand(str(s, "brandCode")), "businessHours", str(s, "businessHours"),
                    "stockStatus", n > 2 ? "GOOD" : n > 0 ? "SHORTAGE" : "NONE", "isQuickPickAvailable", n > 0 && "true".equals(str(s, "isQuickPickAvailable")));
        }));
    }

    /** stores nearest first within radius (metres) of latitude/longitude, with distance set */
    static List<JsonObject> near(Req r, Stream<JsonObject> s) {
        double la = Double.parseDouble(r.s("latitude", "35.68")), lo = Double.parseDouble(r.s("longitude", "139.76")), radius = Double.parseDouble(r.s("radius", "50000"));
        return s.map(o -> copy(o, "distance", Math.round(6371000 * Math.acos(Math.min(1, Math.sin(Math.toRadians(la)) * Math.sin(Math.toRadians(num(o, "latitude")))
                + Math.cos(Math.toRadians(la)) * Math.cos(Math.toRadians(num(o, "latitude"))) * Math.cos(Math.toRadians(num(o, "longitude") - lo)))))))
                .filter(o -> num(o, "distance") <= radius).sorted(Comparator.comparingDouble(o -> num(o, "distance"))).collect(Collectors.toList());
    }

    static JsonObject tryonStores(Req r, List<JsonObject> l) {
        JsonArray stock = r.s("itemCode") == null ? null : stocks(r, l.stream()).getAsJsonArray("storeStocks");
        return obj("annotation", null, "tryonStores", where(l.stream(), r, "brandCode").stream().filter(s -> "true".equals(str(s, "isTryonStore"))).map(s -> obj(
                "coreStoreCode", str(s, "coreStoreCode"), "childCoreStoreCode", str(s, "code"), "storeName", str(s, "name"), "businessHours", str(s, "businessHours"),
                "brand", brand(str(s, "brandCode")), "isAvailable", stock == null || StreamSupport.stream(stock.spliterator(), false)
                        .anyMatch(x -> str(s, "code").equals(str(x.getAsJsonObject(), "storeCode")) && !"NONE".equals(str(x.getAsJsonObject(), "stockStatus"))))));
    }

    /** a recommendation frame: the given objects of the asked genre, at most displayCount */
    static JsonObject recommend(Req r, String key, String title, Stream<JsonObject> s) {
        return obj("recommendType", key.toUpperCase().replaceAll("S$", ""), "recommendTypeName", title, "title", title, key,
                where(s, r, "genreCode", "tagId=tags").stream().limit(Long.parseLong(r.s("displayCount", "20"))));
    }

    static Stream<JsonObject> similar(String itemCode) {
        JsonObject i = find("items", "code", itemCode);
        return all("items").filter(o -> !itemCode.equals(str(o, "code")) && (String.valueOf(str(o, "categoryCode")).equals(str(i, "categoryCode"))
                || String.valueOf(str(o, "genreCode")).equals(str(i, "genreCode")))).map(BackendServer::item);
    }

    static final String[] ITEM_FILTERS = {"genreCode", "genre=genreCode", "superGenreCode", "categoryCodes=categoryCode", "category=categoryCode",
            "subCategoryCodes=subCategoryCode", "brandCodes=brandCode", "brandCode", "subBrandCode", "colorCode=colorChips", "colorCodes=colorChips",
            "size=sizeCodes", "sizeCodes", "lowPrice>=price", "highPrice<=price", "saleDispNo=saleDispNos", "dispNo=dispNos",
            "tagId=tags.id", "tagName=tags.name", "itemTypeCodes=itemTypeCode", "campaignTypeCodes=campaignTypeCode", "itemOptionCodes=itemOptionCodes", "itemCodes=code",
            "word~name,brandName,comment"};

    static final String[] LIVE_FILTERS = {"status", "staffId=contributors.staffId", "labelCodes=contributors.labelCode"};

    static JsonObject searchItems(Req r) {
        List<JsonObject> l = where(items(all("items")).stream(), r, ITEM_FILTERS);
        if ("1".equals(r.s("stock"))) l.removeIf(i -> !inStock(i));
        JsonObject o = page("results", sort(l, r), r);
        String w = r.s("word");
        o.add("relatedKeywords", tree(w == null ? List.of() : all("items").flatMap(i -> vals(at(i, "tags.name")).stream())
                .filter(t -> t.toLowerCase().contains(w.toLowerCase())).distinct()));
        o.add("fuzzyKeywords", new JsonArray());
        o.add("additionalFilters", new JsonArray());
        o.addProperty("attributionToken", id());
        return o;
    }

    /** whether an item has a SKU that can be ordered: the lists show only these by default (stock=1), and the counts count only these */
    static boolean inStock(JsonObject i) { return skus(i).anyMatch(s -> "true".equals(str(s, "isPossibleOrderItem"))); }

    static JsonObject counts(List<JsonObject> l, String key, String field) {
        return obj("code", key, "itemCount", l.size(), "categories", l.stream().map(i -> str(i, field)).distinct().map(c -> obj("code", c,
                "itemCount", l.stream().filter(i -> c.equals(str(i, field))).count(), "subCategories", new JsonArray())));
    }

    // ---------------------------------------------------------------- the operations

    static void routes() {
        // start
        on("GET /versions", r -> stored("versions"));
        on("GET /masters/indexes", r -> masterIndexes());
        on("GET /masters/{masterName}", r -> {
            JsonElement m = db.getAsJsonObject("masters").get(r.p("masterName"));
            if (m == null) throw notFound("master " + r.p("masterName"));
            return obj(r.p("masterName"), m);
        });
        on("!GET /v2/account", BackendServer::account);
        on("POST /refreshToken", r -> {
            String identity = refreshTokens.get(r.s("refreshToken"));
            if (identity == null || !identity.equals(r.s("identityId", identity))) throw new Err(401, "401001", "refresh token is not valid");
            String token = id();
            sessions.put(token, identity);
            return obj("authenticatedIdentityId", identity, "authenticatedToken", token, "refreshToken", r.s("refreshToken"));
        });
        on("GET /account/secretSales", r -> obj("updateFrequency", 3600, "secretSales", all("secretSales") // a guest's secret sales: none
                .filter(s -> r.me != null && str(s, "beginAt").compareTo(now()) <= 0 && now().compareTo(str(s, "endAt")) <= 0)));
        on("GET /notices/count", r -> obj("unreadCount", all("notices").filter(n -> "0".equals(str(n, "readStatus"))).count()));
        on("GET /fenvaTro/availability", r -> obj("isFenvaTroAvailable", db.getAsJsonObject("config").get("isFenvaTroAvailable")));
        on("!GET /account/favorites/staffs/ids", r -> obj("staffIds", favs(r, "staffs")));
        on("GET /recommends/config", r -> stored("recommendsConfig"));
        // login, registration, account
        on("POST /v2/login", BackendServer::login);
        on("POST /login", r -> {
            if (r.s("id") != null) return login(r);
            keep(r, "deviceLogin");
            return new JsonObject();
        });
        on("POST /logout", r -> { sessions.remove(r.token); return new JsonObject(); });
        on("PUT /v2/account", BackendServer::updateAccount);
        on("!PUT /account", BackendServer::updateAccount);
        on("!POST /account/checkPassword", r -> {
            if (!String.valueOf(r.s("password")).equals(str(r.me, "password"))) throw new Err(400, "400005", "The password is not correct.");
            return new JsonObject();
        });
        H leave = r -> { db.remove("account"); sessions.clear(); refreshTokens.clear(); keep(r, "leave"); return new JsonObject(); };
        on("!DELETE /account", leave);
        on("!POST /account/leave", leave);
        on("!PUT /account/popinfoId", r -> { r.me.add("popinfoId", r.q.get("popinfoId")); return new JsonObject(); });
        on("!PUT /account/barcode", r -> {
            r.me.addProperty("barcode", String.format("%014d", Math.abs(id().hashCode())));
            return obj("barcode", str(r.me, "barcode"), "memberNo", str(r.me, "memberNo"), "expiresAt", OffsetDateTime.now().plusMinutes(5).toString());
        });
        on("!GET /account/coupons", r -> list("coupons", "coupons", r, "status"));
        on("!GET /v2/account/histories", r -> page("results", sort(where(Stream.concat(
                all("coupons").map(c -> obj("type", "COUPON", "coupon", c, "order", null, "at", str(c, "createdOn"))),
                all("orders").map(o -> obj("type", "ORDER", "coupon", null, "order", order(r, o), "at", str(o, "orderedAt")))), r, "type"), withOrder(r, "-at")), r));
        on("!GET /v2/account/orderhistories", r -> page("results", sort(where(all("orders"), r, "orderType").stream().map(o -> obj("order", order(r, o), "orderedAt", str(o, "orderedAt")))
                .collect(Collectors.toList()), withOrder(r, "-orderedAt")), r));
        on("!GET /account/orderhistories/itemCodes", r -> obj("itemCodes", all("orders").flatMap(o -> StreamSupport.stream(o.getAsJsonArray("skus").spliterator(), false))
                .map(s -> str(s.getAsJsonObject(), "itemCode")).distinct()));
        on("!GET /account/orderhistories/size", r -> obj("orders", where(all("orders").flatMap(o -> StreamSupport.stream(o.getAsJsonArray("skus").spliterator(), false))
                .map(s -> copy(item(find("items", "code", str(s.getAsJsonObject(), "itemCode"))), "orderedSize", str(sku(str(s.getAsJsonObject(), "sku")), "sizeName"))), r, "categoryCode").stream()
                // the measures (CompareMeasure) of the size that was ordered
                .map(i -> obj("brandName", str(i, "brandName"), "itemName", str(i, "name"), "imageUrl", str(i, "imageUrl"), "sizes", (i.has("itemSizeDetails") ? StreamSupport.stream(i.getAsJsonArray("itemSizeDetails").spliterator(), false) : Stream.<JsonElement>empty())
                        .map(JsonElement::getAsJsonObject).filter(z -> String.valueOf(str(z, "name")).equals(str(i, "orderedSize"))).map(z -> obj("label", str(z, "location"), "value", str(z, "size")))))));
        on("!GET /account/scoreHistories", r -> list("histories", "scoreHistories", r));
        on("!GET /account/actionScores", r -> obj("year", Integer.parseInt(r.s("year", String.valueOf(LocalDate.now().getYear()))), "actions", all("actionScores")));
        on("!GET /account/actionScores/pickup", r -> obj("pickupAction", all("actionScores").filter(a -> "true".equals(str(a, "isPickup"))).findFirst().orElse(null)));
        on("!POST /account/taldaLix", r -> {
            String today = LocalDate.now().toString();
            if (today.equals(str(r.me, "taldaLixDate"))) throw new Err(400, "400001", "You have already tried today.");
            r.me.addProperty("taldaLixDate", today);
            int point = new int[] {1, 5, 10, 100}[(int) (Math.random() * 4)];
            r.me.addProperty("point", num(r.me, "point") + point);
            return obj("point", point);
        });
        on("POST /account/landingUrl", r -> { // a guest's pages (no session token) are public; an expired session is refused
            if (r.token != null && r.me == null) throw new Err(401, "401002", "login required");
            keep(r, "landingUrl");
            return obj("url", url() + "/web/" + r.s("pageName", "top")
                    + (r.s("orderCode") != null ? "?orderCode=" + r.s("orderCode") : ""));
        });
        on("!GET /account/onetimepw", r -> obj("onetimePassword", String.format("%06d", (int) (Math.random() * 1e6)), "url",
                url() + "/web/cart"));
        on("POST /events/token", r -> obj("cookieName", "events", "cookieValue", id(), "cookie", "events=" + id(), "domain", "127.0.0.1", "path", "/",
                "expiresAt", OffsetDateTime.now().plusHours(1).toString(), "maxAge", "3600", "httpOnly", true, "secure", false, "sameSite", "Lax"));
        on("GET /deliveryInfo", r -> obj("deliveryDate", LocalDate.now().plusDays(2).toString(), "deliveryArea", r.s("zipCode", "")));
        // home feed, brands, news, live
        on("GET /superGenres/{superGenreCode}", r -> {
            JsonObject sg = masterList("superGenres").filter(s -> r.p("superGenreCode").equals(str(s, "code"))).findFirst().orElseThrow(() -> notFound("super genre " + r.p("superGenreCode")));
            return obj("banner", all("topics").filter(t -> r.p("superGenreCode").equals(str(t, "superGenreCode"))).findFirst().orElse(null),
                    "genres", StreamSupport.stream(sg.getAsJsonArray("genres").spliterator(), false).map(g -> genreDetail(g.getAsJsonObject(), all("items"))));
        });
        on("GET /superGenres/{superGenreCode}/topics", r -> {
            JsonObject sg = masterList("superGenres").filter(s -> r.p("superGenreCode").equals(str(s, "code"))).findFirst().orElseThrow(() -> notFound("super genre " + r.p("superGenreCode")));
            return obj("genres", StreamSupport.stream(sg.getAsJsonArray("genres").spliterator(), false).map(g -> obj("code", str(g.getAsJsonObject(), "code"),
                    "topics", all("topics").filter(t -> str(g.getAsJsonObject(), "code").equals(str(t, "genreCode"))))));
        });
        on("GET /news", r -> {
            List<JsonObject> l = sort(where(all("news").filter(n -> str(n, "startDate").compareTo(now()) <= 0), r, "brandCode", "id"), withOrder(r, "-startDate"));
            if (r.s("id") != null && l.isEmpty()) throw notFound("news " + r.s("id"));
            return page("news", l, r);
        });
        on("GET /subbrands", r -> obj("subBrands", where(all("subBrands"), r, "brandCode", "genreCode=genreCodes")));
        on("GET /v2/brands/{brandCode}", r -> brandDetail(r, find("brands", "code", r.p("brandCode"))));
        on("GET /v2/subbrands/{brandCode}", r -> {
            JsonObject sb = find("subBrands", "code", r.p("brandCode"));
            JsonArray genres = brandDetail(r, sb).getAsJsonArray("genres");
            JsonObject g = genres.size() > 0 ? genres.get(0).getAsJsonObject() : new JsonObject();
            return copy(g, "pickupCode", r.p("brandCode"), "stylingTag", str(sb, "name"));
        });
        on("GET /brands/{brandCode}/rankings", r -> {
            String code = r.p("brandCode");
            JsonObject b = "0000100000".equals(code) ? obj("code", code, "name", "ALL") : find("brands", "code", code);
            JsonObject byAge = r.s("ageRangeCode") == null ? null : db.getAsJsonObject("ageRangeViews").getAsJsonObject(r.s("ageRangeCode")); // views by members of that age
            List<JsonObject> l = all("items").filter(i -> "0000100000".equals(code) || code.equals(str(i, "brandCode"))).map(BackendServer::item)
                    .sorted(Comparator.comparingDouble(i -> -(byAge == null ? num(i, "viewCount") : num(byAge, str(i, "code"))))).collect(Collectors.toList());
            for (int i = 0; i < l.size(); i++) l.get(i).addProperty("rankingNo", i + 1);
            return obj("code", code, "name", str(b, "name"), "genres", l.stream().map(i -> str(i, "genreCode")).distinct().map(g -> obj("code", g,
                    "categories", List.of(obj("code", "all", "name", "ALL", "items", l.stream().filter(i -> g.equals(str(i, "genreCode"))))))));
        });
        on("GET /liveMovies", r -> obj("lannoRiaTopics", "false".equals(r.s("isIncludeTopics")) ? new JsonArray() : all("lannoRiaTopics"),
                "liveMovies", sort(where(all("liveMovies"), r, LIVE_FILTERS), withOrder(r, "-beginAt"))));
        on("GET /liveMovies/onAir", r -> obj("liveMovies", where(all("liveMovies").filter(l -> "LIVE".equals(str(l, "status"))), r, LIVE_FILTERS)));
        on("GET /liveMovies/liveItems", r -> obj("items", itemsIn(r.q.get("itemCodes")).map(i -> {
            JsonObject it = item(i);
            return obj("itemCode", str(it, "code"), "name", str(it, "name"), "brandName", str(it, "brandName"), "images", it.get("images"), "comment", str(it, "comment"),
                    "currency", "JPY", "title", str(it, "title"), "skus", StreamSupport.stream(it.getAsJsonArray("skus").spliterator(), false).map(JsonElement::getAsJsonObject)
                            .map(c -> obj("colorCode", str(c, "color.code"), "colorName", str(c, "color.name"), "colorHexCode", str(c, "color.hex"), "images", it.get("images"),
                                    "sizes", StreamSupport.stream(c.getAsJsonArray("sizes").spliterator(), false).map(z -> copy(z.getAsJsonObject(), "sizeCode", str(z.getAsJsonObject(), "code"))))));
        })));
        on("GET /liveMovies/{lannoRiaId}", r -> find("liveMovies", "id", r.p("lannoRiaId")));
        on("GET /liveMovies/{lannoRiaId}/items", r -> obj("items", items(itemsIn(find("liveMovies", "id", r.p("lannoRiaId")).get("itemCodes")))));
        on("GET /lannoRiaContributors", r -> {
            List<JsonObject> c = all("liveMovies").flatMap(l -> StreamSupport.stream(l.getAsJsonArray("contributors").spliterator(), false).map(JsonElement::getAsJsonObject))
                    .distinct().collect(Collectors.toList());
            return obj("brands", c.stream().filter(x -> "BRAND".equals(str(x, "type"))), "staffs", c.stream().filter(x -> "STAFF".equals(str(x, "type"))));
        });
        on("GET /specialPage/{specialPageId}", r -> find("specialPages", "id", r.p("specialPageId")));
        // notices
        on("GET /notices", r -> {
            JsonObject o = page("notices", sort(where(all("notices"), r, "pushType", "readStatus"), withOrder(r, "-deliveryDate")), r);
            o.addProperty("forYouUnreadCount", all("notices").filter(n -> "0".equals(str(n, "readStatus")) && "1".equals(str(n, "pushType"))).count());
            o.addProperty("newsUnreadCount", all("notices").filter(n -> "0".equals(str(n, "readStatus")) && !"1".equals(str(n, "pushType"))).count());
            return o;
        });
        on("!POST /notices/read", r -> {
            Set<String> ids = vals(r.q.has("rids") ? r.q.get("rids") : r.q.get("rIds"));
            all("notices").filter(n -> ids.contains(str(n, "rId"))).forEach(n -> n.addProperty("readStatus", r.s("readStatus", "1")));
            return new JsonObject();
        });
        // items and search
        on("POST /items", BackendServer::searchItems);
        on("POST /itemsFromRetailSearch", BackendServer::searchItems);
        on("GET /superGenreItems", BackendServer::searchItems);
        on("GET /items/count", r -> {
            List<JsonObject> l = where(all("items").filter(BackendServer::inStock), r, ITEM_FILTERS);
            return obj("genres", l.stream().map(i -> str(i, "genreCode")).distinct().map(g -> counts(l.stream().filter(i -> g.equals(str(i, "genreCode"))).collect(Collectors.toList()), g, "categoryCode")));
        });
        on("GET /superGenreItems/count", r -> {
            List<JsonObject> l = where(all("items").filter(BackendServer::inStock), r, ITEM_FILTERS);
            return obj("superGenres", l.stream().map(i -> str(i, "superGenreCode")).distinct().map(s -> {
                List<JsonObject> in = l.stream().filter(i -> s.equals(str(i, "superGenreCode"))).collect(Collectors.toList());
                return copy(counts(in, s, "categoryCode"), "genres", in.stream().map(i -> str(i, "genreCode")).distinct()
                        .map(g -> counts(in.stream().filter(i -> g.equals(str(i, "genreCode"))).collect(Collectors.toList()), g, "categoryCode")));
            }));
        });
        on("GET /v2/items/prices", BackendServer::prices);
        on("POST /items/prices", BackendServer::prices);
        on("GET /v2/items/{itemCode}", r -> item(find("items", "code", r.p("itemCode"))));
        on("GET /items/{itemCode}/skus", r -> {
            JsonObject i = find("items", "code", r.p("itemCode"));
            return obj("itemCode", str(i, "code"), "isFurniture", i.get("isFurniture"), "pointUpSecretSaleDispNo", null, "discountSecretSaleDispNo", null,
                    "skus", where(skus(i), r, "colorCode", "sizeCode"));
        });
        // the catalog SKUs: one entry a colour (ItemsCatalogSkusSku), each with its sizes
        on("GET /items/{itemCode}/catalogSkus", r -> obj("skuList", StreamSupport.stream(find("items", "code", r.p("itemCode")).getAsJsonArray("skus").spliterator(), false)
                .map(JsonElement::getAsJsonObject).map(c -> obj("colorCode", str(c, "color.code"), "colorName", str(c, "color.name"), "colorImageUrl", str(c, "color.colorImageUrl.imageUrl"),
                        "size", StreamSupport.stream(c.getAsJsonArray("sizes").spliterator(), false).map(JsonElement::getAsJsonObject).map(z -> obj("sizeCode", str(z, "code"), "sizeName", str(z, "name")))))));
        on("GET /items/janCodes/{janCode}", r -> {
            JsonObject s = all("items").flatMap(BackendServer::skus).filter(x -> r.p("janCode").equals(str(x, "janCode"))).findFirst().orElseThrow(() -> notFound("JAN code " + r.p("janCode")));
            JsonObject i = find("items", "code", str(s, "itemCode"));
            return obj("itemCode", str(i, "code"), "itemName", str(i, "name"), "brandCode", str(i, "brandCode"), "imageUrl", str(i, "imageUrl"),
                    "colorCode", str(s, "colorCode"), "sizeCode", str(s, "sizeCode"), "isVisibleFavoriteButton", true);
        });
        on("GET /items/search/suggestions", r -> {
            String w = r.s("word", "").toLowerCase();
            List<String> words = Stream.concat(all("items").map(i -> str(i, "name")), all("brands").map(b -> str(b, "name")))
                    .filter(n -> n != null && !w.isEmpty() && n.toLowerCase().contains(w)).distinct().limit(10).collect(Collectors.toList());
            return obj("words", words, "suggestions", words.stream().map(n -> obj("word", n, "html", n.replaceAll("(?i)(" + Pattern.quote(w) + ")", "<b>$1</b>"))));
        });
        on("GET /items/popWords", r -> obj("words", db.get("popWords")));
        on("!POST /items/{itemCode}/{sku}/notification", r -> {
            find("items", "code", r.p("itemCode"));
            sku(r.p("sku"));
            favs(r, "restockNotifications").add(r.p("sku"));
            return new JsonObject();
        });
        on("POST /items/recommend", r -> page("results", similar(r.s("itemCode", String.valueOf(vals(r.q.get("itemCodes")).stream().findFirst().orElse(null))))
                .collect(Collectors.toList()), r));
        on("GET /items/recommendFromTeamLab/{itemCode}", r -> page("results", similar(r.p("itemCode")).collect(Collectors.toList()), r));
        H byImage = r -> {
            keep(r, "imageSearch");
            String url = r.s("imageUrl", "");
            List<JsonObject> l = items(all("items")).stream().sorted(Comparator.comparing(i -> url.equals(str(i, "imageUrl")) ? 0 : 1)).collect(Collectors.toList());
            return obj("items", l.stream().map(i -> obj("itemCode", str(i, "code"), "itemName", str(i, "name"), "brandName", str(i, "brandName"), "price", i.get("price"),
                    "discountRate", i.get("discountRate"), "imageUrl", str(i, "imageUrl"), "colorCode", str(i, "colorCode"), "categoryCode", str(i, "categoryCode"))),
                    "categories", l.stream().map(i -> str(i, "categoryCode")).distinct().flatMap(code -> masterList("categories").filter(c -> code.equals(str(c, "code")))));
        };
        on("POST /items/searchByImage", byImage);
        on("GET /items/searchByImageUrl", byImage);
        on("GET /bratavio/items/{itemCode}/availability", r -> obj("isSupported", "true".equals(str(find("items", "code", r.p("itemCode")), "isBratavioSupported"))));
        on("POST /bratavio/recommendSizes", r -> {
            JsonObject i = find("items", "code", r.s("itemCode"));
            List<JsonObject> l = skus(i).collect(Collectors.toList());
            return obj("itemCode", str(i, "code"), "recommendSizes", l.isEmpty() ? List.of() : List.of(l.get(l.size() / 2)));
        });
        on("GET /quickPick/items/{itemCode}/availability", r -> {
            List<JsonObject> l = skus(find("items", "code", r.p("itemCode"))).collect(Collectors.toList());
            boolean any = all("stores").anyMatch(s -> "true".equals(str(s, "isQuickPickAvailable")) && l.stream().anyMatch(k -> stock(str(k, "sku"), str(s, "code")) > 0));
            return obj("isAvailableQuickPick", any, "skus", l.stream().map(k -> obj("colorCode", str(k, "colorCode"), "isAvailableQuickPick", any && "true".equals(str(k, "isPossibleOrderItem")))));
        });
        // recommends
        on("GET /recommends/items", r -> recommend(r, "items", "Recommended items", items(all("items").filter(i -> !r.q.has("brandCode") || r.s("brandCode").equals(str(i, "brandCode"))))
                .stream().sorted(Comparator.comparingDouble(i -> -num(i, "viewCount"))).map(i -> copy(i, "colorCodes", i.get("colorChips"), "analyticsUrl", url() + "/web/analytics"))));
        on("GET /recommends/itemsFromViewedTag", r -> {
            List<JsonObject> l = items(where(all("items"), r, "genreCode", "tagId=tags.id").stream());
            JsonObject tag = tags(l.stream()).filter(t -> r.s("tagId") == null || r.s("tagId").equals(str(t, "id"))).findFirst().orElse(obj("id", "", "name", ""));
            return obj("title", "From the tags you viewed", "viewAllParams", obj("tagId", str(tag, "id"), "tagName", str(tag, "name"), "frameId", r.s("frameId", "")),
                    "items", l.stream().filter(i -> vals(at(i, "tags.id")).contains(str(tag, "id"))).map(i -> copy(i, "colorCodes", i.get("colorChips"), "analyticsUrl", url() + "/web/analytics")));
        });
        on("GET /recommends/tags", r -> recommend(r, "tags", "Tags", tags(where(all("items"), r, "genreCode").stream())
                .map(t -> copy(t, "tagId", str(t, "id"), "tagName", str(t, "name"), "genreCode", r.s("genreCode"), "images", all("items")
                        .filter(i -> vals(at(i, "tags.id")).contains(str(t, "id"))).map(i -> new JsonPrimitive(str(i, "imageUrl")))))));
        on("GET /recommends/stylings", r -> recommend(r, "stylings", "Recommended stylings", all("stylings").map(BackendServer::staffStyling).map(s -> copy(s, "stylingId", str(s, "id"),
                "analyticsUrl", url() + "/web/analytics", "brandCode", str(s, "labelCode")))));
        on("GET /recommends/staffs", r -> recommend(r, "staffs", "Recommended staff", all("staffs").map(s -> copy(s, "id", str(s, "staffId"), "staffName", str(s, "name"),
                "staffImageUrl", str(s, "imageUrl"), "stylingImageUrl", str(s, "imageUrl"), "analyticsUrl", url() + "/web/analytics", "brandCode", str(s, "labelCode")))));
        on("!GET /recommends/followStaffs", r -> recommend(r, "staffs", "Staff to follow", all("staffs").filter(s -> !vals(favs(r, "staffs")).contains(str(s, "staffId")))
                .map(s -> copy(s, "id", str(s, "staffId"), "staffName", str(s, "name"), "analyticsUrl", url() + "/web/analytics", "brandCode", str(s, "labelCode")))));
        H mix = r -> page("stylingsAndMoviesMix", sort(where(Stream.concat(all("stylings").map(BackendServer::staffStyling).map(s -> copy(s, "contentType", "STYLING",
                "thumbnailImageUrl", str(s, "resizedMainImages.imageMediumUrl"))), all("reviewMovies").map(m -> copy(m, "contentType", "REVIEW_MOVIE")))
                , r, "staffIds=staffId", "genreCode", "stylingCategoryId"), withOrder(r, "-releaseDate")), r);
        on("GET /recommends/stylingsAndReviewMoviesMix", mix);
        on("GET /staffs/stylingsAndReviewMoviesMix", mix);
        // staff, stylings, review movies
        String[] staffFilters = {"word~name,profile,shopName", "genderCode", "heightMin>=height", "heightMax<=height", "labelCode",
                "coreStoreCode", "genreCode", "ageRange", "storeCode=coreStoreCode", "isHallOfFame", "isStoreAccount", "bodyCharacteristicsCode=bodyCharacteristics"};
        on("GET /v2/staffs", r -> list("staffs", "staffs", r, staffFilters));
        on("!GET /account/favorites/staffs", r -> page("staffs", sort(where(favored(r, "staffs", "staffs", "staffId"), r, staffFilters), r), r));
        on("GET /v2/staffs/{staffId}", r -> copy(find("staffs", "staffId", r.p("staffId")), "id", r.p("staffId"), "storeName", str(find("staffs", "staffId", r.p("staffId")), "shopName"),
                "stylingCount", all("stylings").filter(s -> r.p("staffId").equals(str(s, "staffId"))).count(),
                "existingStylingCategoryIds", obj("stylings", all("stylings").filter(s -> r.p("staffId").equals(str(s, "staffId"))).map(s -> str(s, "stylingCategoryId")).distinct(),
                        "reviewMovies", all("reviewMovies").filter(s -> r.p("staffId").equals(str(s, "staffId"))).map(s -> str(s, "stylingCategoryId")).distinct())));
        on("GET /staffs/{staffId}/items", r -> {
            List<JsonObject> l = where(items(itemsIn(find("staffs", "staffId", r.p("staffId")).get("itemCodes"))).stream(), r, "categoryCode");
            return obj("items", l.stream().map(i -> {
                JsonObject k = skus(i).findFirst().orElse(new JsonObject());
                return obj("itemCode", str(i, "code"), "itemName", str(i, "name"), "brandName", str(i, "brandName"), "labelCode", str(i, "labelCode"),
                        "categoryCode", str(i, "categoryCode"), "imageUrl", str(i, "imageUrl"), "price", str(i, "price"), "discountRate", str(i, "discountRate"),
                        "sku", str(k, "sku"), "colorCode", str(k, "colorCode"), "colorName", str(k, "colorName"), "sizeCode", str(k, "sizeCode"), "sizeName", str(k, "sizeName"),
                        "stylingId", all("stylings").filter(s -> r.p("staffId").equals(str(s, "staffId")) && vals(s.get("itemCodes")).contains(str(i, "code")))
                                .map(s -> str(s, "id")).findFirst().orElse(""));
            }), "categories", masterList("categories").map(c -> obj("code", str(c, "code"), "name", str(c, "name"),
                    "itemCount", l.stream().filter(i -> str(c, "code").equals(str(i, "categoryCode"))).count())).filter(c -> num(c, "itemCount") > 0));
        });
        on("GET /staffs/{staffId}/followers/count", r -> obj("followersCount", num(find("staffs", "staffId", r.p("staffId")), "followersCount")
                + (db.has("account") && vals(db.getAsJsonObject("account").getAsJsonObject("favorites").get("staffs")).contains(r.p("staffId")) ? 1 : 0)));
        String[] stylingFilters = {"staffId", "genreCode", "labelCode", "itemCode=itemCodes", "stylingCategoryId", "heightMin>=height", "heightMax<=height",
                "tagId=tags", "tag=tags", "word~comment,tags", "coreStoreCode", "bodyShapeCode=bodyShape"};
        on("GET /v2/staffs/stylings", r -> copy(page("stylings", sort(where(all("stylings").map(BackendServer::staffStyling), r, stylingFilters), withOrder(r, "-releaseDate")), r),
                "searchSizes", new JsonArray(), "searchColors", new JsonArray()));
        on("GET /v2/staffs/stylings/{stylingId}", r -> staffStyling(find("stylings", "id", r.p("stylingId"))));
        on("GET /staffs/stylings/flywheel", r -> obj("stylings", where(all("stylings").map(BackendServer::staffStyling), r, stylingFilters)));
        on("GET /staffs/stylings/recommendFromTeamLab", r -> page("stylings", where(all("stylings").map(BackendServer::staffStyling), r, stylingFilters), r));
        on("GET /staffs/stylings/{stylingId}/salon", r -> {
            JsonObject s = find("stylings", "id", r.p("stylingId"));
            return obj("salon", s.get("salon"), "stylist", s.get("stylist"));
        });
        String[] movieFilters = {"staffId", "genreCode", "labelCode", "itemCode=itemCodes", "tagId=tags", "tag=tags", "heightMin>=height", "heightMax<=height",
                "stylingCategoryId", "movieId=id"};
        on("GET /staffs/reviewMovies", r -> page("movies", sort(where(all("reviewMovies"), r, movieFilters), withOrder(r, "-releaseDate")), r));
        on("GET /v2/staffs/reviewMovies", r -> page("movies", sort(where(all("reviewMovies").map(m -> copy(m, "items", staffStyling(m).get("items"))), r, movieFilters), withOrder(r, "-releaseDate")), r));
        on("GET /staffs/movies", r -> page("movies", sort(where(all("reviewMovies"), r, movieFilters), withOrder(r, "-releaseDate")), r));
        on("GET /staffs/reviewMovies/{movieId}", r -> {
            JsonObject m = find("reviewMovies", "id", r.p("movieId"));
            return copy(m, "items", staffStyling(m).get("items"));
        });
        on("GET /staffs/stylingSummaries", r -> list("stylingSummaries", "stylingSummaries", r, "staffId", "labelCode", "tagId=tags", "tag=tags", "genreCode"));
        on("GET /staffs/stylingSummaries/{daldaTecId}", r -> {
            JsonObject d = find("stylingSummaries", "id", r.p("daldaTecId"));
            return copy(d, "stylings", itemsOf(d.get("stylingIds")));
        });
        on("GET /v2/staffs/board", r -> obj("recentItemStylings", all("stylings").map(BackendServer::staffStyling).limit(6),
                "staffBoards", masterList("genres").filter(g -> r.s("genreCode") == null || r.s("genreCode").equals(str(g, "code"))).map(g -> {
                    String code = str(g, "code");
                    List<JsonObject> stylings = all("stylings").filter(s -> code.equals(str(s, "genreCode"))).toList();
                    return obj("genreCode", code, "recentStylings", stylings.stream().map(BackendServer::staffStyling),
                            "trendStylings", stylings.stream().flatMap(s -> StreamSupport.stream(s.getAsJsonArray("tags").spliterator(), false)).distinct()
                                    .map(t -> obj("trendTag", t, "stylings", stylings.stream().filter(s -> s.getAsJsonArray("tags").contains(t)).map(BackendServer::staffStyling))),
                            "mostPopularStaffs", all("staffs").filter(s -> code.equals(str(s, "genreCode"))),
                            "stylingSummaries", all("stylingSummaries"), "recentStaffReviewMovies", all("reviewMovies").filter(m -> code.equals(str(m, "genreCode"))));
                })));
        // favorites: POST adds, PUT removes, GET lists
        String[][] favorites = {{"items", "items", "itemCode", "code"}, {"brands", "brands", "brandCode", "code"}, {"staffs", "staffs", "staffIds", "staffId"},
                {"staffs/stylings", "stylings", "stylingId", "id"}, {"staffs/reviewMovies", "reviewMovies", "movieId", "id"},
                {"staffs/stylingSummaries", "stylingSummaries", "daldaTecId", "id"}, {"stores", "stores", "storeCode", "code"}};
        for (String[] f : favorites) {
            on("!POST /account/favorites/" + f[0], r -> fav(r, f[0], f[1], f[2], f[3], true));
            on("!PUT /account/favorites/" + f[0], r -> fav(r, f[0], f[1], f[2], f[3], false));
        }
        on("!GET /account/favorites/items", r -> page("results", favored(r, "items", "items", "code").flatMap(i -> favoriteItems(r, i)).collect(Collectors.toList()), r));
        on("!GET /account/favorites/staffs/stylings", r -> page("stylings", favored(r, "staffs/stylings", "stylings", "id").map(BackendServer::staffStyling).collect(Collectors.toList()), r));
        on("!GET /account/favorites/staffs/reviewMovies", r -> page("movies", favored(r, "staffs/reviewMovies", "reviewMovies", "id").collect(Collectors.toList()), r));
        on("!GET /account/favorites/staffs/stylingSummaries", r -> page("stylingSummaries", favored(r, "staffs/stylingSummaries", "stylingSummaries", "id").collect(Collectors.toList()), r));
        on("!GET /account/favorites/stores", r -> page("results", where(favored(r, "stores", "stores", "code"), r, "brandCode").stream().map(BackendServer::store).collect(Collectors.toList()), r));
        on("!GET /account/favorites/stores/stocks", r -> stocks(r, favored(r, "stores", "stores", "code")));
        on("!GET /account/favorites/tryon/stores", r -> tryonStores(r, favored(r, "stores", "stores", "code").collect(Collectors.toList())));
        // stores and stock
        on("POST /stores/area", r -> page("results", where(all("stores"), r, "areaCode", "prefectureCode", "brandCodes=brandCode").stream().map(BackendServer::store).collect(Collectors.toList()), r));
        on("POST /stores/location", r -> obj("results", near(r, where(all("stores"), r, "brandCodes=brandCode").stream()).stream().map(BackendServer::store), "count", near(r, where(all("stores"), r, "brandCodes=brandCode").stream()).size()));
        on("GET /stores/stocks/area", r -> stocks(r, where(all("stores"), r, "areaCode", "prefectureCode").stream()));
        on("GET /stores/stocks/location", r -> stocks(r, near(r, all("stores")).stream()));
        on("GET /stores/{storeCode}", r -> {
            JsonObject s = store(find("stores", "true".equals(r.s("isCoreStoreCode")) ? "coreStoreCode" : "code", r.p("storeCode")));
            Req q = new Req();
            q.q.addProperty("latitude", num(s, "latitude"));
            q.q.addProperty("longitude", num(s, "longitude"));
            return copy(s, "nearStores", near(q, all("stores").filter(o -> !str(s, "code").equals(str(o, "code")))).stream().map(BackendServer::store));
        });
        // cart
        on("!POST /cart", r -> {
            JsonObject s = sku(r.s("sku"));
            int qty = Integer.parseInt(r.s("quantity", "1"));
            if (!"true".equals(r.s("reserve")) && stock(r.s("sku"), r.s("storeCode")) < qty) throw new Err(400, "400004", "This item is out of stock.");
            favs(r, "cart").add(obj("sku", r.s("sku"), "itemCode", str(s, "itemCode"), "quantity", qty, "storeCode", r.s("storeCode"), "stylingCode", r.s("stylingCode")));
            return obj("itemCount", cartCount(r), "redirectUrl", url() + "/web/cart");
        });
        on("GET /cart/items", r -> obj("itemCount", r.me == null ? 0 : cartCount(r))); // a guest's cart is empty
        // reviews, questions, answers
        on("GET /reviews/items/{itemCode}", r -> {
            find("items", "code", r.p("itemCode"));
            return reviews(r, all("reviews").filter(v -> r.p("itemCode").equals(str(v, "item.itemCode"))));
        });
        on("GET /reviews/users/{gaMemberNo}", r -> reviews(r, all("reviews").filter(v -> r.p("gaMemberNo").equals(str(v, "gaMemberNo")))));
        on("!GET /reviews/items/{itemCode}/check/posted", r -> {
            if (all("reviews").anyMatch(v -> r.p("itemCode").equals(str(v, "item.itemCode")) && str(r.me, "gaMemberNo").equals(str(v, "gaMemberNo"))))
                throw new Err(409, "409000", "You have already reviewed this item.");
            return new JsonObject();
        });
        on("!POST /reviews/items/{itemCode}", r -> {
            JsonObject i = item(find("items", "code", r.p("itemCode")));
            JsonObject s = skus(i).filter(k -> String.valueOf(r.s("colorCode")).equals(str(k, "colorCode")) && String.valueOf(r.s("sizeCode")).equals(str(k, "sizeCode")))
                    .findFirst().orElse(new JsonObject());
            A("reviews").add(review(r, obj("reviewId", nextId("reviews", "reviewId"), "createdAt", now(), "totalUsefulCount", 0, "gaMemberNo", str(r.me, "gaMemberNo"),
                    "item", obj("itemCode", str(i, "code"), "name", str(i, "name"), "labelCode", str(i, "labelCode"), "labelName", str(i, "labelName"),
                            "imageLink", str(i, "imageUrl"), "additionalImageLink", str(i, "imageUrl"), "colorName", str(s, "colorName"), "sizeName", str(s, "sizeName"), "url", null))));
            return obj("text", "Thank you for your review.", "message", "Thank you for your review.");
        });
        on("!PUT /reviews/items/{itemCode}", r -> {
            JsonObject v = find("reviews", "reviewId", r.s("reviewId"));
            if (!str(r.me, "gaMemberNo").equals(str(v, "gaMemberNo"))) throw notFound("review " + r.s("reviewId"));
            A("reviews").remove(v);
            return obj("text", "Your review was deleted.", "message", "Your review was deleted.");
        });
        on("GET /questions/items/{itemCode}", r -> {
            JsonObject i = item(find("items", "code", r.p("itemCode")));
            return copy(page("questions", sort(where(all("questions").filter(q -> r.p("itemCode").equals(str(q, "itemCode"))).map(BackendServer::question), r,
                    "categoryCode=category.code"), withOrder(r, "-createdAt")), r), "item", obj("itemCode", str(i, "code"), "itemName", str(i, "name"),
                    "itemImageUrl", str(i, "imageUrl"), "labelCode", str(i, "labelCode")));
        });
        on("GET /questions/users/{gaMemberNo}", r -> page("questions", sort(all("questions").filter(q -> member(r).equals(str(q, "questioner.gaMemberNo")))
                .map(BackendServer::question).collect(Collectors.toList()), withOrder(r, "-createdAt")), r));
        on("!POST /questions/items/{itemCode}", r -> {
            find("items", "code", r.p("itemCode"));
            A("questions").add(obj("questionId", nextId("questions", "questionId"), "itemCode", r.p("itemCode"), "createdAt", now(), "text", r.s("text"),
                    "totalUsefulCount", 0, "answers", new JsonArray(), "category", obj("code", r.s("categoryCode"), "name", r.s("categoryName")),
                    "questioner", person(r)));
            return obj("text", "Your question was posted.", "message", "Your question was posted.");
        });
        on("GET /answers/questions/{questionId}", r -> page("answers", sort(where(answers().filter(a -> r.p("questionId").equals(str(a, "question.questionId"))),
                r, "isOfficial=respondent.isOfficial"), withOrder(r, "-createdAt")), r));
        on("GET /answers/users/{gaMemberNo}", r -> page("answers", sort(answers().filter(a -> member(r).equals(str(a, "respondent.gaMemberNo")))
                .collect(Collectors.toList()), withOrder(r, "-createdAt")), r));
        on("GET /answers/users/{gaMemberNo}/usefulness", r -> obj("count", answers().filter(a -> member(r).equals(str(a, "respondent.gaMemberNo")))
                .mapToLong(a -> (long) num(a, "usefulCount")).sum()));
        on("!POST /answers", r -> {
            JsonObject q = find("questions", "questionId", r.s("questionId"));
            long next = answers().mapToLong(a -> (long) num(a, "answerId")).max().orElse(0) + 1;
            q.getAsJsonArray("answers").add(obj("answerId", next, "createdAt", now(), "text", r.s("text"), "usefulCount", 0, "isUseful", null,
                    "images", uploaded(r), "respondent", copy(person(r), "isOfficial", false, "staffType", null)));
            return obj("text", "Your answer was posted.", "message", "Your answer was posted.");
        });
        on("POST /answers/{answerId}/feedback", r -> {
            JsonObject a = all("questions").flatMap(q -> StreamSupport.stream(q.getAsJsonArray("answers").spliterator(), false).map(JsonElement::getAsJsonObject))
                    .filter(x -> r.p("answerId").equals(str(x, "answerId"))).findFirst().orElseThrow(() -> notFound("answer " + r.p("answerId")));
            if ("true".equals(r.s("isUseful"))) a.addProperty("usefulCount", num(a, "usefulCount") + 1);
            a.addProperty("isUseful", "true".equals(r.s("isUseful")));
            return new JsonObject();
        });
        // try-on
        on("GET /tryon/availability", r -> obj("isTryonServiceAvailable", db.getAsJsonObject("config").get("isTryonServiceAvailable"),
                "isBackorderServiceAvailable", db.getAsJsonObject("config").get("isBackorderServiceAvailable")));
        on("GET /tryon/items/{itemCode}/availability", r -> obj("isAvailable", "true".equals(str(find("items", "code", r.p("itemCode")), "isTryonAvailable"))));
        on("GET /tryon/stores", r -> tryonStores(r, all("stores").collect(Collectors.toList())));
        on("GET /tryon/stores/area", r -> tryonStores(r, where(all("stores"), r, "areaCode", "prefectureCode")));
        on("GET /tryon/stores/location", r -> tryonStores(r, near(r, all("stores"))));
        on("GET /tryon/stores/{coreStoreCode}/dates", r -> {
            JsonObject s = find("stores", "coreStoreCode", r.p("coreStoreCode"));
            if (r.s("itemCode") != null && "NONE".equals(str(stocks(r, Stream.of(s)), "storeStocks.0.stockStatus")))
                throw new Err(404, "404010", "This item can't be tried on at this store.");
            return obj("dates", Stream.iterate(LocalDate.now().plusDays(1), d -> d.plusDays(1)).limit(14).map(d -> d.format(DateTimeFormatter.BASIC_ISO_DATE))
                    .filter(d -> all("tryons").noneMatch(t -> String.valueOf(str(t, "tryonDate")).replace("-", "").startsWith(d) && r.p("coreStoreCode").equals(str(t, "tryonStoreCode"))
                            && !"false".equals(str(t, "isCancelable")))).map(d -> obj("date", d)));
        });
        on("!GET /tryon/histories", r -> page("tryons", sort(where(all("tryons").filter(t -> str(r.me, "memberNo").equals(str(t, "memberNo"))), r, "isBackorder"),
                withOrder(r, "-applicationDate")), r));
        on("!POST /tryon", r -> {
            JsonObject i = item(find("items", "code", r.s("itemCode")));
            JsonObject s = find("stores", "coreStoreCode", r.s("coreStoreCode"));
            A("tryons").add(obj("reservationSlipNo", String.format("T%08d", nextId("tryons", "no")), "no", nextId("tryons", "no"), "memberNo", str(r.me, "memberNo"),
                    "itemCode", str(i, "code"), "itemName", str(i, "name"), "itemImageUrl", str(i, "imageUrl"), "labelCode", str(i, "labelCode"),
                    "colorCode", r.s("colorCode"), "colorName", r.s("colorName"), "sizeCode", r.s("sizeCode"), "sizeName", r.s("sizeName"),
                    "tryonStoreCode", str(s, "coreStoreCode"), "tryonStoreName", str(s, "name"), "orderedStoreName", str(s, "name"),
                    "tryonDate", apiTime(LocalDate.parse(r.s("visitPlanDate"), DateTimeFormatter.BASIC_ISO_DATE).atStartOfDay()), "applicationDate", apiTime(LocalDateTime.now()), "statusCode", "01", "statusMessage", "Applied", "isCancelable", true, "isBackorder", false));
            return obj("text", "Your try-on was booked.", "message", "Your try-on was booked.");
        });
        on("!PUT /tryon", r -> {
            JsonObject t = find("tryons", "reservationSlipNo", r.s("reservationSlipNo"));
            if (!"true".equals(str(t, "isCancelable"))) throw new Err(400, "400006", "This try-on can no longer be cancelled.");
            t.addProperty("statusCode", "09");
            t.addProperty("statusMessage", "Cancelled");
            t.addProperty("isCancelable", false);
            return obj("text", "Your try-on was cancelled.", "message", "Your try-on was cancelled.");
        });
        // the other services: analytics and beacons are kept, web pages answer plainly
        on("GET /common/collections", r -> { keep(r, "information"); return "ok"; });
        on("GET /beacon.gif", r -> { keep(r, "beacon"); return GIF; });
        on("GET /logdelete.gif", r -> { keep(r, "logdelete"); return GIF; });
        for (String m : List.of("GET", "POST")) {
            on(m + " /dmp/", r -> { keep(r, "dmp"); return GIF; });
            on(m + " /syte/", r -> { keep(r, "syte"); return new JsonObject(); });
            on(m + " /web/", r -> { keep(r, "web"); return "<html><body><h1>" + r.path.substring(5).replaceAll("[<>&]", "") + "</h1></body></html>"; });
        }
        on("GET /_kept", r -> kept);
    }

    /** the request, with a default order when it names none */
    static Req withOrder(Req r, String dflt) {
        if (r.s("orderBy") == null && r.s("sort") == null) r.q.addProperty("orderBy", dflt);
        return r;
    }

    static JsonObject brandDetail(Req r, JsonObject b) {
        String code = str(b, "code");
        List<JsonObject> mine = all("items").filter(i -> code.equals(str(i, "brandCode")) || code.equals(str(i, "subBrandCode"))).collect(Collectors.toList());
        return obj("subBanner", all("topics").filter(t -> code.equals(str(t, "brandCode"))).findFirst().orElse(null), "genres",
                mine.stream().map(i -> str(i, "genreCode")).distinct().map(g -> {
                    JsonObject d = genreDetail(masterList("genres").filter(x -> g.equals(str(x, "code"))).findFirst().orElse(obj("code", g, "name", g)), mine.stream());
                    List<JsonObject> ranked = items(mine.stream().filter(i -> g.equals(str(i, "genreCode")))).stream().sorted(Comparator.comparingDouble(i -> -num(i, "viewCount"))).collect(Collectors.toList());
                    for (int i = 0; i < ranked.size(); i++) ranked.get(i).addProperty("rankingNo", i + 1);
                    return copy(d, "rankingItems", ranked, "smallBanners", new JsonArray(), "recommendedBrands", all("brands").filter(x -> !code.equals(str(x, "code")))
                                    .map(x -> obj("code", str(x, "code"), "brandImageUrl", str(x, "brandImageUrl"), "brandLogoImageUrl", str(x, "brandLogoImageList"))),
                            "recentStaffStylings", all("stylings").filter(s -> code.equals(str(s, "labelCode"))).map(BackendServer::staffStyling),
                            "recentItemStylings", new JsonArray(), "reviewMovies", all("reviewMovies").filter(m -> code.equals(str(m, "labelCode"))),
                            "mostPopularStaffs", all("staffs").filter(s -> code.equals(str(s, "labelCode"))),
                            "subBrand", obj("subBrands", all("subBrands").filter(s -> code.equals(str(s, "brandCode"))).map(s -> obj("subBrandName", str(s, "name"),
                                    "imageUrl", str(s, "leftAlignImageUrl"), "transitionUrl", "subBrand?brandCode=" + code + "&subBrandCode=" + str(s, "code"))), "moreSubBrands", null));
                }));
    }

    /** an item as the favourites list shows it (FavoriteItem), once for each favourite SKU of it: its colours, each with its sizes */
    static Stream<JsonObject> favoriteItems(Req r, JsonObject o) {
        JsonObject i = item(o);
        Set<String> skus = vals(at(r.me, "favorites.itemSkus." + str(o, "code")));
        return (skus.isEmpty() ? Stream.of((String) null) : skus.stream()).map(k -> copy(i, "favoriteSku", k, "defaultSku", str(i, "skus.0.sizes.0.sku"), "skus", StreamSupport.stream(i.getAsJsonArray("skus").spliterator(), false)
                .map(JsonElement::getAsJsonObject).map(c -> obj("code", str(c, "color.code"), "name", str(c, "color.name"), "imageUrl", str(i, "imageUrl"),
                        "sizes", StreamSupport.stream(c.getAsJsonArray("sizes").spliterator(), false).map(z -> copy(z.getAsJsonObject(), "discountRate", i.get("discountRate")))))));
    }

    /** an order (OrderV2) with each SKU's item, colour and size, and whether the member may still review it */
    static JsonObject order(Req r, JsonObject o) {
        return copy(o, "skus", StreamSupport.stream(o.getAsJsonArray("skus").spliterator(), false).map(x -> {
            JsonObject k = sku(str(x.getAsJsonObject(), "sku")), i = item(find("items", "code", str(k, "itemCode")));
            return copy(x.getAsJsonObject(), "itemCode", str(i, "code"), "itemName", str(i, "name"), "imageUrl", str(i, "imageUrl"), "brandCode", str(i, "brandCode"),
                    "categoryCode", str(i, "categoryCode"), "color", obj("code", str(k, "colorCode"), "name", str(k, "colorName"), "thumbnailUrl", str(i, "imageUrl"),
                            "price", i.get("price"), "salePrice", k.get("price"), "sizes", new JsonArray(),
                            "modelText", str(k, "colorName") + " (" + str(k, "colorCode") + ")", "modelTextWithoutColorName", str(k, "colorCode"), "colorImageUrl", obj("imageUrl", str(i, "imageUrl"),
                            "imageLargeUrl", str(i, "imageUrl"), "imageSmallUrl", str(i, "imageUrl"), "thumbnailUrl", str(i, "imageUrl"))),
                    "size", obj("code", str(k, "sizeCode"), "name", str(k, "sizeName")), "isPossibleAnswer", true, "answerAttentionIconText", null,
                    "isPossibleReview", all("reviews").noneMatch(v -> str(i, "code").equals(str(v, "item.itemCode")) && str(r.me, "gaMemberNo").equals(str(v, "gaMemberNo"))),
                    "reviewAttentionIconText", null);
        }));
    }

    static JsonObject prices(Req r) {
        return obj("results", itemsIn(r.q.get("itemCodes")).map(i -> obj("itemCode", str(i, "code"), "price", num(i, "price"), "discountRate", num(i, "discountRate"))),
                "count", itemsIn(r.q.get("itemCodes")).count());
    }

    static Stream<JsonObject> itemsOf(JsonElement stylingIds) {
        Set<String> ids = vals(stylingIds);
        return all("stylings").filter(s -> ids.contains(str(s, "id"))).map(BackendServer::staffStyling);
    }

    static long cartCount(Req r) {
        return StreamSupport.stream(favs(r, "cart").spliterator(), false).mapToLong(c -> (long) num(c.getAsJsonObject(), "quantity")).sum();
    }

    static JsonObject person(Req r) {
        return obj("id", num(r.me, "memberNo"), "gaMemberNo", str(r.me, "gaMemberNo"), "name", r.s("nickname", str(r.me, "nickname")),
                "avatarImageUrl", r.s("avatarImageUrl", str(r.me, "avatarImageUrl")), "ageRange", r.s("ageRange"), "gender", r.s("gender"),
                "weightRange", range("qaWeights", r.s("weightRange")), "height", r.s("height"));
    }

    /** a row's age or weight range is answered by its name: a form that sends the master's id gets the name of that entry */
    static String range(String master, String v) {
        return masterList(master).filter(m -> str(m, "id").equals(v)).map(m -> str(m, "name")).findFirst().orElse(v);
    }

    /** the images of a post (AnswerImage: image data and its MIME type), each kept under a URL of its own, as QaImage */
    static JsonArray uploaded(Req r) {
        JsonArray out = new JsonArray();
        if (r.q.has("images")) for (JsonElement e : r.q.getAsJsonArray("images")) {
            String u = str(e.getAsJsonObject(), "imageURL") != null ? str(e.getAsJsonObject(), "imageURL")
                    : url() + "/web/img/upload-" + Integer.toHexString(String.valueOf(str(e.getAsJsonObject(), "image")).hashCode()) + ".jpg";
            out.add(obj("id", out.size() + 1, "imageURL", u, "thumbnailImageURL", u, "smallImageURL", u, "middleImageURL", u, "largeImageURL", u));
        }
        return out;
    }

    /** writes the fields of a review request into the review */
    static JsonObject review(Req r, JsonObject v) {
        for (String f : List.of("starCount", "comment", "fitCode", "reviewCategoryCodes", "reviewType", "orderNo"))
            if (r.q.has(f)) v.add(f, r.q.get(f));
        if (uploaded(r).size() > 0) v.addProperty("imageUrl", str(uploaded(r).get(0).getAsJsonObject(), "imageURL"));
        v.add("reviewer", copy(person(r), "footSizeCode", r.s("footSizeCode"), "ageRange", range("qaAges", r.s("ageRangeCode")), "gender", r.s("genderCode"),
                "weightRange", range("qaWeights", r.s("weightRangeCode")), "ageRangeCode", r.s("ageRangeCode"), "weightRangeCode", r.s("weightRangeCode")));
        return v;
    }
}
