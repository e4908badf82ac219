/*
 * Shows the photo detail layout under a fixed title. It reads no intent extras, so every launch
 * displays the same screen, including each launch from PhotoTutorialListActivity's list items.
 */
package com.control.interest.android.mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.control.interest.android.R
import com.control.interest.android.base.BaseWhiteTitleActivity

class PhotoDetailActivity : BaseWhiteTitleActivity() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PhotoDetailActivity::class.java))
        }
    }

    override fun getContainerView(): Int {
        return R.layout.activity_photo_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle("图片详情")
    }


}
