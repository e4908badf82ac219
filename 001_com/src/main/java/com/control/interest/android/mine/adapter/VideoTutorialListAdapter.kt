/*
 * Feeds a list of VideoShowBean items to a RecyclerView through BaseQuickAdapter. It inflates
 * item_video_list_show for each row, and the constructor list becomes the adapter's data.
 */
package com.control.interest.android.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.mine.bean.VideoShowBean

class VideoTutorialListAdapter(val datas: List<VideoShowBean>) :
    BaseQuickAdapter<VideoShowBean, BaseViewHolder>(
        R.layout.item_video_list_show,
        datas as MutableList<VideoShowBean>
    ) {
    override fun convert(holder: BaseViewHolder, item: VideoShowBean) {

    }

}
