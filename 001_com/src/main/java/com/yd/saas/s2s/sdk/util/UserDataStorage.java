/*
 * Holds the channel, vuid and device id in one process-wide instance, caching each in memory and
 * persisting it through SPUtil so values outlive the process. Getters read storage only when the
 * cached value is empty, and the put methods update both cache and storage. getDeviceId builds and
 * stores an id from the channel prefix and a hashed device identifier when none is stored yet.
 */
package com.yd.saas.s2s.sdk.util;

import android.text.TextUtils;

import com.yd.saas.config.utils.Base64Utils;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.OaidUtils;
import com.yd.saas.config.utils.SPUtil;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserDataStorage {

    private static UserDataStorage instance;

    private String channel, vuid;
    private String deviceId;

    /**
     * Returns false for a value made only of '0' and '-' characters, such as "0000-0000", and also
     * for a value containing neither character. Otherwise it returns true, because the first run
     * of those characters differs from the whole string.
     */
    private boolean isValidIdentifier(String place){
        Pattern pattern = Pattern.compile("[0-]+");
        Matcher matcher = pattern.matcher(place);
        if (matcher.find()) {
            if(TextUtils.isEmpty(matcher.group())) return false;
            return !place.equals(matcher.group());
        }
        return false;
    }

    public static UserDataStorage getInstance() {
        if (instance == null) {
            synchronized (UserDataStorage.class) {
                if (instance == null) {
                    instance = new UserDataStorage();
                }
            }
        }
        return instance;
    }

    /**
     * Drops the shared instance; the next getInstance starts with empty caches and reloads from
     * storage.
     */
    public void destory() {
        instance = null;
    }

    public String getChannel() {
        if (TextUtils.isEmpty(channel)) {
            channel = SPUtil.getInstance().getString("*R93zYH/FutYBB", "");
        }
        return channel;
    }

    public String getDeviceId() {
        // A stored id always wins, so derivation runs only while storage holds none.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = SPUtil.getInstance().getString("poR%o4[4MvEM", "");
        }
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }
        // Derivation needs a channel containing '-'; otherwise nothing is stored, and whatever the
        // lookup returned is passed back.
        if (!TextUtils.isEmpty(getChannel())) {
            int index = getChannel().indexOf("-");
            if (index != -1) {
                if(getChannel().length() > index) {
                    // The part before the first '-' becomes the prefix: channel "abc-01" gives
                    // "abc_".
                    String channel = getChannel().substring(0, index) + "_";
                    String imei = DeviceUtil.getImei();
                    String oaid = OaidUtils.getOaid();
                    String androidId = DeviceUtil.getAndroidID();
                    // Sources are tried in order OAID, IMEI, Android ID, each hashed with md5. The
                    // suffix 101 to 104 records which one was used, and 104 marks a random value
                    // built from the current time and a UUID.
                    if (!TextUtils.isEmpty(oaid) && isValidIdentifier(oaid)) {
                        deviceId = channel + Base64Utils.md5(OaidUtils.getOaid(),"") + "ydtype101";
                    } else if (!TextUtils.isEmpty(imei) && isValidIdentifier(imei)) {
                        deviceId = channel + Base64Utils.md5(imei,"") + "ydtype102";
                    } else if (!TextUtils.isEmpty(androidId) && isValidIdentifier(androidId)) {
                        deviceId = channel + Base64Utils.md5(androidId,"") + "ydtype103";
                    }else {
                        //生成随机ID 放到SP里面
                        String prefix = System.currentTimeMillis() + UUID.randomUUID().toString();
                        deviceId = channel + Base64Utils.md5(prefix,"") + "ydtype104";
                    }
                    // Persisted so later calls and later runs return the same id instead of
                    // deriving a new one, which matters most for the random case.
                    if (!TextUtils.isEmpty(deviceId)) {
                        SPUtil.getInstance().putString("poR%o4[4MvEM", deviceId);
                    }
                }
            }
        }
        return deviceId;
    }

    public String getVuid() {
        if (TextUtils.isEmpty(vuid)) {
            vuid = SPUtil.getInstance().getString("[EUDffFJ6qjt7{", "");
        }
        return vuid;
    }

    /**
     * Updates the cache and storage together, so a later device-id derivation uses this channel.
     */
    public void putChannel(String channel) {
        this.channel = channel;
        SPUtil.getInstance().putString("*R93zYH/FutYBB", channel);
    }

    public void putVuid(String vuid) {
        this.vuid = vuid;
        SPUtil.getInstance().putString("[EUDffFJ6qjt7{", vuid);
    }
}
