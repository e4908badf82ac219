/* Stand-in for Tencent X5 (browser kernel, not served): runs on the system WebView, as X5 itself does without its kernel. */
package com.tencent.smtt.sdk;

/** X5's settings, applied to the system WebView's settings. */
public class WebSettings {
    private final android.webkit.WebSettings system;

    WebSettings(android.webkit.WebSettings system) {
        this.system = system;
    }

    public void setJavaScriptEnabled(boolean enabled) {
        system.setJavaScriptEnabled(enabled);
    }

    public void setJavaScriptCanOpenWindowsAutomatically(boolean enabled) {
        system.setJavaScriptCanOpenWindowsAutomatically(enabled);
    }

    public void setTextSize(TextSize textSize) {
        system.setTextSize(android.webkit.WebSettings.TextSize.valueOf(textSize.name()));
    }

    public void setLayoutAlgorithm(LayoutAlgorithm algorithm) {
        system.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.valueOf(algorithm.name()));
    }

    public void setLoadWithOverviewMode(boolean overview) {
        system.setLoadWithOverviewMode(overview);
    }

    public void setUseWideViewPort(boolean use) {
        system.setUseWideViewPort(use);
    }

    public void setSupportZoom(boolean support) {
        system.setSupportZoom(support);
    }

    public void setAllowFileAccess(boolean allow) {
        system.setAllowFileAccess(allow);
    }

    public void setDomStorageEnabled(boolean enabled) {
        system.setDomStorageEnabled(enabled);
    }

    public void setDatabaseEnabled(boolean enabled) {
        system.setDatabaseEnabled(enabled);
    }

    public void setDatabasePath(String path) {
        system.setDatabasePath(path);
    }

    public void setCacheMode(int mode) {
        system.setCacheMode(mode);
    }

    /** The system WebView has no app cache any more; nothing to apply. */
    public void setAppCacheEnabled(boolean enabled) {
    }

    /** The system WebView has no app cache any more; nothing to apply. */
    public void setAppCachePath(String path) {
    }

    /** The system WebView has no plugins any more; nothing to apply. */
    public void setPluginState(PluginState state) {
    }

    public void setSavePassword(boolean save) {
        system.setSavePassword(save);
    }

    public void setMixedContentMode(int mode) {
        system.setMixedContentMode(mode);
    }

    public void setMediaPlaybackRequiresUserGesture(boolean require) {
        system.setMediaPlaybackRequiresUserGesture(require);
    }

    public void setBlockNetworkImage(boolean block) {
        system.setBlockNetworkImage(block);
    }

    public boolean getBlockNetworkImage() {
        return system.getBlockNetworkImage();
    }

    public void setUserAgentString(String userAgent) {
        system.setUserAgentString(userAgent);
    }

    public String getUserAgentString() {
        return system.getUserAgentString();
    }

    public enum TextSize {
        NORMAL
    }

    public enum LayoutAlgorithm {
        NARROW_COLUMNS
    }

    public enum PluginState {
        ON
    }
}
