/* Missing ad-SDK class (not in the first commit), written for this build from its callers. */
package com.yd.saas.base.widget;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Json 转换工具
 */
public class JsonUtil {

    /**
     * 把 json 对象字符串转成 Map，嵌套的对象和数组也转成 Map 和 List；解析失败时返回空 Map。
     */
    public static Map<String, Object> jsonObjectToMap(String json) {
        // An empty map is returned for null or empty input and for any parse error, including a
        // top-level array like "[1]", which JSONObject rejects. The caller cannot tell empty input
        // from invalid input.
        Map<String, Object> map = new HashMap<>();
        if (TextUtils.isEmpty(json)) {
            return map;
        }
        try {
            return toMap(new JSONObject(json));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    private static Map<String, Object> toMap(JSONObject object) {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Each value passes through toValue, so nesting is converted recursively; for example,
            // {"a":[1,{"b":null}]} becomes a map whose "a" is a List holding 1 and a Map with "b"
            // mapped to null.
            map.put(key, toValue(object.opt(key)));
        }
        return map;
    }

    private static List<Object> toList(JSONArray array) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(toValue(array.opt(i)));
        }
        return list;
    }

    private static Object toValue(Object value) {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return toList((JSONArray) value);
        }
        // org.json returns the JSONObject.NULL marker for a JSON null; it is turned into a Java
        // null so callers never see the marker.
        if (value == JSONObject.NULL) {
            return null;
        }
        return value;
    }
}
