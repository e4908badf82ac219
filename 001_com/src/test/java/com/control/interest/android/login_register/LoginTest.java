/*
 * Walks the login screens end to end against the server. It covers phone checks, the captcha
 * dialog that guards SMS sending, SMS login of a known phone, registration of an unknown one with
 * an invitation code, password login and forget password. getSmsCode and smsLogin chain the steps
 * in the order the screens require: phone, captcha answer, SMS code, agreement tick, login. Both
 * the captcha answer and the SMS code are read back from the server. Results are checked through
 * toasts, the MMKV keys user_token and user_phone, started screens, and the user fields the server
 * stores.
 */
package com.control.interest.android.login_register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import com.control.interest.android.AppTest;
import com.control.interest.android.MainActivity;
import com.control.interest.android.R;
import com.tencent.mmkv.MMKV;
import org.junit.Test;

/** SMS-code login with the captcha dialog, registration, password login, forget password. */
public class LoginTest extends AppTest {

  private static void type(View root, int id, String s) {
    ((EditText) root.findViewById(id)).setText(s);
  }

  private static View root(Activity a) {
    return a.getWindow().getDecorView();
  }

  /** Types the phone, passes the captcha dialog the screen opens from tvGetCode, and answers the SMS code sent. */
  private static String getSmsCode(FragmentActivity a, String phone) {
    type(root(a), R.id.etPhone, phone);
    click(root(a), R.id.tvGetCode);
    // The captcha dialog appears only after tvGetCode is tapped with a phone filled in; without
    // one the screen just toasts.
    View dialog = dialogView(a);
    // The answer comes from the server's record of the last captcha it issued, so no image has to
    // be read.
    type(dialog, R.id.etContent, server.lastCaptchaAnswer());
    click(dialog, R.id.tvSubmit);
    assertEquals("短信验证码发送成功", lastToast());
    // Returns the code the server recorded for this phone. It is null when no SMS was sent, as the
    // captcha test asserts.
    return server.lastSmsCode(phone);
  }

  private static void smsLogin(SmsCodeLoginActivity a, String phone) {
    String code = getSmsCode(a, phone);
    // Right after a successful send, the button shows a 59-second countdown, which proves the
    // timer started.
    assertEquals("59s重新获取", text(root(a), R.id.tvGetCode));
    // The agreement box must be ticked before tvLogin; otherwise the screen only toasts.
    click(root(a), R.id.xieyiClick);
    type(root(a), R.id.etSmscode, code);
    click(root(a), R.id.tvLogin);
  }

  @Test
  public void smsLoginOfARegisteredPhoneOpensMainAndSendsTheToken() {
    SmsCodeLoginActivity login = start(SmsCodeLoginActivity.class);
    smsLogin(login, PHONE);
    String token = MMKV.defaultMMKV().decodeString("user_token");
    // decodeString gives null for a missing key, so a login that stored no token also fails here,
    // with a NullPointerException.
    assertFalse(token.isEmpty());
    assertEquals(PHONE, MMKV.defaultMMKV().decodeString("user_phone"));
    assertTrue(login.isFinishing());
    MainActivity main = (MainActivity) next(login);
    // the mine tab's getUserInfo needs the token: the nickname shows only if the header was sent
    click(root(main), R.id.ll_mine);
    assertEquals("水晶达人", text(root(main), R.id.tvUserNickName));
  }

  @Test
  public void unknownPhoneRegistersWithAnInvitationCodeAndEndsLoggedIn() {
    SmsCodeLoginActivity login = start(SmsCodeLoginActivity.class);
    smsLogin(login, "13900000009");
    // An unknown phone passes the SMS check but gets no token. Login hands over to the
    // registration screen first.
    assertNull(MMKV.defaultMMKV().decodeString("user_token"));
    SimpleTransparentActivity reg = (SimpleTransparentActivity) next(login);

    type(root(reg), R.id.etInvitationCode, "NOSUCH");
    type(root(reg), R.id.etPwd, "pass99");
    click(root(reg), R.id.tvSure);
    // A code the server does not know is refused, and registration stays open for another try.
    assertEquals("邀请码不存在", lastToast());

    type(root(reg), R.id.etInvitationCode, "SJ2024A1");
    click(root(reg), R.id.tvSure);
    assertTrue(reg.isFinishing());
    assertStarted(reg, MainActivity.class);
    assertEquals("13900000009", MMKV.defaultMMKV().decodeString("user_phone"));
    // The new user is linked to the phone whose invitation code was used, and keeps the password
    // typed on the registration screen.
    assertEquals(PHONE, server.user("13900000009").get("inviterPhone").getAsString());
    assertEquals("pass99", server.user("13900000009").get("password").getAsString());
  }

