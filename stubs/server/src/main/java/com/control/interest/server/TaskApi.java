/* Server replacement (not the app's real server): assets and their ledger, the jackpot, exchange tasks and held tasks,
 * dispatch (SIM-card) tasks with areas, number pool, orders and rewards, the team and star rules, notices and service. */
package com.control.interest.server;

import com.control.interest.server.StubServer.ApiError;
import com.control.interest.server.StubServer.Req;
import com.control.interest.server.Store.DispatchOrder;
import com.control.interest.server.Store.Holding;
import com.control.interest.server.Store.Num;
import com.control.interest.server.Store.Rec;
import com.control.interest.server.Store.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class TaskApi {
    private static final String[] DISPATCH_STATUS = {"", "审核中", "未通过", "已完成"};
    private final Store s;

    TaskApi(Store s) { this.s = s; }

    void routes(StubServer r) {
        r.get("/api/front/assets/getAssets", true, this::assets);
        r.get("/api/front/assets/getCrystalAssets", true, this::assetDetails);
        r.get("/api/front/jackpot/show", false, q -> Store.o("grade", s.objects("starRules").stream().map(g -> Store.o(
                "id", g.get("grade").getAsInt(), "grade", g.get("grade").getAsInt(), "icon", s.url("img/star-" + g.get("grade") + ".png"),
                "designationName", Store.str(g, "designationName"), "jackpot", Store.str(g, "jackpot"), "bonus", Store.str(g, "bonus"),
                "effFriendsNum", g.get("effFriendsNum").getAsInt(), "heroActive", g.get("heroActive").getAsInt(),
                "unionAvtive", g.get("unionAvtive").getAsInt(), "personalActivity", g.get("personalActivity").getAsInt(),
                "interestsRenwuId", g.get("interestsRenwuId").getAsInt(), "interestsRenwuName", renwuName(g.get("interestsRenwuId").getAsInt()),
                "interestsZuhanzengBonus", g.get("interestsZuhanzengBonus").getAsDouble())).toList(),
                "task", s.objects("tasks").stream().map(t -> Store.o("id", t.get("id").getAsInt(), "taskName", Store.str(t, "taskName"),
                        "icon", icon(t), "jackpot", Store.money(jackpot(t)), "price", Store.str(t, "price"),
                        "dailyRevenue", Store.str(t, "dailyRevenue"), "totalRevenue", Store.money(totalRevenue(t)),
                        "cycle", t.get("cycle").getAsInt(), "termOfValidity", t.get("termOfValidity").getAsInt(),
                        "increaseActivity", t.get("increaseActivity").getAsInt(), "maxHolding", t.get("maxHolding").getAsInt(),
                        "increaseCycle", 0, "bonus", "0", "createTime", "", "updateTime", "")).toList()));
        r.get("/api/front/task/sysList", true, q -> s.objects("tasks").stream().map(t -> Store.o("id", t.get("id").getAsInt(),
                "taskName", Store.str(t, "taskName"), "icon", icon(t), "dailyRevenue", t.get("dailyRevenue").getAsDouble(),
                "termOfValidity", t.get("termOfValidity").getAsInt(), "cycle", t.get("cycle").getAsInt(),
                "increaseActivity", t.get("increaseActivity").getAsInt(), "maxHolding", t.get("maxHolding").getAsInt(),
                "totalRevenue", Store.money(totalRevenue(t)), "userHoldNumber", holding(q.user, t.get("id").getAsInt()),
                "price", Store.str(t, "price"))).toList());
        r.post("/api/front/task/exchange", true, this::exchangeTask);
        r.get("/api/front/task/myHold", true, q -> held(q.user, q.i("expire", 0) == 1));

        r.get("/api/front/dispatchTask/list", false, q -> StubServer.page(s.objects("dispatchTasks").stream().map(t -> Store.o(
                "id", t.get("id").getAsInt(), "name", Store.str(t, "name"), "taskRequirement", Store.str(t, "taskRequirement"),
                "numberAwards", Store.str(t, "numberAwards"), "rewardType", t.get("rewardType").getAsInt(),
                "isConsidered", t.get("isConsidered").getAsInt(), "isOnlyShow", t.get("isOnlyShow").getAsInt(),
                "taskUrl", Store.str(t, "taskUrl"))).toList(), q));
        r.post("/api/front/dispatchTask/getArea", false, this::area);
        r.post("/api/front/dispatchTask/selectNum", true, this::selectNumbers);
        r.get("/api/front/dispatchTask/queryProtocol", false, q -> {
            JsonObject prov = Store.first(s.objects("areas"), a -> Store.str(a, "code").equals(q.s("provinceCode")));
            if (prov == null) return List.of();
            JsonObject p = s.seed.getAsJsonObject("protocol");
            return List.of(Store.o("content", Store.str(p, "content").replace("{province}", Store.str(prov, "name")),
                    "protocolName", Store.str(p, "protocolName"), "protocolSequenceId", "P" + Store.str(prov, "code"),
                    "sourceId", Store.str(prov, "code"), "version", p.get("version").getAsInt()));
        });
        r.post("/api/front/dispatchTask/possessNumber", true, this::possessNumber);
        r.post("/api/front/dispatchTask/createOrder", true, this::createDispatchOrder);
        r.get("/api/front/dispatchTask/order/list", true, q -> StubServer.page(dispatchOrders(q.user, q.i("type", 1)), q));
        r.get("/api/front/dispatchTask/queryLogistics", true, q -> {
            DispatchOrder o = ownDispatch(q);
            if (o.shipNo.isEmpty()) throw ApiError.bad("暂无物流信息");
            return Store.o("shipmentCompanyName", o.shipCompany, "shipmentNumber", o.shipNo);
        });
        r.get("/api/front/dispatchTask/getOrderInfo", true, q -> {
            DispatchOrder o = ownDispatch(q);
            JsonObject t = dispatchTask(o.taskId);
            return Store.o("id", o.id, "name", Store.str(t, "name"), "numberAwards", Store.str(t, "numberAwards"),
                    "rewardType", t.get("rewardType").getAsInt(), "status", o.status, "statusStr", DISPATCH_STATUS[o.status],
                    "isAward", o.isAward, "phone", o.number, "consignee", o.certName, "receivingMobile", o.contractPhone,
                    "receivingAddress", o.districtName + o.address, "provinceName", o.provinceName, "cityName", o.cityName,
                    "createTime", Store.time(o.createTime));
        });
        r.post("/api/front/dispatchTask/receiveRewards", true, this::receiveRewards);

        r.get("/api/front/team/info", true, this::teamInfo);
        r.get("/api/front/team/memberList", true, this::memberList);
        r.get("/api/front/team/search", true, q -> {
            String k = q.need("keyword", "搜索关键词不能为空");
            List<User> found = Store.filter(s.team(q.user), u -> u.phone.contains(k) || u.nickName.contains(k));
            return StubServer.page(members(q.user, found).stream().map(m -> Store.o("headimgUrl", m.get("headimgUrl"),
                    "wechatNumber", m.get("wechatNumber"), "allianceActivity", m.get("allianceActivity"),
                    "effectiveFriendsNum", m.get("effectiveFriendsNum"), "heroActivity", m.get("heroActivity"),
                    "isAuth", m.get("isAuth"), "nickName", m.get("nickName"), "personalActivity", m.get("personalActivity"),
                    "phone", m.get("phone"), "recommendedNumber", m.get("recommendNum"), "registerTime", m.get("createTime"),
                    "teamRealNameNum", m.get("teamIsauthNum"), "totalNumber", m.get("teamTotalNum"), "stars", m.get("stars"))).toList(), q);
        });
        r.get("/api/front/team/risingstar", true, q -> {
            int[] st = s.teamStats(q.user);
            return s.objects("starRules").stream().map(g -> Store.o("id", g.get("grade").getAsInt(), "grade", g.get("grade").getAsInt(),
                    "icon", s.url("img/star-" + g.get("grade") + ".png"), "designationName", Store.str(g, "designationName"),
                    "effFriendsNum", g.get("effFriendsNum").getAsInt(), "heroActive", g.get("heroActive").getAsInt(),
                    "unionAvtive", g.get("unionAvtive").getAsInt(), "personalActivity", g.get("personalActivity").getAsInt(),
                    "isReach", s.reaches(st, g), "interestsRenwuId", g.get("interestsRenwuId").getAsInt(),
                    "interestsRenwuName", renwuName(g.get("interestsRenwuId").getAsInt()),
                    "interestsZuhanzengBonus", g.get("interestsZuhanzengBonus").getAsDouble())).toList();
        });

        r.get("/api/front/notice/list", false, q -> {
            List<JsonObject> list = s.objects("notices");
            list.sort(Comparator.comparing((JsonObject n) -> Store.str(n, "updateTime")).reversed());
            return StubServer.page(list.stream().map(n -> Store.o("id", n.get("id").getAsInt(), "title", Store.str(n, "title"),
                    "represent", Store.str(n, "represent"), "updateTime", Store.str(n, "updateTime"))).toList(), q);
        });
        r.get("/api/front/notice/details/*", false, q -> {
            JsonObject n = Store.first(s.objects("notices"), x -> Store.str(x, "id").equals(q.tail));
            if (n == null) throw new ApiError(404, "公告不存在");
            return Store.o("id", n.get("id").getAsInt(), "title", Store.str(n, "title"), "represent", Store.str(n, "represent"),
                    "content", Store.str(n, "content"), "isShow", 1, "createTime", Store.str(n, "updateTime"),
                    "updateTime", Store.str(n, "updateTime"));
        });
        r.get("/api/front/getCustomerServiceInfo", false, q -> s.seed.getAsJsonObject("service"));
    }

    // ---------------------------------------------------------------- assets

    private Object assets(Req q) {
        User u = q.user;
        BigDecimal today = BigDecimal.ZERO, released = BigDecimal.ZERO;
        for (Holding h : Store.filter(s.holdings, x -> x.uid == u.id)) {
            BigDecimal daily = daily(h);
            if (!s.expired(h)) today = today.add(daily);
            released = released.add(daily.multiply(BigDecimal.valueOf(releasedDays(h))));
        }
        LocalDate now = LocalDate.now();
        return Store.o("crystalAssets", Store.money(u.crystal), "toDayCrystalAssets", Store.money(today),
                "releasedCrystalAssets", Store.money(released),
                "rewardCrystalAssets", Store.money(sum(u, r -> r.assetsType == Store.CRYSTAL && r.reOrEx == 1 && Set.of(2, 3, 12, 14).contains(r.type))),
                "fruitAssets", Store.money(u.fruit),
                "toDayFruitAssets", Store.money(sum(u, r -> r.assetsType == Store.FRUIT && r.reOrEx == 1 && r.type != 13 && r.time.toLocalDate().equals(now))),
                "jackpot", Store.money(s.objects("tasks").stream().map(this::jackpot).reduce(BigDecimal.ZERO, BigDecimal::add)),
                "bonus", Store.money(sum(u, r -> r.assetsType == Store.CRYSTAL && r.type == 3)),
                "personalActivity", s.activity(u));
    }

    private BigDecimal sum(User u, Predicate<Rec> f) {
        return Store.filter(s.records, r -> r.uid == u.id && f.test(r)).stream().map(r -> r.amount).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private Object assetDetails(Req q) {
        int kind = q.i("assetsType", Store.CRYSTAL);
        int type = q.i("transactionType", 0);
        LocalDate from, to;
        try {
            from = q.s("startDate").isEmpty() ? LocalDate.MIN : LocalDate.parse(q.s("startDate"));
            to = q.s("endDate").isEmpty() ? LocalDate.MAX : LocalDate.parse(q.s("endDate"));
        } catch (DateTimeParseException e) {
            throw ApiError.bad("日期格式应为yyyy-MM-dd");
        }
        if (to.isBefore(from)) throw ApiError.bad("截止日期不能小于开始日期");
        return StubServer.page(ledger(s, q.user, r -> r.assetsType == kind && (type == 0 || r.type == type)
                && !r.time.toLocalDate().isBefore(from) && !r.time.toLocalDate().isAfter(to)), q);
    }

    /** Ledger lines of a user, newest first, as the asset and exchange-record lists read them. */
    static List<Map<String, Object>> ledger(Store s, User u, Predicate<Rec> f) {
        List<Rec> list = Store.filter(s.records, r -> r.uid == u.id && f.test(r));
        list.sort(Comparator.comparing((Rec r) -> -r.id));
        return list.stream().map(r -> Store.o("id", r.id, "userId", String.valueOf(r.uid), "assetsType", r.assetsType, "transactionType", r.type,
                "transactionTypeStr", r.typeStr, "reOrExType", r.reOrEx, "turnover", Store.money(r.amount),
                "balance", Store.money(r.balance), "status", 1, "createTime", Store.time(r.time), "updateTime", Store.time(r.time))).toList();
    }

    // ---------------------------------------------------------------- tasks

    private String icon(JsonObject t) { return s.url("img/task-" + t.get("id").getAsInt() + ".png"); }

    /** The star rules name the gift task without its "任务包" suffix, which the app adds. */
    private String renwuName(int id) {
        JsonObject t = s.task(id);
        return t == null ? "" : Store.str(t, "taskName").replaceFirst("任务包$", "");
    }

    private BigDecimal totalRevenue(JsonObject t) {
        return Store.dec(Store.str(t, "dailyRevenue")).multiply(BigDecimal.valueOf(t.get("termOfValidity").getAsInt()));
    }

    /** A task's pool: its base plus a share of the crystals paid to exchange it. */
    private BigDecimal jackpot(JsonObject t) {
        long bought = s.holdings.stream().filter(h -> h.taskId == t.get("id").getAsInt() && h.source == 0).count();
        return Store.dec(Store.str(t, "jackpot")).add(Store.dec(Store.str(t, "price")).multiply(BigDecimal.valueOf(bought))
                .multiply(Store.dec(s.settings.get("taskJackpotRate").getAsString())));
    }

    private int holding(User u, int taskId) {
        return Store.filter(s.holdings, h -> h.uid == u.id && h.taskId == taskId && !s.expired(h)).stream().mapToInt(h -> h.quantity).sum();
    }

    private BigDecimal daily(Holding h) {
        return Store.dec(Store.str(s.task(h.taskId), "dailyRevenue")).multiply(BigDecimal.valueOf(h.quantity));
    }

    private long releasedDays(Holding h) {
        return Math.min(ChronoUnit.DAYS.between(h.acq, Store.now()), s.task(h.taskId).get("termOfValidity").getAsInt());
    }

    private Object exchangeTask(Req q) {
        User u = q.user;
        int id = q.i("taskId", 0);
        JsonObject t = s.task(id);
        if (t == null) throw ApiError.bad("任务不存在");
        BigDecimal price = Store.dec(Store.str(t, "price"));
        if (price.signum() <= 0) throw ApiError.bad("该任务不可兑换");
        ShopApi.checkPayPassword(u, q.s("transactionPassword"));
        if (holding(u, id) >= t.get("maxHolding").getAsInt()) throw ApiError.bad("已达到该任务的最大持有数量");
        if (u.crystal.compareTo(price) < 0) throw ApiError.bad("水晶余额不足");
        s.move(u, Store.CRYSTAL, price.negate(), 4, "兑换任务");
        Holding h = s.hold(u, id, 0);
        return Store.o("exId", h.id, "taskId", id, "crystalAssets", Store.money(u.crystal));
    }

    /** Held tasks; expired null means all. */
    List<Map<String, Object>> held(User u, Boolean expired) {
        List<Holding> list = Store.filter(s.holdings, h -> h.uid == u.id && (expired == null || s.expired(h) == expired));
        list.sort(Comparator.comparing((Holding h) -> -h.id));
        return list.stream().map(h -> {
            JsonObject t = s.task(h.taskId);
            long days = releasedDays(h);
            return Store.o("exId", h.id, "taskId", h.taskId, "icon", icon(t), "taskName", Store.str(t, "taskName"),
                    "released", Store.money(daily(h).multiply(BigDecimal.valueOf(days))), "releasedNum", (int) days,
                    "dailyRevenue", Store.money(daily(h)), "termOfValidity", t.get("termOfValidity").getAsInt(),
                    "cycle", t.get("cycle").getAsInt(), "increaseActivity", t.get("increaseActivity").getAsInt(),
                    "maxHolding", t.get("maxHolding").getAsInt(), "totalRevenue", Store.money(totalRevenue(t)),
                    "expirationTime", Store.time(h.acq.plusDays(t.get("termOfValidity").getAsInt())),
                    "quantity", h.quantity, "source", h.source, "acqTime", Store.time(h.acq));
        }).toList();
    }

    // ---------------------------------------------------------------- dispatch tasks

    private JsonObject dispatchTask(int id) {
        return Store.first(s.objects("dispatchTasks"), t -> t.get("id").getAsInt() == id);
    }

    private Object area(Req q) {
        int level = q.i("level", 0);
        String pcode = q.s("pcode");
        List<Object> out = new ArrayList<>();
        for (JsonObject p : s.objects("areas")) {
            if (level == 0) out.add(areaItem(p, "", "", p));
            else for (JsonElement ce : p.getAsJsonArray("cities")) {
                JsonObject c = ce.getAsJsonObject();
                if (level == 1 && Store.str(p, "code").equals(pcode)) out.add(areaItem(c, Store.str(p, "ess"), Store.str(c, "ess"), p, c));
                if (level == 2 && Store.str(c, "code").equals(pcode))
                    for (JsonElement d : c.getAsJsonArray("districts")) out.add(areaItem(d.getAsJsonObject(), Store.str(p, "ess"), Store.str(c, "ess"), p, c));
            }
        }
        if (level != 0 && out.isEmpty()) throw ApiError.bad("地区不存在");
        return out;
    }

    private Map<String, Object> areaItem(JsonObject a, String essProvince, String essCity, JsonObject... names) {
        return Store.o("code", Store.str(a, "code"), "name", Store.str(a, "name"),
                "num_province_code", essProvince.isEmpty() ? Store.str(names[0], "ess") : essProvince, "num_city_code", essCity,
                "num_province_name", Store.str(names[0], "name"), "num_city_name", names.length > 1 ? Store.str(names[1], "name") : "");
    }

    private Object selectNumbers(Req q) {
        String ep = q.need("essProvince", "请先选择邮寄地址"), ec = q.need("essCity", "请先选择邮寄地址");
        LocalDateTime now = Store.now();
        return Store.filter(s.numbers.values(), n -> n.essProvince.equals(ep) && n.essCity.equals(ec) && n.freeFor(q.user.id, now))
                .stream().limit(10).map(n -> Store.o("number", n.number, "numberCheckCode", n.checkCode, "public", n.publicData,
                        "falgText", pretty(n.number) ? "靓号" : "")).toList();
    }

    /** A number whose last four digits hold three equal digits in a row, or end in 88/66, reads as a "pretty" number. */
    private static boolean pretty(String n) {
        for (int i = n.length() - 2; i < n.length(); i++) if (n.charAt(i) == n.charAt(i - 1) && n.charAt(i) == n.charAt(i - 2)) return true;
        return n.endsWith("88") || n.endsWith("66");
    }

    private Object possessNumber(Req q) {
        Num n = s.numbers.get(q.need("phone", "请选择号码"));
        if (n == null) throw ApiError.bad("号码不存在");
        if (!n.checkCode.equals(q.s("numberCheckCode")) || !n.publicData.equals(q.s("pubilcData"))) throw ApiError.bad("号码校验失败，请重新选择");
        LocalDateTime now = Store.now();
        if (!n.freeFor(q.user.id, now)) throw ApiError.bad("该号码已被占用，请重新选择");
        for (Num x : s.numbers.values()) if (x != n && !x.used && x.holder == q.user.id) x.holder = 0;
        n.holder = q.user.id;
        n.holdUntil = now.plusMinutes(s.settings.get("numberHoldMinutes").getAsInt());
        return Store.o("number", n.number, "holdUntil", Store.time(n.holdUntil));
    }

    private Object createDispatchOrder(Req q) {
        User u = q.user;
        JsonObject t = dispatchTask(q.i("taskId", 0));
        if (t == null) throw ApiError.bad("任务不存在");
        if (t.get("isOnlyShow").getAsInt() == 1) throw ApiError.bad("该任务暂未开放");
        JsonObject cert = q.obj("certInfo"), post = q.obj("postInfo"), num = q.obj("numInfo");
        String name = Store.str(cert, "certName").trim(), id = Store.str(cert, "certId").trim().toUpperCase();
        String phone = Store.str(cert, "contractPhone").trim(), address = Store.str(post, "address").trim();
        if (name.isEmpty()) throw ApiError.bad("请输入身份证件姓名");
        if (!AccountApi.validIdNumber(id)) throw ApiError.bad("身份证号格式不正确");
        if (!phone.matches("1\\d{10}")) throw ApiError.bad("联系电话格式不正确");
        if (address.isEmpty()) throw ApiError.bad("请填写详细地址");
        Num n = s.numbers.get(Store.str(num, "number"));
        if (n == null || n.used || n.holder != u.id || n.holdUntil.isBefore(Store.now()))
            throw ApiError.bad("号码占用已失效，请重新选择号码");
        n.used = true;
        DispatchOrder o = new DispatchOrder();
        o.id = s.nextNo("DT");
        o.uid = u.id;
        o.taskId = t.get("id").getAsInt();
        o.number = n.number;
        o.certName = name; o.certId = id; o.contractPhone = phone; o.address = address;
        o.provinceName = Store.str(post, "f_province_name"); o.cityName = Store.str(post, "f_city_name");
        o.districtName = Store.str(post, "f_district_name");
        o.webProvince = Store.str(post, "webProvince"); o.webCity = Store.str(post, "webCity"); o.webCounty = Store.str(post, "webCounty");
        o.createTime = Store.now();
        s.dispatchOrders.add(o);
        return Store.o("orderId", o.id, "status", o.status, "statusStr", DISPATCH_STATUS[o.status]);
    }

    /** type 1 under review, 2 refused, 3 done, 0 all. */
    List<Map<String, Object>> dispatchOrders(User u, int type) {
        List<DispatchOrder> list = Store.filter(s.dispatchOrders, o -> o.uid == u.id && (type == 0 || o.status == type));
        list.sort(Comparator.comparing((DispatchOrder o) -> o.createTime).thenComparing(o -> o.id).reversed());
        return list.stream().map(o -> {
            JsonObject t = dispatchTask(o.taskId);
            return Store.o("id", o.id, "taskName", Store.str(t, "name"), "status", o.status, "statusStr", DISPATCH_STATUS[o.status],
                    "rewardType", t.get("rewardType").getAsInt(), "numberAwards", Store.str(t, "numberAwards"), "isAward", o.isAward,
                    "number", o.number, "createTime", Store.time(o.createTime));
        }).toList();
    }

    private DispatchOrder ownDispatch(Req q) {
        String id = q.need("orderId", "订单号不能为空");
        DispatchOrder o = Store.first(s.dispatchOrders, x -> x.id.equals(id) && x.uid == q.user.id);
        if (o == null) throw ApiError.bad("订单不存在");
        return o;
    }

    private Object receiveRewards(Req q) {
        DispatchOrder o = ownDispatch(q);
        if (o.status != 3) throw ApiError.bad("订单未完成，暂不能领取奖励");
        if (o.isAward == 1) throw ApiError.bad("奖励已领取");
        JsonObject t = dispatchTask(o.taskId);
        int type = t.get("rewardType").getAsInt();
        BigDecimal amount = Store.dec(Store.str(t, "numberAwards"));
        User u = q.user;
        switch (type) {
            case 1 -> s.move(u, Store.CRYSTAL, amount, 12, "派单任务奖励");
            case 2 -> s.move(u, Store.FRUIT, amount, 12, "派单任务奖励");
            case 3 -> s.move(u, Store.COUPON, amount, 12, "派单任务奖励");
            default -> s.addVip(u, type - 3);
        }
        o.isAward = 1;
        return Store.o("rewardType", type, "numberAwards", Store.str(t, "numberAwards"));
    }

    boolean ship(String orderId) {
        DispatchOrder o = Store.first(s.dispatchOrders, x -> x.id.equals(orderId));
        if (o == null || o.status == 2 || !o.shipNo.isEmpty()) return false;
        o.shipCompany = Store.str(s.settings, "shipmentCompany");
        o.shipNo = "SF" + s.code(12, "0123456789");
        return true;
    }

    boolean review(String orderId, boolean pass) {
        DispatchOrder o = Store.first(s.dispatchOrders, x -> x.id.equals(orderId));
        if (o == null || o.status != 1) return false;
        o.status = pass ? 3 : 2;
        return true;
    }

    // ---------------------------------------------------------------- team

    private Object teamInfo(Req q) {
        User u = q.user;
        int[] st = s.teamStats(u);
        int stars = s.stars(u), next = Math.min(stars + 1, 5);
        JsonObject rule = Store.first(s.objects("starRules"), g -> g.get("grade").getAsInt() == next);
        List<User> team = s.team(u);
        User inv = s.users.get(u.inviterId);
        return Store.o("stars", stars, "nextStars", next, "isHighestDesignation", stars >= 5,
                "effectiveFriendsNum", st[0], "heroActivity", st[1], "allianceActivity", st[2], "holdActivity", st[3],
                "nextEffectiveFriendsNum", rule.get("effFriendsNum").getAsInt(), "nextHeroActivity", rule.get("heroActive").getAsInt(),
                "nextAllianceActivity", rule.get("unionAvtive").getAsInt(), "nextHoldActivity", rule.get("personalActivity").getAsInt(),
                "recommendedNumber", s.direct(u).size(), "totalNumber", team.size(),
                "teamRealNameNum", (int) team.stream().filter(x -> x.isAuth).count(),
                "inviteeNickName", inv == null ? "" : inv.nickName, "inviteePhone", inv == null ? "" : inv.phone,
                "inviteeHeadimgUrl", inv == null ? "" : inv.headimgUrl, "inviteeWechatNumber", inv == null ? "" : inv.wechatNumber);
    }

    private Object memberList(Req q) {
        List<Map<String, Object>> list = new ArrayList<>(members(q.user, s.direct(q.user)));
        Comparator<Map<String, Object>> c = null;
        for (String[] k : new String[][]{{"hero", "heroActivity"}, {"union", "allianceActivity"}, {"grade", "stars"},
                {"realname", "isAuth"}, {"registerTime", "createTime"}}) {
            if (q.s(k[0]).isEmpty()) continue;
            @SuppressWarnings("unchecked")
            Comparator<Map<String, Object>> one = Comparator.comparing(m -> (Comparable<Object>) m.get(k[1]));
            if (q.s(k[0]).equalsIgnoreCase("desc")) one = one.reversed();
            c = c == null ? one : c.thenComparing(one);
        }
        if (c != null) list.sort(c);
        return StubServer.page(list, q);
    }

    /** Member rows with each member's own team figures. */
    List<Map<String, Object>> members(User viewer, List<User> users) {
        return users.stream().map(m -> {
            int[] st = s.teamStats(m);
            List<User> team = s.team(m);
            List<Holding> hs = Store.filter(s.holdings, h -> h.uid == m.id);
            int apart = hs.isEmpty() ? -1 : (int) ChronoUnit.DAYS.between(
                    hs.stream().map(h -> h.acq).max(Comparator.naturalOrder()).get().toLocalDate(), LocalDate.now());
            return Store.o("headimgUrl", m.headimgUrl, "nickName", m.nickName, "phone", m.phone, "wechatNumber", m.wechatNumber,
                    "isAuth", m.isAuth ? 1 : 0, "stars", s.stars(m), "createTime", Store.time(m.createTime), "apart", apart,
                    "activity", st[3], "personalActivity", st[3], "holdActivity", st[3], "heroActivity", st[1],
                    "allianceActivity", st[2], "allianceHoldActivity", st[2], "teamHoldActivity", st[2],
                    "effectiveFriendsNum", st[0], "recommendNum", s.direct(m).size(), "teamTotalNum", team.size(),
                    "teamIsauthNum", (int) team.stream().filter(x -> x.isAuth).count());
        }).toList();
    }
}
