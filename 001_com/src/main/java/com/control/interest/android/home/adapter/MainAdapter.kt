/*
 * Shows exactly 21 image cells. Binding does not set their content; it only sizes each image from
 * the screen width. Taps report the adapter position through the click callback.
 */
package com.control.interest.android.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.control.interest.android.R
import com.control.interest.android.views.RoundImageView
import com.xuexiang.xui.utils.DensityUtils

class MainAdapter(var widthPixels: Int,val click:(position:Int)->Unit) : RecyclerView.Adapter<MainAdapter.MainHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainHolder {
        return MainHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_main,parent,false))
    }

    override fun onBindViewHolder(holder: MainHolder, position: Int) {
        var layoutParams = holder.iv.layoutParams
        // The height is (widthPixels - 45dp in pixels) / 2 with integer division. For example,
        // 1080 wide with dp2px(45F) giving 135 yields (1080-135)/2 = 472.
        layoutParams.height=(widthPixels-DensityUtils.dp2px(45F))/2
        holder.iv.layoutParams=layoutParams
        holder.itemView.setOnClickListener {
            click(position)
        }
    }

    override fun getItemCount() = 21

    inner class MainHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv:RoundImageView= itemView.findViewById(R.id.iv)
    }
}
