package com.dornevo.opPlatform.common.config

/**
 * 功能:页面跳转请求 code
 */
object PageReqCode {

    // 选择照片请求
    val choicePictureReqCode = 10001

    // 创建日报模板
    val createDailyTemplateReqCode = 10004

    // 添加日报内容
    val dailyContentSubmitReqCode = 10007

    // 选择仓库物品
    val goodsWarehouseChoiceGoodsReqCode = 10008

    // 投诉成功返回
    val complaintSubmitSuccessReqCode = 10009

    // 忘记密码请求
    val forgetPwdReqCode = 10014

    // 修改手机号请求
    val modifyTelReqCode = 10015

    // 选择要下发的分行
    val choiceApportionBankReqCode = 10016

    // 添加新的物品
    val addGoodsInfoReqCode = 10017

    // 转计划
    val changePlanReqCode = 10018



}
