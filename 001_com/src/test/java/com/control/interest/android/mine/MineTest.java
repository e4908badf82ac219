/*
 * Covers the mine tab and the screens behind it against the server. These are nickname and avatar,
 * login and transaction passwords, the real-name check with its fee, the invite poster's QR code,
 * logout and customer service. mineTab logs in, starts MainActivity and selects the tab. tile
 * finds a grid entry by its label and clicks the row around it. waitFor runs the main looper until
 * a condition holds, for work answered off the main thread. Results are read back from toasts,
 * MMKV, the clipboard, started intents and the user the server stores.
 */
package com.control.interest.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alipay.sdk.app.PayTask;
import com.control.interest.android.AppTest;
import com.control.interest.android.MainActivity;
import com.control.interest.android.R;
import com.control.interest.android.login_register.SmsCodeLoginActivity;
import com.control.interest.android.mine.ui.ConfirmResultActivity;
import com.control.interest.android.mine.ui.ContactServiceUI;
import com.control.interest.android.mine.ui.IdentityConfirmActivity;
import com.control.interest.android.mine.ui.InviteFriendsActivity;
import com.control.interest.android.mine.ui.PayFeeActivity;
import com.control.interest.android.mine.ui.SafeSetActivity;
import com.control.interest.android.mine.ui.SetActivity;
import com.control.interest.android.mine.ui.SetContentActivity;
import com.control.interest.android.mine.ui.SetDealPwdActivity;
import com.control.interest.android.mine.ui.SetLoginPwdActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xhttp2.XHttpSDK;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The mine tab, settings, passwords, real-name check, invite friends, customer service. */
public class MineTest extends AppTest {

  private static View root(Activity a) {
    return a.getWindow().getDecorView();
  }

  private static void type(Activity a, int id, String s) {
    ((EditText) a.findViewById(id)).setText(s);
  }

  /**
   * Login comes first so that the tab, once selected, can load the user.
   */
  private static MainActivity mineTab(String phone) {
    loginAs(phone);
    MainActivity main = start(MainActivity.class);
    click(root(main), R.id.ll_mine);
    return main;
  }

  /** Taps the grid tile of the mine tab that shows the title. */
  private static void tile(View v, String title) {
    // Matches the whole label text exactly, then climbs parents up to the RecyclerView's direct
    // child, which is the row that takes the click. The label must therefore sit inside a
    // RecyclerView.
    if (v instanceof TextView && title.equals(((TextView) v).getText().toString())) {
      View item = v;
      while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
      item.performClick();
      settle();
      return;
    }
    if (v instanceof ViewGroup) {
      // Walks the children depth first, looking for the label at any depth.
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tile(((ViewGroup) v).getChildAt(i), title);
    }
  }

  private static void assertNotStarted(Activity from, Class<?> type) {
    // Checks only the next queued intent, and peek leaves it in the queue. No intent, or one
    // without a component, counts as not started.
    Intent last = shadowOf(from).peekNextStartedActivity();
    assertTrue(last == null || !type.getName().equals(last.getComponent() == null ? null : last.getComponent().getClassName()));
  }

