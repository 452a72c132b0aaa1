package com.dornevo.opPlatform.bean.res

//银行基本类
abstract class BankBaseBean
