/*
 * A list of GoodClassifyList items that can be passed around as one named type, for example as a
 * target type when a response is mapped. Each override only calls the ArrayList version, so it
 * behaves exactly like ArrayList.
 */
package com.control.interest.android.crystal_module.bean

import java.util.ArrayList

class GoodClassifyBean: ArrayList<GoodClassifyList>() {
    override fun contains(element: GoodClassifyList): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: GoodClassifyList): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: GoodClassifyList): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Matches by data-class equality, so only the first item whose fields all match is removed.
     */
    override fun remove(element: GoodClassifyList): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 until size.
     */
    override fun removeAt(index: Int): GoodClassifyList {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
