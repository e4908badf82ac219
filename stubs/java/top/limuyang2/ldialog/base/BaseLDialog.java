/* Stand-in for LDialog's BaseLDialog (not served): a DialogFragment that inflates the given layout, hands it to the ViewHandlerListener and applies width, gravity, background and cancel settings. */
package top.limuyang2.ldialog.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public abstract class BaseLDialog<T extends BaseLDialog<T>> extends DialogFragment {

    private static final String TAG = "LDialog";
    private static final String KEY_LAYOUT = "ldialog:layoutRes";
    private static final String KEY_WIDTH_SCALE = "ldialog:widthScale";
    private static final String KEY_GRAVITY = "ldialog:gravity";
    private static final String KEY_BACKGROUND = "ldialog:background";
    private static final String KEY_OUTSIDE = "ldialog:cancelableOutside";
    private static final String KEY_HANDLER = "ldialog:viewHandler";
    /** No background was chosen: the dialog gets a white rounded one. */
    private static final int BACKGROUND_DEFAULT = -1;

    private FragmentManager fragmentManager;
    @LayoutRes
    private int layoutRes;
    /** Share of the screen width; 0 leaves the width to the layout. */
    private float widthScale;
    private int gravity = Gravity.CENTER;
    private int backgroundDrawableRes = BACKGROUND_DEFAULT;
    private boolean cancelableOutside = true;
    private ViewHandlerListener viewHandlerListener;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    protected void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    protected void setViewHandler(ViewHandlerListener listener) {
        this.viewHandlerListener = listener;
    }

    @NonNull
    public T setLayoutRes(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
        return self();
    }

    @NonNull
    public T setWidthScale(float widthScale) {
        this.widthScale = widthScale;
        return self();
    }

    @NonNull
    public T setGravity(int gravity) {
        this.gravity = gravity;
        return self();
    }

    /** 0 means a transparent window background (the layout draws its own). */
    @NonNull
    public T setBackgroundDrawableRes(@DrawableRes int resId) {
        this.backgroundDrawableRes = resId;
        return self();
    }

    /** Back key and touches outside both stop (or both start) closing the dialog. */
    @NonNull
    public T setCancelableAll(boolean cancelable) {
        setCancelable(cancelable);
        return setCancelableOutside(cancelable);
    }

    @NonNull
    public T setCancelableOutside(boolean cancelableOutside) {
        this.cancelableOutside = cancelableOutside;
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelableOutside);
        }
        return self();
    }

    @NonNull
    public T show() {
        show(fragmentManager, TAG);
        return self();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        if (savedInstanceState != null) {
            layoutRes = savedInstanceState.getInt(KEY_LAYOUT);
            widthScale = savedInstanceState.getFloat(KEY_WIDTH_SCALE);
            gravity = savedInstanceState.getInt(KEY_GRAVITY);
            backgroundDrawableRes = savedInstanceState.getInt(KEY_BACKGROUND);
            cancelableOutside = savedInstanceState.getBoolean(KEY_OUTSIDE);
            viewHandlerListener = savedInstanceState.getParcelable(KEY_HANDLER);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(layoutRes, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewHandlerListener != null) {
            viewHandlerListener.convertView(ViewHolder.create(view), this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(cancelableOutside);
        Window window = dialog.getWindow();
        if (backgroundDrawableRes == BACKGROUND_DEFAULT) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
            window.setBackgroundDrawable(background);
        } else if (backgroundDrawableRes == 0) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            window.setBackgroundDrawableResource(backgroundDrawableRes);
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = widthScale > 0
                ? (int) (getResources().getDisplayMetrics().widthPixels * widthScale)
                : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = gravity;
        window.setAttributes(params);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_LAYOUT, layoutRes);
        outState.putFloat(KEY_WIDTH_SCALE, widthScale);
        outState.putInt(KEY_GRAVITY, gravity);
        outState.putInt(KEY_BACKGROUND, backgroundDrawableRes);
        outState.putBoolean(KEY_OUTSIDE, cancelableOutside);
        outState.putParcelable(KEY_HANDLER, viewHandlerListener);
    }
}
