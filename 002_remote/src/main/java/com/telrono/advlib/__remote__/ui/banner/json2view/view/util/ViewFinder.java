/* Written for 002_remote (missing from the tree): finds a view of a JSON style by its name. */
package com.telrono.advlib.__remote__.ui.banner.json2view.view.util;

import android.view.View;

/**
 * JsonViewInflater tags each named view with its name, so the search is a tag search of the tree
 * under root (root included).
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findViewByName(View root, String name) {
        if (root == null || name == null) {
            return null;
        }
        // findViewWithTag compares with equals and tries root first, so of two same-named views
        // the first found wins.
        return root.findViewWithTag(name);
    }
}
