/*
 * Shows a grid or list of business entries from two parallel arrays, pairing each icon with the
 * title at the same index, and reports taps to the caller through click with that index.
 */
package com.control.interest.android.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.control.interest.android.R

/**
 *商务合作
 */
class MineBusinessAdapter (var businessIcons: Array<Int>, var businessTitles:Array<String>, val click:(Int)->Unit) : RecyclerView.Adapter<MineBusinessAdapter.MineBusinessHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineBusinessHolder {
        var view= LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_mine_business, parent, false)
        return MineBusinessHolder(view)
    }

    override fun onBindViewHolder(holder: MineBusinessHolder, position: Int) {
        // Titles are indexed by the same position as icons, so businessTitles must have at least
        // as many entries as businessIcons or this throws.
        holder.tvTitle.text = businessTitles[position]
        holder.iv.setImageResource(businessIcons[position])
        holder.itemView.setOnClickListener {
            // The position is captured at bind time, so the callback receives the index the row
            // was bound with.
            click.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        // Row count follows the icon array alone.
        return businessIcons.size
    }

    inner class MineBusinessHolder:RecyclerView.ViewHolder{
        var iv: ImageView
        var tvTitle: TextView
        var layout: LinearLayout
        constructor(itemView: View):super(itemView){
            iv=itemView.findViewById(R.id.iv)
            tvTitle=itemView.findViewById(R.id.tvTitle)
            layout=itemView.findViewById(R.id.mineBusinessLayout)
        }
    }
}
