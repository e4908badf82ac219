/*
 * Shows the VIP goods area as three swipeable tab pages, one VIPAreaFragment for each entry in
 * titles. onCreate builds the fragments and hands them to TabLayoutAdapter on the ViewPager2.
 * TabLayoutMediator then labels each tab with the title at the same index, which works because the
 * loop makes exactly one fragment per title.
 */
package com.control.interest.android.crystal_module

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.base.TabLayoutAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class VipGoodAreaActivity : BaseWhiteTitleActivity() {

    private val titles = arrayOf(
        "VIP月卡商品",
        "VIP季卡商品",
        "VIP年卡商品"
    )
    private var fragments: ArrayList<Fragment> = ArrayList()
    override fun getContainerView(): Int {
        return R.layout.activity_vip_good_area
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         setMiddleTitle("VIP专区")
        for (i in titles.indices) {
            val newsFragment = VIPAreaFragment()
            val bundle = Bundle()
            // Pages are numbered from 1, so the fragment at index 0 gets position 1 and the last
            // gets 3.
            bundle.putInt("position", i + 1)
            newsFragment.arguments = bundle
            fragments.add(newsFragment)
        }
        val adapter = TabLayoutAdapter(supportFragmentManager, lifecycle, fragments)
        findViewById<ViewPager2>(R.id.viewPager2).adapter = adapter
        // A limit equal to the page count keeps all three fragments alive instead of letting
        // off-screen pages be torn down on swipe.
        findViewById<ViewPager2>(R.id.viewPager2).offscreenPageLimit = titles.size

        TabLayoutMediator(findViewById<TabLayout>(R.id.tabLayout), findViewById<ViewPager2>(R.id.viewPager2)) { tab, position ->
            tab.text = titles[position]
        }.attach()

    }
}
