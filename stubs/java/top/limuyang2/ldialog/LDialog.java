/* Stand-in for LDialog's LDialog (top.limuyang2:LDialog, not served): the builder the app starts with init(manager). */
package top.limuyang2.ldialog;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import top.limuyang2.ldialog.base.BaseLDialog;
import top.limuyang2.ldialog.base.ViewHandlerListener;

public class LDialog extends BaseLDialog<LDialog> {

    /** Public no-argument constructor: the fragment manager recreates the dialog with it. */
    public LDialog() {
    }

    @NonNull
    public static LDialog init(@NonNull FragmentManager fragmentManager) {
        LDialog dialog = new LDialog();
        dialog.setFragmentManager(fragmentManager);
        return dialog;
    }

    /** The listener binds the views once the layout is inflated. */
    @NonNull
    public LDialog setViewHandlerListener(ViewHandlerListener listener) {
        setViewHandler(listener);
        return this;
    }

    /** Second name the app uses for the same setter. */
    @NonNull
    public LDialog setViewHandlerListener_2(ViewHandlerListener listener) {
        return setViewHandlerListener(listener);
    }
}
