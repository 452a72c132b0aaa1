/*
 * Retrofit converter factory. For a response it first takes the value of the first ApiInfo
 * annotation on the called method. It then sends the exact BaseEntity<String> type to the
 * hand-written org.json converter and every other type to a Gson-adapter converter. Every request
 * body, whatever its declared type, becomes JSON through JsonBody.
 */
package cn.talrator.merchant.library.network.converter;

import cn.talrator.merchant.library.network.annotation.ApiInfo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 自定义Gson解析适配器
 */
public class MyGsonConverterFactory extends Converter.Factory {
    /**
     * Compared with Type.toString(), so only this exact parameterised form matches; raw BaseEntity
     * or BaseEntity<SomeBean> goes to Gson instead.
     */
    private static final String BASE_ENTITY_STRING = "cn.talrator.merchant.library.mvp.model.bean.BaseEntity<java.lang.String>";
    private final Gson gson;

    public static MyGsonConverterFactory create() {
        return create(new Gson());
    }

    public static MyGsonConverterFactory create(Gson gson) {
        return new MyGsonConverterFactory(gson);
    }

    private MyGsonConverterFactory(Gson gson) {
        Objects.requireNonNull(gson, "gson == null");
        this.gson = gson;
    }

    @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type,
            Annotation[] annotations, Retrofit retrofit) {
        String api = "";
        // Without an ApiInfo annotation the converters get "" as their api value.
        for (Annotation annotation : annotations) {
            if (annotation instanceof ApiInfo) {
                api = ((ApiInfo) annotation).value();
                break;
            }
        }
        if (BASE_ENTITY_STRING.equals(type.toString())) {
            return new StringResponseBodyConverter<>(api);
        } else {
            // The adapter covers the full declared type, for example the whole
            // BaseEntity<SomeBean> and not just its data.
            TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            return new GsonResponseBodyConverter<>(gson, adapter, api);
        }


    }

    @Override public Converter<?, RequestBody> requestBodyConverter(Type type,
            Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Type and annotations are ignored; one Gson serialises all bodies.
        return new MyGsonRequestBodyConverter<>(gson);
    }
}
