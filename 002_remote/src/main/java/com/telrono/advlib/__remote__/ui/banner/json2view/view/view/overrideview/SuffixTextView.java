/*
 * Shows an ad title followed by a rounded, coloured label, optionally preceded by a logo image.
 * init stores the logo URL and posts setContent, which measures the label, builds its spans and
 * calls setTextString. setTextString picks one of five layouts from the title width, suffix width
 * and view width. With a logo URL, the text is set once without the logo and again when the bitmap
 * arrives.
 */
package com.telrono.advlib.__remote__.ui.banner.json2view.view.view.overrideview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.telrono.advlib.__remote__.core.proto.util.AppContext;
import com.telrono.advlib.__remote__.core.proto.util.DisplayUtils;
import com.telrono.advlib.__remote__.framework.image.ImageLoader;
import com.telrono.advlib.__remote__.framework.image.ImageResizeTransform;
import com.telrono.advlib.__remote__.framework.image.ResourceCallback;
import com.telrono.advlib.__remote__.ui.elements.BitmapImageSpan;

public class SuffixTextView extends AppCompatTextView {
    private String mAdLogoUrl;

    public SuffixTextView(Context context) {
        super(context);
    }

    public SuffixTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(final String bgColorStr, final String textColorStr, final String source, String mAdLogoUrl) {
        this.mAdLogoUrl = mAdLogoUrl;
        // Posting runs this later on the UI thread, after the current pass; setTextString still
        // handles a view width of zero.
        post(new Runnable() {
            @Override
            public void run() {
                // Empty colour strings take the defaults; non-empty ones that fail to parse fall
                // back to the same defaults through parseColorOr.
                String bgColor = TextUtils.isEmpty(bgColorStr) ? "#55FFFFFF" : bgColorStr;
                String textColor = TextUtils.isEmpty(textColorStr) ? "#FFFFFF" : textColorStr;
                setContent(parseColorOr(bgColor, "#55FFFFFF"), parseColorOr(textColor, "#FFFFFF"), source);
            }
        });
    }

