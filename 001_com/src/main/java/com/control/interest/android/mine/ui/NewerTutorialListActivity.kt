/*
 * Shows the newer tutorials as a vertical list under a white title bar titled 新手教程, and a click on
 * any row opens NewerWebActivity. The list and its adapter are built lazily the first time
 * onCreate reads the adapter, so each activity instance builds them once.
 */
package com.control.interest.android.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.mine.adapter.NewerTutorialListAdapter
import com.control.interest.android.mine.bean.NewerShowBean

/**
 * Full list of the newer tutorials ("更多" on the business school's newer section); a row opens
 * the tutorial page.
 */
class NewerTutorialListActivity : BaseWhiteTitleActivity() {

    /**
     * Reading the adapter below first builds this list, so both are created during onCreate, after
     * super.onCreate has run.
     */
    private val newerTutorials by lazy { createNewerTutorials() }
    private val newerTutorialListAdapter by lazy { NewerTutorialListAdapter(newerTutorials) }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, NewerTutorialListActivity::class.java))
        }
    }

    /**
     * The base activity is given this layout for its content, and it must contain the tutorial_rv
     * RecyclerView that onCreate looks up.
     */
    override fun getContainerView(): Int {
        return R.layout.activity_newer_tutorial_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("新手教程")
        findViewById<RecyclerView>(R.id.tutorial_rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.tutorial_rv).adapter = newerTutorialListAdapter
        // The click's position is ignored, so every row opens the same page and NewerWebActivity
        // gets no hint of which tutorial was picked.
        newerTutorialListAdapter.setOnItemClickListener { _, _, _ ->
            NewerWebActivity.startActivity(this)
        }
    }

    /**
     * The same placeholder entries as the business school's newer section; there is no tutorial
     * API.
     */
    private fun createNewerTutorials(): MutableList<NewerShowBean> {
        val newerTutorials = arrayListOf<NewerShowBean>()
        // Three identical entries, so the list always shows exactly three rows.
        repeat(3) {
            newerTutorials.add(NewerShowBean("1.掌趣生活是一个怎样的APP？", "掌趣生活APP的功能十分强大，包含了农场与商城板块\n各种各样的方式，让用户获得更多收益..."))
        }
        return newerTutorials
    }
}
