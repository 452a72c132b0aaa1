/*
 * Drives a label printer in two ways and reports outcomes as PrintCallBackBean events posted on
 * EventBus with the tag "printCallBack". Over WebSocket, createConnect registers this singleton as
 * the socket's callback and connects. Text replies are split on "|" and routed by command name,
 * and print jobs go out as a fixed order of pipe-separated commands. Over Bluetooth,
 * createBLEConnect builds a BlueToothUtil whose SDK emulation draws the codes and prints them.
 * Both paths first turn each asset into QR text padded or cut to ConfigParameters.MAX_QR_CONTENT
 * UTF-8 bytes, and lay out up to four codes per label at the qrWidths x positions.
 */
package com.dornevo.opPlatform.qr_print.tools;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bralarex.sdk.barcodeprinter.connection.bluetooth.MBluetoothConnection;
import com.bralarex.sdk.barcodeprinter.emulation.pplb.PPLBStorage;
import com.bralarex.sdk.barcodeprinter.util.Encoding;
import com.elvishew.xlog.XLog;
import com.dornevo.opPlatform.bean.AssetManagementListData;
import com.dornevo.opPlatform.bean.BeanKt;
import com.dornevo.opPlatform.qr_print.bean.PrintCallBackBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;

import okio.ByteString;

import org.simple.eventbus.EventBus;

/**
 * Description : 打印机连接
 */
public class PrintQRManager implements DataStringCallBack {

    /**
     * X positions of the QR columns on one label. Batch jobs put qrWidths.length codes on a label
     * but pick x by j % 4, so the two agree only while it has four entries; single jobs use the
     * first two.
     */
    int[] qrWidths = {60, 260, 460, 660};
    /**
     * Shared top y of each code drawn, in both the socket and the Bluetooth paths.
     */
    private final int absoluteY = 35;
    private int[] labelsWidth = {-40, -70, -100, -130, -160};
    /**
     * Close code that closeConnect sends and that closed() treats as a manual close.
     */
    private final int CLOSED_CODE = 1000;
    private final int SLEEP_TIME_LONG = 3000;
    private final int SLEEP_TIME_SHORT = 1000;
    /**
     * Current Bluetooth helper; null until createBLEConnect, and null again after closeBLEConnect
     * closes a live connection.
     */
    private BlueToothUtil toothUtil;
    /**
     * Socket callbacks and the ends of batch jobs arrive off the main thread, so their event posts
     * are moved onto the main looper through this handler.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private PrintQRManager() {}

    /**
     * Holder class: the JVM builds INSTANCE once, on the first getInstance call, and class
     * initialisation makes that thread-safe without locks.
     */
    private static class PrintQRManagerHelp {
        private static PrintQRManager INSTANCE = new PrintQRManager();
    }

    public static PrintQRManager getInstance() {
        return PrintQRManagerHelp.INSTANCE;
    }

    public enum PrintCallbackEnum {
        netPrintOpen,
        netPrintMsg,
        netPrintFail,
        netPrintClose,
        bluePrintMsg,
        bluePrintFail,
        bluePrintClose
    }

