package com.control.interest.android.home.bean

/**
 * Coordinates are strings and postCode is an Int, so any leading zeros in a code are lost.
 */
data class DefaultAddressBean(
    val city: String,  //市
    val cityId: Int, // 市id
    val createTime: String,
    val detail: String,// 详细地址
    val district: String, //区
    val id: Int,  // 地址id
    val isDefault: Boolean,// 是否默认
    val isDel: Boolean,  //是否删除
    val latitude: String, // 纬度
    val longitude: String, //经度
    val phone: String, //联系电话
    val postCode: Int,  // 邮政编码
    val province: String, // 省
    val realName: String,  //真实姓名
    val uid: String,    //用户id
    val updateTime: String
)
