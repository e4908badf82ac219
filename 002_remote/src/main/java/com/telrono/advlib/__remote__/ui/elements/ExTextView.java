/*
 * Text view whose one-argument setTextSize reads the size as dp instead of sp, so the user's font
 * scale does not apply.
 */
package com.telrono.advlib.__remote__.ui.elements;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class ExTextView extends AppCompatTextView {

    public ExTextView(Context context) {
        super(context);

    }

    public ExTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 以dp为单位设置字号
     */
    @Override
    public void setTextSize(float size) {
        // Calls the two-argument overload, not overridden here, so it does not recurse.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }
}
