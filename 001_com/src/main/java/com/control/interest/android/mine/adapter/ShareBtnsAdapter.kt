/*
 * Binds each ShareBtnsBean to an item_share_btns row by setting the share_iv image from the item's
 * shareImg resource id. Nothing else in the row is bound here.
 */
package com.control.interest.android.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.R
import com.control.interest.android.mine.bean.ShareBtnsBean

class ShareBtnsAdapter(val datas: List<ShareBtnsBean>) :
    BaseQuickAdapter<ShareBtnsBean, BaseViewHolder>(
        R.layout.item_share_btns,
        datas as MutableList<ShareBtnsBean>
    ) {
    override fun convert(holder: BaseViewHolder, item: ShareBtnsBean) {
        holder.setImageResource(R.id.share_iv,item.shareImg)
    }

}
