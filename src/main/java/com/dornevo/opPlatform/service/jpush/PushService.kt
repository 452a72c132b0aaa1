package com.dornevo.opPlatform.service.jpush

import cn.jpush.android.service.JCommonService

/**
 * 功能描述:极光推送服务
 */
class PushService : JCommonService()
