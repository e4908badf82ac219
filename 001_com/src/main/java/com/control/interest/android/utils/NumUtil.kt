/*
 * Rounds a double half up to a whole-number string, so 2.5 gives "3" and 2.4 gives "2".
 */
package com.control.interest.android.utils

import java.math.RoundingMode
import java.text.DecimalFormat

object NumUtil {

    /**
     * 四舍五入取整
     *
     * @param totalPrice 总钱数
     */

    fun format3(totalPrice: Double): String {
        val df = DecimalFormat("0") // 格式后的格式：0
        df.roundingMode = RoundingMode.HALF_UP  // 四舍五入
        return df.format(totalPrice) // 返回的是String类型的
    }

}
