/*
 * A list of OneLevelList items that can be passed around as one named type, for example as a
 * target type when a response is mapped. Each override only calls the ArrayList version and
 * changes nothing.
 */
package com.control.interest.android.crystal_module.bean

import java.util.ArrayList

class OneLevelBean:ArrayList<OneLevelList>(){
    override fun contains(element: OneLevelList): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: OneLevelList): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: OneLevelList): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first item equal in extra, id and name.
     */
    override fun remove(element: OneLevelList): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): OneLevelList {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
