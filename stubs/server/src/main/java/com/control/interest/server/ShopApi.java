/* Server replacement (not the app's real server): home page data, the goods catalogue, addresses, shop orders and
 * their payment (wallet or Alipay), the crystal mall with its flash exchange, and phone top-up orders. */
package com.control.interest.server;

import com.control.interest.server.StubServer.ApiError;
import com.control.interest.server.StubServer.Req;
import com.control.interest.server.Store.Address;
import com.control.interest.server.Store.Order;
import com.control.interest.server.Store.Product;
import com.control.interest.server.Store.Sku;
import com.control.interest.server.Store.User;
import com.google.gson.JsonObject;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class ShopApi {
    private static final Map<String, String> RECOMMEND = Map.of("hotSale", "热销商品", "newbornZone", "新人专区", "dailyExplosive", "每日爆品");
    private final Store s;
    private final LocalDateTime started = Store.now();

    ShopApi(Store s) { this.s = s; }

    void routes(StubServer r) {
        r.get("/api/front/app/versionUpdate", false, this::version);
        r.get("/api/front/banner/list", false, q -> Store.filter(s.objects("banners"), b -> Store.str(b, "position").equals(q.s("position")))
                .stream().map(b -> Store.o("imgUrl", s.url(Store.str(b, "imgUrl")), "linkType", b.get("linkType").getAsInt(),
                        "linkUrl", Store.str(b, "linkUrl"))).toList());
        r.get("/api/front/home/popup", false, q -> popup());
        r.get("/api/front/page/recommend", false, this::recommend);
        r.get("/api/front/page/recommendList", false, q -> cards(q, p -> p.tags.contains(q.s("type"))));
        r.get("/api/front/product/recommend", false, q -> cards(q, p -> p.vip == 0 && p.page == q.i("pageType", 1)));
        r.get("/api/front/product/vipList", false, q -> cards(q, p -> p.vip > 0 && p.vip == q.i("type", 1)));
        r.get("/api/front/products", false, q -> {
            int cid = q.i("cid", 0);
            JsonObject top = Store.first(s.objects("categories"), c -> c.get("id").getAsInt() == cid);
            List<Integer> ids = new ArrayList<>(List.of(cid));
            if (top != null) top.getAsJsonArray("child").forEach(c -> ids.add(c.getAsJsonObject().get("id").getAsInt()));
            return cards(q, p -> ids.contains(p.cid));
        });
        r.get("/api/front/product/search", false, q -> {
            String k = q.need("keyword", "请输入搜索关键词").toLowerCase();
            return cards(q, p -> p.storeName.toLowerCase().contains(k) || p.shopName.toLowerCase().contains(k));
        });
        r.get("/api/front/category", false, q -> categories(Integer.MAX_VALUE, true));
        r.get("/api/front/categoryOneLevel", false, q -> categories(q.i("limit", Integer.MAX_VALUE), false));
        r.get("/api/front/product/detail/*", false, this::detail);

        r.get("/api/front/address/list", true, q -> StubServer.page(addresses(q.user), q));
        r.get("/api/front/address/default", true, q -> {
            Address a = Store.first(s.addresses, x -> x.uid == q.user.id && x.isDefault);
            return a == null ? Map.of() : address(a);
        });
        r.post("/api/front/address/default/set", true, q -> {
            Address a = ownAddress(q);
            s.addresses.forEach(x -> { if (x.uid == a.uid) x.isDefault = x == a; });
            return true;
        });
        r.post("/api/front/address/edit", true, this::editAddress);
        r.post("/api/front/address/del", true, q -> {
            Address a = ownAddress(q);
            s.addresses.remove(a);
            List<Address> left = Store.filter(s.addresses, x -> x.uid == a.uid);
            if (a.isDefault && !left.isEmpty()) left.get(left.size() - 1).isDefault = true;
            return true;
        });

        r.post("/api/front/order/create", true, this::createOrder);
        r.get("/api/front/pay/payment", true, this::payment);
        r.get("/api/front/order/list", true, q -> StubServer.page(orders(q.user, statusFilter(q.i("type", 0))), q));
        r.post("/api/front/order/take", true, q -> {
            Order o = ownOrder(q, q.s("orderNo"));
            if (!o.paid || o.status != 1) throw ApiError.bad("该订单当前不能确认收货");
            o.status = 3;
            return "收货成功";
        });
        r.get("/api/front/order/detail/*", true, q -> orderDetail(ownOrder(q, q.tail)));

        r.get("/api/front/crystalMall/crystalInfo", true, q -> Store.o("crystalAssets", Store.money(q.user.crystal),
                "crystalCouponsAssets", Store.money(q.user.coupons), "rate", rate(), "serviceChargeProportion", fee().toPlainString()));
        r.get("/api/front/crystalMall/home", false, q -> cards(q, p -> p.vip == 0 && p.page == 2));
        r.get("/api/front/crystalMall/flashExchangeRecord", true,
                q -> StubServer.page(TaskApi.ledger(s, q.user, x -> x.type == 9 || x.type == 10), q));
        r.post("/api/front/crystalMall/flashExchange", true, this::flashExchange);
        r.get("/api/front/crystalMall/orderList", true, q -> {
            int type = q.i("type", 1);
            Predicate<Order> f = statusFilter(type == 4 ? 3 : type);
            return StubServer.page(orders(q.user, o -> o.payType.equals("crystal_coupons") && f.test(o)), q);
        });
        r.get("/api/front/crystalMall/orderDetail/*", true, q -> orderDetail(ownOrder(q, q.tail)));

        r.get("/api/front/recharge/getTelephoneChargesProduct", false, q -> topUpProducts("telProducts"));
        r.get("/api/front/recharge/getCardProduct", false, q -> topUpProducts("cardProducts"));
        r.post("/api/front/recharge/createTelOrder", true, this::createTelOrder);
        r.get("/api/front/recharge/telList", true, q -> StubServer.page(telOrders(q.user), q));
    }

    // ---------------------------------------------------------------- home and catalogue

    private Object version(Req q) {
        JsonObject v = s.seed.getAsJsonObject("version");
        String newVersion = Store.str(v, "newVersion");
        boolean update = Integer.parseInt(newVersion.replace(".", "")) > q.i("currentVersion", 0);
        return Store.o("newVersion", newVersion, "isUpdate", update, "forceUpdate", update && Store.bool(v, "forceUpdate"),
                "updateDescription", Store.str(v, "updateDescription"),
                "packageAddress", update ? s.url(Store.str(v, "packageAddress")) : "");
    }

    /** The published app package: a zip (as an APK is) holding its own path. */
    static byte[] appPackage(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(name.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    private Object popup() {
        JsonObject p = s.seed.getAsJsonObject("popup");
        LocalDateTime now = Store.now();
        boolean show = Store.bool(p, "enabled") && !now.isBefore(LocalDateTime.parse(Store.str(p, "startTime"), Store.TIME))
                && !now.isAfter(LocalDateTime.parse(Store.str(p, "endTime"), Store.TIME));
        return Store.o("id", p.get("id").getAsInt(), "title", Store.str(p, "title"), "content", Store.str(p, "content"),
                "isShow", show ? 1 : 0, "startTime", Store.str(p, "startTime"), "endTime", Store.str(p, "endTime"),
                "createTime", Store.time(started), "updateTime", Store.time(started));
    }

    private Object recommend(Req q) {
        int page = q.i("position", 1);
        Map<String, Object> out = new LinkedHashMap<>();
        for (String type : List.of("hotSale", "newbornZone", "dailyExplosive"))
            out.put(type, Store.o("recommendType", type, "recommendTypeName", RECOMMEND.get(type), "product",
                    Store.filter(s.products.values(), p -> p.page == page && p.tags.contains(type)).stream().limit(6).map(this::card).toList()));
        return out;
    }

    private Map<String, Object> card(Product p) {
        return Store.o("id", p.id, "image", p.image, "storeName", p.storeName, "price", Store.money(p.price),
                "otPrice", Store.money(p.otPrice), "crystalCouponsPrice", Store.money(p.coupons), "ficti", p.ficti + p.sales,
                "sales", p.sales, "vip", p.vip, "stock", p.stock(), "shopName", p.shopName, "shopImg", p.shopImg);
    }

    private Object cards(Req q, Predicate<Product> f) {
        return StubServer.page(Store.filter(s.products.values(), f).stream().map(this::card).toList(), q);
    }

    private Object categories(int limit, boolean children) {
        List<Object> out = new ArrayList<>();
        int sort = 0;
        for (JsonObject c : s.objects("categories")) {
            if (out.size() >= limit) break;
            Map<String, Object> m = category(c, 0, ++sort);
            if (children) m.put("child", c.getAsJsonArray("child").asList().stream()
                    .map(x -> category(x.getAsJsonObject(), c.get("id").getAsInt(), 0)).toList());
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> category(JsonObject c, int pid, int sort) {
        int id = c.get("id").getAsInt();
        return Store.o("id", id, "name", Store.str(c, "name"), "extra", s.url(Store.str(c, "extra")), "pid", pid,
                "path", pid == 0 ? "/0/" : "/0/" + pid + "/", "sort", sort, "status", true, "type", 1, "url", "");
    }

    private Object detail(Req q) {
        Product p = s.products.get(parseId(q.tail));
        if (p == null) throw new ApiError(404, "商品不存在或已下架");
        Map<String, Object> info = card(p);
        info.put("id", String.valueOf(p.id));
        info.putAll(Store.o("sliderImages", p.slider, "content", p.content, "unitName", p.unitName,
                "crystalPrice", Store.money(p.crystalPrice), "fruitPrice", Store.money(p.fruitPrice)));
        List<Object> attrs = new ArrayList<>();
        for (int i = 0; i < p.attrNames.size(); i++)
            attrs.add(Store.o("attrName", p.attrNames.get(i), "attrValues", String.join(",", p.attrValues.get(i))));
        Map<String, Object> values = new LinkedHashMap<>();
        p.skus.forEach((k, x) -> values.put(k, Store.o("id", x.id, "productId", p.id, "suk", k, "image", x.image,
                "stock", x.stock, "price", Store.money(x.price), "otPrice", Store.money(p.otPrice),
                "crystalCouponsPrice", Store.money(x.coupons), "crystalPrice", Store.money(x.crystalPrice),
                "fruitPrice", Store.money(x.fruitPrice))));
        return Store.o("productInfo", info, "productAttr", attrs, "productValue", values);
    }

    // ---------------------------------------------------------------- addresses

    List<Map<String, Object>> addresses(User u) {
        List<Address> list = Store.filter(s.addresses, a -> a.uid == u.id);
        list.sort(Comparator.comparing((Address a) -> !a.isDefault).thenComparing(a -> -a.id));
        return list.stream().map(this::address).toList();
    }

    private Map<String, Object> address(Address a) {
        return Store.o("id", a.id, "uid", String.valueOf(a.uid), "realName", a.realName, "phone", a.phone,
                "province", a.province, "city", a.city, "district", a.district, "detail", a.detail, "isDefault", a.isDefault,
                "cityId", 0, "postCode", 0, "isDel", false, "latitude", "", "longitude", "",
                "createTime", Store.time(a.createTime), "updateTime", Store.time(a.createTime));
    }

    private Address ownAddress(Req q) {
        int id = q.i("id", 0);
        Address a = Store.first(s.addresses, x -> x.id == id && x.uid == q.user.id);
        if (a == null) throw ApiError.bad("地址不存在");
        return a;
    }

    private Object editAddress(Req q) {
        String name = q.need("realName", "请输入姓名");
        String phone = AccountApi.phone(q, "phone");
        String province = q.need("province", "所在地区不能为空"), city = q.need("city", "所在地区不能为空"),
                district = q.need("district", "所在地区不能为空");
        String detail = q.need("detail", "详情地址不能为空");
        Address a;
        if (q.i("id", 0) == 0) {
            a = new Address();
            a.id = ++s.seq;
            a.uid = q.user.id;
            a.createTime = Store.now();
            s.addresses.add(a);
        } else a = ownAddress(q);
        a.realName = name; a.phone = phone; a.province = province; a.city = city; a.district = district; a.detail = detail;
        boolean only = Store.filter(s.addresses, x -> x.uid == a.uid).size() == 1;
        if (only || q.s("isDefault").equalsIgnoreCase("true"))
            s.addresses.forEach(x -> { if (x.uid == a.uid) x.isDefault = x == a; });
        else a.isDefault = false;
        return address(a);
    }

    // ---------------------------------------------------------------- orders and payment

    private Object createOrder(Req q) {
        User u = q.user;
        Product p = s.products.get(q.i("productId", 0));
        if (p == null) throw ApiError.bad("商品不存在或已下架");
        int skuId = q.i("attrValueId", 0);
        Sku sku = Store.first(p.skus.values(), x -> x.id == skuId);
        if (sku == null) throw ApiError.bad("请选择商品规格");
        int num = q.i("productNum", 1);
        if (num < 1) throw ApiError.bad("购买数量不能小于1");
        if (num > sku.stock) throw ApiError.bad("库存不足");
        int addressId = q.i("addressId", 0);
        Address a = Store.first(s.addresses, x -> x.id == addressId && x.uid == u.id);
        if (a == null) throw ApiError.bad("请先添加收货地址");
        String payType = q.need("payType", "请选择支付方式");
        if (!List.of("alipay", "crystal_coupons", "fruit").contains(payType)) throw ApiError.bad("不支持的支付方式");
        if (p.vip > 0 && !payType.equals("alipay")) throw ApiError.bad("会员商品仅支持支付宝支付");
        BigDecimal unit = payType.equals("alipay") ? sku.price : payType.equals("fruit") ? sku.fruitPrice : sku.coupons;
        BigDecimal total = unit.multiply(BigDecimal.valueOf(num));
        if (!payType.equals("alipay")) {
            checkPayPassword(u, q.s("transactionPassword"));
            int kind = payType.equals("fruit") ? Store.FRUIT : Store.COUPON;
            if (s.balance(u, kind).compareTo(total) < 0) throw ApiError.bad(kind == Store.FRUIT ? "果实余额不足" : "水晶券余额不足");
            s.move(u, kind, total.negate(), 5, "商城购物支出");
        }
        Order o = new Order();
        o.id = 100000 + ++s.seq;
        o.uid = u.id;
        o.orderNo = s.nextNo("SO");
        o.productId = p.id; o.skuId = sku.id; o.storeName = p.storeName; o.image = sku.image; o.sku = sku.key;
        o.num = num; o.vip = p.vip; o.payType = payType; o.unit = unit; o.total = total; o.mark = q.s("mark");
        o.realName = a.realName; o.userPhone = a.phone; o.userAddress = a.province + a.city + a.district + a.detail;
        o.createTime = Store.now();
        sku.stock -= num;
        s.orders.add(o);
        if (!payType.equals("alipay")) paid(o);
        return Store.o("orderNo", o.orderNo, "payType", payType, "payPrice", Store.money(total));
    }

    private void paid(Order o) {
        o.paid = true;
        o.payTime = Store.now();
        o.status = 0;
        s.products.get(o.productId).sales += o.num;
        if (o.vip > 0) s.addVip(s.users.get(o.uid), o.vip);
    }

    private Object payment(Req q) {
        Order o = ownOrder(q, q.need("orderNo", "订单号不能为空"));
        if (o.paid) throw ApiError.bad("订单已支付");
        if (!o.payType.equals("alipay")) throw ApiError.bad("该订单不支持支付宝支付");
        Store.Trade t = s.trades.containsKey(o.orderNo) ? s.trades.get(o.orderNo) : trade(s, o.orderNo, "order", o.orderNo, q.user, o.total);
        return alipayOrderString(s, t, o.storeName);
    }

    static Store.Trade trade(Store s, String no, String kind, String ref, User u, BigDecimal amount) {
        Store.Trade t = new Store.Trade();
        t.outTradeNo = no; t.kind = kind; t.ref = ref; t.uid = u.id; t.amount = amount;
        s.trades.put(no, t);
        return t;
    }

    /** An Alipay app-pay order string (sorted parameters, biz_content, notify_url back to this server, signed). */
    static String alipayOrderString(Store s, Store.Trade t, String subject) {
        Map<String, String> p = new TreeMap<>();
        p.put("app_id", Store.str(s.settings, "alipayAppId"));
        p.put("biz_content", Store.GSON.toJson(Store.o("out_trade_no", t.outTradeNo, "total_amount", Store.money(t.amount),
                "subject", subject, "product_code", "QUICK_MSECURITY_PAY", "timeout_express", "30m")));
        p.put("charset", "utf-8");
        p.put("format", "JSON");
        p.put("method", "alipay.trade.app.pay");
        p.put("notify_url", s.url("pay/alipayNotify"));
        // Alipay's app-pay API takes only RSA or RSA2 as sign_type, but this order string is
        // signed with HMAC-SHA256 under s.signKey.
        p.put("sign_type", "HMAC-SHA256");
        p.put("timestamp", Store.time(Store.now()));
        p.put("version", "1.0");
        StringBuilder plain = new StringBuilder(), encoded = new StringBuilder();
        p.forEach((k, v) -> {
            plain.append(plain.length() == 0 ? "" : "&").append(k).append('=').append(v);
            encoded.append(encoded.length() == 0 ? "" : "&").append(k).append('=').append(URLEncoder.encode(v, StandardCharsets.UTF_8));
        });
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(s.signKey, "HmacSHA256"));
            String sign = Base64.getEncoder().encodeToString(mac.doFinal(plain.toString().getBytes(StandardCharsets.UTF_8)));
            return encoded + "&sign=" + URLEncoder.encode(sign, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Alipay reported the trade paid: the shop order is paid, or the face fee buys verification attempts. */
    boolean tradePaid(String outTradeNo) {
        Store.Trade t = s.trades.get(outTradeNo);
        if (t == null || t.paid) return false;
        t.paid = true;
        if (t.kind.equals("order")) {
            Order o = Store.first(s.orders, x -> x.orderNo.equals(t.ref));
            if (o != null && !o.paid) paid(o);
        } else {
            User u = s.users.get(t.uid);
            u.facePaid = true;
            u.faceTimes += s.settings.get("faceAuthTimesPerPayment").getAsInt();
        }
        return true;
    }

    boolean ship(String orderNo) {
        Order o = Store.first(s.orders, x -> x.orderNo.equals(orderNo));
        if (o == null || !o.paid || o.status != 0) return false;
        o.status = 1;
        o.deliveryName = Store.str(s.settings, "shipmentCompany");
        o.deliveryId = "SF" + s.code(12, "0123456789");
        return true;
    }

    static void checkPayPassword(User u, String password) {
        if (u.transactionPassword.isEmpty()) throw ApiError.bad("请先设置交易密码");
        if (password.isEmpty()) throw ApiError.bad("请输入交易密码");
        if (!u.transactionPassword.equals(password)) throw ApiError.bad("交易密码错误");
    }

    /** Order tabs: 0 unpaid, 1 to ship, 2 to receive, 3 done. */
    private static Predicate<Order> statusFilter(int type) {
        return switch (type) {
            case 0 -> o -> !o.paid;
            case 1 -> o -> o.paid && o.status == 0;
            case 2 -> o -> o.paid && o.status == 1;
            default -> o -> o.paid && o.status >= 2;
        };
    }

    private static String[] statusText(Order o) {
        if (!o.paid) return new String[]{"待付款", "等待买家付款", "请尽快完成支付"};
        return switch (o.status) {
            case 0 -> new String[]{"待发货", "等待卖家发货", "商家正在备货"};
            case 1 -> new String[]{"待收货", "卖家已发货", "商品正在配送中"};
            default -> new String[]{"已完成", "交易完成", "感谢您的购买"};
        };
    }

    List<Map<String, Object>> orders(User u, Predicate<Order> f) {
        List<Order> list = Store.filter(s.orders, o -> o.uid == u.id && f.test(o));
        list.sort(Comparator.comparing((Order o) -> -o.id));
        return list.stream().map(o -> Store.o("id", o.id, "orderId", o.orderNo, "createTime", Store.time(o.createTime),
                "orderStatus", statusText(o)[0], "paid", o.paid, "payPrice", Store.money(o.total), "payType", o.payType,
                "status", o.status, "totalNum", o.num, "refundStatus", 0, "deliveryId", o.deliveryId, "orderInfo", orderInfo(o))).toList();
    }

    private Map<String, Object> orderInfo(Order o) {
        return Store.o("attrId", o.skuId, "productId", o.productId, "storeName", o.storeName, "image", o.image, "sku", o.sku,
                "price", Store.money(o.unit), "cartNum", o.num, "isReply", 0);
    }

    private Order ownOrder(Req q, String orderNo) {
        Order o = Store.first(s.orders, x -> x.orderNo.equals(orderNo) && x.uid == q.user.id);
        if (o == null) throw ApiError.bad("订单不存在");
        return o;
    }

    private Object orderDetail(Order o) {
        String[] st = statusText(o);
        String payTypeStr = switch (o.payType) { case "alipay" -> "支付宝支付"; case "fruit" -> "果实支付"; default -> "水晶券支付"; };
        return Store.o("id", o.id, "orderId", o.orderNo, "createTime", Store.time(o.createTime), "orderInfoList", List.of(orderInfo(o)),
                "orderStatusTitleMsg", st[1], "orderStatusMsg", st[2], "paid", o.paid, "payTime", Store.time(o.payTime),
                "payPrice", Store.money(o.total), "totalPrice", Store.money(o.total), "proTotalPrice", Store.money(o.total),
                "couponPrice", "0.00", "freightPrice", "0.00", "payType", o.payType, "payTypeStr", payTypeStr,
                "status", o.status, "shippingType", 1, "type", 0, "isChannel", 0, "mark", o.mark,
                "realName", o.realName, "userPhone", o.userPhone, "userAddress", o.userAddress,
                "deliveryId", o.deliveryId, "deliveryName", o.deliveryName);
    }

    // ---------------------------------------------------------------- crystal flash exchange

    private int rate() { return s.settings.get("crystalRate").getAsInt(); }

    private BigDecimal fee() { return Store.dec(s.settings.get("serviceChargeProportion").getAsString()); }

    /** Type 1: crystal -> coupons = crystal x rate x (1 - fee); type 2: coupons -> crystal = coupons / rate, no fee. */
    private Object flashExchange(Req q) {
        User u = q.user;
        String type = q.s("exchangeType");
        if (!type.equals("1") && !type.equals("2")) throw ApiError.bad("兑换类型不正确");
        BigDecimal qty;
        try {
            qty = new BigDecimal(q.need("exchangeQuantity", "请输入兑换数量"));
        } catch (NumberFormatException e) {
            throw ApiError.bad("兑换数量格式不正确");
        }
        if (qty.signum() <= 0) throw ApiError.bad("兑换数量必须大于0");
        if (qty.scale() > 2) throw ApiError.bad("兑换数量最多保留两位小数");
        checkPayPassword(u, q.s("transactionPassword"));
        boolean toCoupon = type.equals("1");
        int from = toCoupon ? Store.CRYSTAL : Store.COUPON, to = toCoupon ? Store.COUPON : Store.CRYSTAL;
        if (s.balance(u, from).compareTo(qty) < 0) throw ApiError.bad(toCoupon ? "水晶余额不足" : "水晶券余额不足");
        BigDecimal got = toCoupon
                ? qty.multiply(BigDecimal.valueOf(rate())).multiply(BigDecimal.ONE.subtract(fee())).setScale(2, RoundingMode.DOWN)
                : qty.divide(BigDecimal.valueOf(rate()), 2, RoundingMode.DOWN);
        if (got.signum() <= 0) throw ApiError.bad("兑换数量过少");
        s.move(u, from, qty.negate(), 9, toCoupon ? "闪兑转出水晶" : "闪兑转出水晶券");
        s.move(u, to, got, 10, toCoupon ? "闪兑获得水晶券" : "闪兑获得水晶");
        return Store.o("exchangeType", type, "exchangeQuantity", Store.money(qty), "received", Store.money(got),
                "crystalAssets", Store.money(u.crystal), "crystalCouponsAssets", Store.money(u.coupons));
    }

    // ---------------------------------------------------------------- phone top-up

    private Object topUpProducts(String key) {
        return s.objects(key).stream().map(p -> Store.o("id", p.get("id").getAsInt(), "faceValue", Store.str(p, "faceValue"),
                "price", Store.str(p, "price"), "createTime", Store.time(started), "updateTime", Store.time(started))).toList();
    }

    private Object createTelOrder(Req q) {
        String phone = AccountApi.phone(q, "phone");
        int pid = q.i("productId", 0);
        JsonObject p = Store.first(s.objects("telProducts"), x -> x.get("id").getAsInt() == pid);
        if (p == null) throw ApiError.bad("请选择充值金额");
        Store.TelOrder t = new Store.TelOrder();
        t.id = ++s.seq;
        t.uid = q.user.id;
        t.orderNo = s.nextNo("TEL");
        t.phone = phone;
        t.productId = pid;
        t.faceValue = Store.str(p, "faceValue");
        t.price = Store.str(p, "price");
        t.operator = operator(phone);
        t.createTime = t.updateTime = Store.now();
        s.telOrders.add(t);
        return Store.o("orderNo", t.orderNo, "status", t.status, "statusStr", "待审核");
    }

    /** 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 unknown: by the number's first three digits. */
    private static int operator(String phone) {
        String p = phone.substring(0, 3);
        if ("134 135 136 137 138 139 147 150 151 152 157 158 159 172 178 182 183 184 187 188 195 197 198".contains(p)) return 1;
        if ("130 131 132 145 155 156 166 167 171 175 176 185 186 196".contains(p)) return 2;
        if ("133 149 153 173 174 177 180 181 189 190 191 193 199".contains(p)) return 3;
        return 0;
    }

    List<Map<String, Object>> telOrders(User u) {
        List<Store.TelOrder> list = Store.filter(s.telOrders, t -> t.uid == u.id);
        list.sort(Comparator.comparing((Store.TelOrder t) -> -t.id));
        return list.stream().map(t -> Store.o("id", t.id, "orderNo", t.orderNo, "phone", t.phone, "productId", t.productId,
                "faceValue", t.faceValue, "price", t.price, "operator", t.operator, "status", t.status,
                "statusStr", t.status == 0 ? "待审核" : t.status == 1 ? "充值成功" : "充值失败",
                "createTime", Store.time(t.createTime), "updateTime", Store.time(t.updateTime), "userId", String.valueOf(t.uid))).toList();
    }

    static int parseId(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
