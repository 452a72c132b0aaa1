/*
 * Routes responses to callbacks the same way as BaseDefaultObserver, but is built on
 * DisposableObserver so the caller can cancel the request by disposing the observer. A successful
 * entity goes to all three onHandleSuccess overloads in turn. A failed entity or a stream error
 * goes to onHandleError, and a 401 HTTP error also triggers the abstract login().
 */
package cn.talrator.merchant.library.network.rxjava;

import android.text.TextUtils;

import cn.talrator.merchant.library.mvp.model.bean.BaseEntity;
import cn.talrator.merchant.library.mvp.model.bean.PageInfo;
import cn.talrator.utils.app.ToastUtils;

import com.elvishew.xlog.XLog;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;

/**
 * 基于DisposableObserver的订阅器
 */
public abstract class BaseDisposableObserver<T> extends DisposableObserver<BaseEntity<T>> implements ISubscribe<T> {

    @Override
    public void onError(Throwable e) {
        XLog.e(e);
        if (e instanceof HttpException && ((HttpException) e).code() == ExceptionHandle.UNAUTHORIZED) {
            login();
        }
        ExceptionHandle.ResponseThrowable responseThrowable = ExceptionHandle.handleException(e);
        onHandleError(responseThrowable.msg, true, responseThrowable.code);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onHandleSuccess(T t, String msg) {
    }

    @Override
    public void onHandleSuccess(T t) {

    }

    @Override
    public void onHandleSuccess(T t, PageInfo pageInfo) {
    }

    @Override
    public void onNext(BaseEntity<T> baseEntity) {
        if (baseEntity.isSuccess()) {
            T t = baseEntity.getData();
            onHandleSuccess(t);
            // When the server sends no message, the text falls back to the api info plus 成功; for
            // example, apiInfo X gives X成功.
            String msg = TextUtils.isEmpty(baseEntity.getMessage()) ? baseEntity.getApiInfo() + "成功" : baseEntity.getMessage();
            XLog.d(baseEntity.getApiInfo() + "成功");
            onHandleSuccess(t, msg);
            onHandleSuccess(t, baseEntity.getPageInfo());
            // 成功但没有数据时也走错误回调
            if (t == null) {
                // By this point all success callbacks have already run. The default handler then
                // toasts the success text, and overrides can recognise this case by code 200 with
                // isNet false.
                onHandleError(msg, false, ExceptionHandle.SUCCESS);
            }
        } else {
            String msg = TextUtils.isEmpty(baseEntity.getMessage()) ? baseEntity.getApiInfo() + "失败" : baseEntity.getMessage();
            XLog.e(msg);
            onHandleError(msg, false, baseEntity.getCode());
        }
    }

    @Override
    public void onHandleError(String msg, boolean isNet, int code) {
        ToastUtils.makeTextShort(msg);
    }

    /**
     * 令牌过期 重新登录
     */
    public abstract void login();
}
