/*
 * Extension functions used across the app: string checks and parsing, date and number formatting,
 * OkHttp request parts, fragment transactions, opening the photo viewer, and EditText watchers
 * that correct numeric input as it is typed. The functions are independent and keep no shared
 * state, and every date helper builds a new SimpleDateFormat on each call. The input watchers edit
 * the Editable inside afterTextChanged, which makes Android call the watcher again. Several
 * corrections therefore return early and let that later pass run the caller's callback on the
 * corrected text.
 */
package com.dornevo.opPlatform.service.tools

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.dornevo.opPlatform.bean.ImageBean
import com.dornevo.opPlatform.common.activity.PhotoActivity
import com.dornevo.opPlatform.ui.activity.base.BaseFragmentActivity

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 扩展功能集合
 */
/**
 * 获取图片名称
 */
fun String.getUploadPictureName(): String {
    // Keeps everything after the last slash, so "a/b/c.jpg" gives "c.jpg". With no slash,
    // lastIndexOf gives -1 and the whole string is returned.
    return this.substring(this.lastIndexOf("/") + 1)
}

/**
 * IP有效性校验
 */
fun String.isIp(): Boolean {
    val ptn = "([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}"
    return this.matches(ptn.toRegex())
}

/**
 * Activity扩展函数-跳转图片页面
 */
fun Activity.toPhotoPage(position: Int, v: View, list: ArrayList<ImageBean>) {
    // The view is given the same "Image" name that is passed below as the shared element name.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        v.transitionName = "Image"
    }
    val activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
        this,
        v,
        "Image"
    )
    val intent = Intent(this, PhotoActivity::class.java)
    val bundle = Bundle()
    // The list is nested in a Bundle stored under "images" rather than put straight on the intent.
    // The start index travels as a separate "position" extra.
    bundle.putParcelableArrayList("imageList", list)
    intent.putExtra("images", bundle)
    intent.putExtra("position", position)
    startActivity(intent, activityOptionsCompat.toBundle())
}

/**
 * 字符转RequestBody
 */
fun String.createPartFromString(): RequestBody {
    // Wraps the string as a text body with the multipart/form-data media type, so plain values can
    // be sent alongside file parts in a multipart request.
    return RequestBody.create(MediaType.parse("multipart/form-data"), this)
}

/**
 * 获取剩余、超时时间(比较具体时间与当前时间)
 */
fun String.getTimeDifferenceStr(currentDate: Long): String? {
    // Returns null unless the text contains both "/" and ":". Text that passes this check but does
    // not fit the pattern makes parse throw ParseException.
    if (this.isBlank() || !this.contains("/") || !this.contains(":")) return null
    val stopDate = SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse(this).time
    // Gives whole minutes from currentDate (epoch millis) to the end time, positive while the end
    // is still ahead. Long division truncates toward zero, so day, hours and minutes below all
    // carry the sign of the difference.
    val minute = (stopDate - currentDate) / (60 * 1000)
    val day = minute / (24 * 60)
    // 小时(原始单位，未处理天数)
    val hoursNoDayUnit = minute - day * 24 * 60
    // For example, 1565 minutes gives day 1, a remainder of 125, hours 2 and minutes 5. For -1565
    // the same steps give -1, -125, -2 and -5.
    val hours = hoursNoDayUnit / 60
    val minutes = hoursNoDayUnit - hours * 60
    // A difference of zero counts as overdue, and so does anything under one minute ahead, because
    // it truncates to 0.
    val str = if (minute > 0) "剩余：" else "超时："
    // Each part is printed as its absolute value, so both examples read 1天2小时5分钟 and only the
    // prefix separates remaining time from overdue time.
    return "$str${if (day > 0) day else day * -1}天${if (hours > 0) hours else hours * -1}小时${if (minutes > 0) minutes else minutes * -1}分钟"
}

/**
 * 处理订单日期(2020/03/13 12:23:42 -> 2020-03-13 12:23)
 */
fun String.formatToOrderDate(): String? {
    // Blank text gives null. Otherwise the slash pattern is parsed and reformatted with dashes,
    // dropping the seconds. Unparsable text throws ParseException.
    if (this.isBlank()) return null
    val d = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE).parse(this)
    return SimpleDateFormat("yyyy-MM-dd HH:mm").format(d)
}