  private static void waitFor(Supplier<Boolean> done) {
    // Gives up after 10 seconds of wall time, when the final assertTrue fails with the timed-out
    // message. Each round settles, then moves the looper's clock on by 100 ms.
    long end = System.currentTimeMillis() + 10_000;
    while (!done.get() && System.currentTimeMillis() < end) {
      settle();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    assertTrue("timed out", done.get());
  }

  /** Storage granted, all-files access included (the screens ask for it from Android 11 on). */
  private static void grantStorage() {
    // Gives the environment an external storage directory for the avatar picker and the poster
    // save.
    ShadowEnvironment.addExternalDir("sdcard");
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
  }

  @Test
  public void mineTabShowsTheUserFromTheServerAndOpensSafeSetWithThePhone() {
    MainActivity main = mineTab(PHONE2);
    // Only the unverified PHONE2 user shows tvConfirmData. Its status is read as unverified in the
    // face-check test below.
    assertEquals("新朋友", text(root(main), R.id.tvUserNickName));
    assertEquals(View.VISIBLE, main.findViewById(R.id.tvConfirmData).getVisibility());
    tile(root(main), "安全设置");
    SafeSetActivity safe = (SafeSetActivity) next(main);
    click(root(safe), R.id.reLogin);
    // The phone that SafeSetActivity received is shown on the screen that reLogin opens.
    assertEquals(PHONE2, text(root(next(safe)), R.id.tvUserPhone));
    tile(root(main), "商学院");
    // This tile only toasts, so it opens no screen.
    assertEquals("暂未开放", lastToast());
    tile(root(main), "关于我们");
    assertEquals("2.0.1", text(root(next(main)), R.id.tvVersion));
  }

  @Test
  public void withoutUserInfoTheTilesThatNeedItAskForARefresh() {
    // A token the server rejects leaves the tab without user info. The tiles check for that info
    // before opening their screens.
    MMKV.defaultMMKV().encode("user_token", "a token the server does not know");
    MainActivity main = start(MainActivity.class);
    click(root(main), R.id.ll_mine);
    tile(root(main), "安全设置");
    // Both tiles give the same toast, and neither starts SafeSetActivity.
    assertEquals("数据暂未获取，请联网刷新再试", lastToast());
    tile(root(main), "任务大厅");
    assertEquals("数据暂未获取，请联网刷新再试", lastToast());
    assertNotStarted(main, SafeSetActivity.class);
  }

  @Test
  public void changingTheNicknameShowsTheNewOneAfterTheRefresh() {
    MainActivity main = mineTab(PHONE);
    click(root(main), R.id.ivSet);
    SetActivity set = (SetActivity) next(main);
    assertEquals("水晶达人", text(root(set), R.id.tvSetNickName));
    click(root(set), R.id.reName);
    SetContentActivity edit = (SetContentActivity) next(set);
    // An empty nickname is refused on the client before any request.
    type(edit, R.id.etContent, "");
    click(root(edit), R.id.tvRightTitle);
    assertEquals("请输入昵称", lastToast());
    type(edit, R.id.etContent, "新名字");
    click(root(edit), R.id.tvRightTitle);
    assertTrue(edit.isFinishing());
    assertEquals("新名字", server.user(PHONE).get("nickName").getAsString());
    // Both the settings screen and the mine tab, which were already open, now show the new name.
    assertEquals("新名字", text(root(set), R.id.tvSetNickName));
    assertEquals("新名字", text(root(main), R.id.tvUserNickName));
  }

  @Test
  public void uploadingAnAvatarStoresItOnTheServer() throws Exception {
    loginAs(PHONE);
    grantStorage();
    SetActivity set = start(SetActivity.class);
    click(root(set), R.id.reChangeHead);
    Intent picker = shadowOf(set).getNextStartedActivity();
    assertEquals("com.luck.picture.lib.PictureSelectorActivity", picker.getComponent().getClassName());

    // Eleven bytes are written to the cache. Only their count is compared after the upload, so
    // they need not form a readable image.
    byte[] png = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 1, 2, 3};
    File file = new File(set.getCacheDir(), "head.png");
    Files.write(file.toPath(), png);
    LocalMedia media = new LocalMedia();
    media.setPath(file.getPath());
    media.setCompressPath(file.getPath());
    // putIntentResult builds the picker's result intent, and receiveResult delivers it to
    // SetActivity as if the picker had returned it. That starts the upload.
    shadowOf(set).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
    settle();

    String url = server.user(PHONE).get("headimgUrl").getAsString();
    assertTrue(url, url.startsWith(server.baseUrl()));
    // The stored URL is fetched back, and its body must be exactly the 11 bytes written.
    try (InputStream in = new URL(url).openStream()) {
      assertEquals(png.length, in.readAllBytes().length);
    }
  }

