package com.control.interest.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.control.interest.server.StubServer;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xhttp2.XHttp;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the app's tests: the server replacement runs in-process on a free port, and the app's one
 * setting (the system property app.base.url) points at it before Robolectric creates the App.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  /** Seeded users of stubs/server's seed.json. */
  protected static final String PHONE = "13800000001", PASSWORD = "123456", PAY_PASSWORD = "666666";
  protected static final String PHONE2 = "13800000002";

  protected static StubServer server;

  @BeforeClass
  public static void startServer() {
    // Port 0 lets the server pick a free port. The server is started once per loaded AppTest and
    // kept for the rest of that sandbox's test classes.
    if (server == null) server = StubServer.start(0);
    // each Robolectric sandbox (SDK, graphics mode...) loads its own AppTest with its own server: point the app at this one
    System.setProperty("app.base.url", server.baseUrl());
  }

  @AfterClass
  public static void resetServer() {
    // Resetting after the class as well leaves the next class in the same sandbox the reset state
    // even before its first test.
    server.reset();
  }

  @Before
  public void resetState() {
    // Every test starts from the server's reset state, whatever earlier tests changed.
    server.reset();
  }

  /** Runs the main looper until no request is in flight and nothing is left to run on it. */
  protected static void settle() {
    // The 15 s is wall-clock time. Requests run on real threads, so looper time alone cannot
    // finish them.
    long end = System.currentTimeMillis() + 15_000;
    do {
      shadowOf(Looper.getMainLooper()).idle();
      // The looper is idled a second time and the check repeated, because a callback of a finished
      // request may post more work or start another request.
      if (XHttp.getRequestsInFlight() == 0) {
        shadowOf(Looper.getMainLooper()).idle();
        if (XHttp.getRequestsInFlight() == 0) return;
      }
      try {
        // This short real sleep lets the background request threads make progress between idles.
        Thread.sleep(5);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    } while (System.currentTimeMillis() < end);
    fail("requests still in flight: " + XHttp.getRequestsInFlight());
  }

  /** Starts logged in: a token of the server for a registered user, stored as LoginManage stores it. */
  protected static void loginAs(String phone) {
    MMKV kv = MMKV.defaultMMKV();
    // The token comes from the server itself, so authenticated calls from the app are accepted.
    kv.encode("user_token", server.login(phone));
    kv.encode("user_phone", phone);
  }

  protected static <T extends Activity> T start(Class<T> type) {
    return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
  }

  protected static <T extends Activity> T start(Class<T> type, Intent intent) {
    // setup() creates, starts and resumes the activity. settle() then lets the requests it fired
    // answer before the test looks at it.
    ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
    settle();
    return c.get();
  }

  /** The activity that the given one started last, created and set up. */
  protected static Activity next(Activity from) {
    // getNextStartedActivity consumes the intent, so next and assertStarted each take a different
    // started intent.
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertNotNull("no activity started", intent);
    try {
      @SuppressWarnings("unchecked")
      Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      return start(type, intent);
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  protected static void assertStarted(Activity from, Class<?> type) {
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertNotNull("no activity started", intent);
    assertEquals(type.getName(), intent.getComponent().getClassName());
  }

  protected static void click(View root, int id) {
    View v = root.findViewById(id);
    assertNotNull("no view " + root.getResources().getResourceEntryName(id), v);
    v.performClick();
    settle();
  }

  protected static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** The text of the last toast (blankj's ToastUtils shows it in a custom view). */
  protected static String lastToast() {
    shadowOf(Looper.getMainLooper()).idle();
    Toast toast = ShadowToast.getLatestToast();
    if (toast == null) return null;
    CharSequence t = ShadowToast.getTextOfLatestToast();
    // The plain toast text wins. A custom toast view without text falls back to every visible text
    // in that view, joined with nothing between them.
    return t != null ? t.toString() : toast.getView() == null ? null : String.join("", texts(toast.getView()));
  }

  /** The view of the dialog fragment shown last by the activity. */
  protected static View dialogView(FragmentActivity a) {
    List<Fragment> fragments = a.getSupportFragmentManager().getFragments();
    // Searching from the end makes the dialog fragment added last the one returned.
    for (int i = fragments.size() - 1; i >= 0; i--) {
      if (fragments.get(i) instanceof DialogFragment) return ((DialogFragment) fragments.get(i)).getDialog().getWindow().getDecorView();
    }
    throw new AssertionError("no dialog shown");
  }

  /** Every text shown under the view, in layout order (what a screen shows). */
  protected static List<String> texts(View v) {
    List<String> out = new ArrayList<>();
    // A view that is invisible or gone yields nothing for itself or its children.
    if (v.getVisibility() != View.VISIBLE) return out;
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
    }
    return out;
  }
}
