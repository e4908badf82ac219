/*
 * Shows an ad as a card with app icon, title, a time text and a description that the user can tap
 * to open the advertised app or drag up to dismiss. The constructor builds the card inside a
 * DragDismissLayout bound to this popup, so a tap reaches onClick and a drag-out ends in dismiss.
 * Title and description come from templates in the JSON config whose {placeholders} are filled
 * from the AdsObject. showAtLocation reports a show and schedules dismissal after five seconds;
 * onClick reports a click, opens the app, and for five seconds watches for the hosting activity to
 * stop so it can report that as well.
 */
package com.telrono.advlib.__remote__.ui.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telrono.advlib.__remote__.core.proto.response.AdsObject;
import com.telrono.advlib.__remote__.core.proto.util.AppUtil;
import com.telrono.advlib.__remote__.core.proto.util.DisplayUtil;
import com.telrono.advlib.__remote__.framework.DownloadManUtils.DownloadReporter;
import com.telrono.advlib.__remote__.framework.DownloadManUtils.thread.UiThreadHandler;
import com.telrono.advlib.__remote__.framework.image.ImageLoader;
import com.telrono.advlib.__remote__.ui.banner.json2view.view.view.overrideview.ExImageView2;
import com.telrono.advlib.__remote__.ui.incite.style.ShadowDrawableUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class PushAdPopup extends PopupWindow implements View.OnClickListener {

    /**
     * Used by showAtLocation and onClick for event reports and the package to open.
     */
    private AdsObject adsObject;

    public PushAdPopup(Context context, AdsObject adsObject, JSONObject jsonObject) {
        this.adsObject = adsObject;
        DragDismissLayout dragDismissLayout = new DragDismissLayout(context);
        dragDismissLayout.setBackgroundColor(Color.TRANSPARENT);
        buildContent(context, dragDismissLayout, adsObject, jsonObject);
        setContentView(dragDismissLayout);
    }

    private void buildContent(Context context, DragDismissLayout dragDismissLayout, final AdsObject adsObject, final JSONObject jsonObject) {
        //最外层container
        int padding = DisplayUtil.dp2px(context, 24);
        RelativeLayout container = new RelativeLayout(context);
        //设置container样式，圆角、背景、阴影等
        int bgColor = Color.WHITE;
        int shadowColor = Color.parseColor("#3D37403E");
        int cornerRadius = DisplayUtil.dp2px(context, 12);
        ShadowDrawableUtil.setShadow(container, bgColor, DisplayUtil.dp2px(context, 6), shadowColor, cornerRadius, 0, 0);
        container.setPadding(padding, padding, padding, padding);
        //应用icon
        final int idAppLogo = 10001;
        ExImageView2 imageView = new ExImageView2(context);
        int iconSize = DisplayUtil.dp2px(context, 18);
        imageView.setId(idAppLogo);
        RelativeLayout.LayoutParams iconLayoutParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        imageView.setLayoutParams(iconLayoutParams);
        imageView.setRadius(4);
        String url = adsObject.native_material.app_logo;
        // An empty logo URL falls back to a default icon URL.
        if (TextUtils.isEmpty(url)) {
            url = "https://cdn.adsdk.example/nsdk/res/imgstatic/dialog_app_icon_default.png";
        }
        ImageLoader.getInstance().url(url).into(imageView);
        container.addView(imageView);

        //标题
        TextView tvTitle = new TextView(context);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        String title = buildTitle(jsonObject, adsObject);
        tvTitle.setText(title);
        RelativeLayout.LayoutParams layoutParamsTitle = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsTitle.addRule(RelativeLayout.RIGHT_OF, idAppLogo);
        layoutParamsTitle.leftMargin = DisplayUtil.dp2px(context, 4);
        final int idTvTime = 10002;
        layoutParamsTitle.addRule(RelativeLayout.LEFT_OF, idTvTime);
        layoutParamsTitle.rightMargin = DisplayUtil.dp2px(context, 4);
        tvTitle.setTextSize(14);
        tvTitle.setTextColor(Color.parseColor("#969998"));
        container.addView(tvTitle, layoutParamsTitle);

        //desc
        TextView tvDesc = new TextView(context);
        tvDesc.setSingleLine(true);
        tvDesc.setEllipsize(TextUtils.TruncateAt.END);
        String desc = buildDescription(jsonObject, adsObject);
        tvDesc.setText(desc);
        RelativeLayout.LayoutParams layoutParamsDesc = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsDesc.addRule(RelativeLayout.BELOW, idAppLogo);
        layoutParamsDesc.topMargin = DisplayUtil.dp2px(context, 6);
        tvDesc.setTextSize(16);
        tvDesc.setTextColor(Color.parseColor("#313332"));
        container.addView(tvDesc, layoutParamsDesc);

        //右侧时间文本
        TextView tvTime = new TextView(context);
        tvTime.setId(idTvTime);
        tvTime.setText("刚刚");
        tvTime.setTextColor(Color.parseColor("#969998"));
        tvTime.setTextSize(14);
        RelativeLayout.LayoutParams timeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        timeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        container.addView(tvTime, timeLayoutParams);
        //container
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams containerLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        //上移容器
        containerLayoutParams.topMargin = -DisplayUtil.dp2px(context, 12);
        dragDismissLayout.addView(container, containerLayoutParams);
        // Binding makes the card the drag target and this popup both the tap handler and the
        // window to dismiss.
        dragDismissLayout.bind(container, this);
    }

    private String buildDescription(JSONObject jsonObject, AdsObject adsObject) {
        String result = "";
        String template = "";
        if (jsonObject != null) {
            // Matches each brace pair with its contents, e.g. {appname}; a placeholder cannot
            // contain a closing brace.
            String placeholderRegex = "\\{([^}]*)\\}";
            Pattern placeholderPattern = Pattern.compile(placeholderRegex);
            template = jsonObject.optString("description");
            if (TextUtils.isEmpty(template)) {
                // Default when the config has no description: with app name "Foo" the result is
                // 体验Foo领120金币.
                template = "体验{appname}领120金币";
            }
            Matcher matcher = placeholderPattern.matcher(template);
            StringBuffer buffer = new StringBuffer();
            while (matcher.find()) {
                String placeholder = matcher.group();
                String replacement = resolvePlaceholder(placeholder, adsObject);
                // quoteReplacement keeps $ and backslashes in the filled text literal instead of
                // reading them as group references.
                matcher.appendReplacement(buffer, Matcher.quoteReplacement(replacement));
            }
            matcher.appendTail(buffer);
            template = buffer.toString();
            result = template;
        }
        // A null jsonObject skips even the default template and yields an empty description.
        return result;
    }

    private String buildTitle(JSONObject jsonObject, AdsObject adsObject) {
        String result = "";
        String template = "";
        if (jsonObject != null) {
            String placeholderRegex = "\\{([^}]*)\\}";
            Pattern placeholderPattern = Pattern.compile(placeholderRegex);
            template = jsonObject.optString("title");
            if (TextUtils.isEmpty(template)) {
                // With no title template the ad's own title is used, through resolvePlaceholder.
                template = "{title}";
            }
            Matcher matcher = placeholderPattern.matcher(template);
            StringBuffer buffer = new StringBuffer();
            while (matcher.find()) {
                String placeholder = matcher.group();
                String replacement = resolvePlaceholder(placeholder, adsObject);
                matcher.appendReplacement(buffer, Matcher.quoteReplacement(replacement));
            }
            matcher.appendTail(buffer);
            template = buffer.toString();
            // Titles longer than 16 characters are cut to 15 plus three dots: a 20-character title
            // becomes 18 characters, while one of exactly 16 stays whole.
            if (!TextUtils.isEmpty(template) && template.length() > 16) {
                template = template.substring(0, 15) + "...";
            }
            result = template;
        }
        return result;
    }

    private String resolvePlaceholder(String placeholder, AdsObject adsObject) {
        String result = "";
        // A null ads object makes every placeholder resolve to an empty string.
        if (!TextUtils.isEmpty(placeholder) && adsObject != null) {
            // Uses contains, so any placeholder with "appname" gives the app name, checked before
            // "title"; an unknown placeholder becomes empty and disappears from the text.
            if (placeholder.contains("appname")) {
                String appName = adsObject.getAppName();
                if (TextUtils.isEmpty(appName)) {
                    appName = "精选应用";
                }
                result = appName;
            } else if (placeholder.contains("title")) {
                String title = adsObject.getTitle();
                if (TextUtils.isEmpty(title)) {
                    title = "精选应用安装完成";
                }
                result = title;
            }
        }
        return result;
    }


    /**
     * Swallows any error from dismiss, so the timer and click paths can call it without knowing
     * whether the window is still attached.
     */
    public void dismissSafely() {
        try {
            if (isShowing())
                dismiss();
        } catch (Throwable e) {
            // ignore
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        try {
            // If showing throws, the show report and the auto-dismiss are skipped too.
            super.showAtLocation(parent, gravity, x, y);
            if (adsObject != null) {
                DownloadReporter.report(adsObject, "PKG_PUSH_SHOW");
            }
            // Auto-dismiss after 5000 ms; because dismissSafely checks isShowing, an earlier
            // drag-out or click dismissal makes this do nothing.
            UiThreadHandler.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissSafely();
                }
            }, 5000);
        } catch (Throwable t) {
            // ignore
        }
    }

    @Override
    public void onClick(View v) {
        if (adsObject != null) {
            DownloadReporter.report(adsObject, "PKG_PUSH_CLICK");
            AppUtil.openApp(v.getContext(), adsObject.getPackageName());
        }
        // Callbacks are registered on the application, which outlives this popup.
        final Context applicationContext = v.getContext().getApplicationContext();
        final Application.ActivityLifecycleCallbacks callbacks = new SimpleActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity activity) {
                // Reports only when the activity whose context hosts the clicked view stops, that
                // is, leaves the screen.
                if (activity == v.getContext()) {
                    if (adsObject != null) {
                        DownloadReporter.report(adsObject, "PKG_PUSH_OPEN_APP");
                    }
                }
            }
        };
        if (applicationContext instanceof Application) {
            ((Application) applicationContext).registerActivityLifecycleCallbacks(callbacks);
        }
        // The callbacks are removed after 5000 ms, so a stop later than that is not reported.
        UiThreadHandler.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (applicationContext instanceof Application) {
                    ((Application) applicationContext).unregisterActivityLifecycleCallbacks(callbacks);
                }
            }
        }, 5000);

        // The popup closes right after the click, while the lifecycle callback stays registered
        // until its timeout.
        dismissSafely();
    }
}