/**
 * 事务管理
 */
fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    // The lambda runs with the new transaction as its receiver and must return it, so a chain such
    // as add(...).hide(...) can be written inline before the commit. commit schedules the
    // transaction rather than running it at once.
    beginTransaction().func().commit()
}

/**
 * 替换Fragment
 */
fun BaseFragmentActivity.replaceFragment(frameId: Int, fragment: Fragment) {
    // Each of these four helpers commits its own transaction holding a single operation.
    supportFragmentManager.beginTransaction().replace(frameId, fragment).commit()
}

/**
 * 添加Fragment
 */
fun BaseFragmentActivity.addFragment(frameId: Int, fragment: Fragment) {
    supportFragmentManager.beginTransaction().add(frameId, fragment).commit()
}

/**
 * 显示Fragment
 */
fun BaseFragmentActivity.showFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction().show(fragment).commit()
}

/**
 * 隐藏Fragment
 */
fun BaseFragmentActivity.hideFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction().hide(fragment).commit()
}


/**
 * 百分比正常显示（最后非零数字前面加上小数点并删除0）
 * double类型
 */
fun Double.toNormalString() = DecimalFormat("#0.00").apply {
    // The pattern keeps at least two decimals and the limit raises the maximum to eight. So 0.125
    // formats as "0.125" and 3.0 as "3.00", which delDotZero then trims to "3".
    maximumFractionDigits = 8
}.format(this).delDotZero() ?: ""
/**
 * 百分比正常显示（最后非零数字前面加上小数点）
 * double类型
 */
fun Double.toNormalStringWithDot() = DecimalFormat("#0.00").apply {
    // Uses the same formatting without trimming, so 3.0 stays "3.00".
    maximumFractionDigits = 8
}.format(this) ?: ""

fun String.delDotZero(): String {
    var result = this
    // Trims only when there is a dot that is not the first character, so integers such as "100"
    // keep their zeros.
    if (indexOf(".") > 0) {
        // Because the pattern is anchored at the end, the lazy quantifier still takes the whole
        // trailing run of zeros. "12.500" becomes "12.5", and "3.00" becomes "3." before the next
        // line removes the dot.
        result = result.replace("0+?$".toRegex(), "")
        result = result.replace("[.]$".toRegex(), "")
    }
    return result
}

/**
 * 处理督查日期(2020/03/13 12:23:42 -> 2020-03-13 12:23)
 */
fun String.formatToSuperviseDate(): String? {
    // Same conversion as formatToOrderDate: blank gives null and unparsable text throws.
    if (this.isBlank()) return null
    val d = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE).parse(this)
    return SimpleDateFormat("yyyy-MM-dd HH:mm").format(d)
}

/**
 * 处理仓库记录日期(2020/03/13 12:23:42 -> 2020-03-13 12:23)
 */
fun String.formatToWarehouseRecordDate(): String? {
    // Same conversion as formatToOrderDate: blank gives null and unparsable text throws.
    if (this.isBlank()) return null
    val d = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.SIMPLIFIED_CHINESE).parse(this)
    return SimpleDateFormat("yyyy-MM-dd HH:mm").format(d)
}

/**
 * 获取指定日期前几天
 */
fun Date.getSpecifiedDayBefore(pattern: String, beforeCount: Int) = SimpleDateFormat(pattern).run {
    // Setting DATE below 1 is resolved by the lenient Calendar into the previous month. For
    // example, day 5 with beforeCount 7 gives day -2, which lands two days before the last day of
    // the previous month. A negative beforeCount moves forward instead.
    Calendar.getInstance().apply {
        time = this@getSpecifiedDayBefore
        set(Calendar.DATE, get(Calendar.DATE) - beforeCount)
    }.time.let(::format)
}

/**
 * Formats the epoch millis in the default time zone, to the minute.
 */
fun Long.getApprovalDateStr() = Date(this).let {
    SimpleDateFormat("yyyy-MM-dd HH:mm").format(it)
}

/**
 * Formats the epoch millis in the default time zone, to the second.
 */
fun Long.getOrderDateStr() = Date(this).let {
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(it)
}

/**
 * 毫秒转字符串
 */
