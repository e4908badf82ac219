/* Server replacement (not the app's real server): a small HTTP server for the paths the app calls under /api/front/...,
 * on the JDK's com.sun.net.httpserver, with in-memory state (Store) seeded from seed.json.
 * Envelope {"code":200,"message":"...","msg":"...","data":...}; success <=> code 200; the login token travels in the
 * request header "token". Tests start it in-process and read state the app can't show through the small API below. */
package com.control.interest.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final AccountApi account;
    private final ShopApi shop;
    private final TaskApi tasks;

    /** A request handler: returns the envelope's data or throws ApiError. */
    interface Handler { Object handle(Req r) throws Exception; }

    private record Route(boolean auth, Handler h) { }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        store = new Store("http://localhost:" + http.getAddress().getPort() + "/");
        account = new AccountApi(store);
        shop = new ShopApi(store);
        tasks = new TaskApi(store);
        account.routes(this);
        shop.routes(this);
        tasks.routes(this);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on the loopback name; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stub server on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return store.baseUrl; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    // ---------------------------------------------------------------- API for tests

    /** The last SMS code sent to a phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            Store.Sms s = store.sms.get(phone);
            return s == null ? null : s.code;
        }
    }

    /** The answer of an image captcha issued under a key, or null once used or unknown. */
    public String captchaAnswer(String key) {
        synchronized (store) { return store.captchas.get(key); }
    }

    /** The answer of the image captcha issued last and not yet used, or null (what a person reads off the image). */
    public String lastCaptchaAnswer() {
        synchronized (store) {
            String last = null;
            for (String a : store.captchas.values()) last = a;
            return last;
        }
    }

    /** A user as getUserInfo shows it, plus id, inviterPhone, password, transactionPassword and the crystal and coupon
     *  balances (fruitAssets is already there); null if unknown. */
    public JsonObject user(String phone) {
        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            if (u == null) return null;
            JsonObject j = Store.GSON.toJsonTree(account.userInfo(u)).getAsJsonObject();
            j.addProperty("id", u.id);
            Store.User inviter = store.users.get(u.inviterId);
            j.addProperty("inviterPhone", inviter == null ? "" : inviter.phone);
            j.addProperty("password", u.password);
            j.addProperty("transactionPassword", u.transactionPassword);
            j.addProperty("crystalAssets", Store.money(u.crystal));
            j.addProperty("crystalCouponsAssets", Store.money(u.coupons));
            return j;
        }
    }

    /**
     * A user's records as the app's lists show them, newest first. kind: "addresses", "orders", "assets" (every ledger
     * line), "telOrders", "dispatchOrders", "tasks" (held tasks), "team" (direct invitees), "trades" (Alipay payments).
     */
    public JsonArray list(String phone, String kind) {
        synchronized (store) {
            Store.User u = store.userByPhone(phone);
            if (u == null) return new JsonArray();
            List<?> items = switch (kind) {
                case "addresses" -> shop.addresses(u);
                case "orders" -> shop.orders(u, o -> true);
                case "assets" -> TaskApi.ledger(store, u, r -> true);
                case "telOrders" -> shop.telOrders(u);
                case "dispatchOrders" -> tasks.dispatchOrders(u, 0);
                case "tasks" -> tasks.held(u, null);
                case "team" -> tasks.members(u, store.direct(u));
                case "trades" -> Store.filter(store.trades.values(), t -> t.uid == u.id).stream()
                        .map(t -> Store.o("outTradeNo", t.outTradeNo, "kind", t.kind, "ref", t.ref,
                                "amount", Store.money(t.amount), "paid", t.paid)).toList();
                default -> throw new IllegalArgumentException("unknown kind " + kind);
            };
            return Store.GSON.toJsonTree(items).getAsJsonArray();
        }
    }

    /** Alipay's notice that a trade (a shop order number or a face-fee trade) was paid; false if unknown or paid. */
    public boolean confirmAlipay(String outTradeNo) {
        synchronized (store) { return shop.tradePaid(outTradeNo); }
    }

    /** The face-verification service's notice that a certifyId passed: the user becomes authenticated. */
    public boolean confirmFaceVerify(String certifyId) {
        synchronized (store) { return account.facePassed(certifyId); }
    }

    /** The merchant ships a paid shop order, or the carrier ships a SIM-card (dispatch) order. */
    public boolean shipOrder(String orderNo) {
        synchronized (store) { return shop.ship(orderNo) || tasks.ship(orderNo); }
    }

    /** The carrier's review of a dispatch order: passed (3, reward claimable) or refused (2). */
    public boolean reviewDispatchOrder(String orderId, boolean pass) {
        synchronized (store) { return tasks.review(orderId, pass); }
    }

    /** A fresh login token for a registered user, as a login answers it (tests that start logged in). */
    public String login(String phone) {
        synchronized (store) { return store.login(store.userByPhone(phone)); }
    }

    /** Publishes an app version, as the server's admin would: the version check answers it until reset. */
    public void publishVersion(String newVersion, boolean forceUpdate) {
        synchronized (store) {
            JsonObject v = store.seed.getAsJsonObject("version");
            v.addProperty("newVersion", newVersion);
            v.addProperty("forceUpdate", forceUpdate);
            v.addProperty("packageAddress", "download/app-" + newVersion + ".apk");
        }
    }

    /** Switches the home page's popup notice on or off, as the server's admin would (until reset). */
    public void enablePopup(boolean on) {
        synchronized (store) { store.seed.getAsJsonObject("popup").addProperty("enabled", on); }
    }

    /** Drops every change and reloads seed.json (tokens are dropped too). */
    public void reset() {
        synchronized (store) { store.load(); }
    }

    // ---------------------------------------------------------------- routing

    void get(String path, boolean auth, Handler h) { routes.put("GET " + path, new Route(auth, h)); }

    void post(String path, boolean auth, Handler h) { routes.put("POST " + path, new Route(auth, h)); }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) api(ex, path);
            else if (path.equals("/pay/alipayNotify")) alipayNotify(ex);
            else files(ex, path);
        } catch (Exception e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        String method = ex.getRequestMethod();
        Route route = routes.get(method + " " + path);
        String tail = "";
        if (route == null) {
            int cut = path.lastIndexOf('/');
            route = routes.get(method + " " + path.substring(0, cut + 1) + "*");
            tail = path.substring(cut + 1);
        }
        Object data;
        int code = 200;
        String message = "操作成功";
        try {
            if (route == null)
                throw new ApiError(routes.keySet().stream().anyMatch(k -> k.endsWith(" " + path)) ? 405 : 404,
                        "接口不存在：" + method + " " + path);
            Req r = Req.parse(ex, tail);
            synchronized (store) {
                Integer uid = r.token.isEmpty() ? null : store.tokens.get(r.token);
                r.user = uid == null ? null : store.users.get(uid);
                if (route.auth && r.user == null)
                    throw new ApiError(401, r.token.isEmpty() ? "请先登录" : "登录已过期，请重新登录");
                data = route.h.handle(r);
            }
            if (data == null) data = Map.of();
        } catch (ApiError e) {
            code = e.code;
            message = e.getMessage();
            data = Map.of();
        } catch (Exception e) {
            code = 500;
            message = "服务器错误：" + e;
            data = Map.of();
        }
        Map<String, Object> env = Store.o("code", code, "message", message, "msg", message, "data", data);
        send(ex, 200, "application/json; charset=utf-8", Store.GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    /** Alipay's asynchronous notice (the order string's notify_url): form out_trade_no, trade_status. */
    private void alipayNotify(HttpExchange ex) throws IOException {
        Req r = Req.parse(ex, "");
        String status = r.s("trade_status");
        boolean ok;
        synchronized (store) {
            ok = (status.equals("TRADE_SUCCESS") || status.equals("TRADE_FINISHED")) && shop.tradePaid(r.s("out_trade_no"));
        }
        send(ex, 200, "text/plain; charset=utf-8", (ok ? "success" : "failure").getBytes(StandardCharsets.UTF_8));
    }

    /** Images of the catalogue, uploaded files and invitation pages. */
    private void files(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            send(ex, 200, "image/png", Images.placeholder(path.substring(5, path.length() - 4)));
            return;
        }
        String pkg;
        synchronized (store) { pkg = "/" + Store.str(store.seed.getAsJsonObject("version"), "packageAddress"); }
        if (path.equals(pkg)) {
            send(ex, 200, "application/vnd.android.package-archive", ShopApi.appPackage(pkg));
            return;
        }
        if (path.startsWith("/uploads/")) {
            Store.Upload u;
            synchronized (store) { u = store.uploads.get(path.substring(9)); }
            if (u != null) {
                send(ex, 200, u.type, u.bytes);
                return;
            }
        }
        if (path.startsWith("/invite/")) {
            Store.User u;
            synchronized (store) { u = store.userByCode(path.substring(8)); }
            if (u != null) {
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>邀请注册</title></head><body>"
                        + "<h3>" + u.nickName + " 邀请您注册</h3><p>邀请码：<b>" + u.invitationCode + "</b></p>"
                        + "<p>下载App，使用手机号验证码登录后填写邀请码完成注册。</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /** Paging as the app reads it: {page,limit,total,totalPage,list}; without a limit the whole list is one page. */
    static Map<String, Object> page(List<?> all, Req r) {
        int limit = Math.max(1, r.i("limit", Math.max(10, all.size())));
        int page = Math.max(1, r.i("page", 1));
        int from = Math.min(all.size(), (page - 1) * limit);
        return Store.o("page", page, "limit", limit, "total", all.size(), "totalPage", (all.size() + limit - 1) / limit,
                "list", all.subList(from, Math.min(all.size(), from + limit)));
    }

    // ---------------------------------------------------------------- request and errors

    /** An error answered in the envelope with its code; the message is what the app toasts. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }

        static ApiError bad(String message) { return new ApiError(400, message); }
    }

    /** A request with its parameters merged from the query string, a form, a JSON body or a multipart body. */
    static final class Req {
        final JsonObject p = new JsonObject();
        final Map<String, Part> files = new HashMap<>();
        String tail, token;
        Store.User user;

        record Part(String fileName, String type, byte[] bytes) { }

        String s(String k) { return Store.str(p, k).trim(); }

        String need(String k, String message) {
            String v = s(k);
            if (v.isEmpty()) throw ApiError.bad(message);
            return v;
        }

        int i(String k, int def) {
            String v = s(k);
            try {
                return v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw ApiError.bad("参数" + k + "格式错误");
            }
        }

        JsonObject obj(String k) {
            JsonElement e = p.get(k);
            if (e != null && e.isJsonPrimitive() && e.getAsString().trim().startsWith("{"))
                e = JsonParser.parseString(e.getAsString());
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        static Req parse(HttpExchange ex, String tail) throws IOException {
            Req r = new Req();
            r.tail = URLDecoder.decode(tail, StandardCharsets.UTF_8);
            String t = ex.getRequestHeaders().getFirst("token");
            r.token = t == null ? "" : t.trim();
            form(r, ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.startsWith("multipart/")) multipart(r, body, ex.getRequestHeaders().getFirst("Content-Type"));
            else if (type.contains("json") || text.startsWith("{")) {
                if (!text.isEmpty()) {
                    JsonElement j;
                    try {
                        j = JsonParser.parseString(text);
                    } catch (RuntimeException e) {
                        throw ApiError.bad("请求体不是合法的JSON");
                    }
                    if (j.isJsonObject()) j.getAsJsonObject().entrySet().forEach(e -> r.p.add(e.getKey(), e.getValue()));
                }
            } else form(r, text);
            return r;
        }

        private static void form(Req r, String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                r.p.addProperty(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        private static void multipart(Req r, byte[] body, String contentType) {
            String boundary = null;
            for (String s : contentType.split(";")) {
                s = s.trim();
                if (s.toLowerCase().startsWith("boundary=")) boundary = s.substring(9).replace("\"", "");
            }
            if (boundary == null) throw ApiError.bad("multipart 缺少 boundary");
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, delim, 0);
            while (at >= 0) {
                int start = at + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, start);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int end = next - 2 >= headEnd + 4 ? next - 2 : headEnd + 4;
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, end);
                String name = attr(head, "name"), file = attr(head, "filename"), ptype = "application/octet-stream";
                for (String line : head.split("\r\n"))
                    if (line.toLowerCase().startsWith("content-type:")) ptype = line.substring(13).trim();
                if (name != null) {
                    if (file != null) r.files.put(name, new Part(file, ptype, content));
                    else r.p.addProperty(name, new String(content, StandardCharsets.UTF_8));
                }
                at = next;
            }
        }

        private static String attr(String head, String key) {
            int i = head.indexOf(" " + key + "=\"");
            if (i < 0) i = head.indexOf(";" + key + "=\"");
            if (i < 0) return null;
            int s = i + key.length() + 3;
            return head.substring(s, head.indexOf('"', s));
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }
    }
}
