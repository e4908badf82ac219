/* Written for 002_remote (missing from the tree): one row of ListDialog, its text and click action. */
package com.telrono.advlib.__remote__.ui.dialog;

/**
 * Holds a row's text and its action; both are stored as given, with no null check.
 */
public class DialogButton {
    private final String text;
    private final DialogButtonListener listener;

    public DialogButton(String text, DialogButtonListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public String getText() {
        return text;
    }

    public DialogButtonListener getListener() {
        return listener;
    }

    public interface DialogButtonListener {
        void onClick();
    }
}
