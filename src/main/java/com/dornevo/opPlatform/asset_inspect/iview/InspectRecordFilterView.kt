package com.dornevo.opPlatform.asset_inspect.iview

import cn.talrator.merchant.library.mvp.view.MvpView

/**
 * 巡检记录筛选
 */
interface InspectRecordFilterView : MvpView
