package com.dornevo.opPlatform.common.config

/**
 * 功能:路由
 */
object RouterPathConstant {
    //登录页面
    const val MODULE_LOGIN = "/loginModule/activity/login"
    //主页面
    const val MODULE_MAIN = "/mainModule/activity/main"
    //repair
    const val MODULE_REPAIR_ORDER = "/repair/fragment/RepairOrder"

    // 公共模块
    // 拍照
    const val MODULE_COMMON_PHOTO = "/commonModule/activity/photo"

    /**
     * 资产模块
     */
    // 扫码
    const val MODULE_ASSET_SCAN = "/assetManagementModule/activity/scan"

    // 固定资产分类
    const val MODULE_ASSET_CLASSIFY = "/assetManagementModule/activity/fixedAssetClassify"

    // 固定资产列表
    const val MODULE_ASSET_LIST = "/assetManagementModule/activity/fixedAssetsList"

    // 固定资产名称
    const val MODULE_ASSET_NAME = "/assetManagementModule/activity/fixedAssetSearchName"

    // 固定资产详情
    const val MODULE_ASSET_DETAIL = "/assetManagementModule/activity/fixedAssetDetail"

    // 巡检任务页面
    const val MODULE_ASSET_INSPECT_TASK = "/assetInspect/activity/inspectTask"

    // 巡检记录页面
    const val MODULE_ASSET_INSPECT_RECORD = "/assetInspect/activity/inspectRecord"

    /**
     * 费用请示
     */
    // 费用请示
    const val MODULE_COST_APPLY = "/cost_apply/activity/CostApply"
    // 部门费用请示
    const val MODULE_COST_DEPARTMENT_APPLY = "/cost_apply/activity/DepartmentCostApply"
    // 目标计划
    const val MODULE_COST_TARGET_PLAN = "/cost_apply/activity/TargetPlan"
    // 工单
    const val MODULE_COST_ORDER = "/cost_apply/fragment/CostApplyOrder"
    // 待办事宜
    const val MODULE_COST_BACKLOG = "/cost_apply/fragment/CostApplyBacklog"

    /**
     * 固定资产统计
     */
    // 固定资产统计
    const val MODULE_ASSET_STATISTICS = "/assetStatistics/activity/assetStatistics"
    // 固定资产列表
    const val MODULE_ASSET_FIXED_ASSETS_LIST = "/assetStatistics/activity/fixedAssetsList"
    // 固定资产详情
    const val MODULE_ASSET_FIXED_ASSETS_DETAILS = "/assetStatistics/activity/fixedAssetsDetails"
}
