/*
 * Mutable ArrayList of PhoneList whose overridden lookup and removal methods just call ArrayList's
 * own, so matching still uses equals.
 */
package com.control.interest.android.home.bean

import java.util.ArrayList

class PhoneBean : ArrayList<PhoneList>(){
    override fun contains(element: PhoneList): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: PhoneList): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: PhoneList): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first equal element and returns false when none matches.
     */
    override fun remove(element: PhoneList): Boolean {
        return super.remove(element)
    }

}
