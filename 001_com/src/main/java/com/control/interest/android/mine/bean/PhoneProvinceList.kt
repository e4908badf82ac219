/*
 * One province and city entry with codes and names, plus mutable citySelect and areaSelect flags.
 */
package com.control.interest.android.mine.bean

data class PhoneProvinceList(
    val code: String,
    val name: String,
    val num_city_code: String,
    val num_city_name: String,
    val num_province_code: String,
    val num_province_name: String,
    var citySelect: Boolean,
    var areaSelect: Boolean
)
