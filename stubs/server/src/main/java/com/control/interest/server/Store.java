/* Server replacement (not the app's real server): the in-memory state of StubServer, seeded from seed.json. */
package com.control.interest.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Asset kinds of the ledger (assetsType). */
    static final int CRYSTAL = 1, FRUIT = 2, COUPON = 3;

    final SecureRandom rnd = new SecureRandom();
    /** Key that signs the Alipay order strings this server hands out. */
    final byte[] signKey = rnd.generateSeed(32);
    final String baseUrl;
    JsonObject seed, settings;
    int seq;

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> registerTokens = new HashMap<>();
    final Map<String, String> captchas = new LinkedHashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final List<Address> addresses = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Rec> records = new ArrayList<>();
    final List<Holding> holdings = new ArrayList<>();
    final List<TelOrder> telOrders = new ArrayList<>();
    final List<DispatchOrder> dispatchOrders = new ArrayList<>();
    final Map<String, Num> numbers = new LinkedHashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, Trade> trades = new LinkedHashMap<>();
    final Map<String, FaceCert> certs = new HashMap<>();

    static final class User {
        int id, inviterId, faceTimes;
        String phone, password, nickName = "", headimgUrl = "", wechatNumber = "", invitationCode,
                transactionPassword = "", realName = "", idCard = "";
        boolean isAuth, cityAgent, gameTalent, shoppingTalent, facePaid;
        LocalDateTime vipUntil, createTime;
        BigDecimal crystal = BigDecimal.ZERO, coupons = BigDecimal.ZERO, fruit = BigDecimal.ZERO;
    }

    static final class Product {
        int id, cid, page, vip, ficti, sales;
        String storeName, image, content, unitName, shopName, shopImg;
        List<String> slider = new ArrayList<>(), tags = new ArrayList<>(), attrNames = new ArrayList<>();
        List<List<String>> attrValues = new ArrayList<>();
        BigDecimal price, otPrice, coupons, crystalPrice, fruitPrice;
        final Map<String, Sku> skus = new LinkedHashMap<>();

        int stock() { return skus.values().stream().mapToInt(s -> s.stock).sum(); }
    }

    static final class Sku {
        int id, stock;
        String key, image;
        BigDecimal price, coupons, crystalPrice, fruitPrice;
    }

    static final class Address {
        int id, uid;
        String realName, phone, province, city, district, detail;
        boolean isDefault;
        LocalDateTime createTime;
    }

    static final class Order {
        int id, uid, productId, skuId, num, vip, status;
        String orderNo, storeName, image, sku, payType, mark, realName, userPhone, userAddress,
                deliveryName = "", deliveryId = "";
        BigDecimal unit, total;
        boolean paid;
        LocalDateTime createTime, payTime;
    }

    /** One ledger line: every balance change of a user. reOrEx 1 = income, 2 = expense. */
    static final class Rec {
        int id, uid, assetsType, type, reOrEx;
        String typeStr;
        BigDecimal amount, balance;
        LocalDateTime time;
    }

    static final class Holding {
        int id, uid, taskId, source, quantity = 1;
        LocalDateTime acq;
    }

    static final class TelOrder {
        int id, uid, productId, operator, status;
        String orderNo, phone, faceValue, price;
        LocalDateTime createTime, updateTime;
    }

    static final class DispatchOrder {
        String id, number, certName, certId, contractPhone, provinceName, cityName, districtName, address,
                webProvince, webCity, webCounty, shipCompany = "", shipNo = "";
        int uid, taskId, status = 1, isAward;
        LocalDateTime createTime;
    }

    static final class Num {
        String number, essProvince, essCity, publicData, checkCode;
        int holder;
        LocalDateTime holdUntil;
        boolean used;

        boolean freeFor(int uid, LocalDateTime now) {
            return !used && (holder == 0 || holder == uid || holdUntil.isBefore(now));
        }
    }

    static final class Upload { String type; byte[] bytes; }

    /** A payment handed to Alipay: a shop order or a face-verification fee. */
    static final class Trade {
        String outTradeNo, kind, ref;
        int uid;
        BigDecimal amount;
        boolean paid;
    }

    static final class FaceCert { String certifyId, fullName, idNumber; int uid; boolean passed; }

    static final class Sms { String code, scene; LocalDateTime expires; }

    Store(String baseUrl) {
        this.baseUrl = baseUrl;
        load();
    }

    // ---------------------------------------------------------------- seed

    void load() {
        for (Map<?, ?> m : List.of(users, tokens, registerTokens, captchas, sms, products, numbers, uploads, trades, certs)) m.clear();
        for (List<?> l : List.of(addresses, orders, records, holdings, telOrders, dispatchOrders)) l.clear();
        seq = 0;
        try (var in = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(in, JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
        settings = seed.getAsJsonObject("settings");
        for (JsonElement e : seed.getAsJsonArray("products")) loadProduct(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("areas"))
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("cities")) loadNumbers(e.getAsJsonObject(), c.getAsJsonObject());
        Map<String, JsonObject> inviterOf = new HashMap<>();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject j = e.getAsJsonObject();
            User u = newUser(str(j, "phone"), str(j, "password"), 0);
            u.invitationCode = str(j, "invitationCode");
            u.nickName = str(j, "nickName");
            u.transactionPassword = str(j, "transactionPassword");
            u.wechatNumber = str(j, "wechatNumber");
            u.realName = str(j, "realName");
            u.idCard = str(j, "idCard");
            u.isAuth = bool(j, "isAuth");
            u.shoppingTalent = bool(j, "shoppingTalent");
            u.gameTalent = bool(j, "gameTalent");
            u.cityAgent = bool(j, "cityAgent");
            if (j.has("faceTimes")) u.faceTimes = j.get("faceTimes").getAsInt();
            if (j.has("vipDays")) u.vipUntil = now().plusDays(j.get("vipDays").getAsInt());
            for (String k : List.of("crystal", "fruit", "coupons"))
                if (dec(str(j, k)).signum() > 0) move(u, k.equals("crystal") ? CRYSTAL : k.equals("fruit") ? FRUIT : COUPON, dec(str(j, k)), 13, "系统赠送");
            if (j.has("inviter")) inviterOf.put(u.phone, j);
            if (j.has("addresses")) for (JsonElement a : j.getAsJsonArray("addresses")) {
                JsonObject o = a.getAsJsonObject();
                Address ad = new Address();
                ad.id = ++seq; ad.uid = u.id; ad.createTime = now();
                ad.realName = str(o, "realName"); ad.phone = str(o, "phone"); ad.province = str(o, "province");
                ad.city = str(o, "city"); ad.district = str(o, "district"); ad.detail = str(o, "detail");
                ad.isDefault = bool(o, "isDefault");
                addresses.add(ad);
            }
            if (j.has("holdings")) for (JsonElement h : j.getAsJsonArray("holdings")) {
                JsonObject o = h.getAsJsonObject();
                hold(u, o.get("taskId").getAsInt(), 1).acq = now().minusDays(o.get("daysAgo").getAsInt());
            }
        }
        inviterOf.forEach((phone, j) -> userByPhone(phone).inviterId = userByPhone(str(j, "inviter")).id);
    }

    private void loadProduct(JsonObject j) {
        Product p = new Product();
        p.id = j.get("id").getAsInt();
        p.storeName = str(j, "storeName");
        p.cid = j.get("cid").getAsInt();
        p.page = j.get("page").getAsInt();
        p.vip = j.has("vip") ? j.get("vip").getAsInt() : 0;
        p.ficti = j.get("ficti").getAsInt();
        p.image = url("img/product-" + p.id + ".png");
        p.slider = List.of(p.image, url("img/product-" + p.id + "-2.png"));
        p.shopName = str(j, "shopName");
        p.shopImg = url("img/shop-" + p.id + ".png");
        p.unitName = str(j, "unitName");
        p.content = "<p>" + p.storeName + "</p><p><img src=\"" + url("img/product-" + p.id + "-detail.png") + "\"/></p>";
        j.getAsJsonArray("tags").forEach(t -> p.tags.add(t.getAsString()));
        p.price = dec(str(j, "price"));
        p.otPrice = dec(str(j, "otPrice"));
        p.coupons = dec(str(j, "crystalCouponsPrice"));
        p.crystalPrice = dec(str(j, "crystalPrice"));
        p.fruitPrice = dec(str(j, "fruitPrice"));
        for (JsonElement a : j.getAsJsonArray("attrs")) {
            p.attrNames.add(str(a.getAsJsonObject(), "name"));
            List<String> vals = new ArrayList<>();
            a.getAsJsonObject().getAsJsonArray("values").forEach(v -> vals.add(v.getAsString()));
            p.attrValues.add(vals);
        }
        JsonObject over = j.has("skus") ? j.getAsJsonObject("skus") : new JsonObject();
        List<String> keys = new ArrayList<>(List.of(""));
        for (List<String> vals : p.attrValues) {
            List<String> next = new ArrayList<>();
            for (String k : keys) for (String v : vals) next.add(k.isEmpty() ? v : k + "," + v);
            keys = next;
        }
        for (String k : keys) {
            Sku s = new Sku();
            JsonObject o = over.has(k) ? over.getAsJsonObject(k) : new JsonObject();
            s.id = 1000 + p.id * 100 + p.skus.size();
            s.key = k;
            s.stock = (o.has("stock") ? o : j).get("stock").getAsInt();
            s.image = p.image;
            s.price = o.has("price") ? dec(str(o, "price")) : p.price;
            s.coupons = o.has("crystalCouponsPrice") ? dec(str(o, "crystalCouponsPrice")) : p.coupons;
            s.crystalPrice = o.has("crystalPrice") ? dec(str(o, "crystalPrice")) : p.crystalPrice;
            s.fruitPrice = o.has("fruitPrice") ? dec(str(o, "fruitPrice")) : p.fruitPrice;
            p.skus.put(k, s);
        }
        products.put(p.id, p);
    }

    private void loadNumbers(JsonObject prov, JsonObject city) {
        JsonObject n = city.getAsJsonObject("numbers");
        long start = Long.parseLong(str(n, "start"));
        for (int i = 0; i < n.get("count").getAsInt(); i++) {
            Num x = new Num();
            x.number = String.valueOf(start + i);
            x.essProvince = str(prov, "ess");
            x.essCity = str(city, "ess");
            x.publicData = token(16);
            x.checkCode = token(8);
            numbers.put(x.number, x);
        }
    }

    // ---------------------------------------------------------------- users and ledger

    User newUser(String phone, String password, int inviterId) {
        User u = new User();
        u.id = 10000 + users.size() + 1;
        u.phone = phone;
        u.password = password;
        u.inviterId = inviterId;
        u.nickName = "用户" + phone.substring(phone.length() - 4);
        u.createTime = now();
        u.faceTimes = settings.get("faceAuthFreeTimes").getAsInt();
        do u.invitationCode = code(8, "ABCDEFGHJKLMNPQRSTUVWXYZ23456789");
        while (userByCode(u.invitationCode) != null);
        users.put(u.id, u);
        return u;
    }

    User userByPhone(String phone) { return first(users.values(), u -> u.phone.equals(phone)); }

    User userByCode(String code) { return first(users.values(), u -> u.invitationCode.equalsIgnoreCase(code)); }

    String login(User u) {
        String t = token(32);
        tokens.put(t, u.id);
        return t;
    }

    BigDecimal balance(User u, int kind) { return kind == CRYSTAL ? u.crystal : kind == FRUIT ? u.fruit : u.coupons; }

    /** Changes a balance by a signed amount and records it in the ledger. */
    Rec move(User u, int kind, BigDecimal amount, int type, String typeStr) {
        BigDecimal b = balance(u, kind).add(amount);
        if (kind == CRYSTAL) u.crystal = b; else if (kind == FRUIT) u.fruit = b; else u.coupons = b;
        Rec r = new Rec();
        r.id = ++seq; r.uid = u.id; r.assetsType = kind; r.type = type; r.typeStr = typeStr;
        r.reOrEx = amount.signum() >= 0 ? 1 : 2;
        r.amount = amount.abs(); r.balance = b; r.time = now();
        records.add(r);
        return r;
    }

    Holding hold(User u, int taskId, int source) {
        Holding h = new Holding();
        h.id = ++seq; h.uid = u.id; h.taskId = taskId; h.source = source; h.acq = now();
        holdings.add(h);
        return h;
    }

    JsonObject task(int id) {
        return first(objects("tasks"), t -> t.get("id").getAsInt() == id);
    }

    boolean expired(Holding h) {
        return !h.acq.plusDays(task(h.taskId).get("termOfValidity").getAsInt()).isAfter(now());
    }

    /** Personal activity: the activity the user's running tasks add. */
    int activity(User u) {
        int a = 0;
        for (Holding h : holdings)
            if (h.uid == u.id && !expired(h)) a += task(h.taskId).get("increaseActivity").getAsInt() * h.quantity;
        return a;
    }

    List<User> direct(User u) { return filter(users.values(), x -> x.inviterId == u.id); }

    /** Everyone below the user in the invitation tree. */
    List<User> team(User u) {
        List<User> out = new ArrayList<>();
        Deque<User> todo = new ArrayDeque<>(direct(u));
        while (!todo.isEmpty()) {
            User x = todo.poll();
            out.add(x);
            todo.addAll(direct(x));
        }
        return out;
    }

    /** {effFriends, heroActivity, allianceActivity, personalActivity} of a user. */
    int[] teamStats(User u) {
        List<User> d = direct(u);
        return new int[]{(int) d.stream().filter(x -> x.isAuth).count(),
                d.stream().mapToInt(this::activity).sum(),
                team(u).stream().mapToInt(this::activity).sum(),
                activity(u)};
    }

    boolean reaches(int[] s, JsonObject rule) {
        return s[0] >= rule.get("effFriendsNum").getAsInt() && s[1] >= rule.get("heroActive").getAsInt()
                && s[2] >= rule.get("unionAvtive").getAsInt() && s[3] >= rule.get("personalActivity").getAsInt();
    }

    /** Star level: the highest rule whose conditions the user meets. */
    int stars(User u) {
        int[] s = teamStats(u);
        int stars = 0;
        for (JsonObject r : objects("starRules")) if (reaches(s, r)) stars = Math.max(stars, r.get("grade").getAsInt());
        return stars;
    }

    boolean isVip(User u) { return u.vipUntil != null && u.vipUntil.isAfter(now()); }

    void addVip(User u, int kind) {
        int days = kind == 1 ? 30 : kind == 2 ? 90 : 365;
        u.vipUntil = (isVip(u) ? u.vipUntil : now()).plusDays(days);
    }

    // ---------------------------------------------------------------- helpers

    List<JsonObject> objects(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    String url(String path) { return path.startsWith("http") ? path : baseUrl + path; }

    String nextNo(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", ++seq % 10000);
    }

    String token(int len) { return code(len, "0123456789abcdef"); }

    String code(int len, String alphabet) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < len; i++) b.append(alphabet.charAt(rnd.nextInt(alphabet.length())));
        return b.toString();
    }

    static LocalDateTime now() { return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS); }

    static String time(LocalDateTime t) { return t == null ? "" : t.format(TIME); }

    static String money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static BigDecimal dec(String s) { return new BigDecimal(s.isEmpty() ? "0" : s); }

    static String str(JsonObject j, String k) {
        JsonElement e = j.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean bool(JsonObject j, String k) { return j.has(k) && j.get(k).getAsBoolean(); }

    static <T> T first(Iterable<T> it, Predicate<T> p) {
        for (T t : it) if (p.test(t)) return t;
        return null;
    }

    static <T> List<T> filter(Iterable<T> it, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : it) if (p.test(t)) out.add(t);
        return out;
    }

    /** Builds an ordered JSON map from key/value pairs. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
