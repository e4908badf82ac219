/*
 * Tests the home tab's scan button. The scan activity is built from the intent the app sends, and
 * its result is fed back to MainActivity. Permissions are granted or denied through the
 * Robolectric application and activity shadows. Before a scan starts, the app requires the camera
 * and storage runtime permissions and then all-files access. allFilesAccess sets that access
 * through the AppOps shadow, and deny answers the latest permission request the way the platform
 * delivers it.
 */
package com.control.interest.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.control.interest.android.AppTest;
import com.control.interest.android.MainActivity;
import com.control.interest.android.R;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

/** The home tab's scan button; Huawei scan is a device service whose stand-in scans nothing. */
public class ScanTest extends AppTest {
  /**
   * Order matters: the test compares this array with the permissions the app requested, in order.
   */
  private static final String[] SCAN_PERMISSIONS = {Manifest.permission.CAMERA,
      Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

  @Test
  public void scanWithNoResultReturnsToTheHomeTabUnchanged() {
    // Both tests grant the runtime permissions or set all-files access before tapping, because the
    // app checks those first.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SCAN_PERMISSIONS);
    allFilesAccess(AppOpsManager.MODE_ALLOWED);
    MainActivity main = start(MainActivity.class);
    // The returned fragment must be HomeFragment. If no fragment is visible, visibleFragment
    // returns null and this assertion fails.
    Fragment home = visibleFragment(main);
    assertTrue(home instanceof HomeFragment);
    List<String> shown = texts(home.requireView());

    click(home.requireView(), R.id.ivScan);
    // The scan is started for a result with request code 100.
    ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(ScanKitActivity.class.getName(), scan.intent.getComponent().getClassName());
    assertEquals(100, scan.requestCode);
    Activity scanner = Robolectric.buildActivity(ScanKitActivity.class, scan.intent).setup().get();
    // Feeds the scan activity's own result code and intent back to MainActivity, exactly as the
    // system would deliver them.
    shadowOf(main).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    settle();

    // With no scan result, the same home fragment stays visible with the same texts, and the
    // activity does not finish.
    assertSame(home, visibleFragment(main));
    assertEquals(shown, texts(home.requireView()));
    assertFalse(main.isFinishing());
  }

  @Test
  public void scanNeedsCameraAndStorageThenAllFilesAccess() {
    allFilesAccess(AppOpsManager.MODE_ERRORED);
    MainActivity main = start(MainActivity.class);
    deny(main); // the home tab's location request comes first
    View home = visibleFragment(main).requireView();
    click(home, R.id.ivScan);
    // The scan tap asks for exactly the camera and storage permissions. Denying them shows a toast
    // and starts nothing.
    assertEquals(Arrays.asList(SCAN_PERMISSIONS), Arrays.asList(deny(main)));
    assertEquals("扫一扫功能需要您手机的摄像头和读写权限", lastToast());
    shadowOf(main).clearNextStartedActivities(); // the permission screens

    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SCAN_PERMISSIONS);
    // Once those permissions are granted, the errored all-files mode sends the user to the
    // all-files-access settings screen for this package.
    click(home, R.id.ivScan);
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, next.getAction());
    assertEquals("package:" + main.getPackageName(), next.getDataString());
  }

  /** The user denies the permissions the activity asked for last (the answer comes back as the system sends it); returns them. */
  private static String[] deny(Activity a) {
    ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
    int[] denied = new int[asked.requestedPermissions.length];
    Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
    Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", denied);
    shadowOf(a).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK, answer);
    settle();
    return asked.requestedPermissions;
  }

  /** Whether the user gave the app all-files access (Android 11 and newer). */
  private static void allFilesAccess(int mode) {
    Application app = RuntimeEnvironment.getApplication();
    ShadowEnvironment.addExternalDir("storage");
    shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
    shadowOf(app.getSystemService(AppOpsManager.class))
        .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), mode);
  }

  /**
   * Returns the first fragment in the activity's fragment manager that is visible, or null if none
   * is.
   */
  private static Fragment visibleFragment(MainActivity main) {
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (f.isVisible()) return f;
    }
    return null;
  }
}
