/*
 * Builds an ad view that shows several banner ads as a swipeable carousel that can turn pages on
 * its own. load parses the inherited style JSON, inflates it, hands the root to the listener, then
 * fills the view named "rootView" with a BannerViewPager holding one ADBanner per bundle. An
 * experiment feature read from the first bundle decides whether the pager auto-scrolls, and each
 * banner's close icon reports an event through the inherited state listener.
 */
package com.telrono.advlib.__remote__.ui.aggregate.scrollbanner;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telrono.advlib.__remote__.core.proto.util.ExpFeatureUtil;
import com.telrono.advlib.__remote__.ui.aggregate.AggregateAdView;
import com.telrono.advlib.__remote__.ui.aggregate.viewpager.BannerViewPager;
import com.telrono.advlib.__remote__.ui.aggregate.viewpager.ViewPagerAdapter;
import com.telrono.advlib.__remote__.ui.banner.json2view.JsonViewInflater;
import com.telrono.advlib.__remote__.ui.banner.json2view.bean.JsonStyleBean;
import com.telrono.advlib.__remote__.ui.banner.json2view.parser.JsonStyleParser;
import com.telrono.advlib.__remote__.ui.banner.json2view.view.util.ViewFinder;
import com.telrono.advlib.core.ICliBundle;
import com.telrono.advlib.core.IMultiAdObject;
import com.telrono.advlib.ui.banner.ADBanner;

import java.util.ArrayList;
import java.util.List;

public class AggregateBannerView extends AggregateAdView {
    private static final String TAG = "AggregateScrollBannersView";
    /**
     * Assigned in load before addBanners runs, because addBanners attaches the pager here.
     */
    private ViewGroup container;

    public AggregateBannerView(Context context, List<ICliBundle> adsObjects, String slotId) {
        super(context, adsObjects, slotId);
    }

    public AggregateBannerView(Context context, List<ICliBundle> adsObjects, String slotId, IMultiAdObject.ADStateListener adStateListener) {
        super(context, adsObjects, slotId, adStateListener);
    }

    @Override
    public void load(final JsonViewInflater.InflateListener listener) {
        // If the style fails to parse or inflate, the listener is never called and no banners are
        // built.
        JsonStyleBean styleBean = JsonStyleParser.parse(styleJson);
        if (styleBean != null) {
            JsonViewInflater json2View = new JsonViewInflater(context,
                    null, null);
            View root = json2View.inflate(styleBean);
            if (root != null) {
                // The listener gets the root first; the pager is added to a view inside it
                // afterwards.
                listener.onSuccess(root);
                View rootView = json2View.findViewByName("rootView");
                if (rootView instanceof ViewGroup) {
                    container = (ViewGroup) rootView;
                    addBanners(adBundles);

                }
            }
        }
    }


    private void addBanners(List<ICliBundle> list) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            ICliBundle bundle = list.get(i);
            View root = createBannerView(bundle);
            views.add(root);


        }
        // Only the first bundle decides auto-play for the whole carousel; an empty list or a first
        // bundle without tbundle keeps the empty default.
        String expFeature = "";
        if (!list.isEmpty() && list.get(0).tbundle != null) {
            expFeature = list.get(0).tbundle.getString("exp_feature", "");
        }

        BannerViewPager viewPager = new BannerViewPager(c());
        // 命中该实验特征时不自动轮播
        viewPager.setAutoPlay(!ExpFeatureUtil.hasFeature(expFeature, "822486"));
        // Auto-play is set before setAdapter because setAdapter is where the first scroll task is
        // posted.
        viewPager.setAdapter(new com.telrono.advlib.__remote__.ui.aggregate.viewpager.ViewPagerAdapter(views));
        container.addView(viewPager);

    }

    private Context c() {
        return context;
    }

    private View createBannerView(final ICliBundle bundle) {
        ADBanner banner = new ADBanner(context, null);
        banner.UpdateView(bundle);
        // The cast requires an ImageView named "image_close" in the banner; its click only
        // forwards event 2 with the bundle's "adslotid" as "adslot_id", and no view is removed
        // here.
        final ImageView close = (ImageView) ViewFinder.findViewByName(banner, "image_close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (adStateListener != null) {
                    String adsId = "";
                    if (bundle != null && bundle.tbundle != null) {
                        adsId = bundle.tbundle.getString("adslotid");
                    }
                    Bundle parameters = new Bundle();
                    parameters.putString("adslot_id", adsId);
                    adStateListener.onAdEvent(2, parameters);
                }

            }
        });
        return banner;
    }


}
