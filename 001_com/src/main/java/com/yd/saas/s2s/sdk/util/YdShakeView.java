/*
 * Draws a shake prompt: a dark filled disc and a thin outer ring behind a centered icon, and
 * animates that icon. Styled attributes are read once at construction and set the colors, stroke
 * widths and style; the style picks both the icon and the point the icon rotates around.
 * startShake builds one rotation cycle and restarts it from its own end callback, so it loops
 * until the stopped flag is set. startTranslateAnimation sets that flag, straightens the icon and
 * bobs the whole view up and down instead.
 */
package com.yd.saas.s2s.sdk.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.yd.saas.s2s.sdk.R;

public class YdShakeView extends FrameLayout {
   //动画相关
    private Animator animator;
    /**
     * Once true, the end callback in startShake no longer restarts the cycle; only
     * startTranslateAnimation sets it, and no code in this class sets it back to false.
     */
    private boolean stopped = false;
    private ImageView imageView;
    /**
     * One Paint shared by every circle pass; each setter resets it first, so fill and stroke
     * settings do not carry over between passes.
     */
    private Paint circlePaint = new Paint();
    //自定义属性相关
    private float outerStrokeWidth;
    private int outerStrokeColor;
    private int solidColor;
    /**
     * setShakeStyle can also change it, and createRotateAnimator reads it each time it builds a
     * cycle, so a change shows from the next startShake.
     */
    private int shakeStyle; //震荡方式 1：手动画 2：手机动画
    private int innerCircleStrokeColor;
    private float innerCircleStrokeWidth;
    private float innerCirclePadding;
    private int shakeIconRes;


    public YdShakeView(Context context) {
        this(context, null);
    }

