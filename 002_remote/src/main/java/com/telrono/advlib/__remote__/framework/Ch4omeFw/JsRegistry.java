/* Written for 002_remote (missing from the tree): extra JS interfaces that every landing page web view gets. */
package com.telrono.advlib.__remote__.framework.Ch4omeFw;

import java.util.LinkedHashMap;
import java.util.Map;

public final class JsRegistry {
    /**
     * Guarded by the class lock through the synchronized methods.
     */
    private static final Map<String, Object> INTERFACES = new LinkedHashMap<>();

    private JsRegistry() {
    }

    public static synchronized void register(String name, Object jsInterface) {
        // Registering a name again replaces its object but keeps the name's first position.
        INTERFACES.put(name, jsInterface);
    }

    /**
     * A copy in registration order, keyed by the JS name.
     */
    public static synchronized Map<String, Object> getJavascriptInterfaces() {
        return new LinkedHashMap<>(INTERFACES);
    }
}
