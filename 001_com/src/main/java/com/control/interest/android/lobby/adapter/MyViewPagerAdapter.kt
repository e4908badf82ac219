package com.control.interest.android.lobby.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages of the lobby's ViewPager, one per tab title. The lobby has no page content in the app, so
 * each page is a centred view naming its tab.
 */
class MyViewPagerAdapter(private val list: ArrayList<String>) : PagerAdapter() {

    override fun getCount(): Int = list.size

    override fun getPageTitle(position: Int): CharSequence = list[position]

    /**
     * instantiateItem returns the page view itself as the key, so checking identity is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = TextView(container.context)
        page.text = list[position]
        page.gravity = Gravity.CENTER
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key is always the TextView made in instantiateItem, so this cast holds.
        container.removeView(`object` as View)
    }
}
