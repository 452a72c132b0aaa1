package com.dornevo.opPlatform.service.tools

import androidx.core.content.ContextCompat

import cn.talrator.merchant.library.MyApplication

import com.dornevo.opPlatform.common.R
import com.yuyh.library.imgsel.config.ISListConfig

// 单选图片配置
val pictureChooseConfig = ISListConfig.Builder()
    .multiSelect(false)
    .btnText("Confirm")
    .btnTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.title_text_color))
    .statusBarColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color_F9F9F9))
    .backResId(R.drawable.image_new_back_icon)
    .title("选择图片")
    .titleColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color_333333))
    .titleBgColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color_F9F9F9))
    .photoAreaBgColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color_F9F9F9))
    .allImagesText("所有图片")
    .needCrop(false)
    .isBarDark(false)
    .needCamera(true)
    .maxNum(9)
    .build()

// 单选头像图片配置
val headPictureChooseConfig = ISListConfig.Builder()
    .multiSelect(false)
    .btnText("Confirm")
    .btnTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.title_text_color))
    .statusBarColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color_F9F9F9))
    .backResId(R.drawable.image_new_back_icon)
    .title("选择图片")
    .titleColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color_333333))
    .titleBgColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color_F9F9F9))
    .photoAreaBgColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color_F9F9F9))
    .isBarDark(false)
    .allImagesText("所有图片")
    .needCrop(true)
    .cropSize(1, 1, 200, 200)
    .needCamera(true)
    .maxNum(9)
    .build()