    public YdShakeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so every instance reads its attributes and gets its
     * centered icon child.
     */
    public YdShakeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs,  defStyleAttr);
    }


    /**
     * Builds one shake cycle: a 300 ms hold, then rotation 0 → degrees → -degrees → degrees →
     * -degrees → 0. It lasts 300 + 8 × len ms; with len 100 that is 1100 ms. The pivot is taken
     * from the view's current size, so a view not yet laid out pivots at 0,0.
     */
    private Animator createRotateAnimator(View view, long len, float degrees) {
        if (view == null) {
            return null;
        }

        final float centerY = view.getHeight() / 2.0f;
        Interpolator interpolator1 = PathInterpolatorCompat.create(0.33f, 0.0f, 0.36f, 1f);
        AnimatorSet set = new AnimatorSet();
        // Style 1 pivots at the bottom-right corner (width, height) with a faster-starting curve;
        // any other value pivots at the center with the default curve.
        if (shakeStyle == 1) {
            float pivotY = view.getHeight();
            float pivotX = view.getWidth();
            view.setPivotY(pivotY);
            view.setPivotX(pivotX);
            interpolator1 = PathInterpolatorCompat.create(0.22f, 0.59f, 0.36f, 1.00f);
        } else {
            view.setPivotX(view.getWidth() / 2f);
            view.setPivotY(centerY);
        }
        //初始显示
        ObjectAnimator in = ObjectAnimator.ofFloat(view, "alpha", 1f, 1f).setDuration(300);
        ObjectAnimator animText1 = ObjectAnimator.ofFloat(view, "rotation", 0f, degrees).setDuration(len);
        ObjectAnimator animText2 = ObjectAnimator.ofFloat(view, "rotation", degrees, -degrees).setDuration(len * 2);
        // Only the two long swings, the second and fourth, get the custom curve; the others keep
        // the animator's default.
        animText2.setInterpolator(interpolator1);
        ObjectAnimator animText3 = ObjectAnimator.ofFloat(view, "rotation", -degrees, degrees).setDuration(len * 2);
        ObjectAnimator animText4 = ObjectAnimator.ofFloat(view, "rotation", degrees, -degrees).setDuration(len * 2);
        animText4.setInterpolator(interpolator1);
        ObjectAnimator animText5 = ObjectAnimator.ofFloat(view, "rotation", -degrees, 0f).setDuration(len);
        //依次执行动画
        set.playSequentially(in, animText1, animText2, animText3, animText4, animText5);
        return set;
    }

    private void applyIconResource(){
        imageView.setImageResource(shakeIconRes);
    }

     private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Every attribute is read before recycle() at the end, because a recycled TypedArray must
        // not be read; each one falls back to its own default when absent, e.g. the padding
        // becomes 10 dp through dpToPx.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ydad_YdShakeView, defStyleAttr, 0);
        outerStrokeWidth = attributes.getDimension(R.styleable.ydad_YdShakeView_ydad_outerStrokeWidth, 1.0f);
        outerStrokeColor = attributes.getColor(R.styleable.ydad_YdShakeView_ydad_outerStrokeColor, Color.parseColor("#4dffffff"));
        solidColor = attributes.getColor(R.styleable.ydad_YdShakeView_ydad_solidColor, Color.parseColor("#66000000"));
        shakeStyle = attributes.getInteger(R.styleable.ydad_YdShakeView_ydad_shakeViewStyle,1);
        innerCircleStrokeColor = attributes.getColor(R.styleable.ydad_YdShakeView_ydad_innerCircleStrokeColor,Color.parseColor("#b3ffffff"));
        innerCircleStrokeWidth = attributes.getDimension(R.styleable.ydad_YdShakeView_ydad_innerCircleStrokeWidth,1.0f);
        shakeIconRes = attributes.getResourceId(R.styleable.ydad_YdShakeView_ydad_shakeIcon,R.drawable.yd_sdk_ad_ic_shake_hand);
        innerCirclePadding = attributes.getDimension(R.styleable.ydad_YdShakeView_ydad_innerCirclePadding,YdShakeView.dpToPx(context,10));
        attributes.recycle();
        // The icon child is created after the attributes so applyIconResource sets the resolved
        // icon; WRAP_CONTENT with CENTER gravity keeps it at its drawable size in the middle.
        imageView = new ImageView(getContext());
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        addView(imageView,layoutParams);
        applyIconResource();
    }

    /**
     * 平移动画
     * duration    时长
     * h         移动的高度
     */
    private Animator createTranslateAnimator(View view, long duration, float h) {
        if (view == null) {
            return null;
        }
        Interpolator interpolator1 = PathInterpolatorCompat.create(0.33f, 0.0f, 0.36f, 1f);
        AnimatorSet set = new AnimatorSet();
        // Each translationY animator is given only a target, so it starts from wherever the
        // previous one left the view: +h, -h, +h, -h, then +h again. The total is 9 × duration, so
        // 100 ms steps give 900 ms, ending with an alpha hold while the view rests at +h.
        ObjectAnimator animText1 = ObjectAnimator.ofFloat(view, "translationY", h).setDuration(duration);
        animText1.setInterpolator(interpolator1);
        ObjectAnimator animText2 = ObjectAnimator.ofFloat(view, "translationY", -h).setDuration(2 * duration);
        animText2.setInterpolator(interpolator1);
        ObjectAnimator animText3 = ObjectAnimator.ofFloat(view, "translationY", h).setDuration(2 * duration);
        animText3.setInterpolator(interpolator1);
        ObjectAnimator animText4 = ObjectAnimator.ofFloat(view, "translationY", -h).setDuration(2 * duration);
        animText4.setInterpolator(interpolator1);
        ObjectAnimator animText5 = ObjectAnimator.ofFloat(view, "translationY", h).setDuration(duration);
        ObjectAnimator animText6 = ObjectAnimator.ofFloat(view, "alpha", 1f, 1f).setDuration(duration);
        //依次执行动画
        set.playSequentially(animText1, animText2, animText3, animText4, animText5, animText6);
        return set;
    }


    /**
     * dp 转 px，context 为空时按 2 倍换算
     */
    public static int dpToPx(Context mContext, float dipValue) {
        // Without a context no density is known, so a fixed factor of 2 is used: 10 dp gives 20
        // px.
        if (mContext == null) {
            return (int) (2 * dipValue);
        }
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5, which becomes 28 px.
        return (int) (dipValue * scale + 0.5f);
    }

    private void setBgCirclePaint(Paint borderPaint) {
        borderPaint.reset();
        borderPaint.setStyle(Paint.Style.FILL);
        borderPaint.setColor(solidColor);
        borderPaint.setAntiAlias(true);
    }
    private void setInnerCirclePaint(Paint borderPaint) {
        borderPaint.reset();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(innerCircleStrokeWidth);
        borderPaint.setColor(innerCircleStrokeColor);
        borderPaint.setAntiAlias(true);
    }

    private void setOuterCirclePaint(Paint borderPaint) {
        borderPaint.reset();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(outerStrokeWidth);
        borderPaint.setColor(outerStrokeColor);
        borderPaint.setAntiAlias(true);
    }

    public void destroy(){
        // Cancelling fires the cancel callback added in startShake, which resets the icon's
        // rotation to 0.
        if(animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public void dispatchDraw(Canvas canvas){
            // Both circles share the center and a radius of half the shorter side, so a 120×80
            // view gets radius 40 at (60, 40). They are drawn before super.dispatchDraw so the
            // icon child paints on top.
            float cx = getWidth() / 2.0f;
            float cy = getHeight() / 2.0f;
            float radius = Math.min(getWidth(), getHeight())/2.0f;
            //绘制背景暗色圆
            setBgCirclePaint(circlePaint);
            canvas.drawCircle(cx,cy,radius,circlePaint);
            //绘制外侧圈
        setOuterCirclePaint(circlePaint);
        canvas.drawCircle(cx,cy,radius,circlePaint);
        super.dispatchDraw(canvas);
    }

    public void startShake(){
        // A previous cycle is cancelled first, and its listener puts the icon back at rotation 0.
        if(animator!= null){
            animator.cancel();
            animator = null;
        }
        animator = createRotateAnimator(imageView,100, 16);
        if(animator != null){
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    if(imageView != null){
                        imageView.setRotation(0f);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Restarting the same animator from its own end callback makes the shake loop
                    // until stopped is set or the field is cleared.
                    if(animator!= null && !stopped) {
                        animator.start();
                    }
                }
            });
            animator.start();
        }
    }

    public void setShakeStyle(int shakeStyle) {
        this.shakeStyle = shakeStyle;
        // Style 2 selects the phone icon and any other value the hand icon.
        int drawableRes = shakeStyle == 2?R.drawable.yd_sdk_ad_ic_shake_phone:R.drawable.yd_sdk_ad_ic_shake_hand;
        setIconDrawableRes(drawableRes);
    }


    public void startTranslateAnimation(AnimatorListenerAdapter adapter){
        // stopped is set before the cancel, so if the shake's end callback runs it sees the flag
        // and does not start another cycle.
        stopped = true;
        if(animator!= null){
            animator.cancel();
        }
        imageView.setRotation(0f);
        // Animates this whole view, not just the icon, over the height from the dimension
        // resource; the caller's adapter is attached before start so it receives every event,
        // including the end.
        Animator translateAnimator = createTranslateAnimator(this,100,getResources().getDimensionPixelSize(R.dimen.ydad_splash_shake_animator_height));
        if(adapter != null){
            translateAnimator.addListener(adapter);
        }
        translateAnimator.start();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
    }

    public void setBgOpacity(int opacity) {

        // Values 11 through 99 are written as decimal digits straight into the alpha byte of a hex
        // color, so 50 becomes #50000000; any value at or below 10, or at or above 100, falls back
        // to 66. The new color shows at the next dispatchDraw.
        String opStr = opacity <= 10 || opacity >= 100?"66":""+opacity;
        String hex = "#" + opStr + "000000";
        solidColor = Color.parseColor("" + hex);
    }

    /**
     * Sets the icon directly; unlike setShakeStyle it leaves shakeStyle, and so the pivot,
     * unchanged.
     */
    public void setIconDrawableRes(int iconDrawableRes) {
        if(imageView != null){
            imageView.setImageResource(iconDrawableRes);
        }
    }
}
