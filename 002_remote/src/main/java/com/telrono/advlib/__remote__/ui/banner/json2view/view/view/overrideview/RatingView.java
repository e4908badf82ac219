/*
 * Draws a row of five stars sized to the view's height, filling the first ones according to grade
 * and outlining the rest. onDraw shifts the canvas across the row and calls drawStar per star.
 * drawStar traces a ten-point outline from prepareData and paints it with a gradient. The shared
 * paint and path fields are reconfigured for every star.
 */
package com.telrono.advlib.__remote__.ui.banner.json2view.view.view.overrideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class RatingView extends View {
    /**
     * Star index i is filled while i < grade, so a fractional grade rounds up: 2.5 fills stars 0,
     * 1 and 2, and 0 outlines all five.
     */
    private float grade = 3;
    private int strokeWidth = 3;
    private int startColor = Color.parseColor("#f9de6a");
    private int endColor = Color.parseColor("#F5cd78");
    private Paint paint;
    private Path path;

    public RatingView(Context context) {
        super(context);
        init();
    }

    public RatingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setGrade(float grade) {
        this.grade = grade;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    private void init() {
        paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        path = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Square cell size is the height minus vertical padding and a further 3 px, which also
        // moves each cell down by 3; a 40 px view without padding gives 37 px cells.
        int side = getHeight() - getPaddingTop() - getPaddingBottom() - 3;
        for (int i = 0; i < 5; i++) {
            if (i < grade) {
                paint.setStyle(Paint.Style.FILL);
            } else {
                paint.setStyle(Paint.Style.STROKE);
            }
            drawStar(canvas, new Rect(getPaddingLeft(), getPaddingTop() + 3, getPaddingLeft() + side, getPaddingTop() + 3 + side));
            // Advances by the cell plus twice the left padding, leaving that gap on both sides of
            // each star; the shifts accumulate until the restore below.
            canvas.translate(2 * getPaddingLeft() + side, 0);
        }
        canvas.restore();
    }

    //奇数个五角形(这里画五个)，但是要求获取到得坐标必须要是10个（外交内角定点坐标）
    private void drawStar(Canvas canvas, Rect rect) {
        // The radius uses integer division, so a 37 px cell gives R = 18. Offsets map as x =
        // centerX + p[1] and y = centerY - p[0], so angle 0 is the top tip and angles run
        // clockwise.
        float[][] position = prepareData(rect.width() / 2);
        path.reset();
        path.moveTo(position[0][1] + rect.centerX(), rect.centerY() - position[0][0]);
        for (int i = 1; i < position.length; i++) {
            path.lineTo(position[i][1] + rect.centerX(), rect.centerY() - position[i][0]);
        }
        // The path field is reset at the start of each call, so it holds only the current star.
        path.close();
        // With left 0, top 3 and a 37 px cell, the gradient runs from (0, 40) to (24, 21); CLAMP
        // extends the end colours beyond that line.
        LinearGradient linearGradient = new LinearGradient(rect.left, rect.bottom, 2 * (rect.right + rect.left) / 3, rect.centerY(), startColor, endColor, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        canvas.drawPath(path, paint);
    }

    /**
     * @param R 半径
     * @return 内角跟外角的坐标值  10个元素*2
     */
    private float[][] prepareData(int R) {
        float[][] position = new float[10][2];// 10个点处
        for (int i = 0; i < 5; i++) {
            position[2 * i] = getOutsideXY(i, R);
            position[2 * i + 1] = getInsideXY(i, R);
        }
        return position;
    }

    /**
     * 内角顶点坐标，point[0] 为纵向偏移，point[1] 为横向偏移
     */
    private float[] getInsideXY(int i, int R) {
        // Inner radius where neighbouring star edges cross, R·sin18°/sin36° ≈ 0.526·R, so R = 18
        // gives about 9.5.
        float r = (float) (R * Math.sin(Math.toRadians(18)) / Math.sin(Math.toRadians(36)));
        float[] p = new float[2];
        p[0] = (float) (r * Math.cos(Math.toRadians(72 * i + 36)));//图形偏移角度36+72i
        p[1] = (float) (r * Math.sin(Math.toRadians(72 * i + 36)));
        return p;
    }

    private float[] getOutsideXY(int i, int R) {
        float[] p = new float[2];
        p[0] = (float) (R * Math.cos(Math.toRadians(72 * i)));
        p[1] = (float) (R * Math.sin(Math.toRadians(72 * i)));
        return p;
    }

}
