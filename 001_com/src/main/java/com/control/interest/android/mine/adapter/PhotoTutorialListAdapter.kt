/*
 * Feeds a list of PhotoShowBean items to a RecyclerView through BaseQuickAdapter. It inflates
 * item_photo_list_show for each row, and the constructor list becomes the adapter's data.
 */
package com.control.interest.android.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.mine.bean.PhotoShowBean

class PhotoTutorialListAdapter(val datas: List<PhotoShowBean>) :
    BaseQuickAdapter<PhotoShowBean, BaseViewHolder>(
        R.layout.item_photo_list_show,
        datas as MutableList<PhotoShowBean>
    ) {
    override fun convert(holder: BaseViewHolder, item: PhotoShowBean) {

    }

}
