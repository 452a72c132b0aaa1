/*
 * Formats, parses and compares dates held as strings or millisecond values, mostly in the patterns
 * defined below. It uses SimpleDateFormat with the default time zone and locale. A fresh
 * SimpleDateFormat is built on every call, so no formatter state is shared between calls.
 * parseDateTime feeds the comparison and interval methods, the get* field getters feed the
 * crateTimeFromNow* offset builders, and getDifferTime combines calculateIntervalTime,
 * isCurrentYear, isCurrentDay and isYesterday into a relative label.
 */
package cn.talrator.utils.app;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 自定义格式化日期字符串的类，将长整型(long)的日期字符串格式化为日期、时间，例如：yyyy-MM-dd H:mm:ss.日后可根据自己需要加格式 <br>
 **/
public class TimeUtil {

    /**
     * 年
     */
    public static final String YEAR = "yyyy";

    /**
     * 月
     */
    public static final String MONTH = "MM";

    /**
     * 日
     */
    public static final String DAY = "dd";

    /**
     * 时
     */
    public static final String HOUR = "HH";

    /**
     * 分
     */
    public static final String MINUTE = "mm";

    /**
     * 秒
     */
    public static final String SEC = "ss";

    /**
     * 时间格式
     */
    public static final String TIME = "HH:mm:ss";

    /**
     * 日期格式
     */
    public static final String DATE = "yyyy-MM-dd";
    /**
     * 中文日期格式
     */
    public static final String DATECHINESE = "yyyy年MM月dd日";
    /**
     * 中文日期格式
     */
    public static final String SIMPLEDATECHINESE1 = "yyyy年MM月";
    /**
     * 中文月日格式
     */
    public static final String SIMPLEDATECHINESE = "MM月dd日";
    /**
     * 中文日期格式
     */
    public static final String DATETIMECHINESE = "yyyy年MM月dd日 HH时mm分ss秒";

    /**
     * 完整的时间格式
     */
    public static final String DATETIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * 缺少秒的时间格式
     */
    public static final String DATETIME1 = "yyyy-MM-dd HH:mm";
    /**
     * 缺少秒的时间格式
     */
    public static final String DATETIME2 = "yyyy/MM/dd HH:mm";


    /**
     * 获取系统当前时间--long类型
     *
     */
    public static long getSystemCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * 判断当前时间是否超时
     *
     * @param termDate
     * @return
     * @throws ParseException
     */
    public static int isOutOfDate(String termDate) throws ParseException {
        // Returns 1 only when the current moment is strictly after termDate, read as yyyy-MM-dd
        // HH:mm:ss. An equal or future termDate gives 0, and a string that doesn't start with that
        // pattern throws ParseException.
        long nowTime = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat(DATETIME);
        Date date = sdf.parse(termDate);
        long termTime = date.getTime();
        long intervalTime = nowTime - termTime;
        if (intervalTime > 0) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * 判断一个天数减去当前天数 是否超时
     *
     * @param termDate
     * @return
     */
    public static boolean isOutOfDay(String termDate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE);
            Date nowDate = new Date();
            // Today's date is formatted and parsed back so that nowTime is local midnight, which
            // makes this a whole-day comparison. A termDate of today gives false, and any earlier
            // day gives true.
            String nowString = sdf.format(nowDate);

            SimpleDateFormat sdf1 = new SimpleDateFormat(
                    DATE);
            Date date1 = sdf1.parse(nowString);
            long nowTime = date1.getTime();

            SimpleDateFormat sdf2 = new SimpleDateFormat(
                    DATE);
            Date date = sdf2.parse(termDate);
            long termTime = date.getTime();
            long intervalTime = nowTime - termTime;
            if (intervalTime > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            // Any failure, including an unparsable termDate, is reported as not expired.
            return false;
        }

    }

