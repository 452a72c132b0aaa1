/*
 * Collects app-wide constants in one companion object: compile-time switches, type codes, string
 * keys, header names, separator strings and status codes, plus a few mutable fields for
 * connection, update and printer state. With no methods here, callers read the constants and read
 * or write the vars directly, so those vars act as process-wide shared state with no ordering or
 * locking. lastConnectType starts at 0, equal to netConnectType, so before any assignment it reads
 * as the network type rather than bleConnectType (1).
 */
package com.dornevo.opPlatform.common.config

/**
 * 功能:配置类
 */
class Config {

    /**
     * Members are reached as Config.name; const vals are inlined into callers at compile time, so
     * changing one needs those callers rebuilt, while plain vals and vars are read at runtime.
     */
    companion object {

        /**
         * 是否debug
         */
        const val isDebug = true

        /**
         * 是否自动更新
         */
        const val isAutoUpdate = true

        /**
         * 网络连接失败
         */
        var connectNetFail = false

        /**
         * 网络连接成功
         */
        var connectNetSuccess = false

        /**
         * 蓝牙连接成功
         */
        var connectBlueSuccess = false

        /**
         * 上一次连接的类型
         */
        var lastConnectType = 0

        /**
         * 网络打印
         */
        const val netConnectType = 0

        /**
         * 蓝牙打印
         */
        const val bleConnectType = 1

        /**
         * 蓝牙连接失败键
         */
        const val blueToothConnectFail = "blueToothConnectFail"

        /**
         * 切换域名的请求头
         */
        const val DOMAIN_NAME_HEADER = "Domain-Name: "

        /**
         * 切换基础的 domainName
         */
        const val BASIC_DOMAIN_NAME = "basicUrl"

        /**
         * As a const it may appear in annotation arguments, which the plain val keys further down
         * cannot.
         */
        const val ECHO = "echo"

        /**
         * 域名请求头名称
         */
        const val DOMAIN_NAME = "Domain-Name"

        /**
         * 更新 badge
         */
        const val updateBadge = "updateBadge"

        /**
         * Declared without const, so unlike isDebug it is read at runtime and not folded into
         * callers.
         */
        val testVoiceRecord = true

        // 开始日期后缀
        val startDateSuffix = "00:00:00"

        // 结束日期后缀
        val endDateSuffix = "23:59:59"

        // SP key
        // 配置
        val configSPName = "config"


        // 登录
        val configLoginSpName = "login"


        // styleType
        val styleType = "styleType"

        // 隐私政策提交状态
        val privacySubmitStatus = "privacySubmitStatus"

        // 本地是否存在有效数据
        val hasLogin = "hasLogin"


        // 记住密码
        val rememberPwd = "rememberPwd"

        // 自动登录
        val autoLogin = "autoLogin"

        // 密码
        val pwd = "password"

        // 登录账号
        val loginAccount = "loginAccount"

        // 登录cid
        val loginCid = "loginCid"

        // token
        val loginToken = "access_token"

        // id
        val userId = "userId "

        // 名字
        val username = "username"

        // 公司机构码
        val companyBank = "orgCode"

        // 公司机构名字
        val companyBankName = "orgName"


        // 岗位
        val jobPost = "jobPost"


        // 手机号
        val phone = "phone"

        // 头像
        val userPhoto = "userPhoto"

        // 邮箱
        val userMail = "userMail"

        // 性别描述
        val userSex = "userSexName"

        // 真实姓名
        val realName = "realName"

        // 用户类型
        val type = "type"

        // 用户是否支持维修审批
        val repairAuthority = "repairAuthority"

        // 用户是否支持日常审批
        val dailyAuthority = "dailyAuthority"

        // 用户供应类别
        val userCategoryId = "userCategoryId"

        // 用户岗位
        val userPosts = "userPosts"

        // 用户权限
        val userAuthorities = "userAuthorities"

        // 用户的角色
        val userRoles = "roles"

        // 机构级别
        val orgLevel = "orgLevel"

        // 联系我们电话
        val connectUsTel = "00000000000"

        // 授权校验头
        val tokenHeader = "Bearer "

        // 返工状态
        val reworkBackState = 0x001

        // 正常状态
        val rewowkNormalState = 0x000

        // 在工状态
        val paulInState = 0x001

        // 不在工状态
        val paulOutState = 0x000


        // 是否多处服务
        val isManyservice = "1"

        // 是否允许预约报修
        val isAppointmentRepair = "1"

        // 是否不允许预约报修
        val isNotAppointmentRepair = "0"

        // 主管部门成员之间的分割号
        val superviseDepartmentItemSpit = ","

        // 数据项子项之间的分割号
        val itemSpit = "`"

        // 投诉项之间的分割符
        val itemComplaitSpit = ","

        // 约定item的名字与收费的分割符
        val nameAndFeesSpit = "#"

        // 日常item之间的分割符
        val dailyProjectSpit = "@#`\$%"

        // 多选之间 , 分割
        val approvalTtemSpit = ","

        // 合格
        val isQualified = "1"
        /**
         * Both qualification flags are strings, so checks must compare against "1" or "0" as text;
         * a Boolean or Int never equals them.
         */
        val isNotQualified = "0"

        /**
         * Its value 1000 lies below PageResultCode's 10004 to 10018 range, so it does not clash
         * with those result codes.
         */
        val RESULTCODE_MODIFYMAINTENANCE_CODE = 1000

        val imageQualifySize = 500

        val goodsMaxCount = 9999

        /**
         * 无需更新
         */
        const val NOT_NECESSARY_UPDATE = 1
        /**
         * 必须更新
         */
        const val MUST_UPDATE = 2

        const val inspectManager = "inspect_manager_app"
        const val inspectPerson = "inspect_person_app"
        /**
         * Mutable, unlike the const keys around it; every reader of Config.cid sees whatever value
         * was last assigned in this process.
         */
        var cid = ""
        /**
         * 是否同意用户协议
         */
        const val isAgreeUserAgreementKey = "isAgreeUserAgreementKey"
        /**
         * These refresh names, with refreshTab, refreshBadge, refreshUserInfo, updateOrderState
         * and printCallBack, are distinct strings; a new one must not reuse an existing value or
         * two kinds could not be told apart.
         */
        const val refreshData = "refreshData"
        const val refreshDataByFilter = "refreshDataByFilter"
        const val refreshRecordData = "refreshRecordData"
        /**
         * 刷新底部tab    数据改变了
         */
        const val refreshTab = "refreshTab"
        /**
         * 刷新 badge
         */
        const val refreshBadge = "refreshBadge"

        const val refreshUserInfo = "refreshUserInfo"

        /**
         * 更新工单状态
         */
        const val updateOrderState = "updateOrderState"

        const val printCallBack = "printCallBack"

        // 年份列表
        val yearList = "yearList"

        const val isDarkEfficacious = false
        val isFirstEnterKey = "isFirstEnterKey"

        //基础url 切换baseUrl
        val baseTestUrl = "baseTestUrl"
        val slash = "/"
        /**
         * Starts true and is a var, so any code may change it; nothing in this object resets it.
         */
        var isRequestUpdate = true
        /**
         * The three current-printer fields are independent vars: assigning one leaves the others
         * untouched, so callers keep them consistent when switching printers.
         */
        var currPrintName = ""
        var currPrintIP = ""
        var currPrintBleName = ""
    }
}
