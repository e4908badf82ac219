/* Stand-in for DateTimePicker's NumberPicker (loperSeven:DateTimePicker, not served): the platform NumberPicker with a label after each number. */
package com.loper7.date_time_picker.number_picker;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows each value as the number followed by label, e.g. 2024年. */
    public void setLabel(String label) {
        setFormatter(value -> value + label);
    }
}
