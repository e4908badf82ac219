/* Written for 002_remote (missing from the tree): base of the views that show several ads from one style. */
package com.telrono.advlib.__remote__.ui.aggregate;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.telrono.advlib.__remote__.ui.banner.json2view.JsonViewInflater;
import com.telrono.advlib.core.ICliBundle;
import com.telrono.advlib.core.IMultiAdObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The style comes from the first bundle (key STYLE_KEY of its tbundle); without one, DEFAULT_STYLE
 * is used: a full-width FrameLayout named "rootView".
 */
public abstract class AggregateAdView {
    public static final String STYLE_KEY = "aggregate_style";
    public static final String DEFAULT_STYLE =
            "{\"type\":\"FrameLayout\",\"name\":\"rootView\",\"width\":\"match_parent\",\"height\":\"wrap_content\"}";

    protected final Context context;
    protected final List<ICliBundle> adBundles;
    protected final String slotId;
    protected final String styleJson;
    protected IMultiAdObject.ADStateListener adStateListener;

    public AggregateAdView(Context context, List<ICliBundle> adBundles, String slotId) {
        this(context, adBundles, slotId, null);
    }

    public AggregateAdView(Context context, List<ICliBundle> adBundles, String slotId, IMultiAdObject.ADStateListener adStateListener) {
        this.context = context;
        // A null list becomes an empty one, so subclasses never see null and the default style
        // applies.
        this.adBundles = adBundles != null ? adBundles : new ArrayList<ICliBundle>();
        this.slotId = slotId;
        this.adStateListener = adStateListener;
        // Runs after adBundles is set, because styleOf reads it. The style is read once; later
        // changes to the bundles do not change it.
        this.styleJson = styleOf(this.adBundles);
    }

    private static String styleOf(List<ICliBundle> bundles) {
        // Only the first bundle counts. A null first bundle, or an empty style in it, falls back
        // to DEFAULT_STYLE even if later bundles carry a style.
        if (!bundles.isEmpty() && bundles.get(0) != null) {
            Bundle tbundle = bundles.get(0).tbundle;
            String style = tbundle != null ? tbundle.getString(STYLE_KEY) : null;
            if (!TextUtils.isEmpty(style)) {
                return style;
            }
        }
        return DEFAULT_STYLE;
    }

    public abstract void load(JsonViewInflater.InflateListener listener);
}
