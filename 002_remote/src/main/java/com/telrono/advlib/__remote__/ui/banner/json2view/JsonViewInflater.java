/* Written for 002_remote (missing from the tree): builds a view tree from a JSON style. */
package com.telrono.advlib.__remote__.ui.banner.json2view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telrono.advlib.__remote__.core.proto.util.DisplayUtil;
import com.telrono.advlib.__remote__.framework.image.ImageLoader;
import com.telrono.advlib.__remote__.ui.banner.json2view.bean.JsonStyleBean;
import com.telrono.advlib.__remote__.ui.banner.json2view.view.util.ViewFinder;
import com.telrono.advlib.__remote__.utils.AdLogger;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Types: View, FrameLayout, LinearLayout, RelativeLayout, TextView, ImageView. Attributes: width,
 * height ("match_parent", "wrap_content", "12dp", "12px", a bare number is dp), padding,
 * background (color), gravity, layout_gravity, orientation, text, textSize (sp), textColor,
 * maxLines, src (image URL). A "{key}" in text is replaced by data's value for key.
 * Each named view carries its name as its tag.
 */
public class JsonViewInflater {
    /**
     * Group 1 is everything between the braces up to the first '}'. "{}" therefore looks up the
     * empty key.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^}]*)\\}");

    private final Context context;
    private final ViewGroup parent;
    private final Map<String, String> data;
    /**
     * Set by inflate and read by findViewByName. It is null before the first inflate and after a
     * failed one.
     */
    private View root;

    /**
     * parent: when not null, the inflated root is added to it. data: values for "{key}" texts; may
     * be null.
     */
    public JsonViewInflater(Context context, ViewGroup parent, Map<String, String> data) {
        this.context = context;
        this.parent = parent;
        this.data = data;
    }

    /**
     * Null when the root's type is unknown or an attribute value is malformed (a bad color or
     * number); children of unknown type are left out.
     */
    public View inflate(JsonStyleBean bean) {
        try {
            // The root is built with no container. So its width defaults to MATCH_PARENT and its
            // layout params are plain MarginLayoutParams, whatever type parent is.
            root = create(bean, null);
        } catch (IllegalArgumentException e) {
            AdLogger.e("JsonViewInflater", "bad style value: " + e.getMessage());
            root = null;
        }
        // Only a root that was built is attached, so a failed inflate leaves parent untouched.
        if (root != null && parent != null) {
            parent.addView(root);
        }
        return root;
    }

    /**
     * Matches against the tags that create sets from each bean's name. Only the tree from the last
     * inflate is searched.
     */
    public View findViewByName(String name) {
        return ViewFinder.findViewByName(root, name);
    }