  @Test
  public void changingTheLoginPasswordNeedsTheRightOldOne() {
    loginAs(PHONE);
    SetLoginPwdActivity set = start(SetLoginPwdActivity.class);
    // Mismatched new passwords are refused on the client, before the server checks the old
    // password.
    type(set, R.id.etOldLoginPwd, "654321");
    type(set, R.id.etNewLoginPwd, "secret7");
    type(set, R.id.etNewLoginTwoPwd, "secret8");
    click(root(set), R.id.tvChangeLoginPwd);
    assertEquals("两次输入的新密码不一致", lastToast());
    type(set, R.id.etNewLoginTwoPwd, "secret7");
    click(root(set), R.id.tvChangeLoginPwd);
    assertEquals("原密码错误", lastToast());
    // The failed attempt left the server's password unchanged.
    assertEquals(PASSWORD, server.user(PHONE).get("password").getAsString());

    type(set, R.id.etOldLoginPwd, PASSWORD);
    click(root(set), R.id.tvChangeLoginPwd);
    assertEquals("修改成功", lastToast());
    assertTrue(set.isFinishing());
    assertEquals("secret7", server.user(PHONE).get("password").getAsString());
  }

  @Test
  public void settingTheTransactionPasswordWithTheSmsCode() {
    loginAs(PHONE2);
    SafeSetActivity safe = start(SafeSetActivity.class, new Intent(RuntimeEnvironment.getApplication(),
        SafeSetActivity.class).putExtra("phone", PHONE2));
    click(root(safe), R.id.reDeal);
    SetDealPwdActivity set = (SetDealPwdActivity) next(safe);
    // Tapping before the captcha field is filled only toasts. The code is sent once the answer is
    // typed in.
    click(root(set), R.id.tvGetPayCode);
    assertEquals("请输入图形验证码", lastToast());
    type(set, R.id.etPayPwdCodeImg, server.lastCaptchaAnswer());
    click(root(set), R.id.tvGetPayCode);
    assertEquals("短信验证码发送成功", lastToast());
    assertEquals("59s重新获取", text(root(set), R.id.tvGetPayCode));

    // 000000 is a code the server never sent, so it is refused.
    type(set, R.id.etPayPwdCode, "000000");
    type(set, R.id.etNewPayPwd, "135790");
    type(set, R.id.etNewPayTwoPwd, "135790");
    click(root(set), R.id.tvChangePayPwd);
    assertEquals("验证码错误", lastToast());
    type(set, R.id.etPayPwdCode, server.lastSmsCode(PHONE2));
    click(root(set), R.id.tvChangePayPwd);
    assertEquals("修改成功", lastToast());
    assertTrue(set.isFinishing());
    assertEquals("135790", server.user(PHONE2).get("transactionPassword").getAsString());
  }

  @Test
  public void anUnverifiedFaceCheckShowsFailureAndThenTheUnpaidFee() {
    MainActivity main = mineTab(PHONE2);
    click(root(main), R.id.tvConfirmData);
    SetActivity set = (SetActivity) next(main);
    assertEquals("未认证", text(root(set), R.id.tvConfrimStatus));
    click(root(set), R.id.reConfirmData);
    IdentityConfirmActivity identity = (IdentityConfirmActivity) next(set);
    type(identity, R.id.etUserName, "李四");
    // This number has 17 digits, one short of the 18 the client requires.
    type(identity, R.id.etNum, "11010119900307123");
    click(root(identity), R.id.tvConfirm);
    assertEquals("请输入18位身份证号", lastToast());
    type(identity, R.id.etNum, "110101199003071233");
    click(root(identity), R.id.tvConfirm);
    ConfirmResultActivity result = (ConfirmResultActivity) next(identity);
    assertEquals("很遗憾，认证失败", text(root(result), R.id.tvStatus));
    // The failed check is stored on the server as isAuth false.
    assertEquals(false, server.user(PHONE2).get("isAuth").getAsBoolean());

    // the free try is used up: the next check goes to the fee, which the Alipay stand-in leaves unpaid
    click(root(set), R.id.reConfirmData);
    PayFeeActivity fee = (PayFeeActivity) next(set);
    click(root(fee), R.id.tvPay);
    // The payment result comes back off the main thread, so the toast is polled for.
    waitFor(() -> "支付失败".equals(lastToast()));
    assertNotStarted(fee, IdentityConfirmActivity.class);
  }

