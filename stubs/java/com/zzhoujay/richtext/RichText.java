/* Stand-in for RichText (com.zzhoujay.richtext, not served): renders an HTML string into a TextView with Html.fromHtml. */
package com.zzhoujay.richtext;

import android.text.Html;
import android.widget.TextView;

public final class RichText {

    private RichText() {
    }

    public static RichTextConfigBuild fromHtml(String source) {
        return new RichTextConfigBuild(source);
    }

    public static final class RichTextConfigBuild {
        private final String source;

        RichTextConfigBuild(String source) {
            this.source = source;
        }

        /** Sets the rendered text on the TextView; a null source shows nothing. */
        public void into(TextView textView) {
            // Unlike RichText, this loads no images.
            textView.setText(Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY));
        }
    }
}
