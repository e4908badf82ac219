/*
 * Shows one row per product attribute, and each row holds a nested three-column grid of that
 * attribute's comma-separated values. map records the chosen value for each row position. Binding
 * sets it to the row's first value, and a tap in the nested GoodRuleAdapter replaces it. After
 * each tap, all chosen values are joined in map's order and passed to content. For example, picks
 * "Red" and "L" produce "Red,L".
 */
package com.control.interest.android.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.control.interest.android.R
import com.control.interest.android.home.bean.ProductAttr
import com.control.interest.android.item_click.ItemClick
import com.control.interest.android.recyclerview_space.GoodRuleSpace
import java.util.ArrayList
import java.util.LinkedHashMap

class GoodBigRuleAdapter(var list: ArrayList<ProductAttr>, val content: (String)->Unit) :
    RecyclerView.Adapter<GoodBigRuleAdapter.GoodBigRuleHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first holder is
     * created.
     */
    var context: Context? = null
    /**
     * Maps position to chosen value. LinkedHashMap keeps the order in which rows were first bound,
     * and that order sets the order of the joined string. Rows that have not been bound yet are
     * missing from it.
     */
    var map:LinkedHashMap<Int, String> = LinkedHashMap()
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GoodBigRuleHolder {
        context = parent.context
        val view =
            LayoutInflater.from(context).inflate(R.layout.adapter_big_rule, parent, false)
        return GoodBigRuleHolder(view)
    }

    override fun onBindViewHolder(holder: GoodBigRuleHolder, position: Int) {
        holder.tvTitle?.text = list[position].attrName
        val split = list[position].attrValues.split(",")
        // Rebinding resets this row to its first value, to match the nested adapter rebuilt below
        // with index 0 selected. Any earlier pick for this row is lost.
        map[position] = split[0]
        // A decoration is added only on a holder's first bind, so a rebound row keeps one spacing decoration.
        if (holder.recyclerView?.itemDecorationCount == 0) {
            holder.recyclerView?.addItemDecoration(GoodRuleSpace())
        }
        // A new layout manager and a new GoodRuleAdapter are created on every bind, not reused.
        holder.recyclerView?.layoutManager = GridLayoutManager(context, 3)
        val adapter = GoodRuleAdapter(split)
        adapter.setSelectPosition(0)
        holder.recyclerView?.adapter = adapter

        adapter.setOnItemClickListener(object:ItemClick{
            override fun onItemClick(positionSec: Int) {
                adapter.setSelectPosition(positionSec)
                map[position] = list[position].attrValues.split(",")[positionSec]
                var content = ""
                // Join the selected value of every attribute, comma separated
                for ( key in map.entries){
                    content += "${key.value},"
                }
                // Removes the trailing comma. map always holds at least the tapped row's entry at
                // this point, so the string is never empty before the cut.
                content = content.substring(0, content.length-1)

                this@GoodBigRuleAdapter.content(content)
            }

        })

    }

    override fun getItemCount(): Int {

        // Both branches return list.size.
        return if (list.size == 0) 0 else list.size
    }


    inner class GoodBigRuleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The title view is looked up by the id tvStoreName in adapter_big_rule.
         */
        var tvTitle: TextView? = itemView?.findViewById(R.id.tvStoreName)
        var recyclerView: RecyclerView? = itemView?.findViewById(R.id.recyclerView)

    }
}