  @Test
  public void paidFeeOpensTheIdentityCheck() {
    // The paid result applies only inside this test. finally clears it even when an assertion
    // fails.
    PayTask.setTestResult(PayTask.STATUS_PAID);
    try {
      loginAs(PHONE2);
      PayFeeActivity fee = start(PayFeeActivity.class);
      click(root(fee), R.id.tvPay);
      waitFor(fee::isFinishing);
      assertStarted(fee, IdentityConfirmActivity.class);
    } finally {
      PayTask.setTestResult(null);
    }
  }

  @Test
  public void inviteScreenMakesAQrCodeOfTheInvitationLink() throws Exception {
    loginAs(PHONE);
    InviteFriendsActivity invite = start(InviteFriendsActivity.class);
    View poster = invite.getShareView();
    // The poster masks the middle of the invitation code, keeping three leading characters and one
    // trailing one.
    assertEquals("邀请码：SJ2****1", text(poster, R.id.invite_code));
    Bitmap qr = ((BitmapDrawable) ((ImageView) poster.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
    // getPixels fills the array row by row with ARGB ints, the form RGBLuminanceSource takes.
    // ZXing then binarizes the image and decodes its QR text.
    int[] px = new int[qr.getWidth() * qr.getHeight()];
    qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
    String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
        new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
    // The decoded text must equal the invitation link the server holds for this user.
    assertEquals(server.user(PHONE).get("invitationLink").getAsString(), decoded);

    grantStorage();
    click(root(invite), R.id.save_btn);
    // Saving the poster finishes off the main thread, so the test waits for its toast.
    waitFor(() -> "图片已保存到手机相册".equals(lastToast()));
  }

  @Test
  public void logoutRemovesTheTokenAndReturnsToLogin() {
    MainActivity main = mineTab(PHONE);
    click(root(main), R.id.ivSet);
    SetActivity set = (SetActivity) next(main);
    click(root(set), R.id.reLoginOut);
    View dialog = dialogView(set);
    assertEquals("确定退出登录吗？", text(dialog, R.id.tvTitle));
    click(dialog, R.id.tvDetermine);
    // Logout removes the stored token and closes the settings screen.
    assertNull(MMKV.defaultMMKV().decodeString("user_token"));
    assertTrue(set.isFinishing());
    assertStarted(set, SmsCodeLoginActivity.class);
    click(root(main), R.id.ll_mine);
    // With the token gone, tapping the mine tab starts SmsCodeLoginActivity instead of showing the
    // tab.
    assertStarted(main, SmsCodeLoginActivity.class);
  }

  @Test
  public void customerServiceDialsAndCopiesTheServersContacts() {
    ContactServiceUI ui = start(ContactServiceUI.class);
    assertEquals("800123456", text(root(ui), R.id.tvQQ));
    click(root(ui), R.id.tvCopyQQ);
    assertEquals("已复制", lastToast());
    ClipboardManager cb = (ClipboardManager) ui.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("800123456", cb.getPrimaryClip().getItemAt(0).getText().toString());

    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    click(root(ui), R.id.tvCall);
    Intent dial = shadowOf(ui).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    // ACTION_DIAL only opens the dialer with the server's number filled in; it places no call.
    assertEquals("tel:4008001234", dial.getDataString());
  }

  @Test
  public void customerServiceTapsDoNothingWhenTheContactsFailedToLoad() throws Exception {
    int closedPort;
    // Binding port 0 and then closing the socket leaves a free local port with nothing listening,
    // so requests to it fail to connect.
    try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
      closedPort = socket.getLocalPort();
    }
    // Points the app's HTTP client at that closed port before the screen loads its contacts.
    XHttpSDK.setBaseUrl("http://localhost:" + closedPort + "/");
    ContactServiceUI ui = start(ContactServiceUI.class);
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    click(root(ui), R.id.tvCall);
    click(root(ui), R.id.tvCopyQQ);
    // With no contacts loaded, neither tap starts an activity or sets the clipboard.
    assertNull(shadowOf(ui).getNextStartedActivity());
    assertNull(((ClipboardManager) ui.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip());
  }
}
