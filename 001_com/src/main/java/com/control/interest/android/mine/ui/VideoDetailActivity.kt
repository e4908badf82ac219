/*
 * Shows a screen with a fixed title and a horizontal RecyclerView that lists three
 * default-constructed MoreVideoBean items through MoreVideoListAdapter. The list and the adapter
 * are both lazy, so they are first built when initRv assigns the adapter. onCreate runs
 * super.onCreate, then sets the title, then calls initRv. The companion startActivity opens this
 * screen and puts no extras on the intent.
 */
package com.control.interest.android.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.mine.adapter.MoreVideoListAdapter
import com.control.interest.android.mine.bean.MoreVideoBean

class VideoDetailActivity : BaseWhiteTitleActivity() {

    override fun getContainerView(): Int {
        return R.layout.activity_video_detail
    }

    /**
     * Filled by getVideo the first time it is read, which happens when the adapter below is
     * created.
     */
    private val videos by lazy { getVideo() }
    private val moreVideoAdapter by lazy { MoreVideoListAdapter(videos) }


    /**
     * Returns three beans built with their default constructor, so the row always starts with
     * exactly three items.
     */
    private fun getVideo(): MutableList<MoreVideoBean> {
        val list = arrayListOf<MoreVideoBean>()
        list.add(MoreVideoBean())
        list.add(MoreVideoBean())
        list.add(MoreVideoBean())
        return list
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    VideoDetailActivity::class.java
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("如何玩转掌趣生活，轻松赚收益")
        // initRv looks views up by id, so it must run after super.onCreate.
        initRv()
    }

    private fun initRv() {
        // Horizontal orientation without reverse layout places the items in a single row that
        // scrolls sideways.
        findViewById<RecyclerView>(R.id.more_video_rv).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.more_video_rv).adapter = moreVideoAdapter

    }


}