    /**
     * 判断一个天数  是否大于另一个天数
     *
     * @param nextDate
     * @param oldDate
     * @return
     * @throws ParseException
     */
    public static boolean isOutOfFixedDate(String nextDate,String oldDate) throws ParseException {
        // Compares whole days: the result is true only when nextDate is a strictly later day than
        // oldDate. Equal days give false, unlike isBeginLessThanEnd, which accepts equality. Parse
        // errors propagate to the caller.
        SimpleDateFormat sdf2 = new SimpleDateFormat(
                DATE);
        Date date = sdf2.parse(nextDate);
        long nextTime = date.getTime();

        SimpleDateFormat sdf1 = new SimpleDateFormat(
                DATE);
        Date date1 = sdf1.parse(oldDate);
        long oldTime = date1.getTime();

        long intervalTime = nextTime - oldTime;
        if (intervalTime > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获得周几
     *
     */
    public static String getWeek(long timeStamp) {
        //当前时间
        String mWay;
        //当前时间转换成Calendar对象
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeInMillis(timeStamp);
        //时间中的周 星期天本来索引值为0
        int number = mCalendar.get(Calendar.DAY_OF_WEEK) - 1;
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so number is 0 to 6. For example,
        // Wednesday gives 4 - 1 = 3 and maps to 星期三, while Sunday's 0 falls to the default branch.
        mWay = number < 0 ? "0" : String.valueOf(number);
        switch (mWay) {
            case "1":
                mWay = "星期一";
                break;
            case "2":
                mWay = "星期二";
                break;
            case "3":
                mWay = "星期三";
                break;
            case "4":
                mWay = "星期四";
                break;
            case "5":
                mWay = "星期五";
                break;
            case "6":
                mWay = "星期六";
                break;
            default:
                mWay = "星期日";
                break;
        }
        return mWay;
    }

    /**
     * 将毫秒转换成指定格式即可得到 'yyyy-MM-dd HH:mm:ss' 的格式的日期字符串
     *
     * @param dateFormat 日期格式化字符串, 例如：yyyy-MM-dd H:mm:ss
     */
    public static String getStringfromDate(long time, String dateFormat) {
        Date date = getDate(time);
        // An invalid dateFormat makes the SimpleDateFormat constructor throw
        // IllegalArgumentException. The time is rendered in the default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        return sdf.format(date);
    }

    private static Date getDate(long time) {
        return new Date(time);
    }

    /**
     * 判断两个日期是否超时
     *
     * @param termDate
     * @return
     * @throws ParseException
     */
    public static int isOutOfDate(String termDate, String newDate)
            throws ParseException {
        long nowTime = System.currentTimeMillis();

        SimpleDateFormat sdf1 = new SimpleDateFormat(DATETIME);
        Date date1 = sdf1.parse(termDate);

        long termDateTime = date1.getTime();

        SimpleDateFormat sdf2 = new SimpleDateFormat(DATETIME);
        Date date2 = sdf2.parse(newDate);
        long newDateTime = date2.getTime();

        // Both bounds are exclusive, so now equal to either parsed time gives 0. If newDate is not
        // after termDate, no moment can pass the test and the result is 0.
        if (nowTime > termDateTime && nowTime < newDateTime) {
            return 1;
        }
        else {
            return 0;
        }
    }

    /**
     * 开始时间小于结束时间
     *
     * @param startTime
     * @param endTime
     * @return
     */
    public static boolean isBeginLessThanEnd(String startTime, String endTime) {
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat(DATE);
            Date date1 = sdf1.parse(startTime);
            long termDateTime = date1.getTime();

            SimpleDateFormat sdf2 = new SimpleDateFormat(
                    DATE);
            Date date2 = sdf2.parse(endTime);
            long newDateTime = date2.getTime();

            // Compares whole days and returns true for the same day. Any parse error yields false
            // rather than an exception.
            if (termDateTime <= newDateTime) {
                return true;
            }
            else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

    }

    /**
     * 第一个时间是否在后两个时间之间
     *
     * @param startDateTime
     * @param midDateTIme
     * @param endDateTime
     * @return
     * @throws ParseException
     */
    public static int isOutOfDate(String startDateTime, String midDateTIme,
                                  String endDateTime) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(
                DATETIME);
        Date date = sdf.parse(startDateTime);
        long startTime = date.getTime();
        SimpleDateFormat sdf2 = new SimpleDateFormat(
                DATETIME);
        Date date1 = sdf2.parse(endDateTime);
        long endTime = date1.getTime();
        SimpleDateFormat sdf3 = new SimpleDateFormat(
                DATETIME);
        Date date2 = sdf3.parse(midDateTIme);
        long midTime = date2.getTime();

        // The first argument is the value tested and midDateTIme is the lower bound. With start
        // 10:00, mid 09:00 and end 11:00 on one day, 10:00 lies strictly between them, so the
        // result is 1.
        if (startTime > midTime && startTime < endTime) {
            return 1;
        } else {
            return 0;
        }

    }

    /**
     * 根据对比时间点判断当前时间是否在时间段内
     *            yyyy-MM-dd
     * @return
     */
    public static int isInTime(String startTime, String endTime)
            throws ParseException {
        String currentDate = new SimpleDateFormat(
                DATE).format(new Date());
        // startTime and endTime are expected as HH:mm:ss, and prefixing today's yyyy-MM-dd yields
        // full DATETIME strings. The result is 1 only while now lies strictly inside today's
        // window. A window such as 22:00:00 to 06:00:00 has its end before its start on the same
        // date, so it gives 0.
        return TimeUtil.isOutOfDate(currentDate + " " + startTime,
                currentDate + " " + endTime);
    }

    /**
     * 以今天的日期补全三个时间点后比较
     *
     * @return
     */
    public static int isInTime(String startTime, String midTIme, String endTime)
            throws ParseException {
        String currentDate = new SimpleDateFormat(
                DATE).format(new Date());
        // All three times get today's date, then the three-argument isOutOfDate checks whether
        // startTime lies strictly between midTIme and endTime.
        return TimeUtil.isOutOfDate(currentDate + " " + startTime,
                currentDate + " " + midTIme, currentDate + " " + endTime);
    }
    /**
     * 根据当前时间生成之前或者之后时间 之几月
     *
     * @return
     */
    public static String crateTimeFromNowTimeByMonth(int beOrAf) {
        // The current time is rebuilt from six separately formatted fields, each taken from its
        // own new Date, and milliseconds are dropped. The month is reduced by 1 because Calendar
        // months are 0-based.
        Calendar calendar = new GregorianCalendar(
                Integer.parseInt(TimeUtil.getYear()),
                Integer.parseInt(TimeUtil.getMonth()) - 1,
                Integer.parseInt(TimeUtil.getDay()),
                Integer.parseInt(TimeUtil.getHour()),
                Integer.parseInt(TimeUtil.getMinute()),
                Integer.parseInt(TimeUtil.getSec()));
        // Adding months keeps the day when the target month has it and otherwise clamps it to that
        // month's last day. For example, day 31 plus one month into a 30-day month becomes day 30.
        calendar.add(Calendar.MONTH, beOrAf);
        return new SimpleDateFormat(
                DATETIME).format(calendar.getTime());
    }

    /**
     * 根据当前时间生成需要的时间 将当前时间更改为天数偏移比较合适
     *
     * @param beOrAf -n之前的时间 或者n之后的时间 正负代表先后
     * @return
     */
    public static String crateTimeFromNowTimeByDay(int beOrAf) {
        Calendar calendar = new GregorianCalendar(
                Integer.parseInt(TimeUtil.getYear()),
                Integer.parseInt(TimeUtil.getMonth()) - 1,
                Integer.parseInt(TimeUtil.getDay()),
                Integer.parseInt(TimeUtil.getHour()),
                Integer.parseInt(TimeUtil.getMinute()),
                Integer.parseInt(TimeUtil.getSec()));
        // Calendar.DATE carries across month and year boundaries, and a negative beOrAf goes back.
        // For example, day 30 of a 31-day month plus 3 becomes day 2 of the next month.
        calendar.add(Calendar.DATE, beOrAf);
        return new SimpleDateFormat(
                DATETIME).format(calendar.getTime());
    }

    /**
     * 根据当前时间生成需要的时间 将当前时间更改为天数偏移比较合适
     *
     * @param beOrAf -n之前的时间 或者n之后的时间 正负代表先后
     * @return
     */
    public static String crateTimeFromNowDayByDay(int beOrAf) {
        Calendar calendar = new GregorianCalendar(
                Integer.parseInt(TimeUtil.getYear()),
                Integer.parseInt(TimeUtil.getMonth()) - 1,
                Integer.parseInt(TimeUtil.getDay()),
                Integer.parseInt(TimeUtil.getHour()),
                Integer.parseInt(TimeUtil.getMinute()),
                Integer.parseInt(TimeUtil.getSec()));
        // Applies the same day offset as crateTimeFromNowTimeByDay but returns only the yyyy-MM-dd
        // part.
        calendar.add(Calendar.DATE, beOrAf);
        return new SimpleDateFormat(
                DATE).format(calendar.getTime());
    }
    /**
     * 根据当前时间生成需要的时间
     *
     * @param beOrAf -n之前的时间 或者n之后的时间 正负代表先后
     * @return
     */
    public static String crateTimeFromNowDayByTime(int beOrAf) {
        Calendar calendar = new GregorianCalendar(
                Integer.parseInt(TimeUtil.getYear()),
                Integer.parseInt(TimeUtil.getMonth()) - 1,
                Integer.parseInt(TimeUtil.getDay()),
                Integer.parseInt(TimeUtil.getHour()),
                Integer.parseInt(TimeUtil.getMinute()),
                Integer.parseInt(TimeUtil.getSec()));
        // The offset is in minutes, so -90 moves back one hour and thirty minutes, crossing into
        // the previous day if needed.
        calendar.add(Calendar.MINUTE, beOrAf);
        return new SimpleDateFormat(
                DATETIME).format(calendar.getTime());
    }

    /**
     * 根据开始时间和结束时间生成 间隔时间
     *
     */
    public static String calculateIntervalTime(int startDay, String startTime,
                                               int endDay, String endTime) {
        // startTime and endTime must be H:mm or HH:mm strings, and a missing colon or non-numeric
        // part throws. Returns null when endDay precedes startDay.
        String resultTime = "";
        int differDay = endDay - startDay;
        if (differDay < 0) {
            return null;
        }

        String[] startTimeList = startTime.split(":");
        int startHour = Integer.parseInt(startTimeList[0]);
        String[] endTimeList = endTime.split(":");
        int endHour = Integer.parseInt(endTimeList[0]);

        int startMinute = Integer.parseInt(startTime.split(":")[1]);
        int endMinute = Integer.parseInt(endTime.split(":")[1]);
        int minute = 0;
        int hour = 0;
        int day = 0;

        // 时间不跨天
        if (endHour - startHour > 0) {
            // The end hour is later, so the day gap stands as it is. For example, days 1→2 with
            // 08:30→10:15 give hour 2 and minute -15, which borrows to 1 hour 45 minutes and
            // yields 1天1小时45分.
            day = differDay;
            hour = endHour - startHour;
            minute = endMinute - startMinute;
            // 分钟为负数 笔记特殊
            if (minute < 0) {
                hour = hour - 1;
                minute = minute + 60;
            }
        } else {
            // 跨天
            day = differDay - 1;
            // The end hour is not later, so one day is converted into 24 hours. For example, days
            // 1→2 with 22:00→01:30 give day 0, hour 1 - 22 + 24 = 3 and minute 30, which yields
            // 3小时30分.
            hour = endHour - startHour + 24;
            minute = endMinute - startMinute;
            // 分钟为负数 笔记特殊
            if (minute < 0) {
                hour = hour - 1;
                minute = minute + 60;
            }

        }

        // A same-hour pair with no minute borrow leaves hour at 24, and folding it back restores
        // the day. For example, day 5→5 with 10:20→10:50 gives day -1 and hour 24, then day 0 and
        // hour 0, which yields 0小时30分.
        if (hour == 24) {
            day++;
            hour = 0;
        }

        // A zero day count drops the 天 part, but hours and minutes are shown even when zero.
        if (day != 0) {
            resultTime = day + "天" + hour + "小时" + minute + "分";
        } else {
            resultTime = hour + "小时" + minute + "分";
        }
        return resultTime;
    }

    public static long calculateIntervalTime(String startTime, String endTime) throws ParseException {
        Date date1 = parseDateTime(startTime);
        Date date2 = parseDateTime(endTime);
        // Returns the milliseconds from startTime to endTime, both read as yyyy-MM-dd HH:mm:ss.
        // The result is negative when endTime is earlier.
        return date2.getTime() - date1.getTime();
    }

    /**
     * 将日期字符串以指定格式转换为Date类型
     *
     * @return Date 返回Data类型
     */
    public static Date parseDateTime(String timestr, String parseString)
            throws ParseException {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat(parseString);
        // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
        // over instead of failing. parse also reads only a leading match and ignores trailing
        // text.
        date = sdf.parse(timestr);
        return date;
    }

    /**
     * 将日期字符串以指定格式转换为Date类型 格式:'yyyy-MM-dd HH:mm:ss'
     *
     */
    public static Date parseDateTime(String timestr) throws ParseException {
        Date date = null;
        // 将日期字符串格式化成为"yyyy-MM-dd HH:mm:ss"类型
        SimpleDateFormat sdf = new SimpleDateFormat(
                DATETIME);
        // The comparison and relative-time helpers below parse through this method, so the same
        // leniency applies to them.
        date = sdf.parse(timestr);
        return date;
    }

    /**
     * 获取当前时间
     *
     * @return
     */
    public static String getDateTime() {
        return new SimpleDateFormat(
                DATETIME).format(new Date());
    }

    /**
     * 根据时间戳获取时间
     *
     */
    public static String getDateTimeForLong(long timestamp) {
        return new SimpleDateFormat(
                DATETIME).format(new Date(timestamp));
    }


    /**
     * 获取中文当前时间
     *
     * @return
     */
    public static String getChineseDateTime() {
        return new SimpleDateFormat(
                DATETIMECHINESE)
                .format(new Date());
    }

    /**
     * 获取中文当前时间
     *
     * @return
     */
    public static String getChineseDate() {
        return new SimpleDateFormat(
                DATECHINESE).format(new Date());
    }

    /**
     * 获取中文当前时间
     *
     * @return
     */
    public static String getSimpleChineseDate() {
        return new SimpleDateFormat(
                SIMPLEDATECHINESE).format(new Date());
    }

    /**
     * 普通时间转化为中文
     *
     * @return
     */
    public static String getChineseDate(Date date) {
        return new SimpleDateFormat(
                SIMPLEDATECHINESE1).format(date);
    }

    public static String getSimpleChineseDate(int preDay) {
        Date date = new Date();
        try {
            // Shifts the current time by preDay days. If parsing that output fails, the unshifted
            // current date is kept.
            date = parseDateTime(TimeUtil
                    .crateTimeFromNowTimeByDay(preDay));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new SimpleDateFormat(
                SIMPLEDATECHINESE).format(date);
    }

    /**
     * 获取当前时间文说明
     * 发布时间
     *
     * @return
     */
    public static String getTime() {
        return new SimpleDateFormat(TIME)
                .format(new Date());
    }

    /**
     * 获取当前日期
     *
     * @return
     */
    public static String getDate() {
        return new SimpleDateFormat(DATE).format(new Date());
    }

    /**
     * 获取年份
     *
     * @return
     */
    public static String getYear() {
        return new SimpleDateFormat(YEAR).format(new Date());
    }

    /**
     * 获取月份
     *
     * @return
     */
    public static String getMonth() {
        return new SimpleDateFormat(MONTH).format(new Date());
    }

    /**
     * 获取月份中的某天
     *
     * @return
     */
    public static String getDay() {
        return new SimpleDateFormat(DAY).format(new Date());
    }

    /**
     * 获取某时
     *
     * @return
     */
    public static String getHour() {
        return new SimpleDateFormat(HOUR).format(new Date());
    }

    /**
     * 获取某分
     *
     * @return
     */
    public static String getMinute() {
        return new SimpleDateFormat(MINUTE).format(new Date());
    }

    /**
     * 获取某秒
     *
     * @return
     */
    public static String getSec() {
        return new SimpleDateFormat(SEC).format(new Date());
    }

    /**
     * 获得昨天
     */
    public static String getYestday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        Date date = calendar.getTime();
        return new SimpleDateFormat(
                DATETIME).format(date);
    }

    /**
     * 获得昨天
     */
    public static String getYestdayChineseDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        Date date = calendar.getTime();
        return new SimpleDateFormat(
                DATECHINESE)
                .format(date);
    }

