/*
 * Lists the given strings as selectable chips, with at most one highlighted. selectPosition holds
 * the highlighted index, and setSelectPosition stores a new one and redraws every row. Each tap
 * passes its row position to the ItemClick set through setOnItemClickListener, which is
 * dereferenced with !!, so a listener must be set before any tap. A tap does not change the
 * highlight by itself; the listener must call setSelectPosition, as GoodBigRuleAdapter's does.
 */
package com.control.interest.android.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.control.interest.android.R
import com.control.interest.android.item_click.ItemClick

class GoodRuleAdapter(var split: List<String>) :
    RecyclerView.Adapter<GoodRuleAdapter.GoodRuleHolder>() {

    var onItemClick: ItemClick? = null
    fun setOnItemClickListener(onItemClick: ItemClick) {
        this.onItemClick = onItemClick
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GoodRuleHolder {
        val context = parent.context
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.adapter_good_rule, parent, false)
        return GoodRuleHolder(view)
    }

    override fun onBindViewHolder(holder: GoodRuleHolder, position: Int) {
        holder.tv.text = split[position]

        // Each branch sets both text colour and background, so a reused row never keeps the other
        // state's look.
        if (holder.layoutPosition == selectPosition) {
            holder.tv.setBackgroundResource(R.drawable.red_7_shape)
            holder.tv.setTextColor(Color.parseColor("#ffffff"))
        } else {
            holder.tv.setTextColor(Color.parseColor("#333333"))
            holder.tv.setBackgroundResource(R.drawable.good_rule_shape)
        }
        // position is captured at bind time. setSelectPosition calls notifyDataSetChanged, which
        // rebinds every row and refreshes the captured value.
        holder.itemView.setOnClickListener { onItemClick!!.onItemClick(position) }

    }

    override fun getItemCount(): Int {

        return split.size
    }

    /**
     * -1 matches no row, so nothing is highlighted until setSelectPosition is called.
     */
    private var selectPosition = -1
    fun setSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
        notifyDataSetChanged()
    }


    inner class GoodRuleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tv: TextView = itemView.findViewById(R.id.tv)
    }

}
