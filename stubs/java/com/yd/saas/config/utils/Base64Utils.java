/*
 * The SDK's Base64/MD5 helper (the class was not in the tree), written from its callers: md5 and
 * the URL-safe Base64 encoding work. safeUrlBase64Decode is a stand-in that does NOT decode: its
 * only caller is SimpleEncryptUtil.decode, the decoder of the SDK's hidden strings, which this
 * build leaves undecoded; it throws, and that caller returns null.
 */
package com.yd.saas.config.utils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class Base64Utils {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * 计算 content + salt 的 md5，32位小写十六进制；失败时返回空串。
     */
    public static String md5(String content, String salt) {
        try {
            String text = (content == null ? "" : content) + (salt == null ? "" : salt);
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                String hex = Integer.toHexString(b & 0xff);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * URL 安全的 Base64 编码(不换行、不补等号)
     */
    public static String safeUrlBase64Encode(byte[] data) {
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * Not decoded in this build (see the header comment).
     */
    public static byte[] safeUrlBase64Decode(String data) {
        throw new UnsupportedOperationException("hidden strings are not decoded in this build");
    }
}
