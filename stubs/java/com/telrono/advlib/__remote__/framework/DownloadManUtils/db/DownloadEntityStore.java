/* Stand-in for the ad core's download database (ad app downloads are not rebuilt): it holds no records. */
package com.telrono.advlib.__remote__.framework.DownloadManUtils.db;

import android.content.Context;

import com.telrono.advlib.__remote__.framework.DownloadManUtils.DownloadEntity;

public final class DownloadEntityStore {
    private static final DownloadEntityStore INSTANCE = new DownloadEntityStore();

    private DownloadEntityStore() {
    }

    public static DownloadEntityStore getInstance(Context context) {
        return INSTANCE;
    }

    /** Always null: no download is ever recorded. */
    public DownloadEntity query(String downloadKey) {
        return null;
    }
}
