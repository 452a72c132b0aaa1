/*
 * Converts between epoch milliseconds or seconds, java.util.Date and strings in several fixed
 * patterns, and reads the current date, time and weekday. All helpers sit in the companion object,
 * keep no state and need no particular call order. Each formatting helper builds a new
 * SimpleDateFormat on every call, so no formatter is shared between calls or threads. Output
 * follows the JVM default time zone and locale. Failure handling differs by method: some fall back
 * to the current time, "", null, 0 or the unchanged input, while others let the exception reach
 * the caller.
 */
package com.dornevo.opPlatform.common.tools

import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

// 时间的工具类
class DateUtil {
    companion object {

        /**
         * Returns today's date as yyyy-MM-dd, read from a fresh Calendar in the default zone.
         */
        fun getDataForLog(): String {
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            return dateFormat.format(calendar.time)
        }

        /**
         * Fourteen digits with no separators. Every field is zero-padded and fixed width, so these
         * strings sort lexically in time order.
         */
        fun getDateTimeForNumber(): String {
            var data = Date(System.currentTimeMillis())
            var dateFormat = SimpleDateFormat("yyyyMMddHHmmss")
            return dateFormat.format(data)
        }

        /*
        * 根据时间戳，返回 2016年12月24日 12:23:10 格式的字符串
        */
        fun getDateTime(milliseconds: Long): String {
            val date = Date(milliseconds)
            val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss")
            return simpleDateFormat.format(date)
        }

        /*
        * 根据时间戳，返回 12:23:10 格式的字符串
        */
        fun getTime(milliseconds: Long): String {
            val date = Date(milliseconds)
            val simpleDateFormat = SimpleDateFormat("HH:mm:ss")
            return simpleDateFormat.format(date)
        }

        fun getDateTimeFormat(milliseconds: Long): String {
            val date = Date(milliseconds)
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
            return simpleDateFormat.format(date)
        }

        /**
         * String的时间转成10位时间戳，如果是13的时间戳需要在后面加上["000"]
         */
        fun StringToTimestamp(time: String): Int {
            // Timestamp.valueOf only accepts the JDBC form yyyy-[m]m-[d]d hh:mm:ss[.f...] and
            // throws IllegalArgumentException otherwise. The milliseconds are divided by 1000 to
            // get seconds and then narrowed from Long to Int.
            var timeStamp: Int = (Timestamp.valueOf(time).time / 1000).toInt()
            // This branch only prints a message; the zero value is still returned to the caller.
            if (timeStamp == 0) {
                //如果需要获取13位时间戳可以通过乘1000
                println("String转10位时间戳失败")
            }
            return timeStamp
        }

        /**
         *         // getTimestamp("2015年11月17日 12:23")
         */
        fun getTimestamp(dateStr: String): Long {
            // Starts as the current time, so when parsing fails the caller gets now in
            // milliseconds rather than an error.
            var dateL = Date()
            var dateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm")
            try {
                dateL = dateFormat.parse(dateStr)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return dateL.time
        }


        fun getTimestampByStr(dateStr: String): Long {
            // Same fallback as getTimestamp: a string that does not match yyyy-MM-dd HH:mm:ss
            // yields the current time in milliseconds.
            var dateL = Date()
            var dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            try {
                dateL = dateFormat.parse(dateStr)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return dateL.time
        }


        fun formatDate(scanTime: String) : String {
            try {
                // The input needs a single space between the date digits and the time digits;
                // without it parsing fails and the method returns "".
                var oldFormat =  SimpleDateFormat("yyyyMMdd HHmmss");
                var newFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                var date = oldFormat.parse(scanTime);
                // Prints the reparsed input to standard output before the reformatted value is
                // returned.
                println(" oldFormat:" + oldFormat.format(date))
                return newFormat.format(date)
            } catch (ex:ParseException) {
                ex.printStackTrace()
            }
            return ""
        }

        fun formatDateNoBlank(scanTime: String) : String {
            try {
                // Same as formatDate but for the fourteen-digit form with no space, which is the
                // form getDateTimeForNumber produces.
                var oldFormat =  SimpleDateFormat("yyyyMMddHHmmss");
                var newFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                var date = oldFormat.parse(scanTime);
                println(" oldFormat:" + oldFormat.format(date))
                return newFormat.format(date)
            } catch (ex:ParseException) {
                ex.printStackTrace()
            }
            return ""
        }


        /**
         * 取得当前时间
         * @param date
         * @return
         */
        fun getDate(date: Date): String {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return dateFormat.format(Date())
        }

        /**
         * 取得当前年
         * @param date
         * @return
         */
        fun getYear(date: Date): String {
            // Formats only the year field of the given date, in the default zone.
            val dateFormat = SimpleDateFormat("yyyy")
            return dateFormat.format(date)
        }

        /**
         * 比较日期  date1与date2日期比较,若date1>date2,则返回1; 若date1 = date2,则返回0; 若data1 < date2,则返回-1;
         * @param date1
         * @param date2
         * @return
         */
        fun compare_date(date1: String, date2: String): Int {
            // Only the day is compared: parse(String) stops after dd and ignores any trailing time
            // text.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            try {
                val dt1 = dateFormat.parse(date1)
                val dt2 = dateFormat.parse(date2)
                if (dt1.getTime() > dt2.getTime()) {
                    return 1
                } else if (dt1.getTime() < dt2.getTime()) {
                    return -1
                } else {
                    return 0
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A parse failure ends up here and returns 0, the same result as two equal dates.
            return 0
        }

        /**
         * 取得当前日期
         * 格式yyyy-MM-dd
         * @return
         */
        fun getDate1(): String {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            return dateFormat.format(Date())
        }

        /**
         * 格式yyyy-MM-dd HH:mm:ss
         * @return
         */
        fun getDate2(): String {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return dateFormat.format(Date())
        }

        /**
         * 格式HH:mm:ss
         * @return
         */
        fun getTime(): String {
            val dateFormat = SimpleDateFormat("HH:mm:ss")
            return dateFormat.format(Date())
        }

        /**
         * 取得今天是星期几
         */
        fun getWeek(): String? {
            // 1 2 3 4 5 6 7
            val calendar = Calendar.getInstance()
            // Calendar.DAY_OF_WEEK counts from 1 for Sunday to 7 for Saturday, which is why "1"
            // maps to the Sunday name below.
            val week = Integer.toString(calendar.get(Calendar.DAY_OF_WEEK))
            var week_str:String? = null
            if ("1" == week) {
                week_str = "星期天"
            } else if ("2" == week) {
                week_str = "星期一"
            } else if ("3" == week) {
                week_str = "星期二"
            } else if ("4" == week) {
                week_str = "星期三"
            } else if ("5" == week) {
                week_str = "星期四"
            } else if ("6" == week) {
                week_str = "星期五"
            } else if ("7" == week) {
                week_str = "星期六"

            }
            // Stays null only when the field is outside 1..7.
            return week_str
        }

        /**
         * <p>
         * 获取系统时间格式化后的简要信息,
         * 如: Jan. 28, 2016 19:00 PM
         * </p>
         *
         * @param milliseconds 时间戳
         * @return
         */
        fun getSimpleDatetime(milliseconds: Long): String {
            val date = Date(milliseconds)
            // Uses the locale's default date-time style instead of a fixed pattern, so the text
            // changes with the device locale.
            val simpleDateFormat = SimpleDateFormat.getDateTimeInstance()
            return simpleDateFormat.format(date)
        }

        /**
         * <p>
         * 获取系统默认时间格式化后的信息,
         * 如: 2016-02-01 15:19:07 +0800
         * </p>
         *
         * @param milliseconds 时间戳
         * @return
         */
        fun getDefaultDatetime(milliseconds: Long): String {
            val date = Date(milliseconds)
            // Z appends the default zone's offset in the +HHmm form.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z")
            return simpleDateFormat.format(date)
        }

        /**
         * <p>
         * 获取系统时间
         * 如: 今年: 01-31 19:00
         * 不是今年: 2015-01-31 19:00
         * </p>
         *
         * @param milliseconds 时间戳
         * @return
         */
        fun getIsThisYearDatetime(milliseconds: Long): Array<String> {
            val date = Date(milliseconds)
            var simpleDateFormat: SimpleDateFormat

            // 获取日期
            if (Date().getYear() == date.getYear()) {
                simpleDateFormat = SimpleDateFormat("MM-dd")
            } else {
                simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            }

            // 获取时间
            val simpleTimeFormat = SimpleDateFormat("HH:mm")

            // Always a two-element array: index 0 holds the date part and index 1 the HH:mm time.
            return arrayOf(simpleDateFormat.format(date), simpleTimeFormat.format(date))
        }

        /**
         * <p>
         * 获取系统时间
         * 如: 2015-01-31 19:00:00
         * </p>
         *
         * @param milliseconds 时间戳
         * @return
         */
        fun getTimestampDatetime(milliseconds: Long): String {
            val date = Date(milliseconds)
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return simpleDateFormat.format(date)
        }

        /**
         * 把字符转为时间字符串格式yyyy-MM-dd HH:mm:ss Z
         * @param strTime 如果格式错误,返回原字符串
         * @return
         */
        fun getTimeString(strTime: String): String {
            try {
                // Expects digits for year through milliseconds, then a numeric offset such as
                // +0800.
                var oldFormat = SimpleDateFormat("yyyyMMddHHmmssSSSZ");
                var newFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
                var date = oldFormat.parse(strTime);
                return newFormat.format(date)
            } catch (ex: ParseException) {
            } catch (e: NullPointerException){
                return ""
            }
            // A ParseException is swallowed and control reaches here, so the input comes back
            // unchanged; only a NullPointerException returns "".
            return strTime
        }

        /**
         *
         * @param datetime   yyyyMMdd
         * @return
         */
        fun getDateFormat(datetime: String): String? {
            try {
                var newFormat = SimpleDateFormat("yyyy-MM-dd")
                var calendar = Calendar.getInstance()
                // Reads the fixed positions 0-4, 4-6 and 6-8. The month is reduced by 1 because
                // Calendar months start at 0. The calendar is lenient, so a month of 13 rolls into
                // the next year instead of failing. Input shorter than 8 characters, or with
                // non-digits, throws and the method returns null.
                calendar.set(Integer.parseInt(datetime.substring(0, 4)), Integer.parseInt(datetime.substring(4, 6)) - 1, Integer.parseInt(datetime.substring(6, 8)))
                // The time of day keeps the current clock value, but only the date part is
                // formatted.
                var date = calendar.getTime()
                return newFormat.format(date)
            } catch (ex: Exception) {
            }
            return null
        }


        /**
         * 时间戳转换成想要得格式
         *
         * @param datetime timesTamp   单位为s
         * @return
         */
        fun getTimeStampFormat(datetime: String): String? {
            try {
                // The input is in seconds, so it is multiplied by 1000. A non-numeric string
                // throws NumberFormatException, which is caught and gives null.
                var dates = Date(datetime.toLong() * 1000)
                var newFormat = SimpleDateFormat("yyyy-MM-dd")
                return newFormat.format(dates)
            } catch (ex: Exception) {
            }
            return null
        }

        /**
         * 时间戳转换成想要得格式
         *
         * @param datetime
         * @return
         */
        fun getTimeStampFormatWithH(datetime: String): String? {
            try {
                var dates = Date(datetime.toLong() * 1000)
                // kk counts hours from 1 to 24, so midnight prints as 24:mm rather than 00:mm.
                var newFormat = SimpleDateFormat("kk:mm")
                return newFormat.format(dates)
            } catch (ex: Exception) {
            }
            return null
        }

        /**
         * 日期转时间戳s
         *
         * @param date_str
         * @return
         */
        fun date2TimeStamp(date_str: String): String {
            try {
                var format = SimpleDateFormat("yyyy-MM-dd");
                // Gives the seconds for local midnight of the parsed day as a decimal string; any
                // failure returns "".
                return (format.parse(date_str).time / 1000).toString();
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * 获取过去的日期
         *
         * @param past
         * @return
         */
        fun getPastDate(past: Int): String {
            var calendar = Calendar.getInstance()
            // Subtracts days through DAY_OF_YEAR and relies on the lenient Calendar. On day 3 with
            // past = 5 the field becomes -2, which rolls back into the last days of the previous
            // year. A negative past moves the date forward.
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - past);
            var today = calendar.getTime();
            var format = SimpleDateFormat("yyyy-MM-dd");
            return format.format(today);
        }

        /**
         * 获取未来的日期
         *
         * @param past
         * @return
         */
        fun getFutureDate(past: Int): String {
            var calendar = Calendar.getInstance()
            // Mirror of getPastDate: a field beyond the length of the year rolls into the next
            // year.
            calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + past);
            var today = calendar.getTime();
            var format = SimpleDateFormat("yyyy-MM-dd");
            return format.format(today);
        }

        /**
         * 截取2018-03-09 12:00:00 - > ["2018-03-09", "12:00:00"]
         */
        fun splitDateStr(datetime: String): MutableList<String> {
            // Splits on every single space, so input with extra spaces yields more than two parts.
            var list: MutableList<String> = datetime.split(" ").toMutableList()
            // Pads with "" when there was no space, so callers can always read index 1.
            if (list.size < 2) list.add("")
            return list
        }

        /**
         * 比较时间
         * @param startTime format: HH:mm
         * @param endTime  format: HH:mm
         * @return true: endTime 大于 startTime
         */
        fun compareTime(startTime:String, endTime:String): Boolean {

            // Both values parse to the same day in the default zone, so only hour and minute
            // decide. Equal times return false, and a malformed string throws ParseException to
            // the caller.
            var format = SimpleDateFormat("HH:mm")
            var date1 = format.parse(startTime)
            var date2 = format.parse(endTime)
            return date2.compareTo(date1) > 0
        }


        fun formatDuring(mss: Long): String {
            // Taking the value modulo one day drops whole days, so durations of 24 hours or more
            // wrap around. For example, 3,723,000 ms gives hours 3723000 % 86400000 / 3600000 = 1,
            // minutes 123000 / 60000 = 2 and seconds 3000 / 1000 = 3, returned as "01:02:03".
            var hours: Any = mss % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)
            var minutes: Any = mss % (1000 * 60 * 60) / (1000 * 60)
            var seconds: Any = mss % (1000 * 60) / 1000
            // The fields are typed Any so that a single-digit Long can be replaced by its
            // zero-padded String.
            if (hours.toString().length == 1) hours = "0$hours"
            if (minutes.toString().length == 1) minutes = "0$minutes"
            if (seconds.toString().length == 1) seconds = "0$seconds"
            return "$hours:$minutes:$seconds"
        }

        fun getGreetings(hour:Int):String {
            // Hours 6 to 11 give the morning greeting and 12 to 18 the afternoon one. Every other
            // value, including negative numbers or values over 23, gets the evening text.
            return if (hour in 6..11) {
                "Hi，早上好"
            } else if (hour in 12..18) {
                "Hi，下午好"
            } else {
                "Hi，晚上好"
            }
        }


    }
}
