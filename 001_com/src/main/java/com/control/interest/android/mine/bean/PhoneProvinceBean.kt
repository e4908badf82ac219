/*
 * Holds PhoneProvinceList entries as an ArrayList whose overrides all just forward to the
 * superclass, so it behaves exactly like a plain ArrayList.
 */
package com.control.interest.android.mine.bean

class PhoneProvinceBean : ArrayList<PhoneProvinceList>(){
    override val size: Int
        get() = super.size

    override fun contains(element: PhoneProvinceList): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: PhoneProvinceList): Int {
        return super.indexOf(element)
    }

    /**
     * Equality spans every field, so flipping citySelect or areaSelect changes which entry
     * matches; only the first equal entry is removed.
     */
    override fun remove(element: PhoneProvinceList): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): PhoneProvinceList {
        return super.removeAt(index)
    }

    override fun lastIndexOf(element: PhoneProvinceList): Int {
        return super.lastIndexOf(element)
    }
}