    private View create(JsonStyleBean bean, ViewGroup container) {
        if (bean == null) {
            return null;
        }
        View view = newView(bean.type);
        // Returning null here skips this bean's whole subtree, children included.
        if (view == null) {
            AdLogger.warn("JsonViewInflater", "unknown view type " + bean.type);
            return null;
        }
        // The tag is the plain name string, which is what findViewByName looks for. Unnamed views
        // get no tag.
        if (!TextUtils.isEmpty(bean.name)) {
            view.setTag(bean.name);
        }
        Map<String, String> a = bean.attrs;
        // A missing width means MATCH_PARENT for the root and WRAP_CONTENT for children. A missing
        // height is always WRAP_CONTENT. For example, a width of "12" at density 2 gives 24 px.
        int width = size(a.get("width"), container == null ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        int height = size(a.get("height"), ViewGroup.LayoutParams.WRAP_CONTENT);
        // layout_gravity only takes effect when the container is a FrameLayout or LinearLayout. An
        // absent value gives -1, the platform's unspecified gravity.
        view.setLayoutParams(layoutParams(container, width, height, gravity(a.get("layout_gravity"))));
        if (a.containsKey("padding")) {
            // One value sets all four sides in the same units as width. For example, "8" at
            // density 2 gives 16 px on each side.
            int p = size(a.get("padding"), 0);
            view.setPadding(p, p, p, p);
        }
        if (a.containsKey("background")) {
            // Color.parseColor takes forms such as "#RRGGBB" and "#AARRGGBB". Anything it rejects
            // throws and aborts the whole inflate.
            view.setBackgroundColor(Color.parseColor(a.get("background")));
        }
        // Any orientation other than "vertical", including none, gives a horizontal layout.
        if (view instanceof LinearLayout) {
            ((LinearLayout) view).setOrientation("vertical".equals(a.get("orientation")) ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            if (a.containsKey("gravity")) {
                ((LinearLayout) view).setGravity(gravity(a.get("gravity")));
            }
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // Text is always set, so a TextView without text shows "" after its placeholders are
            // filled.
            tv.setText(fill(a.get("text")));
            if (a.containsKey("textSize")) {
                // Read as sp, so the size follows the user's font scale. A non-number throws and
                // aborts the inflate.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(a.get("textSize")));
            }
            if (a.containsKey("textColor")) {
                tv.setTextColor(Color.parseColor(a.get("textColor")));
            }
            // Ellipsizing at the end is only turned on together with a line limit.
            if (a.containsKey("maxLines")) {
                tv.setMaxLines(Integer.parseInt(a.get("maxLines")));
                tv.setEllipsize(TextUtils.TruncateAt.END);
            }
            // Here gravity aligns the text inside the view. LinearLayout and TextView never
            // overlap, so each view takes at most one of the two gravity branches.
            if (a.containsKey("gravity")) {
                tv.setGravity(gravity(a.get("gravity")));
            }
        }
        // The ImageView is set to CENTER_CROP only when a src is given. The src also goes through
        // fill, so a "{key}" in it can supply the URL from data.
        if (view instanceof ImageView && !TextUtils.isEmpty(a.get("src"))) {
            ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.getInstance().url(fill(a.get("src"))).into((ImageView) view);
        }
        if (view instanceof ViewGroup) {
            // Children are read only for ViewGroup types, in JSON order, so in a FrameLayout later
            // children draw on top. The container passed down decides each child's layout params
            // class and its default width.
            for (JsonStyleBean childBean : bean.children) {
                View child = create(childBean, (ViewGroup) view);
                if (child != null) {
                    ((ViewGroup) view).addView(child);
                }
            }
        }
        return view;
    }

    private View newView(String type) {
        // Matching is exact and case-sensitive. For example, "textview" falls to default and
        // returns null.
        switch (type) {
            case "View":
                return new View(context);
            case "FrameLayout":
                return new FrameLayout(context);
            case "LinearLayout":
                return new LinearLayout(context);
            case "RelativeLayout":
                return new RelativeLayout(context);
            case "TextView":
                return new TextView(context);
            case "ImageView":
                return new ImageView(context);
            default:
                return null;
        }
    }

    /**
     * A RelativeLayout container, or no container at all, falls through to MarginLayoutParams, so
     * layout_gravity has no effect there.
     */
    private static ViewGroup.LayoutParams layoutParams(ViewGroup container, int width, int height, int gravity) {
        if (container instanceof FrameLayout) {
            return new FrameLayout.LayoutParams(width, height, gravity);
        }
        if (container instanceof LinearLayout) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
            lp.gravity = gravity;
            return lp;
        }
        return new ViewGroup.MarginLayoutParams(width, height);
    }

    /**
     * The checks run in a fixed order: keywords, then a "px" suffix read as an integer, then dp
     * with or without its suffix. For example, "12px" gives 12, and "12dp" or "12" at density 3
     * gives 36. "1.5px" throws NumberFormatException.
     */
    private int size(String value, int defaultSize) {
        if (TextUtils.isEmpty(value)) {
            return defaultSize;
        }
        if ("match_parent".equals(value) || "fill_parent".equals(value)) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if ("wrap_content".equals(value)) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (value.endsWith("px")) {
            return Integer.parseInt(value.substring(0, value.length() - 2).trim());
        }
        String dp = value.endsWith("dp") ? value.substring(0, value.length() - 2) : value;
        return DisplayUtil.dp2px(context, Float.parseFloat(dp.trim()));
    }

    /**
     * "center_horizontal|bottom" style names; unknown names count for nothing; an empty value
     * gives -1 (unspecified).
     */
    private static int gravity(String value) {
        if (TextUtils.isEmpty(value)) {
            return -1;
        }
        // Starts at 0, so a value made only of unknown names gives 0, no gravity, rather than -1.
        // For example, "center_horizontal|bottom" gives CENTER_HORIZONTAL | BOTTOM.
        int g = 0;
        for (String part : value.split("\\|")) {
            switch (part.trim()) {
                case "center":
                    g |= Gravity.CENTER;
                    break;
                case "center_vertical":
                    g |= Gravity.CENTER_VERTICAL;
                    break;
                case "center_horizontal":
                    g |= Gravity.CENTER_HORIZONTAL;
                    break;
                case "left":
                case "start":
                    g |= Gravity.START;
                    break;
                case "right":
                case "end":
                    g |= Gravity.END;
                    break;
                case "top":
                    g |= Gravity.TOP;
                    break;
                case "bottom":
                    g |= Gravity.BOTTOM;
                    break;
                default:
                    break;
            }
        }
        return g;
    }

    private String fill(String text) {
        // A missing attribute becomes "", which is why TextViews always get some text.
        if (text == null) {
            return "";
        }
        Matcher matcher = PLACEHOLDER.matcher(text);
        StringBuffer buffer = new StringBuffer();
        while (matcher.find()) {
            // A missing key, or null data, replaces the placeholder with an empty string. For
            // example, "Hi {name}!" without a name gives "Hi !".
            String value = data != null ? data.get(matcher.group(1)) : null;
            // quoteReplacement makes a '$' or '\' inside a value copy literally instead of being
            // read as a group reference, which could throw.
            matcher.appendReplacement(buffer, Matcher.quoteReplacement(value != null ? value : ""));
        }
        matcher.appendTail(buffer);
        return buffer.toString();
    }

    /**
     * AggregateAdView.load takes this listener type. Nothing in this class calls it.
     */
    public interface InflateListener {
        void onSuccess(View view);
    }
}
