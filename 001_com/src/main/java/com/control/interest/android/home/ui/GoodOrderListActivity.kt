/*
 * Shows the mall order lists as four tabs, each backed by its own OrderListFragment inside a
 * ViewPager. onCreate builds one fragment per title and passes the index to it as the "position"
 * argument, so the fragment can tell which tab it serves. TabLayoutMediator then links the tabs to
 * the pager and labels each tab from titles.
 */
package com.control.interest.android.home.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.base.TabLayoutAdapter
import com.control.interest.android.home.fragment.OrderListFragment
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.android.synthetic.main.activity_order_list.*

class GoodOrderListActivity : BaseWhiteTitleActivity() {

    // The order of these labels fixes both the tab text and the "position" value given to the
    // fragment at the same index.
    private val titles = arrayOf("待付款", "待发货", "待收货", "已完成")
    private var fragments = ArrayList<Fragment>()
    override fun getContainerView(): Int {
        return R.layout.activity_order_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("商城订单")
        for (i in titles.indices) {
            val fragment = OrderListFragment()
            val bundle = Bundle()
            bundle.putInt("position", i)
            fragment.arguments = bundle
            fragments.add(fragment)
        }

        val adapter = TabLayoutAdapter(supportFragmentManager, this.lifecycle, fragments)

        viewPager.adapter = adapter
        //设置缓存fragment数量
        viewPager.offscreenPageLimit = titles.size

        // attach needs the pager's adapter to be set already. The label lambda indexes titles by
        // page position, so fragments and titles must stay the same length.
        val mediator = TabLayoutMediator(
            tabLayout, viewPager
        ) { tab, position -> tab.text = titles[position] }

        mediator.attach()
    }
}
