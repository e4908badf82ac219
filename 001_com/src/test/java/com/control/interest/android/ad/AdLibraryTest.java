/*
 * Exercises the second ad library inside Robolectric, one test per feature with nothing shared
 * between them. Loader start-up is checked against the missing remote core. The aggregate banner
 * is built from three bundles and driven by advancing the main looper's clock. The rating view is
 * drawn into a bitmap whose pixel alphas are read back. A landing-page web view is handed a
 * download for an APK already on disk, and the test expects an install intent whose content: URI
 * the activity can read.
 */
package com.control.interest.android.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.viewpager.widget.ViewPager;
import app.sdk.loader.SdkLoader;
import com.control.interest.android.AppTest;
import com.telrono.advlib.__remote__.core.proto.response.AdsObject;
import com.telrono.advlib.__remote__.framework.Ch4omeFw.client.CpcWebView;
import com.telrono.advlib.__remote__.ui.aggregate.scrollbanner.AggregateBannerView;
import com.telrono.advlib.__remote__.ui.aggregate.viewpager.BannerViewPager;
import com.telrono.advlib.__remote__.ui.aggregate.viewpager.ViewPagerAdapter;
import com.telrono.advlib.__remote__.ui.banner.json2view.view.view.overrideview.RatingView;
import com.telrono.advlib.core.ICliBundle;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The second ad library's loader and views (002_remote, SdkLoader). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdLibraryTest extends AppTest {

  /** SdkBootstrap loads no remote jar, so the implementation classes SdkLoader maps are not there. */
  @Test
  public void sdkLoaderInitFailsWithoutTheRemoteCore() {
    // A failed init must leave no version string and no loaded flag behind.
    assertFalse(SdkLoader.init(RuntimeEnvironment.getApplication()));
    assertEquals("", SdkLoader.getSdkVersion());
    assertFalse(SdkLoader.isLoaded());
  }

  @Test
  public void aggregateBannerShowsOnePagePerAdAndTurnsThem() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    List<ICliBundle> ads = new ArrayList<>();
    for (int i = 0; i < 3; i++) {
      ICliBundle ad = new ICliBundle();
      ad.tbundle = new Bundle();
      ad.tbundle.putString("adslotid", "slot" + i);
      ads.add(ad);
    }
    List<String> events = new ArrayList<>();
    List<View> roots = new ArrayList<>();
    // The listener records each event joined to the bundle's "adslot_id", so a single list holds
    // both what happened and which page it came from.
    new AggregateBannerView(activity, ads, "s1", (event, params) -> events.add(event + ":" + params.getString("adslot_id")))
        .load(roots::add);
    // The root is attached to a window here, which lets the pages get a real width once the looper
    // idles.
    activity.setContentView(roots.get(0));
    shadowOf(Looper.getMainLooper()).idle();

    BannerViewPager banner = (BannerViewPager) ((ViewGroup) roots.get(0)).getChildAt(0);
    ViewPager pager = (ViewPager) banner.getChildAt(0);
    ViewPagerAdapter pages = (ViewPagerAdapter) pager.getAdapter();
    assertEquals(3, pages.getCount());
    assertEquals(0, pager.getCurrentItem());
    assertSame(pager, pages.getItem(0).getParent());
    assertTrue(pages.getItem(0).getWidth() > 0);

    // Advancing the clock 3000 ms fires the banner's automatic turn, moving the pager from page 0
    // to page 1.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
    assertEquals(1, pager.getCurrentItem());
    // After the turn, page 2 is attached as the neighbour of page 1, within ViewPager's default
    // off-screen limit of one page, so its close button can be clicked.
    assertSame(pager, pages.getItem(2).getParent());

    pages.getItem(2).findViewWithTag("image_close").performClick();
    assertEquals(List.of("2:slot2"), events);
  }

  /** Five stars sized from the height: those below the grade filled, the others outlined. */
  @Test
  public void ratingViewFillsTheStarsBelowItsGrade() {
    RatingView rating = new RatingView(RuntimeEnvironment.getApplication());
    rating.setGrade(2.5f);
    rating.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(43, View.MeasureSpec.EXACTLY));
    rating.layout(0, 0, 200, 43);
    Bitmap bitmap = Bitmap.createBitmap(200, 43, Bitmap.Config.ARGB_8888);
    rating.draw(new Canvas(bitmap));
    // side = 43 - 3 = 40: star i spans x 40i..40i+40, y 3..43, its top tip at (40i+20, 3)
    for (int i = 0; i < 5; i++) {
      // The shift keeps only the alpha byte. With a grade of 2.5, stars 0 to 2 are filled and give
      // 0xff at their centre (for example at x = 100, y = 23 for star 2), while stars 3 and 4 are
      // outlined and give 0.
      assertEquals("centre of star " + i, i < 3 ? 0xff : 0, bitmap.getPixel(40 * i + 20, 23) >>> 24);
      // Every star draws a stroke at its tip, whether it is filled or outlined.
      assertTrue("tip of star " + i, bitmap.getPixel(40 * i + 20, 3) >>> 24 > 0);
    }
    // Row 1 lies above the 3-pixel top margin, so nothing is drawn there.
    assertEquals(0, bitmap.getPixel(20, 1) >>> 24);
  }

  /** An ad app already downloaded from the landing page opens the installer on a content: URI it can read. */
  @Test
  public void aDownloadedAdAppOpensTheInstallerOnAUriItCanRead() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    CpcWebView web = new CpcWebView(activity);
    AdsObject ad = new AdsObject();
    ad.exp_feature = "822775";
    ad.native_material = new AdsObject.NativeMaterial();
    ad.native_material.app_package = "com.example.game";
    String url = "http://localhost/game.apk";
    ad.native_material.download_url = url;
    web.bindAd(ad);
    // The byte is written at the path the ad's download manager reports, so the download start
    // finds the APK already present.
    File apk = new File(ad.initDman(activity, url).getCurrentDownloadPath());
    apk.getParentFile().mkdirs();
    Files.write(apk.toPath(), new byte[] {7});
    shadowOf((WebView) web.getChildAt(0)).getDownloadListener().onDownloadStart(url, "", "", "application/vnd.android.package-archive", 1);
    Intent install = shadowOf(activity).getNextStartedActivity();
    assertEquals("content", install.getData().getScheme());
    try (InputStream in = activity.getContentResolver().openInputStream(install.getData())) {
      // Reading back the single byte 7 shows the content: URI resolves to the file that was
      // written.
      assertEquals(7, in.read());
    }
  }
}
