/* Stand-in for XUI's SwitchButton (not served): a CompoundButton drawn as a track with a thumb; a tap toggles it. */
package com.xuexiang.xui.widget.button.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * Draws a fixed-color track and thumb, reads no styling attributes, and neither animates nor drags
 * the thumb, unlike XUI's SwitchButton, which does all three.
 */
public class SwitchButton extends CompoundButton {

    private static final int TRACK_ON = 0xFF3CC2A5;
    private static final int TRACK_OFF = 0xFFDDDDDD;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        track.set(0, 0, getWidth(), getHeight());
        paint.setColor(isChecked() ? TRACK_ON : TRACK_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        float cx = isChecked() ? getWidth() - radius : radius;
        canvas.drawCircle(cx, radius, radius - 2 * getResources().getDisplayMetrics().density, paint);
    }
}
