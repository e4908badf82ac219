/*
 * Shows a screen with three stacked lists of tutorials, each built from a fixed in-memory list of
 * beans. Each list's adapter is created lazily around its bean list and gets a header inflated
 * from its own layout. Each header holds a "more" text view that opens the full list screen for
 * that kind of tutorial, and tapping a row opens a detail screen. Setup has a set order: the list
 * setup assigns the three lateinit "more" views, and only then are their click listeners attached.
 */
package com.control.interest.android.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.control.interest.android.R
import com.control.interest.android.base.BaseTransparencyActivity
import com.control.interest.android.mine.adapter.NewerTutorialAdapter
import com.control.interest.android.mine.adapter.PhotoTutorialAdapter
import com.control.interest.android.mine.adapter.VideoTutorialAdapter
import com.control.interest.android.mine.bean.NewerShowBean
import com.control.interest.android.mine.bean.PhotoShowBean
import com.control.interest.android.mine.bean.VideoShowBean

/**
 * 描述：商学院
 */
class BusinessSchoolActivity : BaseTransparencyActivity() {
    /**
     * Each list is built on first access, which happens when the matching adapter is first created
     * in the list setup below.
     */
    private val newerTutorials by lazy { createNewerTutorials() }
    private val photoTutorials by lazy { createPhotoTutorials() }
    private val videoTutorials by lazy { createVideoTutorials() }
    /**
     * Each of these is assigned from a header view in the list setup methods, so reading one
     * before initData has run throws UninitializedPropertyAccessException.
     */
    private lateinit var moreNewerTv: TextView
    private lateinit var morePhotoTv: TextView
    private lateinit var moreVideoTv: TextView

    /**
     * Each adapter is handed the list object that backs it, so the list's size sets how many rows
     * the adapter has under its header.
     */
    private val newerTutorialAdapter by lazy { NewerTutorialAdapter(this.newerTutorials) }
    private val photoTutorialAdapter by lazy { PhotoTutorialAdapter(this.photoTutorials) }
    private val videoTutorialAdapter by lazy { VideoTutorialAdapter(this.videoTutorials) }

    companion object {
        /**
         * Starts the screen with no extras; no FLAG_ACTIVITY_NEW_TASK is added, so callers pass an
         * Activity context.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, BusinessSchoolActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_business_school)
        // initData must come first, because initListener reads the "more" views that the header
        // setup assigns.
        initData()
        initListener()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.white_back).setOnClickListener { finish() }
        moreNewerTv.setOnClickListener { NewerTutorialListActivity.startActivity(this) }
        morePhotoTv.setOnClickListener { PhotoTutorialListActivity.startActivity(this) }
        moreVideoTv.setOnClickListener { VideoTutorialListActivity.startActivity(this) }
    }

    private fun initData() {
        initNewerTutorialRv()
        initPhotoTutorialRv()
        initVideoTutorialRv()
    }

    private fun initVideoTutorialRv() {
        val reference = this
        // The same RecyclerView is looked up twice, once for the layout manager and once for the
        // adapter.
        findViewById<RecyclerView>(R.id.video_tutorial_rv).layoutManager = LinearLayoutManager(reference)
        findViewById<RecyclerView>(R.id.video_tutorial_rv).adapter = videoTutorialAdapter
        val layoutInflater = LayoutInflater.from(reference)
        // The header is inflated with no parent, so the layout_ attributes on the header layout's
        // root are not applied during inflation.
        val headerView = layoutInflater.inflate(R.layout.item_video_show_header, null, false)
        //视频教程
        moreVideoTv = headerView.findViewById<TextView>(R.id.tv_newer_more)
        videoTutorialAdapter.addHeaderView(headerView)
        // The click ignores the position, so every row opens the same detail screen.
        videoTutorialAdapter.setOnItemClickListener { adapter, view, position ->
            VideoDetailActivity.startActivity(this)
        }
    }

    private fun initPhotoTutorialRv() {
        val reference = this
        findViewById<RecyclerView>(R.id.photo_tutorial_rv).layoutManager = LinearLayoutManager(reference)
        findViewById<RecyclerView>(R.id.photo_tutorial_rv).adapter = photoTutorialAdapter
        val layoutInflater = LayoutInflater.from(reference)
        val headerView = layoutInflater.inflate(R.layout.item_photo_show_header, null, false)
        //图文教程
        morePhotoTv = headerView.findViewById<TextView>(R.id.tv_newer_more)
        photoTutorialAdapter.addHeaderView(headerView)
        // As with the video list, every row opens the same photo detail screen whatever its
        // position.
        photoTutorialAdapter.setOnItemClickListener { adapter, view, position ->
            PhotoDetailActivity.startActivity(this)
        }
    }

    private fun initNewerTutorialRv() {
        val reference = this
        findViewById<RecyclerView>(R.id.newer_tutorial_rv).layoutManager = LinearLayoutManager(reference)
        findViewById<RecyclerView>(R.id.newer_tutorial_rv).adapter = newerTutorialAdapter
        val layoutInflater = LayoutInflater.from(reference)
        val headerView = layoutInflater.inflate(R.layout.item_newer_show_header, null, false)
        //新人教程
        moreNewerTv = headerView.findViewById<TextView>(R.id.tv_newer_more)
        newerTutorialAdapter.addHeaderView(headerView)
        // Rows here open a web screen rather than a detail activity, again without regard to
        // position.
        newerTutorialAdapter.setOnItemClickListener { adapter, view, position ->
            NewerWebActivity.startActivity(this)
        }
    }

    /**
     * Two default-constructed beans give two rows below the header.
     */
    private fun createVideoTutorials(): MutableList<VideoShowBean> {
        val videoTutorials = arrayListOf<VideoShowBean>()
        videoTutorials.add(VideoShowBean())
        videoTutorials.add(VideoShowBean())
        return videoTutorials
    }


    private fun createPhotoTutorials(): MutableList<PhotoShowBean> {
        val photoTutorials = arrayListOf<PhotoShowBean>()
        photoTutorials.add(PhotoShowBean())
        photoTutorials.add(PhotoShowBean())
        return photoTutorials
    }

    /**
     * Three entries with the same title and text give three identical rows below the header.
     */
    private fun createNewerTutorials(): MutableList<NewerShowBean> {
        val newerTutorials = arrayListOf<NewerShowBean>()
        newerTutorials.add(NewerShowBean("1.掌趣生活是一个怎样的APP？", "掌趣生活APP的功能十分强大，包含了农场与商城板块\n各种各样的方式，让用户获得更多收益..."))
        newerTutorials.add(NewerShowBean("1.掌趣生活是一个怎样的APP？", "掌趣生活APP的功能十分强大，包含了农场与商城板块\n各种各样的方式，让用户获得更多收益..."))
        newerTutorials.add(NewerShowBean("1.掌趣生活是一个怎样的APP？", "掌趣生活APP的功能十分强大，包含了农场与商城板块\n各种各样的方式，让用户获得更多收益..."))
        return newerTutorials
    }
}
