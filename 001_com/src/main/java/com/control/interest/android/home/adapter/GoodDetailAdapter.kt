/*
 * Shows a fixed number of rows, and each bind only resizes the row's image view so its height
 * equals widthPixels. No image or other data is bound, so every row shows what the
 * adapter_good_detail layout holds.
 */
package com.control.interest.android.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.control.interest.android.R

class GoodDetailAdapter(var widthPixels: Int): RecyclerView.Adapter<GoodDetailAdapter.GoodDeatilHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GoodDeatilHolder {
        val view: View =  LayoutInflater.from(parent.context).inflate(R.layout.adapter_good_detail, parent, false)
        return GoodDeatilHolder(view)
    }

    override fun onBindViewHolder(holder: GoodDeatilHolder, position: Int) {

        val layoutParams = holder.iv.layoutParams
        layoutParams.height = widthPixels
        holder.iv.layoutParams = layoutParams
    }

    override fun getItemCount(): Int {
        // The count is constant and does not depend on any data.
        return 15
    }

    inner class GoodDeatilHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv: ImageView = itemView.findViewById(R.id.iv)
    }
}