    private static int parseColorOr(String color, String fallback) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.parseColor(fallback);
        }
    }

    private void setContent(final int bgColor, final int textColor, String source) {
        String adText = "广告";
        // The title is whatever the view holds when the posted work runs, so setText must come
        // before that.
        String text = getText().toString();    //标题
        if (!TextUtils.isEmpty(source)) {
            adText = "广告" + " " + source;
        }
        // An empty title becomes one space, so neither the measured width nor the built string is
        // empty.
        String contentResult = toDBC(TextUtils.isEmpty(text) ? " " : text);
        final Paint paint = getPaint();
        Rect rect = new Rect();
        // Measured with the view's own text size, not the 9 dp size the label is later drawn at.
        paint.getTextBounds(adText, 0, adText.length(), rect);
        int logoHeight = rect.height() - DisplayUtils.dpToPx(getContext(), 2.0F);
        int logoSize = rect.height() + DisplayUtils.dpToPx(getContext(), 2.0F);
        // For bounds 40 by 12 with 2 dp = 4 px and 4 dp = 8 px: logoHeight 8, logoSize 16,
        // suffixWidth 40 + 24 + 16 = 80. The logo width is reserved even when no logo URL is set.
        final float suffixWidth = rect.width() + DisplayUtils.dpToPx(getContext(), 4.0F) * 3 + logoSize;
        final SpannableString adSpan = new SpannableString(adText);
        adSpan.setSpan(new AbsoluteSizeSpan(DisplayUtils.dpToPx(getContext(), 9.0F)), 0, adText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//大小
        // The flag is true when there is no logo, widening the span's padding from 1 dp to 4 dp.
        adSpan.setSpan(new RoundBackgroundColorSpan(bgColor, textColor, TextUtils.isEmpty(mAdLogoUrl)), 0, adText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);    //背景颜色和字体颜色
        if (!TextUtils.isEmpty(mAdLogoUrl)) {
            //请求图片
            ImageLoader.getInstance().url(mAdLogoUrl).transform(new ImageResizeTransform(logoSize, logoHeight)).asBitmap(new ResourceCallback<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource) {
                    // The image sits on the second of two spaces, leaving a space between the
                    // title and the logo.
                    SpannableString logoSpan = new SpannableString("  ");
                    logoSpan.setSpan(new BitmapImageSpan(SuffixTextView.this.getContext(), resource, 0), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    setTextString(paint, contentResult, adSpan, logoSpan, suffixWidth);
                }
            });
        }
        // Runs at once whatever the logo outcome; the callback later replaces the whole text with
        // the logo version.
        setTextString(paint, contentResult, adSpan, null, suffixWidth);
    }

    private void setTextString(Paint paint, String content, SpannableString adSpan, @Nullable SpannableString logoSpan, float suffixWidth) {
        float d = paint.measureText("···");     //省略号的长度
        float width = paint.measureText(content);   //标题的长度
        int w = getWidth();     //控件宽度
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Before layout there is no width, so the layout is guessed from character count: under 22
        // puts the label on its own line; otherwise dots follow the untruncated title.
        if (w == 0 && !TextUtils.isEmpty(getText())) {
            if (getText().toString().length() < 22) {
                ssb.append(content).append("\n");
            } else {    //加省略号
                ssb.append(content).append("···");
            }
            if (null != logoSpan) ssb.append(logoSpan);    //广告图标
            ssb.append(adSpan);
            setText(ssb);
        } else if (width + suffixWidth <= w) {    //一行显示
            ssb.append(content);
            if (null != logoSpan) ssb.append(logoSpan);    //广告图标
            ssb.append(adSpan);
            setText(ssb);
        } else if (width <= w) {   //需要换行，但是一行能够显示标题内容
            ssb.append(content + "\n");
            if (null != logoSpan) ssb.append(logoSpan);    //广告图标
            ssb.append(adSpan);
            setText(ssb);
        } else if (width + suffixWidth <= w * 2) {    //两行可以显示
            ssb.append(content);
            if (null != logoSpan) ssb.append(logoSpan);    //广告图标
            ssb.append(adSpan);
            setText(ssb);
        } else {   //加省略号 显示2行
            // Leaves room on the second line for the label and the dots, for example w = 300,
            // suffixWidth = 80, d = 20 gives 500 px of title.
            String subString = getSubStringWidth(paint, content, w * 2 - suffixWidth - d);
            ssb.append(subString + "···");
            if (null != logoSpan) ssb.append(logoSpan);    //广告图标
            ssb.append(adSpan);
            setText(ssb);
        }
    }

    /**
     * Character 12288 becomes 32, and characters 65281 to 65374 shift down by 65248, so 65281
     * becomes 33; all other characters are left as they are.
     */
    public String toDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    /**
     * 根据长度逐位获取字符直到与给定宽度最为接近，超过不计
     */
    private String getSubStringWidth(Paint paint, String text, float width) {
        String temp = "";
        // Empty text or a non-positive width, as when suffix plus dots exceed two lines, yields an
        // empty title, so only the dots remain.
        if (TextUtils.isEmpty(text) || width <= 0) return temp;
        int length = text.length();
        int sub = paint.breakText(text, 0, text.length(), true, width, null);
        temp = text.substring(0, sub > length ? length : sub);
        return temp;
    }


    /**
     * Replacement span that paints a rounded bgColor rectangle behind its text and draws the text
     * in textColor; getSize and draw use the same three-padding geometry.
     */
    protected class RoundBackgroundColorSpan extends ReplacementSpan {
        private int bgColor;
        private int textColor;
        private int mRadius;
        private int mTop;
        private int mLeftPadding;
        public static final int TOP_MARGIN = 2;

        public RoundBackgroundColorSpan(int bgColor, int textColor, boolean withoutLogo) {
            super();
            this.bgColor = bgColor;
            this.textColor = textColor;
            Context context = AppContext.getAppContext();
            this.mRadius = DisplayUtils.dpToPx(context, 3.0F);
            this.mLeftPadding = DisplayUtils.dpToPx(context, withoutLogo ? 4.0F : 1.0F);
            this.mTop = DisplayUtils.dpToPx(context, TOP_MARGIN);
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            // One padding sits before the background, one inside before the text and one after it.
            // With padding 8 and text width 50 the span is 74 wide, the background spans 8 to 74
            // and the text starts at 16.
            return (int) paint.measureText(text, start, end) + mLeftPadding * 3;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, @NonNull Paint paint) {
            paint.setColor(bgColor);
            Rect rect = new Rect();
            //求出文本的边界
            paint.getTextBounds(text.toString(), start, end, rect);
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            //根据y指定的位置重新计算baseLine
            int baselineY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 + rect.height() / 2 - rect.bottom;
            canvas.save();
            canvas.translate(x, baselineY);
            //控制圆角背景大小，以及位置
            RectF rectF = new RectF(mLeftPadding, -rect.height() - mTop, (int) paint.measureText(text, start, end) + mLeftPadding * 3, mTop);
            canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
            paint.setColor(textColor);
            //绘制文本
            canvas.drawText(text, start, end, mLeftPadding * 2, -rect.bottom, paint);
            canvas.restore();
        }
    }
}
