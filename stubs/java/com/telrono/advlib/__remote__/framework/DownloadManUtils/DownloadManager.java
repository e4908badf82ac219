/* Stand-in for the ad core's APK download manager (ad app downloads are not rebuilt): managers are registered by key, but startDownload downloads nothing and moves to the stopped state. */
package com.telrono.advlib.__remote__.framework.DownloadManUtils;

import android.content.Context;
import android.os.Environment;

import com.telrono.advlib.__remote__.utils.AdLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * States as the callers read them: STATUS_IDLE and STATUS_STOPPED may start, STATUS_RUNNING may
 * pause.
 */
public class DownloadManager {
    public static final int STATUS_IDLE = 64173;
    public static final int STATUS_STOPPED = 47789;
    public static final int STATUS_RUNNING = 64206;

    private static final Map<String, DownloadManager> MANAGERS = new ConcurrentHashMap<>();

    private final Context context;
    private final String fileName;
    private final String downloadUrl;
    private final String downloadKey;
    private final List<DownloadProgressCallback> callbacks = new ArrayList<>();
    private volatile int status = STATUS_IDLE;

    private DownloadManager(Builder builder) {
        this.context = builder.context;
        this.fileName = builder.fileName != null ? builder.fileName : builder.downloadKey + ".apk";
        this.downloadUrl = builder.downloadUrl;
        this.downloadKey = builder.downloadKey;
    }

    public static DownloadManager getDownloadMan(String downloadKey) {
        return downloadKey == null ? null : MANAGERS.get(downloadKey);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public String getCurrentDownloadPath() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "downloads");
        }
        return new File(dir, fileName).getAbsolutePath();
    }

    /** True when the file is already on disk (this stand-in never writes it). */
    public boolean isDownloadFinish() {
        File file = new File(getCurrentDownloadPath());
        return file.isFile() && file.length() > 0;
    }

    public List<DownloadProgressCallback> getDownloadProgressListener() {
        synchronized (callbacks) {
            return new ArrayList<>(callbacks);
        }
    }

    public void setDownloadProgressListener(DownloadProgressCallback callback) {
        synchronized (callbacks) {
            if (callback != null && !callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    public int getDownloadManStatus() {
        return status;
    }

    /** Downloads nothing: the state becomes STATUS_STOPPED and the callbacks are told. */
    public void startDownload(Context context, String from) {
        AdLogger.log("DownloadManager", "no download (ad app downloads not rebuilt): " + downloadUrl);
        changeStatus(STATUS_STOPPED);
    }

    public void setPauseState() {
        changeStatus(STATUS_STOPPED);
    }

    private void changeStatus(int newStatus) {
        status = newStatus;
        for (DownloadProgressCallback callback : getDownloadProgressListener()) {
            callback.onDownloadStatusChanged(this, newStatus);
        }
    }

    public interface DownloadProgressCallback {
        void onDownloadStatusChanged(DownloadManager manager, int status);
    }

    /**
     * build() registers the manager under its download key, replacing an earlier one.
     */
    public static class Builder {
        private final Context context;
        private String fileName;
        private String downloadUrl;
        private String appName;
        private String packageName;
        private String logoUrl;
        private Map<String, Object> customMap;
        private String downloadKey;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder downloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder logoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
            return this;
        }

        public Builder customMap(Map<String, Object> customMap) {
            this.customMap = customMap;
            return this;
        }

        public Builder downloadKey(String downloadKey) {
            this.downloadKey = downloadKey;
            return this;
        }

        public DownloadManager build() {
            DownloadManager manager = new DownloadManager(this);
            if (downloadKey != null) {
                MANAGERS.put(downloadKey, manager);
            }
            return manager;
        }
    }
}
