/* Stand-in for DateTimePicker's DateTimeController (not served): links the bound pickers to one calendar time, keeps the day range right for the chosen year and month, and reports the chosen millisecond. */
package com.loper7.date_time_picker.controller;

import com.loper7.date_time_picker.number_picker.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

public class DateTimeController {

    /** Picker types, as bindPicker takes them (3, 4 and 5 are hour, minute and second). */
    private static final int YEAR = 0;
    private static final int MONTH = 1;
    private static final int DAY = 2;
    /** Global styles, as bindGlobal takes them: 0 local and 1 China show month numbers, 2 US shows month names. */
    private static final int GLOBAL_LOCAL = 0;
    private static final int GLOBAL_US = 2;

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int MIN_YEAR = 1970;
    private static final int MAX_YEAR = 2100;

    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Calendar calendar = Calendar.getInstance();
    private int global = GLOBAL_LOCAL;

    public DateTimeController bindGlobal(int global) {
        this.global = global;
        return this;
    }

    public DateTimeController bindPicker(int type, NumberPicker picker) {
        pickers[type] = picker;
        return this;
    }

    public DateTimeController build() {
        for (int type = 0; type < pickers.length; type++) {
            final int pickerType = type;
            NumberPicker picker = pickers[type];
            if (picker == null) {
                continue;
            }
            if (type == MONTH && global == GLOBAL_US) {
                picker.setMinValue(1);
                picker.setMaxValue(12);
                picker.setDisplayedValues(new DateFormatSymbols(Locale.US).getShortMonths());
            }
            picker.setOnValueChangedListener((view, oldValue, newValue) -> onPicked(pickerType, newValue));
        }
        refresh();
        return this;
    }

    public long getMillisecond() {
        return calendar.getTimeInMillis();
    }

    private void onPicked(int type, int value) {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(FIELDS[type], type == MONTH ? value - 1 : value);
        if (type != DAY) {
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        refresh();
    }

    private void refresh() {
        for (int type = 0; type < pickers.length; type++) {
            NumberPicker picker = pickers[type];
            if (picker == null) {
                continue;
            }
            int shift = type == MONTH ? 1 : 0;
            if (type == YEAR) {
                picker.setMinValue(MIN_YEAR);
                picker.setMaxValue(MAX_YEAR);
            } else if (picker.getDisplayedValues() == null) {
                picker.setMinValue(calendar.getActualMinimum(FIELDS[type]) + shift);
                picker.setMaxValue(calendar.getActualMaximum(FIELDS[type]) + shift);
            }
            picker.setValue(calendar.get(FIELDS[type]) + shift);
        }
    }
}
