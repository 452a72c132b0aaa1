/*
 * Owns a Retrofit instance and hands out Retrofit service interfaces wrapped in a proxy. The
 * constructor builds Gson and Retrofit from the RetrofitConfig hooks, using a lazily built
 * OkHttpClient with a 10 MB disk cache. obtainRetrofitService returns a proxy; on each call it
 * fetches the real service from a cache keyed by class name, creating the service on first use,
 * and forwards the call, moving Observable results onto the io scheduler.
 */
package cn.talrator.merchant.library.network;

import androidx.collection.ArrayMap;

import cn.talrator.merchant.library.MyApplication;
import cn.talrator.merchant.library.mvp.model.bean.Ignore;
import cn.talrator.merchant.library.network.converter.MyGsonConverterFactory;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RepositoryManager implements RetrofitConfig {

    private OkHttpClient mOkHttpClient;
    private Cache cache;


    //缓存 RetrofitService
    private final ArrayMap<String, Object> mRetrofitServiceCache = new ArrayMap<>();

    //Retrofit
    private final Retrofit retrofit;


    //OkHttpClient
    public final OkHttpClient okHttpClient() {
        // Built once, on the first call during construction; getOkHttpClient is a hook, so an
        // override replaces the cache and logging settings below.
        if (mOkHttpClient == null) {
            mOkHttpClient = getOkHttpClient();
        }
        return mOkHttpClient;
    }

    //可以接收自定义的 OkhttpClient
    @Override
    public OkHttpClient getOkHttpClient() {
        return OkHttpClientConfig.with(MyApplication.getInstance())
                .setCache(getCache())
                .isPrintLog(MyApplication.getInstance().isDeBug())
                .build();
    }

    //url地址，必须提供
    @Override
    public String getUrl() {
        // Retrofit requires this base URL to end with a slash, and each relative @Url is resolved
        // against it.
        return "https://www.baidu.com/";
    }

    //添加到converterFactoryArrayList就拥有了这种功能,如果不需要,则子类返回null
    @Override
    public ArrayList<Converter.Factory> getConverterFactory() {
        return null;
    }

    //添加到adapterFactoryArrayList就拥有了这种功能,如果不需要,则子类返回null
    @Override
    public ArrayList<CallAdapter.Factory> getCallAdapterFactory() {
        return null;
    }

    public RepositoryManager() {
        final GsonBuilder builder = new GsonBuilder();

        // Fields whose declared type is Ignore are left out of both serialization and
        // deserialization.
        builder.setExclusionStrategies(new ExclusionStrategy() {// 属性排除策略
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                return false;
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                //为忽略集合中的类要返回true
                return clazz == Ignore.class;
            }

        });
        final Gson gson = builder.create();
        // The constructor calls getUrl, okHttpClient and the factory hooks, so a subclass override
        // runs before the subclass's own fields are set and must not rely on them.
        final Retrofit.Builder builder2 = new Retrofit.Builder()
                .baseUrl(getUrl())// 域名
                .client(okHttpClient())// OkHttpClient
                .addConverterFactory(MyGsonConverterFactory.create(gson))//Gson
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());//RxJava2
        // 添加自定义的 ConverterFactory 和 CallAdapterFactory
        if (getConverterFactory() != null) {
            for (Converter.Factory factory : getConverterFactory()) {
                builder2.addConverterFactory(factory);
            }
        }
        if (getCallAdapterFactory() != null) {
            for (CallAdapter.Factory factory : getCallAdapterFactory()) {
                builder2.addCallAdapterFactory(factory);
            }
        }
        retrofit = builder2.build();
    }

    //缓存 RetrofitService
    private void injectRetrofitService(Class<?>... services) {
        for (Class<?> service : services) {
            // Services are keyed by canonical class name, so Retrofit creates each one only once.
            if (!mRetrofitServiceCache.containsKey(service.getCanonicalName())) {
                Object retrofitService = retrofit.create(service);
                mRetrofitServiceCache.put(service.getCanonicalName(), retrofitService);
            }
        }
    }

    private synchronized <T> T getRetrofitService(final Class<T> key){
        if(!mRetrofitServiceCache.containsKey(key.getCanonicalName())){
            injectRetrofitService(key);
        }
        return (T) mRetrofitServiceCache.get(key.getCanonicalName());
    }

    private <T> Method getRetrofitMethod(T retrofitService,final Method method) throws NoSuchMethodException {
        // Looks up the method with the same name and parameter types on the Retrofit proxy, so
        // each call on the wrapper reaches the matching interface method.
        return retrofitService.getClass().getMethod(method.getName(),method.getParameterTypes());
    }

    //使用动态代理包装 RetrofitService,返回 Observable 的方法自动在 io 线程订阅
    private <T> T createWrapperService(final Class<T> key){
        return (T) Proxy.newProxyInstance(key.getClassLoader(), new Class<?>[]{key}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
                // Only Observable returns are deferred: the real service is looked up when someone
                // subscribes, that lookup runs on the single scheduler, and the request itself is
                // subscribed on io. Other return types, such as Flowable, are forwarded at once
                // with no scheduler change.
                if (method.getReturnType() == Observable.class) {
                    return Observable.defer(new Callable<ObservableSource<T>>() {
                        @Override
                        public ObservableSource<T> call() throws Exception {
                            final T retrofitService = getRetrofitService(key);
                            return ((Observable) getRetrofitMethod(retrofitService,method).invoke(retrofitService,args)).subscribeOn(Schedulers.io());
                        }
                    }).subscribeOn(Schedulers.single());
                } else {
                    T retrofitService = getRetrofitService(key);
                    return getRetrofitMethod(retrofitService,method).invoke(retrofitService,args);
                }
            }
        });
    }

    /**
     * Each call builds a new lightweight proxy, while the underlying Retrofit service stays shared
     * through the cache.
     */
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        return createWrapperService(service);
    }

    /**
     * 获取标准Cache
     * @return Cache
     */
    public Cache getCache(){
        if(cache == null){
            File httpCacheDirectory = new File(MyApplication.getInstance().getExternalCacheDir(), "HttpCache");
            // 10 * 1024 * 1024 = 10,485,760 bytes, kept in an HttpCache folder under the external
            // cache directory.
            cache = new Cache(httpCacheDirectory, 10 * 1024 * 1024);
        }
        return cache;
    }

    public void clearHttpCache() {
        try {
            // Removes all cached responses; an IOException is only printed.
            getCache().evictAll();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
