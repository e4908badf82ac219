/*
 * Holds one product's display data, with prices kept as strings and counts as integers.
 */
package com.control.interest.android.home.bean

/**
 * Only unitName, stock and crystalCouponsPrice are var; every other field stays fixed.
 */
data class ProductInfo(
    val image: String,
    val otPrice: String,
    val price: String,
    val sales: Int,
    val storeName: String,
    val sliderImages: List<String>,
    val content: String,
    val id : String,
    var unitName : String,
    var stock : Int,
    var crystalCouponsPrice : String ,//：结晶券面值
    val crystalPrice : String //结晶券价格
    ,val fruitPrice : String //记忆果子价格
    ,val ficti : Int    //虚拟销量
    ,val vip : Int    //是否会员，1是，0非会员
)
