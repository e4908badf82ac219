/* Written for 002_remote (missing from the tree): builds the file name of a download. */
package com.telrono.advlib.__remote__.core.proto.util;

import android.text.TextUtils;
import android.webkit.URLUtil;

public final class DownloadFileNames {
    private DownloadFileNames() {
    }

    /**
     * The base name is guessed from the URL, Content-Disposition and MIME type (URLUtil), its
     * extension is dropped, unsafe characters become '_', and the unique part and the extension are
     * added: "https://x/a/game.apk?v=1" with unique "u1" and ext "apk" gives "game_u1.apk".
     */
    public static String create(String url, String contentDisposition, String mimeType, String unique, String extension) {
        String guessed = URLUtil.guessFileName(url, TextUtils.isEmpty(contentDisposition) ? null : contentDisposition, mimeType);
        String base = guessed == null ? "" : guessed;
        int dot = base.lastIndexOf('.');
        // dot > 0 keeps a name that starts with a dot, such as ".apk", whole instead of emptying
        // it. Only the last extension goes: "a.b.apk" becomes "a.b".
        if (dot > 0) {
            base = base.substring(0, dot);
        }
        // Dots, letters, digits, '_' and '-' stay. Anything else, including spaces and non-ASCII
        // letters, becomes '_'.
        base = base.replaceAll("[^A-Za-z0-9._-]", "_");
        // Reached only when URLUtil gave null or an empty name.
        if (TextUtils.isEmpty(base)) {
            base = "download";
        }
        StringBuilder name = new StringBuilder(base);
        // An empty unique or extension is left out. If both are empty, the result is just the
        // base.
        if (!TextUtils.isEmpty(unique)) {
            name.append('_').append(unique);
        }
        if (!TextUtils.isEmpty(extension)) {
            name.append('.').append(extension);
        }
        return name.toString();
    }
}