fun Long.formartLongDateToStr(pattern: String) = Date(this).let {
    // pattern must be a SimpleDateFormat pattern; an invalid one throws IllegalArgumentException.
    SimpleDateFormat(pattern).format(it)
}

/**
 * Mutates and returns the same Calendar. The month argument is zero-based, so 0 is January, and
 * the time of day is left unchanged.
 */
fun Calendar.getStartRange() = apply { set(1900, 0, 1) }

/**
 * Mutates and returns the receiver; month 11 is December.
 */
fun Calendar.getEndRange() = apply { set(2100, 11, 31) }

/**
 * 日期加一天
 */
fun Calendar.getDailytemplateStartRange() = apply { add(Calendar.DAY_OF_MONTH, 1) }

/**
 * 文本变化事件扩展函数
 */
inline fun EditText.afterTextChanged(crossinline afterTextChanged: (Editable?) -> Unit) =
    addTextChangedListener(object : TextWatcher {
        // Each call registers another watcher, and earlier ones stay attached.
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable)
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    })

/**
 * 数字输入后处理
 */
inline fun EditText.afterTextChangedDecimal(crossinline afterTextChanged: (Editable?) -> Unit) =
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            val temp = editable.toString()
            // 去空格（避免计算出现问题）
            val content = temp.trim()
            // Holds the index of the first dot in the trimmed text, or -1 when there is none;
            // every check below depends on it.
            var posDot = content.indexOf(".")
            val length = content.length
            // A leading dot is removed, so ".5" becomes "5". Replacing text re-runs this watcher,
            // so it returns and lets the next pass handle the result.
            if (posDot == 0) {
                editable?.replace(0, 1, "")
                return
            }
            // Checked only past eight characters. Text above the limit loses its last character,
            // so "123456789" becomes "12345678".
            if(length>8&&content.toDouble()>99999999.99){
                editable?.replace(length-1,length,"")
                return
            }
            // 首位为0处理
            if (length > 1) {
                // Both inner branches drop the first character, so "05" becomes "5" and "00"
                // becomes "0". "0.5" is kept because its dot is at index 1, while "01.5", with its
                // dot at 2, becomes "1.5".
                if (content.startsWith("0")) {
                    if (posDot == -1) {
                        if (content[length - 1].toString() == "0") {
                            // 末尾为0，删除前面的0
                            editable?.replace(0, 1, "")
                        } else {
                            // 末尾不为0(情况一：只输入0 情况二：0+数字 情况三：0+数字+小数点)
                            editable?.replace(0, 1, "")
                        }
                    } else if (posDot > 1) {
                        editable?.replace(0, 1, "")
                        return
                    }
                }
            }
            // Integers skip the decimal trim.
            if (posDot < 0){
                afterTextChanged.invoke(editable)
                return
            }
            //保留2位小数
            if (content.length - posDot - 1 > 2) {
                // Deletes the single character in the third decimal place. In "1.234" the dot is
                // at 1 and there are three decimals, so index 4 goes and "1.23" remains.
                editable?.delete(posDot + 3, posDot + 4)
            }
            afterTextChanged.invoke(editable)
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    })

/**
 * 数字输入后处理
 */
inline fun EditText.afterMoneyTextChangedDecimal(crossinline afterTextChanged: (Editable?) -> Unit) =
    addTextChangedListener(object : TextWatcher {
        // Applies the same rules as afterTextChangedDecimal, including the 99999999.99 limit and
        // the two-decimal trim.
        override fun afterTextChanged(editable: Editable?) {
            val temp = editable.toString()
            // 去空格（避免计算出现问题）
            val content = temp.trim()
            var posDot = content.indexOf(".")
            val length = content.length
            if (posDot == 0) {
                editable?.replace(0, 1, "")
                return
            }
            if(length>8&&content.toDouble()>99999999.99){
                editable?.replace(length-1,length,"")
                return
            }
            // 首位为0处理
            if (length > 1) {
                if (content.startsWith("0")) {
                    if (posDot == -1) {
                        if (content[length - 1].toString() == "0") {
                            // 末尾为0，删除前面的0
                            editable?.replace(0, 1, "")
                        } else {
                            // 末尾不为0(情况一：只输入0 情况二：0+数字 情况三：0+数字+小数点)
                            editable?.replace(0, 1, "")
                        }
                    } else if (posDot > 1) {
                        editable?.replace(0, 1, "")
                        return
                    }
                }
            }
            if (posDot < 0){
                afterTextChanged.invoke(editable)
                return
            }
            //保留2位小数
            if (content.length - posDot - 1 > 2) {
                editable?.delete(posDot + 3, posDot + 4)
            }
            afterTextChanged.invoke(editable)
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    })

/**
 * 货物:数字输入后处理
 */
inline fun EditText.afterGoodsNumberTextChanged(crossinline afterTextChanged: (Editable?) -> Unit) =
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Here text is the EditText's own text. Once there is more than one character, a
            // leading zero is removed, so "07" becomes "7" while "0" alone stays.
            if(editable.toString().length>1&&text.startsWith("0")){
                editable?.replace(0,1,"")
                return
            }
            afterTextChanged.invoke(editable)
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    })

