/*
 * Provides an ImageView that can be dragged around inside its parent and snaps to the nearer left
 * or right edge when released. On down, onTouchEvent stores the parent size and the raw pointer
 * position. On each move it shifts the view by the raw delta, clamped to the parent bounds. The
 * isDrag flag, cleared on down and set during moves, decides whether the gesture is consumed or
 * handed to normal ImageView click handling.
 */
package com.control.interest.android.customer_view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

class DragFloatActionButton:ImageView {

    constructor(context: Context):super(context)
    constructor(context: Context,attributeSet: AttributeSet?):super(context,attributeSet){

    }
    constructor(context: Context,attributeSet: AttributeSet?,defStyleAttr:Int):super(context,attributeSet,defStyleAttr)

    /**
     * Captured on each ACTION_DOWN; moves count as a drag only when both sizes are nonzero, and
     * they bound the clamping and snapping.
     */
    private var parentWidth:Int=0
    private var parentHeight:Int=0
    /**
     * Screen-space pointer position of the last applied move, so each move applies only the delta
     * since then.
     */
    private var lastX:Int=0
    private var lastY:Int=0
    private var isDrag:Boolean= false


    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rawX: Int = event.rawX.toInt()
        val rawY: Int = event.rawY.toInt()

        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                this.isPressed=true
                isDrag=false
                parent.requestDisallowInterceptTouchEvent(true)
                lastX = rawX
                lastY = rawY
                if (parent != null) {
                    parentHeight = (parent as ViewGroup).height
                    parentWidth=(parent as ViewGroup).width


                }
            }
            MotionEvent.ACTION_MOVE -> {

                val wasDrag=this.isDrag
                // Once the parent size is known, any move event counts as a drag, however short.
                this.isDrag=parentHeight>0&&parentWidth!=0

                val offsetX=rawX-lastX
                val offsetY=rawY-lastY
                val distance=Math.sqrt(offsetX*offsetX+offsetY*offsetY.toDouble()).toInt() // 这里获取变换长度

                // A zero-length move restores the earlier state, so it cannot turn a tap into a
                // drag.
                if(distance==0){
                    this.isDrag=wasDrag
                }else{
                    // The view's current x/y plus the raw delta, e.g. x 200 with offsetX 50 gives
                    // 250.
                    var x=x+offsetX
                    var y=y+offsetY
                    // 不允许超出屏幕的宽高
                    if (x < 0) {
                        x = 0F
                    } else if (x > parentWidth - width) {
                        // With parentWidth 1080 and width 100, any x above 980 is pinned to 980,
                        // keeping the view fully inside.
                        x = (parentWidth - width).toFloat()
                    }
                    if (y < 0) {
                        y = 0F
                    } else if (y + height > parentHeight) {
                        y = (parentHeight - height).toFloat()
                    }
                    setX(x)
                    setY(y)
                    lastX=rawX
                    lastY=rawY
                    Log.i("aa","isDrag="+this.isDrag+"getX="+getX()+";getY="+getY()+";parentWidth="+parentWidth)


                }





            }
            MotionEvent.ACTION_UP -> {
                // Snapping only follows a drag; a tap leaves the view in place.
                if (!isNotDrag()) {
                    this.setPressed(false)
                    // 不规则摆放的按钮 吸边
                    if (rawX >= parentWidth / 2) {
                        // xBy covers the remaining distance to the right edge over 500 ms, e.g.
                        // parentWidth 1080, width 100, x 700 animates by 280 to 980.
                        animate().setInterpolator(DecelerateInterpolator()).setDuration(500)
                            .xBy(((parentWidth - width).toFloat()  - getX())).start()
                    } else {

                        // The left-half case animates the x property from its current value to 0
                        // with the same easing and duration.
                        val animator: ObjectAnimator =
                            ObjectAnimator.ofFloat(this, "x", getX(), 0F)
                        animator.interpolator = DecelerateInterpolator()
                        animator.duration = 500

                        animator.start()
                    }
                }
            }
        }

        // 如果是拖动，则自己处理，如果是点击事件，则分发给父控件处理（也就是自己的点击事件）
        if(isNotDrag()){
            // Taps reach ImageView handling for press state and clicks; returning true after a
            // drag consumes it so no click fires.
            return super.onTouchEvent(event);
        }

        return true;

    }

    private fun isNotDrag():Boolean{
        // True only if there was no drag.
        return !this.isDrag;
    }

}
