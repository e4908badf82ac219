package com.control.interest.android.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import com.control.interest.android.AppTest;
import com.control.interest.android.R;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.interfaces.AdViewBannerListener;
import com.yd.saas.base.interfaces.AdViewDrawVideoListener;
import com.yd.saas.base.interfaces.AdViewFullVideoListener;
import com.yd.saas.base.interfaces.AdViewInterstitialListener;
import com.yd.saas.base.interfaces.AdViewNativeListener;
import com.yd.saas.base.interfaces.AdViewTemplateListener;
import com.yd.saas.base.interfaces.AdViewVideoListener;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.SPUtil;
import com.yd.saas.gdt.GdtBannerAdapter;
import com.yd.saas.ks.KSDrawVideoAdapter;
import com.yd.saas.ydsdk.YdBanner;
import com.yd.saas.ydsdk.YdDrawVideo;
import com.yd.saas.ydsdk.YdFullVideo;
import com.yd.saas.ydsdk.YdInterstitial;
import com.yd.saas.ydsdk.YdNative;
import com.yd.saas.ydsdk.YdTemplate;
import com.yd.saas.ydsdk.YdVideo;
import com.yd.saas.ydsdk.manager.YdConfig;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Each ad kind of the SDK (com.yd.saas) requested with a key ends in its listener. The SDK's
 * config server is an ad service that is not rebuilt: its host does not resolve, and the SDK's own
 * failure path answers.
 */
public class AdSdkTest extends AppTest {
  private final List<String> calls = new ArrayList<>();
  private final List<String> errors = new ArrayList<>();
  private Activity activity;

  @Before
  public void openActivity() {
    activity = Robolectric.buildActivity(Activity.class).setup().get();
  }

  @Test
  public void bannerFailsWithTheConfigError() throws Exception {
    new YdBanner.Builder(activity).setKey("k_banner").setBannerListener(listener(AdViewBannerListener.class)).build().requestBanner();
    assertConfigUnreachable();
  }

  @Test
  public void nativeFailsWithTheConfigError() throws Exception {
    new YdNative.Builder(activity).setKey("k_native").setNativeListener(listener(AdViewNativeListener.class)).build().requestNative();
    assertConfigUnreachable();
  }

  @Test
  public void interstitialFailsWithTheConfigError() throws Exception {
    new YdInterstitial.Builder(activity).setKey("k_inter").setInterstitialListener(listener(AdViewInterstitialListener.class))
        .build().requestInterstitial();
    assertConfigUnreachable();
  }

  @Test
  public void rewardVideoFailsWithTheConfigError() throws Exception {
    new YdVideo.Builder(activity).setKey("k_video").setVideoListener(listener(AdViewVideoListener.class)).build().requestRewardVideo();
    assertConfigUnreachable();
  }

  @Test
  public void fullVideoFailsWithTheConfigError() throws Exception {
    new YdFullVideo.Builder(activity).setKey("k_full").setVideoListener(listener(AdViewFullVideoListener.class)).build().requestFullVideo();
    assertConfigUnreachable();
  }

  @Test
  public void templateFailsWithTheConfigError() throws Exception {
    new YdTemplate.Builder(activity).setKey("k_template").setTemplateListener(listener(AdViewTemplateListener.class)).build().requestAD();
    assertConfigUnreachable();
  }

  @Test
  public void drawVideoFailsWithTheConfigError() throws Exception {
    new YdDrawVideo.Builder(activity).setKey("k_draw").setLoadListener(listener(AdViewDrawVideoListener.class)).build().requestDrawVideo();
    assertConfigUnreachable();
  }

