package com.control.interest.android.alipay

/**
 * Reads the status of Alipay's payV2 result map: resultStatus "9000" means paid. A map without
 * the key reads as an empty status, i.e. not paid.
 */
class PayResult(rawResult: Map<String?, String?>) {
    /**
     * A missing key and a null value both read as "", never null.
     */
    val resultStatus: String = rawResult["resultStatus"] ?: ""
}
