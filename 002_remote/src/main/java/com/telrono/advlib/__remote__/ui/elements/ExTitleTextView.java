/*
 * Title text view that styles itself from the ad's "ad_title_style_hack" stash value, a
 * comma-separated list in which "bold" or "slim_title" each set the same dark colour and fake
 * bold.
 */
package com.telrono.advlib.__remote__.ui.elements;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.telrono.advlib.__remote__.core.proto.response.AdsObject;
import com.telrono.advlib.__remote__.utils.AdLogger;
import com.telrono.advlib.__remote__.utils.error.ErrorReporter;

import java.util.Arrays;
import java.util.List;

public class ExTitleTextView extends ExTextView {
    private static final String BOLD_STYLE = "bold";
    private static final String SLIM_TITLE_STYLE = "slim_title";

    public ExTitleTextView(Context context) {
        super(context);
    }

    public ExTitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExTitleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ExTitleTextView(Context context, AdsObject adsObject) {
        super(context);
        applyStyle(adsObject);
    }

    private void applyStyle(AdsObject object) {
        // A null ad logs and keeps the default style.
        if (null == object) {
            AdLogger.d("ExTitleTextView", "Got a null!");
            return;
        }
        try {
            // If getStash yields the "" passed in, the split gives one empty token that matches
            // neither style; a non-String value throws, which the catch below reports.
            String styleString = (String) object.getStash("ad_title_style_hack", "");
            // Tokens must match exactly with no trimming, so "bold, slim_title" applies bold only.
            List<String> split = Arrays.asList(styleString.split(","));

            if (split.contains(BOLD_STYLE)) {
                setTextColor(Color.parseColor("#2E3230"));
                getPaint().setFakeBoldText(true);
            }
            if (split.contains(SLIM_TITLE_STYLE)) {
                setTextColor(Color.parseColor("#2E3230"));
                getPaint().setFakeBoldText(true);
            }

        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report(this,"exp_ExTitleTextView_ETTVProceedStyle","ExTitleTextView set style failed ...",e);
        }
    }
}
