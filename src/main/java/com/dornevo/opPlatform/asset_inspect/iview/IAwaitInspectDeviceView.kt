package com.dornevo.opPlatform.asset_inspect.iview

import com.talrator.kotlin.base.BaseListMvpView
import com.dornevo.opPlatform.asset_inspect.bean.AwaitCheckDevice

/**
 * 待巡检设备列表
 */
interface IAwaitInspectDeviceView : BaseListMvpView<AwaitCheckDevice>
