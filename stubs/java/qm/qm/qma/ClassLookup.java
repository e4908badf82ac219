/* Stand-in for the ad library bootstrap's class lookup (the remote ad core is not rebuilt): resolves mapped names from the app's own class loader only, never from a downloaded jar. */
package qm.qm.qma;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Maps a core type to the name of its implementation (set by SdkBootstrap.init) and loads that
 * name from the class loader that loaded this class.
 */
public final class ClassLookup {
    private static final ClassLookup INSTANCE = new ClassLookup();

    private volatile Map<Class, String> mapping = Collections.emptyMap();

    private ClassLookup() {
    }

    public static ClassLookup getInstance() {
        return INSTANCE;
    }

    void setMapping(Map<Class, String> mapping) {
        this.mapping = mapping != null ? new HashMap<>(mapping) : Collections.<Class, String>emptyMap();
    }

    /**
     * Throws ClassNotFoundException when the type has no mapping, the mapped class is not in the
     * app, or it is not a subtype of the requested type.
     */
    public Class resolveClass(Class type) throws ClassNotFoundException {
        String name = mapping.get(type);
        if (name == null) {
            throw new ClassNotFoundException("no mapping for " + type.getName());
        }
        Class<?> clz = Class.forName(name, false, ClassLookup.class.getClassLoader());
        if (!type.isAssignableFrom(clz)) {
            throw new ClassNotFoundException(name + " is not a " + type.getName());
        }
        return clz;
    }
}
