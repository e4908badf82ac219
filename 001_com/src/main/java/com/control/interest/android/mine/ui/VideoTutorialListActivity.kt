/*
 * Shows a vertical list of two default-constructed VideoShowBean entries under a fixed title.
 * Tapping any row opens VideoDetailActivity. onCreate sets the title and then calls initRvList.
 * initRvList installs a LinearLayoutManager and the lazily created adapter on tutorial_rv, then
 * registers the click listener. The click handler does not use the position, so every row opens
 * the same detail screen with no extras.
 */
package com.control.interest.android.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.mine.adapter.VideoTutorialListAdapter
import com.control.interest.android.mine.bean.VideoShowBean

class VideoTutorialListActivity : BaseWhiteTitleActivity() {

    override fun getContainerView(): Int {
        return R.layout.activity_newer_tutorial_list
    }

    /**
     * Built by createVideoTutorials on first access, which happens when the adapter initializer
     * below runs inside initRvList.
     */
    private val videoTutorials by lazy { createVideoTutorials() }
    private val videoTutorialAdapter by lazy { VideoTutorialListAdapter(videoTutorials) }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    VideoTutorialListActivity::class.java
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("视频教程")
        initRvList()
    }

    private fun initRvList() {
        findViewById<RecyclerView>(R.id.tutorial_rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.tutorial_rv).adapter = videoTutorialAdapter
        // The adapter, view and position arguments are ignored. The activity itself is passed as
        // the Context for starting the detail screen.
        videoTutorialAdapter.setOnItemClickListener { adapter, view, position ->
            VideoDetailActivity.startActivity(this)
        }
    }

    /**
     * Always returns two entries, so the list shows two rows.
     */
    private fun createVideoTutorials(): MutableList<VideoShowBean> {
        val list = arrayListOf<VideoShowBean>()
        list.add(VideoShowBean())
        list.add(VideoShowBean())
        return list
    }


}
