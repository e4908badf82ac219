/* Stand-in for the ad core's download check (ad app downloads are not rebuilt): a download counts as done when its file exists and is not empty. */
package com.telrono.advlib.__remote__.framework.DownloadManUtils;

import java.io.File;

public final class DownloadStatusChecker {
    private DownloadStatusChecker() {
    }

    public static boolean isDownloaded(DownloadEntity entity) {
        if (entity == null || entity.storagePath == null || entity.fileName == null) {
            return false;
        }
        File file = new File(entity.storagePath, entity.fileName);
        return file.isFile() && file.length() > 0;
    }
}
