/*
 * Hosts two tab fragments in one container and switches between them by hiding and showing rather
 * than replacing, so each fragment keeps its state. Fragments are looked up by tag first, so after
 * the activity is recreated the restored ones are reused instead of being added twice. Every tab
 * change also repaints both tab icons and titles. Each tap on the mine tab checks login through
 * LoginManage first.
 */
package com.control.interest.android

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.control.interest.android.base.BaseTransparencyActivity
import com.control.interest.android.home.HomeFragment
import com.control.interest.android.login_register.SmsCodeLoginActivity
import com.control.interest.android.mine.MineFragment
import com.control.interest.android.utils.LoginManage
import kotlinx.android.synthetic.main.activity_main.*

/**
 * The main shell: the home and mine tabs host HomeFragment and MineFragment in frameLayout; farm and
 * car have no screen yet. Started again (after login, logout or payment) it shows the home tab.
 */
class MainActivity : BaseTransparencyActivity() {
    // The tags "home" and "mine" must match the tags selectTab uses when it adds each fragment.
    private val homeFragment by lazy { supportFragmentManager.findFragmentByTag("home") as? HomeFragment ?: HomeFragment() }
    private val mineFragment by lazy { supportFragmentManager.findFragmentByTag("mine") as? MineFragment ?: MineFragment() }
    // The fragment now visible; it is null until the first selectTab, so the first call always
    // runs the transaction.
    private var current: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        ll_home.setOnClickListener { selectTab(0) }
        // Like HomeFragment's actions: logged out, the mine tab opens the SMS login and the current tab stays.
        ll_mine.setOnClickListener {
            if (LoginManage.loginStatus()) selectTab(3) else startActivity(Intent(this, SmsCodeLoginActivity::class.java))
        }
        ll_farm.setOnClickListener { ToastUtils.showShort("暂未开放") }
        ll_car.setOnClickListener { ToastUtils.showShort("暂未开放") }
        selectTab(0)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        selectTab(0)
    }

    private fun selectTab(index: Int) {
        // Only index 0 means home; any other index, including 3, selects the mine fragment, and 3
        // is the index that highlights the mine tab below.
        val target = if (index == 0) homeFragment else mineFragment
        if (target !== current) {
            val transaction = supportFragmentManager.beginTransaction()
            val other = if (index == 0) mineFragment else homeFragment
            if (other.isAdded) transaction.hide(other)
            if (target.isAdded) transaction.show(target) else transaction.add(R.id.frameLayout, target, if (index == 0) "home" else "mine")
            // Commits synchronously so isAdded is already true on the next call; state loss is
            // allowed so a tab switch after onSaveInstanceState does not throw.
            transaction.commitNowAllowingStateLoss()
            current = target
        }
        tab(iv_home, tv_home, index == 0, R.mipmap.home_sel, R.mipmap.home_unsel)
        tab(iv_mine, tv_mine, index == 3, R.mipmap.mine_sel, R.mipmap.mine_unsel)
    }

    private fun tab(icon: ImageView, title: TextView, selected: Boolean, on: Int, off: Int) {
        icon.setImageResource(if (selected) on else off)
        title.setTextColor(ContextCompat.getColor(this, if (selected) R.color.bottom_color_select else R.color.color_666))
    }
}
