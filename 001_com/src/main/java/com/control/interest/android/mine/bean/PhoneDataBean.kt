/*
 * Gives a list of PhoneDataList entries its own type and adds no members to ArrayList.
 */
package com.control.interest.android.mine.bean

class PhoneDataBean : ArrayList<PhoneDataList>()
