/*
 * Turns any Retrofit request-body value into a JsonBody, serialised with the Gson instance the
 * factory was built with.
 */
package cn.talrator.merchant.library.network.converter;

import cn.talrator.merchant.library.network.body.JsonBody;

import com.google.gson.Gson;

import okhttp3.RequestBody;

import retrofit2.Converter;

@SuppressWarnings("unused")
final class MyGsonRequestBodyConverter<T> implements Converter<T, RequestBody> {

    private final Gson gson;

    MyGsonRequestBodyConverter(Gson gson) {
        this.gson = gson;
    }

    @Override public RequestBody convert(T value) {
        return new JsonBody(value, gson);
    }
}
