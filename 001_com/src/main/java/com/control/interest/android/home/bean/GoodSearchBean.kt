/*
 * Names a list type for search results holding HomeListBean items; each override only calls the
 * ArrayList version, so behavior is unchanged.
 */
package com.control.interest.android.home.bean

import java.util.ArrayList

/**
 * 描述：用 ArrayList<HomeListBean>() 返回
 */
class GoodSearchBean: ArrayList<HomeListBean>() {
    /**
     * Matching uses data-class equality, so all eight fields must be equal.
     */
    override fun contains(element: HomeListBean): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: HomeListBean): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: HomeListBean): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Throws when index is outside 0 until size.
     */
    override fun removeAt(index: Int): HomeListBean {
        return super.removeAt(index)
    }

    override fun remove(element: HomeListBean): Boolean {
        return super.remove(element)
    }
}
