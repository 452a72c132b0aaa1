/*
 * Retrofit converter that reads a response body through a Gson TypeAdapter and rejects any content
 * after the parsed value. It then writes the apiInfo string given at construction into BaseEntity
 * results. The body is closed in every case, whether parsing succeeds or throws.
 */
package cn.talrator.merchant.library.network.converter;

import cn.talrator.merchant.library.mvp.model.bean.BaseEntity;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Gson 解析响应；结果为 BaseEntity 时写入接口描述 apiInfo
 */
final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final String apiInfo;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter, String apiInfo) {
        this.gson = gson;
        this.adapter = adapter;
        this.apiInfo = apiInfo;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // charStream decodes using the charset in the response's content type, or UTF-8 when none
        // is given.
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T result = adapter.read(jsonReader);
            // Rejects trailing data such as a second object after the first, which the adapter
            // would otherwise leave unread.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            // Results of other types are returned unchanged; the apiInfo written here may be null.
            if (result instanceof BaseEntity) {
                ((BaseEntity<?>) result).setApiInfo(apiInfo);
            }
            return result;
        } finally {
            // Closing in finally releases the body even when parsing or the trailing-data check
            // throws.
            value.close();
        }
    }
}
