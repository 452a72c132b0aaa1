/*
 * Wraps JSON text as an OkHttp request body. The constructors either serialise an object with a
 * supplied Gson or shared helper, or take ready text, and encode it to UTF-8 once. writeTo and
 * contentLength then reuse those bytes, so the declared length matches exactly what is written.
 */
package cn.talrator.merchant.library.network.body;

import cn.talrator.utils.app.GsonUtil;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;

@SuppressWarnings({"unused"})
public class JsonBody extends RequestBody {
    private static final MediaType CONTENT_TYPE = MediaType.parse("application/json; charset=utf-8");

    private final String content;
    private final byte[] source;
    private final int byteCount;

    public JsonBody(Object gsonBean, Gson gson) {
        this(gson.toJson(gsonBean));
    }

    public JsonBody(Object gsonBean) {
        this(GsonUtil.toJson(gsonBean));
    }

    public JsonBody(String content) {
        this.content = content;
        this.source = content.getBytes(Util.UTF_8);
        this.byteCount = this.source.length;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    @Override public MediaType contentType() {
        return CONTENT_TYPE;
    }

    @Override public void writeTo(BufferedSink sink) throws IOException {
        sink.write(this.source, 0, this.byteCount);
    }

    @Override
    public long contentLength() {
        // Counts UTF-8 bytes, not characters: "é" is one char but two bytes.
        return this.byteCount;
    }

}