    /**
     * 上个月
     *
     */
    public static String getLastMonthChineseDate() {
        Calendar calendar = Calendar.getInstance();
        // Steps back 30 days, not one calendar month, so across a 31-day month the day number
        // differs from today's.
        calendar.add(Calendar.DATE, -30);
        Date date = calendar.getTime();
        return new SimpleDateFormat(
                DATECHINESE)
                .format(date);
    }



    public static String getMonday() {
        GregorianCalendar gc = new GregorianCalendar();
        // Resets hour, minute and second to zero so the result is the start of a day. Milliseconds
        // remain but DATETIME doesn't show them.
        gc.set(gc.get(Calendar.YEAR), gc.get(Calendar.MONTH), gc.get(Calendar.DATE), 0, 0, 0);
        gc.setFirstDayOfWeek(Calendar.MONDAY);
        // With Monday as the first day of the week, setting DAY_OF_WEEK to Monday selects the
        // Monday of the current week. On a Sunday this moves back six days, not forward one.
        gc.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        SimpleDateFormat sdf = new SimpleDateFormat(
                DATETIME);
        return sdf.format(gc.getTime());
    }

    /**
     * 转换为字符串
     *
     */
    public static String convertDate(String time) {
        String result;
        // Plain text substitution: 年 and 月 become hyphens and 日 is removed, with no parsing, so
        // unpadded numbers stay unpadded.
        result = time.replace("年", "-").replace("月", "-").replace("日", "");
        return result;
    }

