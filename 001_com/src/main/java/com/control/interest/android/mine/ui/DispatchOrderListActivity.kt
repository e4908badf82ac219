/*
 * Hosts three DispatchOrderListFragment pages in a ViewPager2 with a matching TabLayout. The pages
 * are built from the titles array, and each fragment is told which tab it serves through a
 * "position" argument.
 */
package com.control.interest.android.mine.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.base.TabLayoutAdapter
import com.control.interest.android.mine.fragment.DispatchOrderListFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class DispatchOrderListActivity : BaseWhiteTitleActivity() {
    /**
     * The order and size of this array set the number of pages, the tab labels and each page's
     * position argument.
     */
    private val titles = arrayOf("审核中", "未通过", "已完成")
    private var fragments : ArrayList<Fragment>  = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("我的任务")
        // Index 0 gets position 1 and the label "审核中", index 1 gets 2 and index 2 gets 3. The
        // argument is 1-based while the tabs are 0-based.
        titles.forEachIndexed { index, _ ->
            val initFragment = DispatchOrderListFragment()
            val bundle = Bundle()
            bundle.putInt("position", index + 1)
            initFragment.arguments = bundle
            fragments.add(initFragment)
        }
        findViewById<ViewPager2>(R.id.viewPager).adapter = TabLayoutAdapter(supportFragmentManager,lifecycle,fragments)
        // A limit equal to the page count keeps every page in memory, so switching tabs does not
        // recreate the fragments.
        findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = titles.size
        // Labels each tab from the same titles index the adapter used for its fragment.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabLayout), findViewById<ViewPager2>(R.id.viewPager)) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun getContainerView(): Int {
        return R.layout.activity_dispatch_order_list
    }
}
