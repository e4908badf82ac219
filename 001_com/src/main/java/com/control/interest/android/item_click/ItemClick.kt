/*
 * Single-method callback that receives the position of a clicked item.
 */
package com.control.interest.android.item_click

interface ItemClick {
    fun onItemClick(position: Int)
}
