/*
 * Holds compile-time constants for label limits, QR settings and printer setup; BlueToothUtil
 * reads DARKNESS, LAB_LENGTH, GAP_LENGTH, SPEED, PAPER_WIDTH and QR_SCL.
 */
package com.dornevo.opPlatform.qr_print.tools;

public class ConfigParameters {
    public static final int QR_MODEL = 2;
    /**
     * Passed as the QR scale argument in printQRCodeByBLE.
     */
    public static final int QR_SCL = 3;
    //标签行数
    public static final int LABEL_MAX_LINE = 5;
    //标签最多可打印字数
    public static final int MAX_LABEL = 15;
    //二维码最大内容长度
    public static final int MAX_QR_CONTENT = 125;
    /**
     * Given to setPrintWidth during printer setup.
     */
    public static final int PAPER_WIDTH = 840;
    //打印浓度
    public static final int DARKNESS = 15;
    //打印模式
    public static final int PRINT_PATTERN = 1;
    //打印速度
    public static final int SPEED = 3;
    //标签长度
    public static final int LAB_LENGTH = 180;
    //标签间隔
    public static final int GAP_LENGTH = 24;
    public static final String FTYPE = "SimHei";
    public static final int FSIZE = 20;
    public static final int FWEIGHT = 500;
    public static final int FSPIN = 2;
    public static final String DINPUT = "A";
    public static final String PRINT_DIRECTION = "B";
    public static final String ERR_LEVEL = "M";
}
