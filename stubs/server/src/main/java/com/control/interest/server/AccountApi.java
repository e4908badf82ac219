/* Server replacement (not the app's real server): login, registration, captcha and SMS codes, passwords, the user's
 * profile and avatar upload, and the real-name (face) verification state. */
package com.control.interest.server;

import com.control.interest.server.StubServer.ApiError;
import com.control.interest.server.StubServer.Req;
import com.control.interest.server.Store.User;

import java.util.Base64;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class AccountApi {
    private final Store s;

    AccountApi(Store s) { this.s = s; }

    void routes(StubServer r) {
        r.post("/api/front/login", false, this::login);
        r.post("/api/front/verCodeLogin", false, this::verCodeLogin);
        r.post("/api/front/appRegister", false, this::register);
        r.post("/api/front/forgetPassword", false, this::forgetPassword);
        r.get("/api/front/validate/code/get", false, this::captcha);
        r.post("/api/sms/send", false, this::sendSms);
        r.post("/api/front/user/editPassword", true, this::editPassword);
        r.post("/api/front/user/editTransactionPassword", true, this::editTransactionPassword);
        r.get("/api/front/user/getUserInfo", true, q -> userInfo(q.user));
        r.post("/api/front/user/upload/image", true, this::upload);
        r.get("/api/front/user/updateHeadPortrait", true, q -> {
            String url = q.need("headUrl", "请先上传头像");
            if (!url.startsWith("http")) throw ApiError.bad("头像地址不正确");
            q.user.headimgUrl = url;
            return Store.o("headimgUrl", url);
        });
        r.get("/api/front/user/updateNickName", true, q -> {
            String name = q.need("nickName", "请输入昵称");
            if (name.length() > 12) throw ApiError.bad("昵称不能超过12个字");
            q.user.nickName = name;
            return Store.o("nickName", name);
        });
        r.get("/api/front/user/updateWeChat", true, q -> {
            q.user.wechatNumber = q.need("weChat", "请输入微信号");
            return Store.o("wechatNumber", q.user.wechatNumber);
        });
        r.get("/api/front/getFaceAuthCheck", true, q -> Store.o("isPay", q.user.facePaid, "remainingTimes", q.user.faceTimes));
        r.get("/api/front/faceAuthPayment", true, this::faceAuthPayment);
        r.post("/api/front/initFaceVerify", true, this::initFaceVerify);
    }

    Map<String, Object> userInfo(User u) {
        boolean vip = s.isVip(u);
        return Store.o("fruitAssets", Store.money(u.fruit), "invitationCode", u.invitationCode,
                "invitationLink", s.url("invite/" + u.invitationCode), "isAuth", u.isAuth, "isCityAgent", u.cityAgent,
                "isGameTalent", u.gameTalent, "isShoppingTalent", u.shoppingTalent, "isVip", vip, "nickName", u.nickName,
                "phone", u.phone, "stars", s.stars(u), "realName", u.realName, "idCard", u.idCard,
                "headimgUrl", u.headimgUrl, "wechatNumber", u.wechatNumber, "vipExpirationTime", Store.time(u.vipUntil),
                "isSetTrPass", !u.transactionPassword.isEmpty());
    }

    // ---------------------------------------------------------------- login and registration

    private Object login(Req q) {
        String phone = phone(q, "phone");
        String password = q.need("password", "请输入密码");
        User u = s.userByPhone(phone);
        if (u == null) throw ApiError.bad("该手机号未注册，请使用验证码登录注册");
        if (!u.password.equals(password)) throw ApiError.bad("密码错误");
        return Store.o("token", s.login(u), "whetherRegister", true, "registerToken", "");
    }

    private Object verCodeLogin(Req q) {
        String phone = phone(q, "phone");
        useSms(phone, q.need("validateCode", "请输入验证码"), "login");
        User u = s.userByPhone(phone);
        if (u != null) return Store.o("token", s.login(u), "whetherRegister", true, "registerToken", "");
        String rt = s.token(32);
        s.registerTokens.put(rt, phone);
        return Store.o("token", "", "whetherRegister", false, "registerToken", rt);
    }

    private Object register(Req q) {
        String phone = s.registerTokens.get(q.s("registerToken"));
        if (phone == null) throw ApiError.bad("注册信息已失效，请重新获取验证码登录");
        String code = q.need("invitationCode", "请填写邀请码");
        String password = q.need("password", "请填写您的密码");
        if (password.length() < 6) throw ApiError.bad("密码长度不能小于6位");
        User inviter = s.userByCode(code);
        if (inviter == null) throw ApiError.bad("邀请码不存在");
        if (s.userByPhone(phone) != null) throw ApiError.bad("该手机号已注册");
        s.registerTokens.remove(q.s("registerToken"));
        User u = s.newUser(phone, password, inviter.id);
        return Store.o("token", s.login(u), "whetherRegister", true, "registerToken", "");
    }

    private Object forgetPassword(Req q) {
        String phone = phone(q, "phone");
        String code = q.need("validateCode", "请输入验证码");
        String password = q.need("password", "请输入新密码");
        if (password.length() < 6) throw ApiError.bad("输入的新密码不能小于6位数");
        User u = s.userByPhone(phone);
        if (u == null) throw ApiError.bad("该手机号未注册");
        useSms(phone, code, "forgetpassword");
        u.password = password;
        return true;
    }

    private Object editPassword(Req q) {
        String old = q.need("originalPassword", "请输入原密码");
        String password = q.need("newPassword", "请输入新密码");
        if (!q.user.password.equals(old)) throw ApiError.bad("原密码错误");
        if (password.length() < 6) throw ApiError.bad("新密码不能小于6位数");
        q.user.password = password;
        return true;
    }

    private Object editTransactionPassword(Req q) {
        String code = q.need("verificationCode", "请输入手机验证码");
        String password = q.need("newPassword", "请输入交易密码");
        if (!password.matches("\\d{6}")) throw ApiError.bad("请输入6位数字交易密码");
        useSms(q.user.phone, code, "editpassword");
        q.user.transactionPassword = password;
        return true;
    }

    // ---------------------------------------------------------------- captcha and SMS

    private Object captcha(Req q) {
        String key = s.token(24);
        String answer = s.code(4, "0123456789");
        s.captchas.put(key, answer);
        return Store.o("key", key, "code", Base64.getEncoder().encodeToString(Images.captcha(answer, s.rnd)));
    }

    private Object sendSms(Req q) {
        String phone = phone(q, "phone");
        String scene = q.s("scene");
        if (!Set.of("login", "forgetpassword", "editpassword").contains(scene)) throw ApiError.bad("短信场景不正确");
        String key = q.need("key", "请先获取图形验证码");
        String answer = s.captchas.get(key);
        if (answer == null) throw ApiError.bad("图形验证码已失效，请点击图片刷新");
        if (!answer.equalsIgnoreCase(q.need("code", "请输入图形验证码"))) throw ApiError.bad("图形验证码错误");
        if (!scene.equals("login") && s.userByPhone(phone) == null) throw ApiError.bad("该手机号未注册");
        if (scene.equals("editpassword") && q.user != null && !q.user.phone.equals(phone))
            throw ApiError.bad("手机号与当前登录账号不一致");
        // Nothing in this method sends a text message. The code is put in s.sms, where useSms
        // checks it.
        s.captchas.remove(key);
        Store.Sms m = new Store.Sms();
        m.code = s.code(6, "0123456789");
        m.scene = scene;
        m.expires = Store.now().plusMinutes(s.settings.get("smsCodeMinutes").getAsInt());
        s.sms.put(phone, m);
        return true;
    }

    /** Checks an SMS code sent to the phone for the scene and uses it up. */
    private void useSms(String phone, String code, String scene) {
        Store.Sms m = s.sms.get(phone);
        if (m == null || !m.code.equals(code) || !m.scene.equals(scene)) throw ApiError.bad("验证码错误");
        if (m.expires.isBefore(Store.now())) throw ApiError.bad("验证码已过期，请重新获取");
        s.sms.remove(phone);
    }

    static String phone(Req q, String key) {
        String p = q.need(key, "请输入手机号");
        if (!p.matches("1\\d{10}")) throw ApiError.bad("请输入正确的11位手机号");
        return p;
    }

    // ---------------------------------------------------------------- avatar upload

    private Object upload(Req q) {
        Req.Part f = q.files.get("multipart");
        if (f == null || f.bytes().length == 0) throw ApiError.bad("请选择要上传的图片");
        String name = f.fileName();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        if (!Set.of("jpg", "jpeg", "png", "gif", "webp").contains(ext) && !f.type().startsWith("image/"))
            throw ApiError.bad("仅支持上传图片");
        if (ext.isEmpty()) ext = f.type().substring(6);
        String type = f.type().startsWith("image/") ? f.type() : "image/" + (ext.equals("jpg") ? "jpeg" : ext);
        String stored = (q.s("model").isEmpty() ? "file" : q.s("model")) + "-" + s.token(16) + "." + ext;
        Store.Upload u = new Store.Upload();
        u.type = type;
        u.bytes = f.bytes();
        s.uploads.put(stored, u);
        return Store.o("extName", ext, "fileName", name, "fileSize", u.bytes.length, "type", type,
                "url", s.url("uploads/" + stored));
    }

    // ---------------------------------------------------------------- real-name verification

    private Object faceAuthPayment(Req q) {
        if (q.user.isAuth) throw ApiError.bad("您已完成实名认证");
        if (!"aliPay".equalsIgnoreCase(q.s("payMode"))) throw ApiError.bad("暂不支持该支付方式");
        Store.Trade t = ShopApi.trade(s, "FA" + s.nextNo(""), "face", String.valueOf(q.user.id), q.user,
                Store.dec(s.settings.get("faceAuthFee").getAsString()));
        return ShopApi.alipayOrderString(s, t, "实名认证服务费");
    }

    private Object initFaceVerify(Req q) {
        User u = q.user;
        if (u.isAuth) throw ApiError.bad("您已完成实名认证");
        String name = q.need("fullName", "请输入真实姓名");
        String id = q.need("idNumber", "请输入身份证号").toUpperCase(Locale.ROOT);
        if (!validIdNumber(id)) throw ApiError.bad("身份证号格式不正确");
        if (Store.first(s.users.values(), x -> x.isAuth && x.idCard.equals(id)) != null)
            throw ApiError.bad("该身份证已被其他账号认证");
        if (u.faceTimes <= 0) throw ApiError.bad("认证次数已用完，请先支付认证费用");
        u.faceTimes--;
        Store.FaceCert c = new Store.FaceCert();
        // No verification service is called here. The certifyId is a random token, and the check
        // counts as passed once facePassed is called with it.
        c.certifyId = s.token(32);
        c.uid = u.id;
        c.fullName = name;
        c.idNumber = id;
        s.certs.put(c.certifyId, c);
        return Store.o("certifyId", c.certifyId, "code", "200", "message", "success", "requestId", s.token(24));
    }

    boolean facePassed(String certifyId) {
        Store.FaceCert c = s.certs.get(certifyId);
        if (c == null || c.passed) return false;
        c.passed = true;
        User u = s.users.get(c.uid);
        u.isAuth = true;
        u.realName = c.fullName;
        u.idCard = c.idNumber;
        return true;
    }

    /** 18-character resident ID number with its ISO 7064 check character. */
    static boolean validIdNumber(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }
}
