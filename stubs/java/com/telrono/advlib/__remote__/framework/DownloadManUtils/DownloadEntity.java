/* Stand-in for the ad core's download record (ad app downloads are not rebuilt): where a downloaded file lies. */
package com.telrono.advlib.__remote__.framework.DownloadManUtils;

public class DownloadEntity {
    public String storagePath;
    public String fileName;
}
