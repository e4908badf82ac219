/*
 * Two-tab task screen. It sizes a spacer view to the status-bar height and builds two fragments;
 * the second receives the "vip" flag from the launching intent. A ViewPager2 pages the fragments,
 * and TabLayoutMediator labels the tabs from titles. titles and fragments are matched by index, so
 * they must be changed together.
 */
package com.control.interest.android.mine.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.control.interest.android.R
import com.control.interest.android.base.BaseTransparencyActivity
import com.control.interest.android.base.TabLayoutAdapter
import com.control.interest.android.mine.fragment.SendOrdersTaskFragment
import com.control.interest.android.mine.fragment.StimulateFragment
import com.control.interest.android.utils.NavigationBarUtil
import com.google.android.material.tabs.TabLayoutMediator

class MyTaskActivity : BaseTransparencyActivity() {
    private val titles = arrayOf("派单任务", "激励任务")
    private val fragments = arrayListOf<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //状态栏高度
        val navBar = NavigationBarUtil.getStatusBarHeight(this)
        setContentView(R.layout.activity_my_task)
        // A missing extra defaults to false; the value is forwarded to StimulateFragment through
        // its arguments bundle.
        val vip = intent.getBooleanExtra("vip", false)
        val layoutParams = findViewById<View>(R.id.viewHeight).layoutParams
        layoutParams.height = navBar
        findViewById<View>(R.id.viewHeight).layoutParams = layoutParams
        fragments.add(SendOrdersTaskFragment())
        val stimulateFragment = StimulateFragment()
        val bundle = Bundle()
        bundle.putBoolean("vip", vip)
        stimulateFragment.arguments = bundle
        fragments.add(stimulateFragment)
        val adapter = TabLayoutAdapter(supportFragmentManager, lifecycle, fragments)
        findViewById<ViewPager2>(R.id.viewPager2).adapter = adapter
        // With a limit of titles.size (2), both pages are kept alive instead of being recreated on
        // swipe.
        findViewById<ViewPager2>(R.id.viewPager2).offscreenPageLimit = titles.size
        val tabLayoutMediator = TabLayoutMediator(findViewById(R.id.tabLayout), findViewById<ViewPager2>(R.id.viewPager2)) { tab, position ->
            //设置tab文本
            tab.text = titles[position]
        }
        // Tabs are only created and kept in sync with the pager once the mediator is attached.
        tabLayoutMediator.attach()
        findViewById<ImageView>(R.id.ivLeftBack).setOnClickListener {
            finish()
        }
    }
}
