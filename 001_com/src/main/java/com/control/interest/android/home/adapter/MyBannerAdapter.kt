/*
 * Supplies pages to the youth banner library. onCreateHolder inflates a page and stores the
 * parent's context. onBindView then uses that context with Glide to load each BannerList imgUrl
 * into the page's ImageView.
 */
package com.control.interest.android.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.control.interest.android.R
import com.control.interest.android.home.bean.BannerList
import com.youth.banner.adapter.BannerAdapter

class MyBannerAdapter(var datas: ArrayList<BannerList>) : BannerAdapter<BannerList, MyBannerAdapter.MyBannerHolder>(datas) {
    /**
     * This is assigned only in onCreateHolder. onBindView force-unwraps it, so a holder must be
     * created before any bind happens.
     */
    var context: Context? = null
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): MyBannerHolder {
        context = parent!!.context
        return MyBannerHolder(LayoutInflater.from(context).inflate(R.layout.adapter_banner,parent,false))
    }

    override fun onBindView(holder: MyBannerHolder?, data: BannerList?, position: Int, size: Int) {
        Glide.with(context!!).load(data!!.imgUrl).into(holder!!.iv)
    }

    inner class MyBannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv: ImageView = itemView.findViewById(R.id.iv)
    }
}
