/*
 * Adapts the Sigmob native unified ad to the host ad framework. load registers the adapter under a
 * network key only when the SDK class is on the classpath. handle builds a request from adSource,
 * asks for adCount ads, and turns each returned item into a YdNativePojo through
 * SigMobPojoTransfer, which also receives this adapter. Load failures and empty results go through
 * disposeError, which wraps the code and message into an ErrorInfo for onFailed. The raw ad data
 * is kept in adDataList so destroy can release each item.
 */
package com.yd.saas.sigmob;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;
import com.yd.saas.base.adapter.AdViewAdRegistry;
import com.yd.saas.base.adapter.AdViewNativeAdapter;
import com.yd.saas.base.rest.ReportHelper;
import com.yd.saas.base.widget.ErrorInfo;
import com.yd.saas.common.pojo.YdNativePojo;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.sigmob.config.SBAdManagerHolder;

import java.util.ArrayList;
import java.util.List;

public class SBNativeAdapter extends AdViewNativeAdapter {

    private static final String ENABLE_USER_CONTROL = "enable_user_control";
    private static final String ENABLE_DETAIL_PAGE = "enable_detail_page";
    private static final String NEED_PROGRESS = "need_progress";
    private static final String NEED_COVER = "need_cover";
    private static final String PLAY_NETWORK = "network";
    private static final String NONE_OPTION = "none_option";
    private static final String PLAY_MUTE = "mute";

    /**
     * If the class lookup throws ClassNotFoundException, the exception is swallowed and the
     * adapter stays unregistered. The key is "Sigmob_" plus networkType(), here "Sigmob_3".
     */
    public static void load(AdViewAdRegistry adViewAdRegistry){
        LogcatUtil.d("YdSDK-SB-Native", "load");
        try {
            Class<?> clazz = Class.forName("com.sigmob.windad.natives.WindNativeUnifiedAd");
            if (clazz != null) {
                adViewAdRegistry.registerClass("Sigmob_" + networkType(), SBNativeAdapter.class);
            }
        } catch (ClassNotFoundException ignored) {
        }
    }

    /**
     * Start time of the current request, read in onAdLoad to compute adSource.responseTime.
     */
    private long reqTime;
    private WindNativeUnifiedAd mAdManager;
    /**
     * Raw SDK ad items from the last successful load; destroy calls destroy on each of them.
     */
    private List<WindNativeAdData> adDataList;

    @Override
    public void handle() {
        LogcatUtil.d("YdSDK-SB-Native", "handle");
        if (!isConfigDataReady()) {
            return;
        }

        // The request is reported and timed before any SDK call, so responseTime covers SDK init
        // as well as the network load.
        ReportHelper.getInstance().reportRequest(key, uuid, adSource, adCount);
        reqTime = System.currentTimeMillis();

        // A fresh list for each handle call; it is filled only in onAdLoad.
        adDataList = new ArrayList<>();

        if(adSource != null){
            // The SDK is initialised with the app id and key before the request object is built;
            // the placement comes from adSource.tagid.
            SBAdManagerHolder.init(activityRef.get(),adSource.app_id, adSource.app_key);
            WindNativeAdRequest windNativeAdRequest = new WindNativeAdRequest(adSource.tagid,"",null);

            mAdManager = new WindNativeUnifiedAd(windNativeAdRequest);
            mAdManager.setNativeAdLoadListener(new WindNativeUnifiedAd.WindNativeAdLoadListener() {
                @Override
                public void onAdError(WindAdError error, String s) {
                    LogcatUtil.d("YdSDK-SB-Native", "onNoAD:" + s);
                    disposeError(new YdError(error.getErrorCode(), error.getMessage()));
                }

                @Override
                public void onAdLoad(List<WindNativeAdData> list, String s) {
                    LogcatUtil.d("YdSDK-SB-Native", "onADLoaded");

                    // A null or empty list counts as a failure, as does a source or manager that
                    // is no longer set. Both go through disposeError instead of delivering zero
                    // ads.
                    if (adSource == null || mAdManager == null || list == null || list.size() <= 0) {
                        disposeError(new YdError("sigmob native load erro"));
                        return;
                    }

                    // Elapsed load time in milliseconds, for example a request at 1000 and a load
                    // at 1350 gives 350.
                    adSource.responseTime = System.currentTimeMillis() - reqTime;
                    ReportHelper.getInstance().reportResponse(key, uuid, adSource);
                    if (adDataList != null) {
                        adDataList.clear();
                        adDataList.addAll(list);
                    }

                    List<YdNativePojo> pojoList = new ArrayList<>();
                    // Without a context this returns with neither a success nor an error callback,
                    // after the response has already been reported.
                    if (getContext() == null) {
                        return;
                    }
                    // The price passed to each pojo is the bid price if positive, otherwise the
                    // floor, for example price 0 and bidfloor 120 gives 120.
                    int bidPrice = adSource.price > 0 ? adSource.price : adSource.bidfloor;
                    YdNativePojo pojo;
                    for (WindNativeAdData adData : adDataList) {
                        int index = adDataList.indexOf(adData);
                        pojo = new SigMobPojoTransfer().sbToYd(getActivity(), index, adData, showLogo, SBNativeAdapter.this,bidPrice);
                        pojo.uuid = uuid;
                        pojoList.add(pojo);
                    }

                    // On timeout the converted pojos are dropped and onADLoadedCb is skipped,
                    // though the response was still reported.
                    if (isTimeout)
                        return;

                    onADLoadedCb(pojoList);
                }
            });

            mAdManager.loadAd(adCount);
        }

    }

    /**
     * Reports the display under the given ucid rather than the adapter uuid. The report is sent
     * even when no listener is set, and then the index is forwarded to onAdShow.
     */
    void reportExposure(String ucid, int index) {
        ReportHelper.getInstance().reportDisplay(key, ucid, adSource);
        if (listener == null) {
            return;
        }
        listener.onAdShow(index);
    }

    @Override
    public void soundControl(boolean soundEnable) {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        super.destroy();
        if(adDataList != null){
            for (WindNativeAdData adData : adDataList) {
                adData.destroy();
            }
        }

    }

    /**
     * Unlike reportExposure, this returns before reporting when no listener is set, so a click is
     * only reported once it has been delivered to the listener.
     */
    void reportClick(int index, String ucid, String tag) {
        if (listener == null) {
            return;
        }
        listener.onAdClick(index);
        ReportHelper.getInstance().reportClick(key, ucid, adSource);
    }

    /**
     * Turns the error into an ErrorInfo whose advertiser id and code are converted to strings,
     * then hands it to onFailed. It reads adSource, so adSource must be set.
     */
    @Override
    protected void disposeError(YdError ydError) {
        LogcatUtil.d("YdSDK-SB-Native", "disposeError，" + new YdError(ydError.getCode(), ydError.getMsg()));
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.adv_id = "" + adSource.adv_id;
        errorInfo.tagid = adSource.tagid;
        errorInfo.code = "" + ydError.getCode();
        errorInfo.msg = ydError.getMsg();
        this.onFailed(errorInfo);
    }

    private static int networkType() {
        return 3;
    }
}
