/*
 * Shows a full-screen, swipeable viewer for a list of image strings passed in the intent, starting
 * at a chosen index. A spacer view is sized to the status bar height so the top bar sits below it.
 * The title shows the one-based position over the total, and the page-change callback keeps it up
 * to date. Tapping the back button or an image closes the viewer.
 */
package com.control.interest.android.home.ui

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.control.interest.android.R
import com.control.interest.android.base.BaseTransparencyActivity
import com.control.interest.android.base.ViewPager2PhotoAdapter
import com.control.interest.android.utils.NavigationBarUtil
import kotlinx.android.synthetic.main.activity_photo_browse.*

/**
 * 图片浏览器
 */
class PhotoBrowseActivity : BaseTransparencyActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val statusHeight = NavigationBarUtil.getStatusBarHeight(this)

        // The content view is set here in onCreate, not through a layout method, and it must come
        // before the synthetic views are used.
        setContentView(R.layout.activity_photo_browse)

        val params1 = viewHeight.layoutParams
        params1.height = statusHeight
        viewHeight.layoutParams = params1

        ivBack.setOnClickListener {
            finish()
        }

        // "list" is required (the !! below throws if it is missing); "select" defaults to 0.
        val  list = intent.getStringArrayListExtra("list")
        var select = intent.getIntExtra("select", 0)


        // One-based position, e.g. select 0 with five images shows "1/5".
        tvTitle.text="${select+1}/${list!!.size}"

        val viewPager2PhotoAdapter = ViewPager2PhotoAdapter("fitCenter", list, {
            finish()
        })
        viewPager.adapter = viewPager2PhotoAdapter

        // Passing false jumps to the start image without a scroll animation.
        viewPager.setCurrentItem(select,false)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tvTitle.text="${position+1}/${list!!.size}"
            }

        })



    }
}
