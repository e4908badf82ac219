/* Written for 002_remote (missing from the tree): tells the user that an installed app is being opened. */
package com.telrono.advlib.__remote__.ui;

import android.content.Context;
import android.widget.Toast;

public final class DownloadUiHelper {
    private DownloadUiHelper() {
    }

    /**
     * Shows a short toast when show is true (the ad does not ask for a quiet awakening).
     */
    public static void notifyAwaken(Context context, boolean show) {
        if (show && context != null) {
            // The application context keeps the toast from holding on to the caller's activity.
            Toast.makeText(context.getApplicationContext(), "正在打开应用", Toast.LENGTH_SHORT).show();
        }
    }
}