  /** App.onCreate ran YdConfig's init: adapters only for the networks whose SDK classes are present. */
  @Test
  public void appInitRegistersOnlyTheNetworksPresentAndRunsOnce() {
    Application app = RuntimeEnvironment.getApplication();
    AdViewAdRegistry registry = AdViewAdRegistry.getInstance();
    assertEquals(GdtBannerAdapter.class, registry.getClassByKey("广点通_1"));
    assertEquals(KSDrawVideoAdapter.class, registry.getClassByKey("快手_12"));
    assertNull(registry.getClassByKey("京准通_1"));
    assertNull(registry.getClassByKey("MTG_5"));
    assertNull(registry.getClassByKey("头条_12"));
    YdConfig.getInstance().init(app, "another_app");
    assertEquals(app.getString(R.string.yd_app_id), DeviceUtil.appId);
  }

  @Test
  public void nativeAndInterstitialCheckContextAndKeyFirst() {
    new YdNative.Builder(RuntimeEnvironment.getApplication()).setKey("k").setNativeListener(listener(AdViewNativeListener.class))
        .build().requestNative();
    new YdNative.Builder(activity).setNativeListener(listener(AdViewNativeListener.class)).build().requestNative();
    new YdInterstitial.Builder(activity).setInterstitialListener(listener(AdViewInterstitialListener.class)).build().requestInterstitial();
    assertEquals("参数不齐全", lastToast());
    assertEquals(List.of("请传入持有Activity引用的Context", "缺少key"), errors);
  }

  /**
   * A strategy the SDK cached ("<time>,<response>") with two layers of one source each: GDT (its
   * stand-in answers no fill) and JD, whose SDK is absent, so its key has no adapter. Both layers fail
   * without any timer running, and the request ends once in "ad no fill". (The real response is
   * encrypted and holds no ','; this one is plain JSON, so it separates with JSON's ';'.)
   */
  @Test
  public void cachedStrategyWaterfallEndsInNoFill() {
    String strategy = "{'code':0;'req_id':'r1';'adplace':{'place_id':'k_wf';'all_time':5000;'cache_time':600;'timeout':3000;"
        + "'request_num':1;'ad_sources':[{'adv_id':2;'tagid':'g1'};{'adv_id':4;'tagid':'j1'}];'bid_ad_sources':[];'bottom_ad_sources':[]}}";
    SPUtil.getInstance().putString("k_wf_cs", System.currentTimeMillis() + "," + strategy);
    new YdBanner.Builder(activity).setKey("k_wf").setBannerListener(listener(AdViewBannerListener.class)).build().requestBanner();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("ad no fill"), errors);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    assertEquals(List.of("onAdFailed"), calls);
  }

  /** A cached strategy with no source of any kind fails the request at once. */
  @Test
  public void cachedStrategyWithoutSourcesFailsTheRequest() {
    String strategy = "{'code':0;'req_id':'r2';'adplace':{'place_id':'k_none';'all_time':5000;'cache_time':600;'timeout':3000;"
        + "'request_num':1;'ad_sources':[];'bid_ad_sources':[];'bottom_ad_sources':[]}}";
    SPUtil.getInstance().putString("k_none_cs", System.currentTimeMillis() + "," + strategy);
    new YdBanner.Builder(activity).setKey("k_none").setBannerListener(listener(AdViewBannerListener.class)).build().requestBanner();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of("ad list is null"), errors);
  }

  private void assertConfigUnreachable() throws Exception {
    long end = System.currentTimeMillis() + 10_000;
    while (calls.isEmpty() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    assertEquals(List.of("onAdFailed"), calls);
    assertEquals(List.of("config response error:sdk.example"), errors);
  }

  /** A listener of the given SDK type that records what the SDK calls on it. */
  @SuppressWarnings("unchecked")
  private <T> T listener(Class<T> type) {
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, m, args) -> {
      if (m.getDeclaringClass() == Object.class) {
        return m.getName().equals("equals") ? proxy == args[0] : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
      }
      calls.add(m.getName());
      if (args != null && args[0] instanceof YdError) errors.add(((YdError) args[0]).getMsg());
      return null;
    });
  }
}
