/*
 * Mutable list of BannerList items; each override only delegates to ArrayList, so contains,
 * indexOf, lastIndexOf and remove match by data-class equality on all three fields.
 */
package com.control.interest.android.home.bean

class BannerDataBean : ArrayList<BannerList>() {
    override fun contains(element: BannerList): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: BannerList): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: BannerList): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: BannerList): Boolean {
        return super.remove(element)
    }
}
