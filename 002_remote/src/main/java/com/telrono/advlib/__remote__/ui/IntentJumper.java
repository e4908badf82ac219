/* Written for 002_remote (missing from the tree): builds and starts the intents that open or install an ad's app. */
package com.telrono.advlib.__remote__.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.telrono.advlib.__remote__.core.proto.response.AdsObject;
import com.telrono.advlib.__remote__.core.proto.util.AppPackageUtils;
import com.telrono.advlib.__remote__.utils.AdLogger;

import java.io.File;

public final class IntentJumper {
    private IntentJumper() {
    }

    /**
     * The last jump* call decides the intent; jump() starts it.
     */
    public static class IntentJumperBuilder {
        private Context context;
        private Intent intent;
        private String searchId;

        public IntentJumperBuilder jumpLauncher(Context context, AdsObject adsObject, String searchId, String packageName) {
            this.context = context;
            this.searchId = searchId;
            this.intent = AppPackageUtils.getLaunchIntent(context, packageName);
            return this;
        }

        /**
         * Asks the package installer to install the APK at apkPath: a file: URI before Android 7,
         * after that a content: URI from the app's file provider (a file: URI there fails to start).
         */
        public IntentJumperBuilder jumpPmInstall(Context context, AdsObject adsObject, String searchId, String apkPath) {
            this.context = context;
            this.searchId = searchId;
            Intent install = new Intent(Intent.ACTION_VIEW);
            Uri apkUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(apkPath))
                    : Uri.fromFile(new File(apkPath));
            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            this.intent = install;
            return this;
        }

        /**
         * Returns false when there is nothing to start or the start fails.
         */
        public boolean jump() {
            if (context == null || intent == null) {
                return false;
            }
            try {
                context.startActivity(intent);
                return true;
            } catch (RuntimeException e) {
                AdLogger.e("IntentJumper", "jump failed (search_id " + searchId + "): " + e.getMessage());
                return false;
            }
        }
    }
}
