/*
 * Formats numeric strings for display: formatBigNum shortens values over 10000 with a "w" suffix,
 * format2 rounds to two decimals, and both strip trailing zeros through delete0.
 */
package com.control.interest.android.utils

import android.text.TextUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object NumberUtil {

    /**
     * 判断是否为数字
     */
    fun isNumeric(str: String): Boolean {
        var i = str.length - 1
        while (i >= 0) {
            // Only digit characters pass, so a sign or a decimal point, as in "1.5", makes
            // formatBigNum return "0".
            if (!Character.isDigit(str[i])) {
                return false
            }
            --i
        }
        return true
    }

    /**
     * 数字处理
     */
    fun formatBigNum(num: String?): String? {
        if (TextUtils.isEmpty(num)) {
            return "0"
        }
        if (!isNumeric(num!!)) {
            return "0"
        }
        // "123456" / 10000, rounded down to two places, is 12.34 and gives "12.34w"; "150000"
        // gives 15.00, stripped to "15w". Exactly "10000" is returned unchanged.
        if (num!!.toDouble() > 10000) {
            val res: BigDecimal = BigDecimal(num).divide(BigDecimal.valueOf(10000), 2, BigDecimal.ROUND_DOWN)
            return delete0(res.toString()) + "w"
        }
        return num
    }

    /**
     * 保留两位小数
     *
     * @param totalPrice 总钱数
     */
    fun format2(totalPrice: Float): String? {
        val df = DecimalFormat("0.00") // 格式后的格式：0.00
        df.roundingMode = RoundingMode.HALF_UP  // 四舍五入
        val result = df.format(totalPrice) // 返回的是String类型的
        return delete0(result)
    }

    /**
     * 去除字符串中最后的所有的0
     */
    fun delete0(num: String): String {
        var num = num
        if (TextUtils.isEmpty(num)) {
            return num
        }
        // Zeros are stripped only when a '.' appears after the first character: "12.50" becomes
        // "12.5", "3.00" becomes "3." and then "3", and "100" stays "100".
        if (num.indexOf(".") > 0) {
            num = num.replace("0+?$".toRegex(), "") // 去掉后面无用的零
            num = num.replace("[.]$".toRegex(), "") // 如小数点后面全是零则去掉小数点
        }
        return num
    }


}
