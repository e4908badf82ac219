package com.control.interest.android.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.control.interest.android.R
import com.control.interest.android.utils.NavigationBarUtil

/**
 * Base of the screens with a white title bar (layout base_white_title_activity: a status-bar
 * spacer, a back arrow, a middle title, an optional right title and a frame for the page).
 * onCreate sets that layout and inflates getContainerView() into frameLayout, so subclasses find
 * their own views right after super.onCreate and never call setContentView themselves.
 */
abstract class BaseWhiteTitleActivity : AppCompatActivity() {

    /** Layout of the page body, inflated into the title layout's frameLayout. */
    abstract fun getContainerView(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first: the page body is inflated into this layout's frameLayout.
        setContentView(R.layout.base_white_title_activity)
        // attachToRoot true adds the body straight to frameLayout, with layout params taken from
        // that frame.
        LayoutInflater.from(this)
            .inflate(getContainerView(), findViewById<FrameLayout>(R.id.frameLayout), true)
        // The spacer takes the status bar's height, as the transparent screens do by hand.
        val viewHeight = findViewById<View>(R.id.viewHeight)
        // The spacer's existing params are reused so that only the height changes. Assigning them
        // back requests a new layout.
        val layoutParams = viewHeight.layoutParams
        layoutParams.height = NavigationBarUtil.getStatusBarHeight(this)
        viewHeight.layoutParams = layoutParams
        // Default back action; a subclass may set its own listener on ivLeftBack instead.
        findViewById<ImageView>(R.id.ivLeftBack).setOnClickListener { finish() }
    }

    /**
     * The title view exists only after onCreate has set the layout, so call this after
     * super.onCreate.
     */
    fun setMiddleTitle(title: String) {
        findViewById<TextView>(R.id.tvMiddleTitle).text = title
    }

    /** Shows the right title (hidden until a subclass sets one) with the given text. */
    fun setRightTitle(title: String) {
        val tvRightTitle = findViewById<TextView>(R.id.tvRightTitle)
        tvRightTitle.text = title
        tvRightTitle.visibility = View.VISIBLE
    }
}
