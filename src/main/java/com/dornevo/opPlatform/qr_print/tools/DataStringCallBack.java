/*
 * BlueToothUtil calls blueByBytes, blueMsg and blueClosed, and the other methods carry codes,
 * text, Okio bytes or an OkHttp Response.
 */
package com.dornevo.opPlatform.qr_print.tools;

import okhttp3.Response;

import okio.ByteString;

public interface DataStringCallBack {
    void blueByBytes(byte[] bytes);

    void blueClosed(String text);

    void blueMsg(String text);

    void failed(String text);

    void closing(int code, String reason);

    void closed(int code, String reason);

    void msgByText(String text);

    void msgByByte(ByteString bytes);

    void open(Response response);
}
