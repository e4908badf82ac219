/* Stand-in for the ad core's download progress observer type (ad app downloads are not rebuilt). */
package com.telrono.advlib.__remote__.framework.DownloadManUtils;

public interface DownloadProgressAware extends DownloadManager.DownloadProgressCallback {
}
