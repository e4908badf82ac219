/* Stand-in for the landing page's download progress listener (ad app downloads are not rebuilt): logs the state changes of its manager. */
package com.telrono.advlib.__remote__.framework.Ch4omeFw.listener;

import com.telrono.advlib.__remote__.core.proto.response.AdsObject;
import com.telrono.advlib.__remote__.framework.Ch4omeFw.client.LandPageListener;
import com.telrono.advlib.__remote__.framework.DownloadManUtils.DownloadManager;
import com.telrono.advlib.__remote__.utils.AdLogger;

public class DownloadProgressListener implements DownloadManager.DownloadProgressCallback {
    private final AdsObject adsObject;
    private final DownloadManager manager;
    private final int ownerId;
    private final boolean withProgressAware;
    private volatile LandPageListener loadListener;

    public DownloadProgressListener(AdsObject adsObject, DownloadManager manager, int ownerId, boolean withProgressAware) {
        this.adsObject = adsObject;
        this.manager = manager;
        this.ownerId = ownerId;
        this.withProgressAware = withProgressAware;
    }

    /** Null detaches the page. */
    public void setLoadListener(LandPageListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onDownloadStatusChanged(DownloadManager manager, int status) {
        AdLogger.log("DownloadProgressListener", "owner " + ownerId + " status " + status
                + (loadListener == null ? " (page detached)" : ""));
    }
}