  @Test
  public void smsLoginChecksInputBeforeAnyRequest() {
    SmsCodeLoginActivity login = start(SmsCodeLoginActivity.class);
    click(root(login), R.id.tvGetCode);
    assertEquals("请输入手机号", lastToast());
    // A number starting with 2 is refused on the client; only phones starting with 1 pass.
    type(root(login), R.id.etPhone, "23800000001");
    click(root(login), R.id.tvGetCode);
    assertEquals("请输入以1开头的手机号", lastToast());

    type(root(login), R.id.etPhone, PHONE);
    // Login is tried before the agreement is ticked, to show that this check comes ahead of the
    // code checks.
    click(root(login), R.id.tvLogin);
    assertEquals("请阅读并勾选《隐私政策》和《用户协议》", lastToast());
    click(root(login), R.id.xieyiClick);
    // one-key login: the carrier gateway refuses, so the code's own fallback asks for code login
    click(root(login), R.id.tvOneKeyLogin);
    assertEquals("蜂窝网络未开启，请使用验证码登录", lastToast());
    // A three-digit code fails the client's six-digit length check before any request is sent.
    type(root(login), R.id.etSmscode, "123");
    click(root(login), R.id.tvLogin);
    assertEquals("请输入6位数验证码", lastToast());
    // a code never sent is refused by the server
    type(root(login), R.id.etSmscode, "000000");
    click(root(login), R.id.tvLogin);
    assertEquals("验证码错误", lastToast());
    assertFalse(login.isFinishing());
  }

  @Test
  public void captchaDialogShowsTheServersMessageAndStaysOpenOnAWrongAnswer() {
    SmsCodeLoginActivity login = start(SmsCodeLoginActivity.class);
    type(root(login), R.id.etPhone, PHONE);
    click(root(login), R.id.tvGetCode);
    View dialog = dialogView(login);
    click(dialog, R.id.tvSubmit);
    assertEquals("请输入图形验证码", lastToast());
    String answer = server.lastCaptchaAnswer();
    // Picks a wrong answer that can't match the real one: 1111 when the answer is 0000, otherwise
    // 0000.
    type(dialog, R.id.etContent, answer.equals("0000") ? "1111" : "0000");
    click(dialog, R.id.tvSubmit);
    assertEquals("图形验证码错误", lastToast());
    // No SMS was recorded and the dialog stays shown, so the user can try again.
    assertNull(server.lastSmsCode(PHONE));
    assertTrue(dialog.isShown());
    // The countdown never started, so tvGetCode keeps its first text.
    assertEquals("获取验证码", text(root(login), R.id.tvGetCode));
  }

  @Test
  public void passwordLoginOpensMainAndAWrongPasswordShowsTheServersMessage() {
    SmsCodeLoginActivity sms = start(SmsCodeLoginActivity.class);
    click(root(sms), R.id.tvAccountPwd);
    AccountPwdLoginActivity login = (AccountPwdLoginActivity) next(sms);
    click(root(login), R.id.xieyiClick);
    type(root(login), R.id.etPhone, PHONE2);
    // abc12 has five characters, one short of the six the client requires.
    type(root(login), R.id.etPwd, "abc12");
    click(root(login), R.id.tvLogin);
    assertEquals("密码长度不能小于6位", lastToast());

    type(root(login), R.id.etPwd, "wrong1");
    click(root(login), R.id.tvLogin);
    assertEquals("密码错误", lastToast());
    // A failed login stores no token.
    assertNull(MMKV.defaultMMKV().decodeString("user_token"));

    // The wrong password is still typed. The server answers with its unregistered-phone message
    // rather than a password error.
    type(root(login), R.id.etPhone, "13900000009");
    click(root(login), R.id.tvLogin);
    assertEquals("该手机号未注册，请使用验证码登录注册", lastToast());

    type(root(login), R.id.etPhone, PHONE2);
    type(root(login), R.id.etPwd, "abc123");
    click(root(login), R.id.tvLogin);
    assertTrue(login.isFinishing());
    assertStarted(login, MainActivity.class);
    assertNotNull(MMKV.defaultMMKV().decodeString("user_token"));
  }

  @Test
  public void forgetPasswordSetsAPasswordThatThenLogsIn() {
    // A stored user_phone fills in the phone field of the password screen.
    MMKV.defaultMMKV().encode("user_phone", PHONE2);
    AccountPwdLoginActivity login = start(AccountPwdLoginActivity.class);
    assertEquals(PHONE2, text(root(login), R.id.etPhone));
    click(root(login), R.id.tvForgetPwd);
    ForgetPwdActivity forget = (ForgetPwdActivity) next(login);
    String code = getSmsCode(forget, PHONE2);
    type(root(forget), R.id.etSmscode, code);
    type(root(forget), R.id.etNewPwd, "newpass");
    // newpas drops the last letter, so the two new passwords differ and the client refuses before
    // sending.
    type(root(forget), R.id.etNewPwdAgain, "newpas");
    click(root(forget), R.id.tvSure);
    assertEquals("两次输入的密码不一致", lastToast());
    type(root(forget), R.id.etNewPwdAgain, "newpass");
    click(root(forget), R.id.tvSure);
    assertEquals("设置成功", lastToast());
    assertTrue(forget.isFinishing());

    // Once ForgetPwdActivity has finished, the test goes back to the same login screen, whose
    // phone field is still filled in.
    click(root(login), R.id.xieyiClick);
    type(root(login), R.id.etPwd, "newpass");
    click(root(login), R.id.tvLogin);
    assertStarted(login, MainActivity.class);
  }

  @Test
  public void forgetPasswordOfAnUnknownPhoneShowsTheServersMessage() {
    ForgetPwdActivity forget = start(ForgetPwdActivity.class);
    type(root(forget), R.id.etPhone, "13900000009");
    click(root(forget), R.id.tvGetCode);
    View dialog = dialogView(forget);
    // The captcha is answered correctly, so the refusal comes from the unknown phone and not from
    // the captcha.
    type(dialog, R.id.etContent, server.lastCaptchaAnswer());
    click(dialog, R.id.tvSubmit);
    assertEquals("该手机号未注册", lastToast());
  }
}
