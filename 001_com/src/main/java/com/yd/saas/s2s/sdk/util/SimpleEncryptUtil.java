/*
 * Reversibly scrambles strings for use in URLs. encode turns text into UTF-8 bytes, XORs them with
 * a fixed key and applies URL-safe Base64; decode reverses these steps. getInstance returns one
 * lazily created shared instance.
 */
package com.yd.saas.s2s.sdk.util;

import com.yd.saas.config.utils.Base64Utils;

import java.nio.charset.Charset;

public class SimpleEncryptUtil {


    private static SimpleEncryptUtil instance;
    private static final Charset utf8Charset = Charset.forName("UTF-8");
    private static byte[] xorKey = "FI()*&<".getBytes(utf8Charset);

    public static SimpleEncryptUtil getInstance() {
        if (instance == null) {
            synchronized (SimpleEncryptUtil.class) {
                if (instance == null) {
                    instance = new SimpleEncryptUtil();
                }
            }
        }
        return instance;
    }

    public String decode(String encrytedUrl) {
        try {
            byte[] decodeUrl = Base64Utils.safeUrlBase64Decode(encrytedUrl);

            // Each byte is XORed with every key byte in turn, which equals a single XOR with the
            // combined key bytes. Running the same loop again restores the byte, which is why
            // decode repeats encode's loop.
            for (int i = 0, lenA = decodeUrl.length; i < lenA; i++) {
                for (int j = 0, lenB = xorKey.length; j < lenB; j++) {
                    decodeUrl[i] = (byte) (decodeUrl[i] ^ xorKey[j]);
                }
            }
            return new String(decodeUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Failures give null here, unlike encode, which gives an empty string.
        return null;
    }

    public String encode(String url) {
        try {
            // A null url throws here, and the result ends up as an empty string.
            byte[] encodeUrl = url.getBytes(utf8Charset);

            for (int i = 0, lenA = encodeUrl.length; i < lenA; i++) {
                for (int j = 0, lenB = xorKey.length; j < lenB; j++) {
                    encodeUrl[i] = (byte) (encodeUrl[i] ^ xorKey[j]);
                }
            }
            return Base64Utils.safeUrlBase64Encode(encodeUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
