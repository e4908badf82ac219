/*
 * Shows a list of entries, each an icon and a title, built from two parallel arrays, and passes
 * the tapped entry's title to the `back` callback. Both arrays are read at the same position, so
 * they must stay aligned.
 */
package com.control.interest.android.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.control.interest.android.R

class BasicFunctionAdapter(
    var basicIcons: Array<Int>,
    var basicTitles: Array<String>,
    val back: (title: String) -> Unit
) : RecyclerView.Adapter<BasicFunctionAdapter.BasicFunctionHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicFunctionHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.adapter_mine_basic, parent,
            false
        )
        return BasicFunctionHolder(view)
    }
    override fun onBindViewHolder(holder: BasicFunctionHolder, position: Int) {

        holder.tvTitle.text = basicTitles[position]
        holder.iv.setImageResource(basicIcons[position])
        holder.itemView.setOnClickListener {
        
            // The lambda captures the `position` from bind time and looks the title up again when
            // tapped, so it reads the array's current contents at that index.
            back.invoke(basicTitles[position])
        }
    }

    override fun getItemCount(): Int {
        // The row count comes from `basicIcons` alone, so `basicTitles` must be at least as long
        // or binding throws an index error.
        return basicIcons.size
    }

    inner class BasicFunctionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv: ImageView = itemView.findViewById(R.id.iv)
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }
}