    /**
     * 转换为字符串
     *
     */
    public static String convertDateTwo(String time) {
        String result;
        try {
            // Parsing and reformatting pads month and day to two digits. An input that doesn't
            // start with the Chinese pattern returns null.
            Date date = parseDateTime(time, "yyyy年MM月dd日");
            result = new SimpleDateFormat(
                    "yyyy-MM-dd")
                    .format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    /**
     * 是否是今年
     *
     */
    public static boolean isCurrentYear(String pushDate) {
        // Starts as true, so a pushDate that fails to parse counts as this year. A year later than
        // the current one also gives true.
        boolean isCurrent = true;
        try {
            int currentYear = Integer.parseInt(TimeUtil.getYear());
            long termTime = TimeUtil.parseDateTime(pushDate)
                    .getTime();
            int fixYear = Integer
                    .parseInt(new SimpleDateFormat("yyyy").format(new Date(termTime)));
            // 早于今年
            if (currentYear > fixYear) {
                isCurrent = false;
            } else {
                isCurrent = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isCurrent;
    }

    /**
     * 判断传入的时间是否是当前日期
     *
     * @return
     */
    public static boolean isCurrentDay(String pushDate) {
        boolean isCurrent = false;
        try {
            // Formatting both instants as yyyyMMdd gives integers that are equal only for the same
            // calendar day in the default time zone. A parse failure leaves the result false.
            int currentDay = Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date()));
            long termTime = TimeUtil.parseDateTime(pushDate)
                    .getTime();
            int fixDay = Integer.parseInt(new SimpleDateFormat("yyyyMMdd")
                    .format(new Date(termTime)));
            // 同一天天
            if (currentDay == fixDay) {
                isCurrent = true;
            }else{
                isCurrent = false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isCurrent;
    }

    /**
     * 判断是否是昨天
     * @param pushDate
     * @return
     */
    public static boolean isYesterday(String pushDate){
        boolean isY = false;
        try {
            //当前日期
            String currentDayTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date()) +" 00:00:00";
            // pushDate must contain a space. The text before the first space is taken as the date
            // and set to midnight, so only the day is compared.
            String fixDayTime = pushDate.substring(0, pushDate.indexOf(" "))+" 00:00:00";
            long currentDay = TimeUtil.parseDateTime(currentDayTime).getTime();
            long fixDay = TimeUtil.parseDateTime(fixDayTime).getTime();
            long differ = currentDay - fixDay;
            // Yesterday means the two midnights are exactly 86,400,000 ms (24 hours) apart. Any
            // other gap, including today or an older day, returns false.
            if (differ == 0) {
                isY = false;
            }else if (differ == 86400000){
                isY = true;
            }
        } catch (ParseException e) {
            isY = false;
            e.printStackTrace();
        }
        return isY;
    }

    /**
     * 传入时间与当前时间的差
     *
     * @param startDate
     * @return
     */
    public static String getDifferTime(String startDate) {
        // Returns empty text when StringUtils.isEmpty accepts the input or when parsing fails
        // further down.
        if (StringUtils.isEmpty(startDate)){
            return "";
        }
        try {
            String endDate = getDateTime();
            // differ is whole seconds since startDate. A startDate in the future makes it
            // negative, which falls into the 刚刚 branch.
            long differ =
                    calculateIntervalTime(startDate, endDate) / 1000;
            // A date from an earlier year shows only the part before the first space, which is the
            // yyyy-MM-dd of a DATETIME string.
            if (!isCurrentYear(startDate)){
                return  startDate.substring(0, startDate.indexOf(" "));
            }else{
                if (differ < 60){
                    return  "刚刚";
                }else if (differ >= 60 && differ < 3600) {
                    // Under an hour shows whole minutes, so 150 seconds gives 2分钟前.
                    return  differ/60+"分钟前";
                }else if (differ >= 3600 && differ < 172800){
                    // Within 48 hours the label is 今天 or 昨天 plus the text from the space to the
                    // last colon, so 14:05:09 becomes 今天 14:05. Anything else in that range falls
                    // back to MM月dd日.
                    if (isCurrentDay(startDate)){
                        return  "今天"+startDate
                                .substring(startDate.indexOf(" "), startDate.lastIndexOf(":"));
                    }else if(isYesterday(startDate)){
                        return  "昨天"+ startDate
                                .substring(startDate.indexOf(" "), startDate.lastIndexOf(":"));
                    }else{
                        return  new SimpleDateFormat("MM月dd日")
                                    .format(new Date(parseDateTime(startDate).getTime()));

                    }
                }else{
                    return new SimpleDateFormat("MM月dd日")
                            .format(new Date(parseDateTime(startDate).getTime()));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void getData(long timeStap){
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timeStap));
    }

    /**
     * 将当前时间的long值转换为string类型
     * @return
     */
    public static String getNowTime(){
        long timeMiles = System.currentTimeMillis();
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(timeMiles));
    }

    /**
     * 获得当前时间减去指定毫秒数后的日期
     * @param millis 毫秒数
     * @return
     */
    public static String getNowTimeBefore(long millis){
        // millis is subtracted from now before formatting, so 86,400,000 gives yesterday's date
        // and 0 gives today's.
        long timeOld = System.currentTimeMillis() - millis;
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(timeOld));
    }

}
