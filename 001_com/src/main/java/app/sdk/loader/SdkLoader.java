/*
 * Bootstraps a separately loaded library through SdkBootstrap. The static block publishes the two
 * version constants before any init call. init hands SdkBootstrap an SdkInitParams callback that
 * supplies the library version, the jar name, both versions and a table from local types to remote
 * class names. getSdkVersion reads a static field reflectively from whatever class ClassLookup
 * resolves for one of those local types, so its answer depends on that resolution. getProcessName
 * finds the current process's name by matching its pid against the running processes.
 */
package app.sdk.loader;

import android.app.ActivityManager;
import android.content.Context;

import com.telrono.advlib.core.IADBrowser;
import com.telrono.advlib.core.IAwakenQuietlyActivityWrapper;
import com.telrono.advlib.core.IInciteAd;
import com.telrono.advlib.core.IMultiAdObject;
import com.telrono.advlib.core.IMultiAdRequest;
import com.telrono.advlib.core._factory;
import com.telrono.advlib.core.f;
import com.telrono.advlib.ui.banner.Banner;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import qm.qm.qma.ClassLookup;
import qm.qm.qma.SdkInitParams;
import qm.qm.qma.SdkBootstrap;

public class SdkLoader {

    public static final String CORE_VERSION = "10.404";

    public static final String REMOTE_VERSION = "3.434";

    static {
        SdkBootstrap.coreVersion = CORE_VERSION;
        SdkBootstrap.remoteVersion = REMOTE_VERSION;
    }

    private static String lastError;

    private static volatile ClassLoader classLoader = null;

    private static volatile boolean loaded = false;

    private static AtomicInteger initCounter = new AtomicInteger(0);

    public static boolean init(Context ctx) {
        // Passes null for the process name, which the two-argument overload marks as allowed.
        return init(ctx, null);
    }

    public static String getSdkVersion() {
        try {
            // Resolves the class that ClassLookup maps for this type and looks up a field by name;
            // Field.get(null) then reads it as a static field.
            Class clz = ClassLookup.getInstance().resolveClass(f.class);
            Field aisdkLibVersionField = clz.getDeclaredField("aisdk_lib_version");
            aisdkLibVersionField.setAccessible(true);
            Object aisdkLibVersion = aisdkLibVersionField.get(null);
            // Any non-String value, including null, yields an empty string rather than throwing.
            if (aisdkLibVersion instanceof String) {
                return (String) aisdkLibVersion;
            } else {
                return "";
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return "";
    }


    public static boolean isLoaded() {
        // True only when both the loader reference and the flag are set; both fields are volatile,
        // so writes from another thread are visible here.
        return classLoader != null && loaded;
    }

    public static boolean init(Context ctx,
                               /* maybe null */ String multProcessName) {
        return SdkBootstrap
                .init(ctx, multProcessName, new SdkInitParams() {

                    @Override
                    public String getLibVersion() {
                        return getSdkVersion();
                    }

                    @Override
                    public Map<Class, String> getClassMapping() {
                        // A LinkedHashMap keeps insertion order, so whoever iterates this map sees
                        // the entries in the order they are put below.
                        Map<Class, String> r = new LinkedHashMap<>();
                        {
                            r.put(_factory.class, "com.telrono.advlib.__remote__.core.ICliFactory");
                            r.put(Banner.class, "com.telrono.advlib.__remote__.ui.banner._imp_adbanner");
                            r.put(IADBrowser.class, "com.telrono.advlib.__remote__.ui.front._imp_adbrowser");
                            r.put(IInciteAd.class, "com.telrono.advlib.__remote__.ui.front._imp_inciteadactivity");
                            r.put(IMultiAdRequest.class, "com.telrono.advlib.__remote__.core.MultiAdRequest");
                            r.put(IMultiAdObject.class, "com.telrono.advlib.__remote__.core.MultiAdObject");
                            r.put(IAwakenQuietlyActivityWrapper.class, "com.telrono.advlib.trdparty.unionset.apply.AwakenQuietlyActivityWrapper");
                            r.put(f.class, "com.telrono.advlib.__remote__.__bootstrap__.LibInit");
                        }
                        return r;
                    }

                    @Override
                    public String getRemoteVersion() {
                        return REMOTE_VERSION;
                    }

                    @Override
                    public String getJarName() {
                        return "telrono_update.jar";
                    }

                    @Override
                    public String getCoreVersion() {
                        return CORE_VERSION;
                    }
                });
    }

    public static ClassLoader getClassLoader() {
        return classLoader;
    }

    public static String getProcessName(Context cxt) {
        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) cxt.getApplicationContext().getSystemService
                (Context.ACTIVITY_SERVICE);
        // If several entries share the pid, the last match wins; with no match the result stays
        // the empty string.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }
        return processName;
    }

}
