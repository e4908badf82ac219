/* Stand-in for the ad library bootstrap's init parameters (the remote ad core is not rebuilt): what SdkLoader hands to SdkBootstrap.init. */
package qm.qm.qma;

import java.util.Map;

public interface SdkInitParams {
    String getLibVersion();

    Map<Class, String> getClassMapping();

    String getRemoteVersion();

    String getJarName();

    String getCoreVersion();
}
