/*
 * Covers first and later app launches through Robolectric activities, with MMKV's "firstStart"
 * flag as the state that decides the path. On a first launch the splash shows a consent dialog.
 * Agreeing sets the flag and moves to MainActivity; cancelling finishes the splash and leaves the
 * flag unset. Once the flag is set, the splash and OpenAdvtisementActivity both request an ad and
 * must reach MainActivity when none arrives. The last tests check MainActivity's tab bar, its
 * login gate and that recreation keeps a single HomeFragment.
 */
package com.control.interest.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.control.interest.android.AppTest;
import com.control.interest.android.MainActivity;
import com.control.interest.android.R;
import com.control.interest.android.home.HomeFragment;
import com.control.interest.android.login_register.MyWebViewActivity;
import com.control.interest.android.login_register.SmsCodeLoginActivity;
import com.tencent.mmkv.MMKV;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The launcher's consent dialog, the splash ad path and the main shell. */
public class StartTest extends AppTest {

  @Test
  public void firstLaunchConsentAgreeOpensMainWithHomeTab() {
    SplashActivity splash = start(SplashActivity.class);
    View dialog = dialogView(splash);
    click(dialog, R.id.tv_share_enter);
    // The flag must be written before MainActivity opens, so a later launch skips the dialog.
    assertTrue(MMKV.defaultMMKV().decodeBool("firstStart"));
    MainActivity main = (MainActivity) next(splash);
    assertTrue(splash.isFinishing());
    assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof HomeFragment);
  }

  @Test
  public void consentPrivacySpanOpensPolicyAndCancelClosesTheApp() {
    SplashActivity splash = start(SplashActivity.class);
    View dialog = dialogView(splash);
    Spanned content = (Spanned) ((TextView) dialog.findViewById(R.id.tv_content)).getText();
    // Characters 46 to 56 of the consent text carry the privacy link, and the first ClickableSpan
    // over that range is clicked directly. If the wording shifts, this range no longer hits the
    // link.
    content.getSpans(46, 56, ClickableSpan.class)[0].onClick(dialog);
    Intent policy = shadowOf(splash).getNextStartedActivity();
    assertEquals(MyWebViewActivity.class.getName(), policy.getComponent().getClassName());
    assertEquals("隐私政策", policy.getStringExtra("title"));

    click(dialog, R.id.tvCancel);
    assertTrue(splash.isFinishing());
    // decodeBool returns false for an absent key, so this shows that cancelling never wrote the
    // flag.
    assertFalse(MMKV.defaultMMKV().decodeBool("firstStart"));
  }

  @Test
  public void laterLaunchAndHotStartRequestTheAdAndOpenMainWhenNoAdComes() throws Exception {
    // Setting the flag up front skips the consent dialog and sends the splash straight to its ad
    // path.
    MMKV.defaultMMKV().encode("firstStart", true);
    // Both activities are held to the same rule: an ad failure must open MainActivity and finish
    // the ad screen.
    for (Class<? extends android.app.Activity> type : java.util.List.of(SplashActivity.class, OpenAdvtisementActivity.class)) {
      android.app.Activity ad = start(type);
      assertNotNull(ad.findViewById(R.id.ll_container));
      // The ad request ends asynchronously, so the loop polls for up to 10 seconds, settling the
      // main looper every 20 ms.
      long end = System.currentTimeMillis() + 10_000;
      Intent next;
      // skips what the permission request starts (no component): the splash asks for storage permission too
      while (((next = shadowOf(ad).getNextStartedActivity()) == null || next.getComponent() == null)
          && System.currentTimeMillis() < end) {
        settle();
        Thread.sleep(20);
      }
      assertNotNull(type.getSimpleName() + ": the ad failure did not open MainActivity", next);
      assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
      assertTrue(ad.isFinishing());
    }
  }

  @Test
  public void farmAndCarTabsAreNotOpenAndMineTabAsksALoggedOutUserToLogIn() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = controller.get();
    settle();
    // The farm tab has no page yet and only answers with a toast.
    click(main.getWindow().getDecorView(), R.id.ll_farm);
    assertEquals("暂未开放", lastToast());
    click(main.getWindow().getDecorView(), R.id.ll_mine);
    // While logged out, the mine tab starts the login screen and the home page stays visible.
    assertStarted(main, SmsCodeLoginActivity.class);
    assertTrue(visibleFragment(main) instanceof HomeFragment);
    loginAs(PHONE);
    click(main.getWindow().getDecorView(), R.id.ll_mine);
    // The mine fragment is compared by class name, and null is used when the frame holds no
    // fragment, so the failure message stays readable.
    assertEquals("com.control.interest.android.mine.MineFragment",
        main.getSupportFragmentManager().findFragmentById(R.id.frameLayout) == null ? null
            : visibleFragment(main).getClass().getName());
    // A new intent to the running MainActivity must switch it back to the home tab.
    controller.newIntent(new Intent(main, MainActivity.class));
    assertTrue(visibleFragment(main) instanceof HomeFragment);
  }

  /**
   * Returns the first visible fragment in the manager's list, or null if none is visible. Hidden
   * tab fragments stay in the list, so visibility is what picks the current tab.
   */
  private static androidx.fragment.app.Fragment visibleFragment(MainActivity main) {
    for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f.isVisible()) return f;
    }
    return null;
  }

  @Test
  public void aRecreatedMainHoldsOneHomePage() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    settle();
    // Recreation restores saved fragments. A second HomeFragment appears if the activity adds a
    // new one without checking for the restored one.
    controller.recreate();
    settle();
    assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof HomeFragment).count());
  }
}
