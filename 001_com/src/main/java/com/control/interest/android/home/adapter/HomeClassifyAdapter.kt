/*
 * Shows category entries built from two parallel lists, where the icon and the title at the same
 * index form one entry. Taps are reported by passing that entry's title to the click callback. The
 * item count comes from the icon list, so the title list must be at least as long.
 */
package com.control.interest.android.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.control.interest.android.R

class HomeClassifyAdapter(var classifyIcons: List<Int>, var classifyTitles: List<String>,val click:(title:String)->Unit): RecyclerView.Adapter<HomeClassifyAdapter.HomeClassifyHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeClassifyHolder {
        return HomeClassifyHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_home_classify,parent,false))
    }

    override fun onBindViewHolder(holder: HomeClassifyHolder, position: Int) {
        holder.iv.setImageResource(classifyIcons[position])
        holder.tv.text=classifyTitles[position]
        holder.itemView.setOnClickListener {
            click(classifyTitles[position])
        }
        // Only position 7 shows the hot marker. The else branch resets it to GONE because holders
        // are recycled, and a reused holder would otherwise keep the marker.
        if(position==7){
            holder.ivHot.visibility=View.VISIBLE
        }else{
            holder.ivHot.visibility=View.GONE
        }
    }

    override fun getItemCount(): Int = classifyIcons.size

    inner class HomeClassifyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv: ImageView = itemView.findViewById(R.id.iv)
        var tv: TextView = itemView.findViewById(R.id.tv)
        var ivHot: ImageView = itemView.findViewById(R.id.ivHot)
    }
}
