package com.dornevo.opPlatform.service.jpush.utils;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 极光推送,二次开发类
 */
public interface JPushLike extends IProvider {

    /**
     * 用户点击打开了通知
     *
     * @param context 上下文
     */
    void openNotification(Context context, Bundle bundle);

    /**
     * 在这里可以做一些统计，或者做一些自定义的处理
     *
     * @param context 上下文
     */
    void receivedNotification(Context context, Bundle bundle);

    /**
     * 自定义消息
     *
     * @param context 上下文
     */
    void customMessageNotification(Context context, Bundle bundle);

    /**
     * 接收到了代理推送数据
     */
    void receivedProxyNotification(String message);
}
