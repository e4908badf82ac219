/*
 * Builds a tabbed lobby screen from the three titles in list. First a spacer view is sized to the
 * status bar height. Then a MagicIndicator tab strip and a ViewPager are both driven by that same
 * list. The CommonNavigator adapter makes one color-transition title per entry plus a fixed-size
 * line indicator, and tapping a title sets the pager's current item. ViewPagerHelper.bind makes
 * the indicator follow pager swipes. All setup runs in onViewCreated, after onCreateView has
 * inflated the layout, because every lookup goes through requireView().
 */
package com.control.interest.android.lobby

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.control.interest.android.R
import com.control.interest.android.lobby.adapter.MyViewPagerAdapter
import com.control.interest.android.utils.NavigationBarUtil
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class LobbyFragment : Fragment() {
    /**
     * The navigator's count and titles and the pager adapter all read this list, so index i in the
     * tab strip and page i refer to the same entry.
     */
    var list: ArrayList<String> = arrayListOf("推荐", "颜值", "亲密度")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_lobby, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //获取状态栏高度
        val statusBarHeight = NavigationBarUtil.getStatusBarHeight(context)

        // Unlike the login screen, the spacer gets exactly the status bar height with no extra
        // padding; the params must be reassigned for the change to apply.
        val param = requireView().findViewById<View>(R.id.viewHeight).layoutParams//获取当前控件的布局对象
        param.height = statusBarHeight//设置高度
        requireView().findViewById<View>(R.id.viewHeight).layoutParams = param//重设高度

        val commonNavigator = CommonNavigator(context)

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Three entries give three titles with indexes 0 to 2, matching the pages created from
            // the same list.
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = Color.parseColor("#979797")
                simplePagerTitleView.selectedColor = Color.parseColor("#333333")
                simplePagerTitleView.text = list[index]
                // Each listener captures its own index, so tapping the second title selects page
                // 1; the ViewPager is looked up again on every tap.
                simplePagerTitleView.setOnClickListener {
                    requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // In exact mode the line uses the fixed lineWidth below instead of stretching to
                // the title; each size is converted from dp to pixels for the device density.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = UIUtil.dip2px(context, 3.0)
                indicator.lineWidth = UIUtil.dip2px(context, 15.0)
                indicator.roundRadius = UIUtil.dip2px(context, 2.0)
                indicator.setColors(Color.parseColor("#CC20BA"))
                return indicator
            }
        }
        // The navigator is attached before binding, so the helper drives a strip whose titles
        // already exist.
        requireView().findViewById<MagicIndicator>(R.id.magic).setNavigator(commonNavigator)
        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = MyViewPagerAdapter(list)
        ViewPagerHelper.bind(
            requireView().findViewById(R.id.magic), requireView().findViewById(R.id.viewPager))

     }
}
