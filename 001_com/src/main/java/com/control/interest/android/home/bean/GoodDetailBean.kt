/*
 * Holds one product's info together with its list of product attributes.
 */
package com.control.interest.android.home.bean

data class GoodDetailBean(
    var productInfo: ProductInfo,
    var productAttr: List<ProductAttr>
)
