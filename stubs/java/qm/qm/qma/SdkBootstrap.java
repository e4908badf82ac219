/* Stand-in for the ad library bootstrap (the remote ad core is not rebuilt): loads no remote code; it records the class mapping and reports whether every mapped class is present in the app. */
package qm.qm.qma;

import android.content.Context;

import com.telrono.advlib.__remote__.core.proto.util.AppContext;
import com.telrono.advlib.__remote__.utils.AdLogger;

import java.util.Map;

public final class SdkBootstrap {
    public static String coreVersion;
    public static String remoteVersion;

    private SdkBootstrap() {
    }

    /**
     * Keeps the application context for the library, hands the mapping to ClassLookup, asks for
     * the lib version, and returns true only when the mapping is not empty and ClassLookup
     * resolves every entry. The jar named by params.getJarName() is never fetched or opened.
     */
    public static boolean init(Context context, String processName, SdkInitParams params) {
        if (context == null || params == null) {
            return false;
        }
        AppContext.setAppContext(context);
        Map<Class, String> mapping = params.getClassMapping();
        ClassLookup.getInstance().setMapping(mapping);
        AdLogger.log("SdkBootstrap", "core " + params.getCoreVersion() + ", remote " + params.getRemoteVersion()
                + ", lib '" + params.getLibVersion() + "', process " + processName
                + "; remote jar " + params.getJarName() + " not loaded");
        if (mapping == null || mapping.isEmpty()) {
            return false;
        }
        boolean complete = true;
        for (Class type : mapping.keySet()) {
            try {
                ClassLookup.getInstance().resolveClass(type);
            } catch (ClassNotFoundException e) {
                AdLogger.warn("SdkBootstrap", "missing: " + e.getMessage());
                complete = false;
            }
        }
        return complete;
    }
}
