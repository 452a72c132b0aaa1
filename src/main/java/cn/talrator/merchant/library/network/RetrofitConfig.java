/*
 * Hooks that RepositoryManager reads while building Retrofit: the base URL, extra converter and
 * call-adapter factories (null for none), and the OkHttpClient.
 */
package cn.talrator.merchant.library.network;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public interface RetrofitConfig {

    //url地址，必须提供
    String getUrl();

    //添加到converterFactoryArrayList就拥有了这种功能,如果不需要,则子类返回null
    ArrayList<Converter.Factory> getConverterFactory();

    //添加到adapterFactoryArrayList就拥有了这种功能,如果不需要,则子类返回null
    ArrayList<CallAdapter.Factory> getCallAdapterFactory();


    //可以接收自定义的 OkhttpClient
    OkHttpClient getOkHttpClient();
}
