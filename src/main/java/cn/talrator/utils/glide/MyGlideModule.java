/*
 * Application-wide Glide setup. registerComponents sends GlideUrl fetches through an OkHttp client
 * that runs on the app's executor and uses ProgressInterceptor. applyOptions lets BaseApplication
 * adjust the GlideBuilder. Manifest-declared modules are not loaded.
 */
package cn.talrator.utils.glide;

import android.content.Context;

import cn.talrator.utils.BaseApplication;
import cn.talrator.utils.app.Executor;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.Excludes;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

@GlideModule
@Excludes(OkHttpLibraryGlideModule.class)//此module不能与OkHttpLibraryGlideModule共存,因为在MyGlideModule中注册过
public class MyGlideModule extends AppGlideModule {

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // 添加OkHttp的请求
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp's asynchronous calls run on the executor service from Executor.getExecutor(),
        // sharing that pool.
        OkHttpClient okHttpClient = builder
                .dispatcher(new Dispatcher(Executor.getExecutor().getExecutorService()))
                .addInterceptor(new ProgressInterceptor())    //添加拦截器
                .build();
        // replace drops every loader already registered for GlideUrl to InputStream, including
        // Glide's built-in HTTP one.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // A null instance leaves the builder untouched, so Glide's defaults apply.
        BaseApplication  sInstance = BaseApplication.getInstance();
        if(sInstance != null){
            sInstance.applyGlideOptions(context,builder);
        }
    }
}
