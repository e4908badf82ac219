/* Written for 002_remote (missing from the tree): tests an experiment id against an ad's feature list. */
package com.telrono.advlib.__remote__.core.proto.util;

import android.text.TextUtils;

public final class ExpFeatureUtil {
    private ExpFeatureUtil() {
    }

    /**
     * The feature list is a string of ids separated by commas, semicolons, bars or blanks, for
     * example "822486,100091"; an id matches only as a whole entry.
     */
    public static boolean hasFeature(String features, String id) {
        if (TextUtils.isEmpty(features) || TextUtils.isEmpty(id)) {
            return false;
        }
        // An empty item from a leading separator never equals the non-empty id. "1822486" does not
        // match "822486".
        for (String item : features.split("[,;|\\s]+")) {
            if (id.equals(item.trim())) {
                return true;
            }
        }
        return false;
    }
}
