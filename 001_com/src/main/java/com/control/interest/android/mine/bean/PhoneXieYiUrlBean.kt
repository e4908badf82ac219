/*
 * Holds PhoneXieYiUrlList entries as an ArrayList whose overrides all forward to the superclass
 * unchanged, so it behaves as a plain list.
 */
package com.control.interest.android.mine.bean

class PhoneXieYiUrlBean : ArrayList<PhoneXieYiUrlList>(){
    override val size: Int
        get() = super.size

    override fun contains(element: PhoneXieYiUrlList): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: PhoneXieYiUrlList): Int {
        return super.indexOf(element)
    }

    /**
     * Matches by data-class equality over all five fields and removes only the first equal entry.
     */
    override fun remove(element: PhoneXieYiUrlList): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): PhoneXieYiUrlList {
        return super.removeAt(index)
    }

    override fun lastIndexOf(element: PhoneXieYiUrlList): Int {
        return super.lastIndexOf(element)
    }
}
