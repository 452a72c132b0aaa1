/*
 * Builds QR text from an asset's code, bank name and install time, joined by commas; null fields
 * appear as "null".
 */
package com.dornevo.opPlatform.bean

fun AssetManagementListData.createQRContent(): String {
    return "编码:$instcCode,所属银行:$belongBankName,安装日期:$installTime"
}
