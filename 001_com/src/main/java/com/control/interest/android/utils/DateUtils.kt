/*
 * Converts between date strings, epoch milliseconds and display text with SimpleDateFormat. Each
 * method builds its own formatter per call, so parsing and formatting use the device's default
 * time zone; only the time property reads its calendar in GMT+8. Parsing methods print a
 * ParseException and fall back to a default, mostly 0 or false, instead of throwing.
 */
package com.control.interest.android.utils

import android.text.TextUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object DateUtils {
    /**
     * Parses "yyyy-MM-dd HH:mm" into epoch milliseconds; null or empty input and unparsable text
     * both return 0.
     */
    fun strhaomiao(end: String?): Long {
        var time = 0L
        var format: DateFormat? = null
        format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        try {
            if (!TextUtils.isEmpty(end)) {
                time = format.parse(end).time
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return time
    }

    /**
     * Parses full "yyyy-MM-dd HH:mm:ss" strings to epoch milliseconds.
     */
    fun getDateTime(name: String?): Long {
        var date: Date? = null
        var format: DateFormat? = null
        format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            date = format.parse(name)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // If parsing fails the exception is only printed and 0 is returned.
        return date?.time ?: 0L
    }
    /**
     * Date-only variant: the result is midnight at the start of that day in the default time zone.
     */
    fun getDateTime2(name: String?): Long {
        var date: Date? = null
        var format: DateFormat? = null
        format = SimpleDateFormat("yyyy-MM-dd")
        try {
            date = format.parse(name)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date?.time ?: 0L
    }
    /**
     * These formatters take epoch milliseconds; DateFormat.format accepts the boxed Long as a
     * Number and treats it as a time value.
     */
    fun formatLongTime2YearMonth(time: Long): String {
        val format = SimpleDateFormat("yyyy/MM")
        return format.format(time)
    }

    fun getTimeType(name: Long): String {
        // "MM月dd" gives the month and day with 月 between them and no trailing character.
        val format: DateFormat = SimpleDateFormat("MM月dd")
        return format.format(name)
    }
    fun getTimeYearType(name: Long): String {
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd")
        return format.format(name)
    }

    fun getTimeToString(name: Long): String {
        val format: DateFormat = SimpleDateFormat("yyyy/MM/dd")
        return format.format(name)
    }

    fun getTimeHour(name: Long): String {
        val format: DateFormat = SimpleDateFormat("MM-dd HH:mm")
        return format.format(name)
    }
    /*
	 * 获取时间格式1
	 */
    fun getTimeFormatOne(time: Long): String {
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        return format.format(time)
    }

    /*
	 * 根据时间来确定周
	 */
    fun getWeek(pTime: String?): String {
        var week = ""
        val format = SimpleDateFormat("yyyy-MM-dd")
        val c = Calendar.getInstance()
        try {
            c.setTime(format.parse(pTime))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so 1 maps to 天 and 2 to 7 map to 一
        // through 六. If parsing fails the calendar still holds the current time, so today's
        // weekday is returned.
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            week += "天"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            week += "一"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            week += "二"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            week += "三"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            week += "四"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            week += "五"
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            week += "六"
        }
        return week
    }

    /*
	 * 求出两日期间的天数
	 */
    fun getDistanceDays(beginTime: String?, endTime: String?): Long {
        var date1: Date? = null
        var date2: Date? = null

        val df = SimpleDateFormat("yyyy-MM-dd")
        try {
            date1 = df.parse(beginTime)
            date2 = df.parse(endTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // If either string fails to parse, the result is 0, the same as for two equal dates.
        if (date1 == null || date2 == null) return 0
        val time1 = date2!!.getTime()
        val time2 = date1!!.getTime()
        // Whole days, truncated toward zero and negative when endTime is earlier: dates three days
        // apart give 259200000 / 86400000 = 3.
        return (time1 - time2) / 86400000
    }

    /**
     * 获取当前时间(中国)
     */
    val time: String
        get() {
            val cal = Calendar.getInstance()
            cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"))
            val year = cal[Calendar.YEAR].toString()
            val month = (cal[Calendar.MONTH] + 1).toString()
            val day = cal[Calendar.DATE].toString()
            val dow = cal[Calendar.DAY_OF_WEEK].toString()
            val hour = cal[Calendar.HOUR_OF_DAY].toString()
            val minute = cal[Calendar.MINUTE].toString()
            val second = cal[Calendar.SECOND].toString()
            // Every weekday branch gives the same text, hour:minute:second without zero padding,
            // so five past nine and three seconds comes out as "9:5:3".
            return if ("1" == dow) hour + ":" + minute + ":" + second else if ("2" == dow) hour + ":" + minute + ":" + second else if ("3" == dow) hour + ":" + minute + ":" + second else if ("4" == dow) hour + ":" + minute + ":" + second else if ("5" == dow) hour + ":" + minute + ":" + second else if ("6" == dow) hour + ":" + minute + ":" + second else if ("7" == dow) hour + ":" + minute + ":" + second else hour + ":" + minute + ":" + second
        }

    /**
     * 时间加减法比较例子
     */
    fun isDateOneBigger(str1: String?, str2: String?): Boolean {
        var isBigger = false
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var dt1: Date? = null
        var dt2: Date? = null
        try {
            dt1 = sdf.parse(str1)
            dt2 = sdf.parse(str2)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Returns true only when the first time is strictly later; equal times and unparsable
        // input give false.
        if (dt1 == null || dt2 == null) return isBigger
        if (dt1!!.getTime() * 1000 > dt2!!.getTime() * 1000) {
            isBigger = true
        } else if (dt1.getTime() * 1000 < dt2.getTime() * 1000) {
            isBigger = false
        }
        return isBigger
    }

    fun isDateOneBiggers(str1: String?, str2: String?): Boolean {
        var isBigger = false
        // Expects dotted "yyyy.MM.dd" input and, unlike isDateOneBigger, returns true for equal
        // dates.
        val sdf = SimpleDateFormat("yyyy.MM.dd")
        var dt1: Date? = null
        var dt2: Date? = null
        try {
            dt1 = sdf.parse(str1)
            dt2 = sdf.parse(str2)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (dt1 == null || dt2 == null) return isBigger
        if (dt1!!.getTime() >= dt2!!.getTime()) {
            isBigger = true
        } else if (dt1.getTime() < dt2.getTime()) {
            isBigger = false
        }
        return isBigger
    }

    /**
     * 将时间戳转换为时间
     */
    fun formatTime(millisecond: Long): String? { // 毫秒
        // 转换为秒
        val second = millisecond / 1000
        // Minutes are total minutes, never reduced to under 60, and both parts are padded to two
        // digits: 125000 ms is 125 s, that is 2 min 5 s, giving "02分05秒".
        val minute = (second / 60).toInt()
        var min = minute.toString()
        val sec = (second % 60).toInt()
        var s = sec.toString()
        if (minute < 10) {
            min = "0$min"
            if (sec < 10) {
                s = "0" + s
                min = min + "分" + s + "秒"
            } else {
                min = min + "分" + s + "秒"
            }
        } else {
            if (sec < 10) {
                s = "0" + s
                min = min + "分" + s + "秒"
            } else {
                min = min + "分" + s + "秒"
            }
        }
        return min
    }

    fun formatTimeForGood(millisecond: Long): String? { // 毫秒
        // 转换为秒
        val second = millisecond / 1000
        // Ten hours or more returns an empty string. Below that the output matches formatTime, so
        // 3600000 ms shows as "60分00秒" because the hour is not split out of the minutes.
        val hour = (second / 60 / 60).toInt()
        val minute = (second / 60).toInt()
        var min = minute.toString()
        val sec = (second % 60).toInt()
        var s = sec.toString()
        if (hour < 10) {
        } else {
            return ""
        }
        if (minute < 10) {
            min = "0$min"
            if (sec < 10) {
                s = "0$s"
                min = min + "分" + s + "秒"
            } else {
                min = min + "分" + s + "秒"
            }
        } else {
            if (sec < 10) {
                s = "0" + s
                min = min + "分" + s + "秒"
            } else {
                min = min + "分" + s + "秒"
            }
        }
        return min
    }

    fun getMonthAgo(date: Date?): String {
        var date = date
        var strings: String? = null
        val format = SimpleDateFormat("yyyy-MM-dd")
        val c = Calendar.getInstance()
        // Calendar.add moves back one month and clamps the day to that month's length, so a 31st
        // becomes the last day of a shorter month; the result is formatted as "yyyy-MM-dd".
        c!!.setTime(date)
        c.add(Calendar.MONTH, -1)
        date = c.getTime()
        strings = format.format(date)
        return strings
    }
}