inline fun EditText.afterTextChangedProcessDecimal(crossinline afterTextChanged: (Editable?) -> Unit) =
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            val temp = editable.toString()
            // 去空格（避免计算出现问题）
            val content = temp.trim()
            var posDot = content.indexOf(".")
            val length = content.length
            if (posDot == 0) {
                editable?.replace(0, 1, "")
                return
            }
            // Any value over 100 is replaced whole by "100", so "150" and "100.5" both become
            // "100". "100" itself passes on the next pass.
            if(length>1&&content.toDouble()>100){
                editable?.replace(0,content.length,"100")
                return
            }
            // 首位为0处理
            if (length > 1) {
                if (content.startsWith("0")) {
                    if (posDot == -1) {
                        if (content[length - 1].toString() == "0") {
                            // 末尾为0，删除前面的0
                            editable?.replace(0, 1, "")
                        } else {
                            // 末尾不为0(情况一：只输入0 情况二：0+数字 情况三：0+数字+小数点)
                            editable?.replace(0, 1, "")
                        }
                    } else if (posDot > 1) {
                        editable?.replace(0, 1, "")
                        return
                    }
                }
            }
            if (posDot < 0){
                afterTextChanged.invoke(editable)
                return
            }
            //保留2位小数
            if (content.length - posDot - 1 > 2) {
                editable?.delete(posDot + 3, posDot + 4)
            }
            afterTextChanged.invoke(editable)
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    })

/**
 * 数字输入后处理(计划排产月排产)
 */
inline fun EditText.afterTextChangedPlanScheduleDecimal(crossinline afterTextChanged: (Editable?) -> Unit) =
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            val temp = editable.toString()
            // 去空格（避免计算出现问题）
            val content = temp.trim()
            var posDot = content.indexOf(".")
            val length = content.length
            if (posDot == 0) {
                editable?.replace(0, 1, "")
                return
            }
            // Unlike the previous watcher, a value of 100 or more loses its last character, so
            // "100" becomes "10" and values stay below 100.
            if(length>1&&content.toDouble()>=100){
                editable?.replace(content.length-1,content.length,"")
                return
            }
            // 首位为0处理
            if (length > 1) {
                if (content.startsWith("0")) {
                    if (posDot == -1) {
                        if (content[length - 1].toString() == "0") {
                            // 末尾为0，删除前面的0
                            editable?.replace(0, 1, "")
                        } else {
                            // 末尾不为0(情况一：只输入0 情况二：0+数字 情况三：0+数字+小数点)
                            editable?.replace(0, 1, "")
                        }
                    } else if (posDot > 1) {
                        editable?.replace(0, 1, "")
                        return
                    }
                }
            }
            if (posDot < 0){
                afterTextChanged.invoke(editable)
                return
            }
            //保留2位小数
            if (content.length - posDot - 1 > 2) {
                editable?.delete(posDot + 3, posDot + 4)
            }
            afterTextChanged.invoke(editable)
        }

        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    })

/**
 * 获取季度
 */
fun Int.getDateDurationStr() = when(this){
    // 1 to 4 give the first to fourth quarter labels, 5 gives the current-year label, and any
    // other value gives the please-select label.
    1->{"第一季度"}
    2->{"第二季度"}
    3->{"第三季度"}
    4->{"第四季度"}
    5->{"本年"}
    else->{"请选择"}
}
