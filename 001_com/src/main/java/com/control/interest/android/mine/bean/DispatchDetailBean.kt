/*
 * Holds one dispatch record's details: name, phone, province and city, and status as both an Int
 * code and a display string. It also holds numberAwards, the receiver's name, mobile and address,
 * a rewardType code and an Int isAward value. No field is nullable.
 */
package com.control.interest.android.mine.bean

data class DispatchDetailBean(val `cityName`: String,
                              val `name`: String,
                              val `phone`: String,
                              val `provinceName`: String,
                              val `status`: Int,
                              val `statusStr`: String,
                              val `numberAwards`:String,
                              val `consignee`:String,
                              val `receivingMobile`:String,
                              val `receivingAddress`:String,
                              val `rewardType`:Int,
                              val `isAward`:Int)
