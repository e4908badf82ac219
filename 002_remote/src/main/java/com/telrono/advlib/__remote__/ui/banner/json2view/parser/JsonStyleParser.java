/* Written for 002_remote (missing from the tree): reads a JSON view style into JsonStyleBean nodes. */
package com.telrono.advlib.__remote__.ui.banner.json2view.parser;

import android.text.TextUtils;

import com.telrono.advlib.__remote__.ui.banner.json2view.bean.JsonStyleBean;
import com.telrono.advlib.__remote__.utils.AdLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Style format: {"type":"FrameLayout","name":"rootView","width":"match_parent", ...,
 * "children":[{...}]}. "type" is required on every node; every other key except "name" and
 * "children" is an attribute.
 */
public final class JsonStyleParser {
    private JsonStyleParser() {
    }

    /**
     * Null when the text is empty, not JSON, or a node has no type.
     */
    public static JsonStyleBean parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // One node without a type anywhere in the tree throws, so the whole style is dropped,
            // not just that node.
            return parseNode(new JSONObject(json));
        } catch (JSONException e) {
            AdLogger.e("JsonStyleParser", "bad style: " + e.getMessage());
            return null;
        }
    }

    private static JsonStyleBean parseNode(JSONObject object) throws JSONException {
        String type = object.optString("type");
        // optString gives "" for a missing key, so an absent type and an empty one are both
        // rejected.
        if (TextUtils.isEmpty(type)) {
            throw new JSONException("node without type: " + object);
        }
        JsonStyleBean bean = new JsonStyleBean();
        bean.type = type;
        // The null fallback leaves name null when the key is absent.
        bean.name = object.optString("name", null);
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!"type".equals(key) && !"name".equals(key) && !"children".equals(key)) {
                // getString turns numbers and booleans into text (12 gives "12"), so every
                // attribute is a string.
                bean.attrs.put(key, object.getString(key));
            }
        }
        JSONArray children = object.optJSONArray("children");
        if (children != null) {
            for (int i = 0; i < children.length(); i++) {
                // getJSONObject throws when an entry is not an object, which also makes parse
                // return null.
                bean.children.add(parseNode(children.getJSONObject(i)));
            }
        }
        return bean;
    }
}
