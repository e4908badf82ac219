/* Written for 002_remote (missing from the tree): builder of string report parameters. */
package com.telrono.advlib.__remote__.core.proto.util;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReportParams {
    private ReportParams() {
    }

    /**
     * Keeps the order of append calls; values are stored as String.valueOf, null values are left
     * out.
     */
    public static class ReportParamsBuilder {
        private final Map<String, String> map = new LinkedHashMap<>();

        public ReportParamsBuilder append(String key, Object value) {
            if (key != null && value != null) {
                // A repeated key keeps its first position but takes the last value. A null key is
                // dropped too.
                map.put(key, String.valueOf(value));
            }
            return this;
        }

        /**
         * This is the builder's own map, so later appends show up in it.
         */
        public Map<String, String> getMap() {
            return map;
        }
    }
}
