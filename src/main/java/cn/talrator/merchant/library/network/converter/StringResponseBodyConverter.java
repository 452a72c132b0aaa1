/*
 * Builds a BaseEntity from a response by reading code, msg and data from the top-level JSON
 * object. It also stamps the entity with the ApiInfo value. The body is closed however parsing
 * ends, and data is always stored as a string.
 */
package cn.talrator.merchant.library.network.converter;

import cn.talrator.merchant.library.mvp.model.bean.BaseEntity;
import cn.talrator.merchant.library.network.rxjava.ExceptionHandle;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * 针对data是String的响应结果的自定义解析适配器
 */
public class StringResponseBodyConverter<T> implements Converter<ResponseBody, BaseEntity> {
    private static final String RE_CODE = "code";
    private static final String RE_MESSAGE = "msg";
    private static final String RE_RESULT = "data";

    private final String apiInfo;

    public StringResponseBodyConverter(String apiInfo) {
        this.apiInfo = apiInfo;
    }

    @Override public BaseEntity convert(ResponseBody value) throws IOException {
        // string() reads the whole body into memory and consumes it, so it can be read only once.
        String json = value.string();
        try {
            JSONObject jsonObject = new JSONObject(json);
            BaseEntity baseEntity = new BaseEntity<>();
            if (jsonObject.has(RE_CODE)) {
                // A non-numeric code such as "abc" falls back to 1; a numeric string such as "200"
                // is coerced to 200.
                baseEntity.setCode(jsonObject.optInt(RE_CODE, 1));
            }
            if (jsonObject.has(RE_MESSAGE)) {
                baseEntity.setMessage(jsonObject.optString(RE_MESSAGE));
            }
            if (jsonObject.has(RE_RESULT)) {
                // A nested object or array becomes its JSON text, so data stays a String even when
                // the server sends structured data.
                baseEntity.setData(jsonObject.optString(RE_RESULT));
            } else {
                // A missing data key yields "" rather than null.
                baseEntity.setData("");
            }
            baseEntity.setApiInfo(apiInfo);
            // 同时含有url和id时, 视为成功并把两者拼接为data
            if (jsonObject.has("url") && jsonObject.has("id")) {
                baseEntity.setCode(200);
                // For example, id 7 and url "a/b" give data "7,,,a/b", replacing any code and data
                // read above.
                baseEntity.setData(jsonObject.optString("id") + ",,," + jsonObject.optString("url"));
            }
            return baseEntity;
        } catch (JSONException e) {
            // Malformed JSON surfaces as a ResponseThrowable with code PARSE_ERROR (1001).
            throw new ExceptionHandle.ResponseThrowable(e, ExceptionHandle.ERROR.PARSE_ERROR);
        } finally {
            // Runs on success and on a parse failure alike.
            value.close();
        }
    }
}
