/* Stand-in for MMKV (native, not served): a key-value store kept in memory and rewritten to a JSON file in the app's files dir on each change. */
package com.tencent.mmkv;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class MMKV {
    private static String sRootDir;
    private static MMKV sDefault;

    private final File file;
    private final JSONObject values;

    private MMKV(File file) {
        this.file = file;
        JSONObject loaded = new JSONObject();
        if (file.isFile()) {
            try {
                loaded = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                Log.w("MMKV", "cannot read " + file, e);
            }
        }
        values = loaded;
    }

    /** Sets the storage folder (files/mmkv); returns its path. */
    public static synchronized String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        if (!dir.getAbsolutePath().equals(sRootDir)) {
            sRootDir = dir.getAbsolutePath();
            sDefault = null;
        }
        return sRootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (sRootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (sDefault == null) {
            // The default store is the JSON file mmkv.default.json, unlike MMKV's own binary
            // mapped file under the ID mmkv.default, so neither reads the other's data.
            sDefault = new MMKV(new File(sRootDir, "mmkv.default.json"));
        }
        return sDefault;
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public synchronized boolean decodeBool(String key) {
        Object value = values.opt(key);
        return value instanceof Boolean && (Boolean) value;
    }

    public synchronized String decodeString(String key) {
        Object value = values.opt(key);
        return value instanceof String ? (String) value : null;
    }

    public synchronized void removeValueForKey(String key) {
        if (values.remove(key) != null) {
            save();
        }
    }

    private synchronized boolean put(String key, Object value) {
        try {
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
        } catch (JSONException e) {
            return false;
        }
        return save();
    }

    /**
     * Rewrites the whole file through a .tmp copy on each change, unlike MMKV, which appends to
     * its mapped file.
     */
    private boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(values.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w("MMKV", "cannot write " + file, e);
            return false;
        }
        return tmp.renameTo(file);
    }
}
