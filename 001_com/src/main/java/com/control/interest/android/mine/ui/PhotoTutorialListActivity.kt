/*
 * Shows the photo tutorial list in a vertical RecyclerView and reuses the
 * activity_newer_tutorial_list layout. Both fields are lazy, so the first time initRvList touches
 * the adapter, the list is built and then the adapter. The list currently holds two
 * default-constructed PhotoShowBean items.
 */
package com.control.interest.android.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity
import com.control.interest.android.mine.adapter.PhotoTutorialListAdapter
import com.control.interest.android.mine.bean.PhotoShowBean

class PhotoTutorialListActivity : BaseWhiteTitleActivity() {
    private val photoTutorials by lazy {
        createPhotoTutorials()
    }
    /**
     * Wraps the same list instance that photoTutorials holds, so any change to that list shows up
     * in this adapter.
     */
    private val photoTutorialListAdapter by lazy {
        PhotoTutorialListAdapter(photoTutorials)
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PhotoTutorialListActivity::class.java))
        }
    }

    override fun getContainerView(): Int {
        return R.layout.activity_newer_tutorial_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("图片教程")
        initRvList()
    }

    private fun initRvList() {
        findViewById<RecyclerView>(R.id.tutorial_rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.tutorial_rv).adapter = photoTutorialListAdapter
        // Every item, whatever its position, opens PhotoDetailActivity, and no item data is passed
        // to it.
        photoTutorialListAdapter.setOnItemClickListener { adapter, view, position ->
            PhotoDetailActivity.startActivity(this)
        }
    }

    private fun createPhotoTutorials(): MutableList<PhotoShowBean> {
         return arrayListOf(PhotoShowBean(),PhotoShowBean()).toMutableList()
    }
}
