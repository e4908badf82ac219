/* Written for 002_remote (missing from the tree): one node of a JSON view style. */
package com.telrono.advlib.__remote__.ui.banner.json2view.bean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A view of the given type, its name (found again with ViewFinder), its attributes as strings,
 * and its children in order.
 */
public class JsonStyleBean {
    public String type;
    public String name;
    /**
     * LinkedHashMap keeps the attributes in the order the parser reads the keys.
     */
    public final Map<String, String> attrs = new LinkedHashMap<>();
    public final List<JsonStyleBean> children = new ArrayList<>();
}
