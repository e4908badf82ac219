/* Stand-in for the ad service's ad object (the library core is not rebuilt): a plain data holder with the fields, getters and stash its callers use. */
package com.telrono.advlib.__remote__.core.proto.response;

import android.content.Context;

import com.telrono.advlib.__remote__.core.ClickTracker;
import com.telrono.advlib.__remote__.core.proto.util.AppContext;
import com.telrono.advlib.__remote__.core.proto.util.ExpFeatureUtil;
import com.telrono.advlib.__remote__.framework.DownloadManUtils.DownloadManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Getters read native_material and return null when it is missing; feature lists are checked with
 * ExpFeatureUtil.
 */
public class AdsObject {
    public NativeMaterial native_material;
    public String search_id;
    public long mClickTime;
    public String exp_feature;
    public String exp_addon;
    public int ad_type;
    public int interaction_type;
    public int play_type;
    public boolean awaken_quietly;

    private final Map<String, Object> stash = new HashMap<>();

    public static class NativeMaterial {
        public String title;
        public String app_name;
        public String app_package;
        public String app_logo;
        public String download_url;
        public String dp_url;
        public String market_dp_url;
        public String ua;
        public String idea_id;
        public int site_id;
        public int site_target_type;
        public int do_referer;
        public List<String> clk = new ArrayList<>();
    }

    public NativeMaterial getNativeMaterial() {
        return native_material;
    }

    public String getTitle() {
        return native_material != null ? native_material.title : null;
    }

    public String getAppName() {
        return native_material != null ? native_material.app_name : null;
    }

    public String getPackageName() {
        return native_material != null ? native_material.app_package : null;
    }

    public String getDownloadUrl() {
        return native_material != null ? native_material.download_url : null;
    }

    public String getDpUrl() {
        return native_material != null ? native_material.dp_url : null;
    }

    public String getMarketDpUrl() {
        return native_material != null ? native_material.market_dp_url : null;
    }

    public String getIdeaId() {
        return native_material != null ? native_material.idea_id : null;
    }

    public String getSearchID() {
        return search_id;
    }

    public String getExpFeature() {
        return exp_feature;
    }

    public int getAdType() {
        return ad_type;
    }

    public int getInteractionType() {
        return interaction_type;
    }

    public int getPlayType() {
        return play_type;
    }

    public boolean isAwakenQuietly() {
        return awaken_quietly;
    }

    public boolean hasExpFeature(String id) {
        return ExpFeatureUtil.hasFeature(exp_feature, id);
    }

    public boolean hasExpAddOn(String id) {
        return ExpFeatureUtil.hasFeature(exp_addon, id);
    }

    /**
     * Hands the click to ClickTracker (which sends nothing in this stand-in).
     */
    public void onClickedReport() {
        ClickTracker.track(AppContext.getAppContext(), this);
    }

    public Object getStash(String key) {
        synchronized (stash) {
            return stash.get(key);
        }
    }

    public Object getStash(String key, Object defaultValue) {
        synchronized (stash) {
            return stash.containsKey(key) ? stash.get(key) : defaultValue;
        }
    }

    public void putStash(String key, Object value) {
        synchronized (stash) {
            stash.put(key, value);
        }
    }

    /**
     * MD5 of the URL in lower-case hex; the same URL always gives the same key.
     */
    public String getDownloadKey(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(url).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(String.valueOf(url).hashCode());
        }
    }

    /**
     * The download manager registered for the URL's key, or a new one built from this ad.
     */
    public DownloadManager initDman(Context context, String url) {
        String key = getDownloadKey(url);
        DownloadManager existing = DownloadManager.getDownloadMan(key);
        if (existing != null) {
            return existing;
        }
        return DownloadManager.builder(context.getApplicationContext())
                .downloadUrl(url)
                .appName(getAppName())
                .packageName(getPackageName())
                .logoUrl(native_material != null ? native_material.app_logo : null)
                .downloadKey(key)
                .build();
    }
}