    @Override
    public void open(final Response response) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // 101 is the HTTP Switching Protocols status of a completed WebSocket handshake.
                // On it the printer is asked to enumerate USB ports, and the reply comes back
                // through msgByText.
                if (response.code() == 101) {
                    EventBus.getDefault().post(new PrintCallBackBean(PrintCallbackEnum.netPrintOpen, "101"),
                            "printCallBack");
                    WebSocketUtil.getDefault().sendMessage("B_EnumUSB");
                } else {
                    EventBus.getDefault().post(new PrintCallBackBean(PrintCallbackEnum.netPrintFail, "net fail"),
                            "printCallBack");
                }
            }
        });
    }

    @Override
    public void msgByText(final String msg) {
        XLog.d("echo", "msgByText : msg:" + msg);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // split takes a regex, so the pipe is escaped. "B_GetPrinterStatus|7" gives the
                // name and "7". "B_EnumUSB|" gives only the name, because split drops trailing
                // empty strings, so it counts as a failed enumeration.
                String[] split = msg.split("\\|");
                judgeCallbackMethod(split);
            }
        });
    }

    @Override
    public void msgByByte(ByteString bytes) {
    }

    @Override
    public void closing(int code, String reason) {

    }

    @Override
    public void closed(final int code, final String reason) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // 1000 is the code closeConnect uses, so it is reported with a fixed closed text;
                // any other code passes the server's reason through.
                if (code == PrintQRManager.this.CLOSED_CODE) {
                    EventBus.getDefault().post(new PrintCallBackBean(PrintCallbackEnum.netPrintClose, "已关闭"),
                            "printCallBack");
                } else {
                    EventBus.getDefault().post(new PrintCallBackBean(PrintCallbackEnum.netPrintClose, reason),
                            "printCallBack");
                }
            }
        });
    }

    @Override
    public void failed(final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new PrintCallBackBean(PrintCallbackEnum.netPrintFail, msg),
                        "printCallBack");
            }
        });
    }

    /**
     * Only the two replies this class asks for by name are handled. Any other command name,
     * including an empty message, is dropped without an event.
     */
    private void judgeCallbackMethod(String[] split) {
        String method = split[0];
        switch (method) {
            case "B_EnumUSB": {
                getPrintType(split);
                break;
            }
            case "B_GetPrinterStatus": {
                getPrintState(split);
                break;
            }
        }
    }

    private void getPrintType(String[] split) {
        // A reply with no field after the name posts a failure; any field counts as success, and
        // its content is not read.
        if (split.length <= 1) {
            EventBus.getDefault().post(new PrintCallBackBean(PrintCallbackEnum.netPrintFail, "枚举接口失败"),
                    "printCallBack");
            return;
        }

        EventBus.getDefault().post(new PrintCallBackBean(PrintCallbackEnum.netPrintMsg, "连接打印成功"),
                "printCallBack");
    }

    private void getPrintState(String[] split) {
        // A reply without a status code is reported as a netPrintMsg with a failure text, not as a
        // netPrintFail.
        if (split.length <= 1) {
            EventBus.getDefault().post(new PrintCallBackBean(PrintCallbackEnum.netPrintMsg, "获取打印机状态失败"),
                    "printCallBack");
            return;
        }
        String state = split[1];
        String message = null;
        // Known status codes map to fixed texts. Any other code, such as "5" or "8", leaves
        // message null, and nothing is posted.
        switch (state) {
            case "0":
                message = "等待列印";
                break;
            case "1":
                message = "打印命令错误！";
                break;
            case "2":
                message = "USB端口开启失败！";
                break;
            case "3":
                message = "条码格式错误！";
                break;
            case "4":
                message = "内存溢出！";
                break;
            case "6":
                message = "串口通信异常！";
                break;
            case "7":
                message = "纸张/碳带用完！";
                break;
            case "9":
                message = "未取得返回值";
                break;
            case "12":
                message = "打印机暂停";
                break;
            case "50":
                message = "打印机忙碌！";
                break;
            default:
                break;
        }
        if (null != message) {
            EventBus.getDefault().post(new PrintCallBackBean(PrintCallbackEnum.netPrintMsg, message),
                    "printCallBack");
        }
    }

    public static boolean isIp(String addr) {
        String rexp = "([1-9]|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])(\\.(\\d|[1-9]\\d|1\\d{2}|2[0-4]\\d|25[0-5])){3}";
        Pattern pat = Pattern.compile(rexp);
        Matcher mat = pat.matcher(addr);
        return mat.matches();
    }

    public void createConnect(String ip) {
        // An invalid address returns silently: no event is posted, and the previous socket is left
        // as it was.
        if (!isIp(ip)) {
            return;
        }
        // The callback is set before connecting so that the new socket's open event reaches this
        // object. The service is always reached on port 2012.
        WebSocketUtil.getDefault().setCallBack(this);
        WebSocketUtil.getDefault().connect("ws://" + ip + ":2012");
    }

    /**
     * Like resetPrint and closePrint, this sends one command on the socket opened by
     * createConnect. Its answer arrives later through msgByText as a B_GetPrinterStatus reply.
     */
    public void getPrintState() {
        WebSocketUtil.getDefault().sendMessage("B_GetPrinterStatus");
    }

    public void resetPrint() {
        WebSocketUtil.getDefault().sendMessage("B_ResetPrinter");
    }

    public void closePrint() {
        WebSocketUtil.getDefault().sendMessage("B_ClosePrn");
    }

    public void closeConnect() {
        WebSocketUtil.getDefault().close(CLOSED_CODE, "手动取消");
    }

    /**
     * Sent before the enumerate and port commands of the single IP print. The socket sends queued
     * messages in order, so the printer gets these settings before any code.
     */
    private void setPrintConfig() {
        WebSocketUtil.getDefault().sendMessage("B_Set_Direction|B"); //方向
        WebSocketUtil.getDefault().sendMessage("B_Set_DebugDialog|1");  //调试ON
        WebSocketUtil.getDefault().sendMessage("B_Set_Labwidth|840"); //标签宽度
        WebSocketUtil.getDefault().sendMessage("B_Set_Labgap|180|24"); //标签间距、间隙
        WebSocketUtil.getDefault().sendMessage("B_Select_Option|1"); //打印选项
        WebSocketUtil.getDefault().sendMessage("B_Set_Darkness|15"); //打印浓度
        WebSocketUtil.getDefault().sendMessage("B_Set_Speed|3"); //打印速度
    }

    /**
     * 打印二维码
     */
    public void printQRContent(AssetManagementListData listData) {
        String qrContent = null;
        // The content is built and sized before any command is sent, so a failure here logs and
        // returns without touching the printer or posting an event.
        try {
            qrContent = BeanKt.createQRContent(listData);
            qrContent = setFillContent(qrContent, ConfigParameters.MAX_QR_CONTENT);
        } catch (Exception e) {
            e.printStackTrace();
            XLog.d("echo", "填充内容异常" + e.getLocalizedMessage());
            qrContent = null;
            return;
        }

        setPrintConfig();

        goPrintIp(listData, qrContent);
    }

    private void goPrintIp(AssetManagementListData listData, String qrContent) {
        WebSocketUtil.getDefault().sendMessage("B_EnumUSB");
        WebSocketUtil.getDefault().sendMessage("B_CreateUSBPort|1");

        // qrWidths.length / 2 is 2, so one label carries the same code twice, at x 60 and x 260.
        for (int i = 0; i < qrWidths.length / 2; i++) {
            WebSocketUtil.getDefault().sendMessage("B_Bar2d_QR|" + qrWidths[i] + "|"
                    + absoluteY + "|2|3|M|A|0|0|0|" + qrContent);
        }
        // One print, then the delete command with "*" and the port close, the same per-label steps
        // the batch path uses.
        WebSocketUtil.getDefault().sendMessage("B_Print_Out|1");
        WebSocketUtil.getDefault().sendMessage("B_Del_Pcx|*");

        WebSocketUtil.getDefault().sendMessage("B_ClosePrn");

        // Posted on the caller's thread as soon as the commands are handed to the socket; no
        // printer reply is awaited.
        EventBus.getDefault().post(new PrintCallBackBean(PrintCallbackEnum.netPrintMsg, "打印完成"),
                "printCallBack");
    }

    /**
     * 批量打印二维码
     */
    public void printQRContents(final List<AssetManagementListData> goodsList) {
        // Runs on a pool thread. createBatchContent builds all the content first, so one failing
        // item aborts the whole batch before any command is sent, and the failure is only logged.
        ThredManager.getInstance().threadDo(new Runnable() {
            @Override
            public void run() {
                try {
                    List<String> contentList = createBatchContent(goodsList);
                    setPrintConfig();

                    goPrintsIp(goodsList, contentList);
                } catch (Exception e) {
                    e.printStackTrace();
                    XLog.e("echo", "批量填充内容异常" + e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Sends the USB enumeration again from a pool thread; its reply posts a netPrintMsg or
     * netPrintFail through msgByText.
     */
    public void sendMsgByIp() {
        ThredManager.getInstance().threadDo(new Runnable() {
            @Override
            public void run() {
                WebSocketUtil.getDefault().sendMessage("B_EnumUSB");
            }
        });
    }

    private void goPrintsIp(List<AssetManagementListData> goodsList, final List<String> contentList)
            throws InterruptedException {

        // The batch path sends no B_EnumUSB and starts at the port command.
        WebSocketUtil.getDefault().sendMessage("B_CreateUSBPort|1");

        // 每张标签打印四个二维码
        for (int i = 0; i < contentList.size(); ) {
            // Each pass takes up to qrWidths.length items as one label. For 10 items the passes
            // cover 0-3, 4-7 and 8-9, and the last label holds two codes at x 60 and 260, because
            // j % 4 restarts at 0. An empty list prints nothing but still closes the port and
            // posts completion.
            int max = (i + qrWidths.length > contentList.size())
                    ? contentList.size() : (i + qrWidths.length);
            for (int j = i; j < max; j++) {
                WebSocketUtil.getDefault().sendMessage("B_Bar2d_QR|" + qrWidths[j % 4] + "|" +
                        absoluteY + "|2|3|M|A|0|0|0|" + contentList.get(j));
            }
            i = max;
            WebSocketUtil.getDefault().sendMessage("B_Print_Out|1");
            WebSocketUtil.getDefault().sendMessage("B_Del_Pcx|*");
        }

        WebSocketUtil.getDefault().sendMessage("B_ClosePrn");

        // This runs on a pool thread, so the completion event goes through the main-looper
        // handler.
        handler.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new PrintCallBackBean(PrintCallbackEnum.netPrintMsg, "打印完成"),
                        "printCallBack");
            }
        });
    }

    @Override
    public void blueMsg(final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new PrintCallBackBean(PrintCallbackEnum.bluePrintMsg, msg),
                        "printCallBack");
            }
        });
    }

    @Override
    public void blueClosed(final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new PrintCallBackBean(PrintCallbackEnum.bluePrintClose, msg),
                        "printCallBack");
            }
        });
    }

    @Override
    public void blueByBytes(byte[] bytes) {

    }

    /**
     * A connected util is closed and dropped. A new util is built for this activity each time, so
     * the connection never works on an activity that has since been closed.
     */
    public void createBLEConnect(Activity activity) throws Exception {
        // A helper that exists but is no longer connected is replaced without being closed.
        if (toothUtil != null && toothUtil.getBLEConnection().isConnected()) {
            closeBLEConnect();
        }
        toothUtil = new BlueToothUtil(activity);
        toothUtil.setCallBack(this);
        toothUtil.getBLEConnection().open();
    }

    public void closeBLEConnect() throws IOException {
        // Only a live connection is closed and cleared. A helper that is already disconnected
        // stays in toothUtil, and isBLEConnect returns false for it.
        if (toothUtil != null && toothUtil.getBLEConnection().isConnected()) {
            toothUtil.getBLEConnection().close();
            toothUtil = null;
        }
    }

    public boolean isBLEConnect() {
        if(toothUtil != null) {
            return toothUtil.getBLEConnection().isConnected();
        }
        return false;
    }

    /**
     * Calls through toothUtil with no null check, so it needs an earlier createBLEConnect whose
     * helper has not since been cleared.
     */
    public MBluetoothConnection getBleConnection() {
        return toothUtil.getBLEConnection();
    }

    /**
     * Runs on the caller's thread. Content and printing errors are only logged, with no event
     * posted.
     */
    public void printQRByBLE(AssetManagementListData itemData) {
        try {
            String content = BeanKt.createQRContent(itemData);
            content = setFillContent(content, ConfigParameters.MAX_QR_CONTENT);

            goPrintBLE(itemData, content);
        } catch (Exception e) {
            e.printStackTrace();
            XLog.e("echo", "蓝牙打印异常" + e.getLocalizedMessage());
        }
    }

    private void goPrintBLE(AssetManagementListData itemData, String content) throws Exception {
        // The image buffer is cleared before drawing, as the batch path does at the start of each
        // label.
        toothUtil.getBLEEmulation().getSetUtil().setClearImageBuffer();
        Encoding encoding = Encoding.UTF_8;
        // The SDK gets the QR data as UTF-8 bytes, the encoding setFillContent measured, so the
        // padded content is exactly MAX_QR_CONTENT bytes.
        byte[] qrData = encoding.getBytes(content);

        // Two codes at x 60 and x 260, matching the WebSocket single print.
        for (int i = 0; i < 2; i++) {
            toothUtil.printQRCodeByBLE(qrWidths[i], absoluteY, qrData);
        }
        // The print-out settings, DRAM storage and the print itself follow in this order, and the
        // done event is then posted on the caller's thread.
        toothUtil.getBLEEmulation().getSetUtil().setPrintOut(1, 1);
        toothUtil.getBLEEmulation().getSetUtil().setStorage(PPLBStorage.Dram);
        toothUtil.getBLEEmulation().getIOUtil().printOut();

        EventBus.getDefault().post(new PrintCallBackBean(PrintCallbackEnum.bluePrintMsg, "打印完成"),
                "printCallBack");
    }

    /**
     * Same grouping as printQRContents, but over Bluetooth, on a pool thread and with no
     * setPrintConfig step. A failure stops the labels not yet printed and is only logged.
     */
    public void printQRByBLE(final List<AssetManagementListData> goodsList) {
        ThredManager.getInstance().threadDo(new Runnable() {
            @Override
            public void run() {
                try {
                    List<String> contentList = createBatchContent(goodsList);
                    goPrintsBLE(goodsList, contentList);
                }catch (Exception e) {
                    e.printStackTrace();
                    XLog.e("echo", "蓝牙批量打印异常" + e.getLocalizedMessage());
                }
            }
        });
    }

    private void goPrintsBLE(List<AssetManagementListData> goodsList, final List<String> contentList)
            throws Exception {
        Encoding encoding = Encoding.UTF_8;

        // 每张标签打印四个二维码
        for (int i = 0; i < contentList.size(); ) {
            // Same label grouping as goPrintsIp, with the image buffer cleared at the start of
            // each label.
            int max = (i + qrWidths.length > contentList.size())
                    ? contentList.size() : (i + qrWidths.length);

            toothUtil.getBLEEmulation().getSetUtil().setClearImageBuffer();

            for (int j = i; j < max; j++) {
                toothUtil.printQRCodeByBLE(qrWidths[j % 4], absoluteY,
                        encoding.getBytes(contentList.get(j)));
            }
            i = max;
            toothUtil.getBLEEmulation().getSetUtil().setPrintOut(1, 1);
            toothUtil.getBLEEmulation().getSetUtil().setStorage(PPLBStorage.Dram);
            toothUtil.getBLEEmulation().getIOUtil().printOut();
        }
        // Posted through the handler because this runs on a pool thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new PrintCallBackBean(PrintCallbackEnum.bluePrintMsg, "打印完成"),
                        "printCallBack");
            }
        });
    }

    /**
     * Keeps the input order, one entry per item, each exactly MAX_QR_CONTENT UTF-8 bytes long; an
     * empty list gives an empty list.
     */
    private List<String> createBatchContent(List<AssetManagementListData> goodsList) throws Exception {
        List<String> contentList = new ArrayList<>();
        for (AssetManagementListData listData : goodsList) {
            String qrContent = BeanKt.createQRContent(listData);
            qrContent = setFillContent(qrContent, ConfigParameters.MAX_QR_CONTENT);
            contentList.add(qrContent);
        }
        return contentList;
    }

    // 按UTF-8字节数补齐"-"或截断到指定长度
    private String setFillContent(String text, int limit) throws Exception {
        String result;
        // Length is measured in UTF-8 bytes. Text over limit bytes loses its last chars until it
        // fits, so a multibyte char is never split; what is left short of limit is then padded
        // with one single-byte "-" per missing byte, so 118 bytes gets 7 dashes to reach 125.
        // Null text throws NullPointerException.
        while (text.getBytes("UTF-8").length > limit) {
            text = text.substring(0, text.length() - 1);
        }
        int bytesByUTF8 = text.getBytes("UTF-8").length;
        if (bytesByUTF8 == limit) {
            result = text;
        } else {
            String fillLabel = "";
            for (int i = 0; i < limit - bytesByUTF8; i++) {
                fillLabel += "-";
            }
            result = text + fillLabel;
        }
        return result;
    }

    /**
     * Splits str into pieces of perNum chars, with a shorter last piece. 10 chars with perNum 4
     * gives ceil(10/4) = 3 pieces: [0,4), [4,8) and [8,10). Null or empty input gives an empty
     * list, and perNum 0 throws ArithmeticException.
     */
    private List<String> getStrList(String str, int perNum) {
        if (TextUtils.isEmpty(str)) {
            return new ArrayList();
        }
        int len = str.length();
        int remain = len % perNum;
        int num = len / perNum;

        return getStrList(str, perNum, remain == 0 ? num : num + 1);
    }

    private List<String> getStrList(String str, int perNum, int subArrSize) {
        List<String> subStrList = new ArrayList();
        for (int i = 0; i < subArrSize; i++) {
            int start = i * perNum;
            int end = (i + 1) * perNum;
            subStrList.add(this.substring(str, start, end));
        }
        return subStrList;
    }

    /**
     * Clamps endIndex to the string's length. A beginIndex past the end gives null, which
     * getStrList never reaches, because its piece count keeps every start below the length.
     */
    private String substring(String s, int beginIndex, int endIndex) {
        if (beginIndex > s.length()) {
            return null;
        }
        if (endIndex > s.length()) {
            return s.substring(beginIndex, s.length());
        }
        return s.substring(beginIndex, endIndex);
    }

    /**
     * Fills up to five lines of at most 15 GBK bytes: type lines first, then as many name lines as
     * still fit. A 2-line type with a 4-line name keeps both type lines and adds 3 name lines. A
     * type of 5 or more lines is returned whole, and the name is dropped.
     */
    private List<String> judgeLabels(String assetType, String assetName) {
        List<String> typeStrList = chineseSplitFunction(assetType, 15);
        if (typeStrList.size() < 5) {
            List<String> nameStrList = chineseSplitFunction(assetName, 15);
            int iteration;
            if (nameStrList.size() > 5 - typeStrList.size()) {
                iteration = 5 - typeStrList.size();
            } else {
                iteration = nameStrList.size();
            }
            for (int i = 0; i < iteration; i++) {
                typeStrList.add(nameStrList.get(i));
            }
        }

        return typeStrList;
    }

    // 按GBK字节宽度切分字符串
    private List<String> chineseSplitFunction(String content, int byteWidth) {
        try {
            if (content == null) {
                return new ArrayList<>();
            }
            List<String> list = new ArrayList<>();
            int begin = 0;
            int len = content.length();
            int i;
            if (byteWidth > len) {
                i = len;
            } else {
                i = byteWidth;
            }
            String s;
            while (begin < len) {
                s = content.substring(begin, i);
                while (!(s.getBytes("GBK").length <= byteWidth)) {
                    s = content.substring(begin, --i);
                }
                list.add(content.substring(begin, i));
                begin = i;
                // The next window again reaches byteWidth chars past the new start, clamped to the
                // string's end.
                i += byteWidth;
                if (i > len) {
                    i = len;
                }
            }
            return list;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
