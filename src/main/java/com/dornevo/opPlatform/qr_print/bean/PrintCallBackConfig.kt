/*
 * Defines the string keys for print callback events, covering close, result and failure events for
 * both Bluetooth and network printers.
 */
package com.dornevo.opPlatform.qr_print.bean

class PrintCallBackConfig {
    /**
     * The keys are in the companion object, so callers read them through the class name without an
     * instance.
     */
    companion object {
        /**
         * 蓝牙打印机关闭回调
         */
        const val bluePrintClose = "bluePrintClose"

        /**
         * 蓝牙打印 打印结果
         */
        const val bluePrintResult = "bluePrintResult"

        /**
         *  蓝牙打印 打印失败
         */
        const val bluePrintFail = "bluePrintFail"

        /**
         * 网络打印机关闭回调
         */
        const val netPrintClose = "netPrintClose"

        /**
         * 网络打印  打印任务
         */
        const val netPrintResult = "netPrintResult"

        /**
         *  网络打印 打印失败
         */
        const val netPrintFail = "netPrintFail"

    }
}
