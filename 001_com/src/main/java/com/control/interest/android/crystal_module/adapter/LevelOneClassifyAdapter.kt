/*
 * Binds first-level category icons with their names, preferring a remote image and falling back to
 * a bundled drawable.
 */
package com.control.interest.android.crystal_module.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.control.interest.android.GlideManage.GlideUtil
import com.control.interest.android.R
import com.control.interest.android.crystal_module.bean.MyLevelList

class LevelOneClassifyAdapter(layoutResId: Int, list: ArrayList<MyLevelList>) : BaseQuickAdapter<MyLevelList, BaseViewHolder>(layoutResId, list) {
    override fun convert(holder: BaseViewHolder, item: MyLevelList) {
        val ivPhoto = holder.getView<ImageView>(R.id.ivPhoto)
        val tv = holder.getView<TextView>(R.id.tv)
        val imgUrl = item.extra
        tv.text = item.name
        // TextUtils.isEmpty treats null and an empty string alike, so either one makes the row
        // show the drawable resource item.photo instead.
        if (!TextUtils.isEmpty(imgUrl)) {
            GlideUtil.setCircleImageView(imgUrl, ivPhoto, context)
        } else {
            ivPhoto.setImageResource(item.photo)
        }
    }
}
