package com.dornevo.opPlatform.common.config

/**
 * 功能:页面跳转结果 code
 */
object PageResultCode {

    // 创建日报模板
    val createDailyTemplateResCode = 10004

    // 添加日报内容
    val dailyContentSubmitResCode = 10007

    // 投诉成功返回
    val complaintSubmitSuccessResCode = 10009

    // 忘记密码返回
    val forgetPwdResCode = 10014

    // 修改手机号返回
    val modifyTelResCode = 10015

    // 选择要下发的分行返回
    val choiceApportionBankResCode = 10016

    // 添加新的物品
    val addGoodsInfoResCode = 10017

    // 转计划
    val changePlanResCode = 10018


}
