/*
 * Holds StarData entries as an ArrayList; each override forwards to the superclass, so size,
 * lookups and removals behave exactly as ArrayList's do.
 */
package com.control.interest.android.mine.bean

class RiseStarBean : ArrayList<StarData>(){
    override val size: Int
        get() = super.size

    override fun contains(element: StarData): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: StarData): Int {
        return super.indexOf(element)
    }

    override fun remove(element: StarData): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException for any index outside 0 until size.
     */
    override fun removeAt(index: Int): StarData {
        return super.removeAt(index)
    }

    override fun lastIndexOf(element: StarData): Int {
        return super.lastIndexOf(element)
    }
}
