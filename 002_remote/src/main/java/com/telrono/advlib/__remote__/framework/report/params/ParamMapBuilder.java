/* Written for 002_remote (missing from the tree): fluent builder of a mutable map. */
package com.telrono.advlib.__remote__.framework.report.params;

import java.util.HashMap;
import java.util.Map;

public class ParamMapBuilder<K, V> {
    /**
     * A HashMap keeps no order and accepts null keys and values.
     */
    private final Map<K, V> map = new HashMap<>();

    public ParamMapBuilder<K, V> put(K key, V value) {
        map.put(key, value);
        return this;
    }

    /**
     * The returned map is the builder's own and can still be changed.
     */
    public Map<K, V> build() {
        return map;
    }
}
