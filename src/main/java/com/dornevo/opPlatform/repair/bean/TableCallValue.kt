package com.dornevo.opPlatform.repair.bean

import android.view.View
import android.widget.TextView

/**
 * @param dictKey String 存储键，是整个项目里菜单对应的 dictKey 字段的值。菜单中的 dictKey 唯一，方便从接口拿数据用于回显。
 * @param vLine View 改变表格单元格的颜色状态，有三种状态：绿色-已完成，蓝色-进行中，红色-不合格
 * @param codeScans ArrayList<String> 扫描后拿到的资产码（是资产码，放在二维码或条形码里面的），
 *                  之后需要拿着这个资产码从接口查该资产的完整信息
 */
data class TableCallValue(
    var dictKey: String,
    val tvName: TextView,
    val vLine: View,
    var codeScans: ArrayList<String>
)
