/*
 * Turns each BaseEntity response from an RxJava stream into ISubscribe callbacks. A successful
 * entity goes to all three onHandleSuccess overloads in turn; a failed entity or a stream error
 * goes to onHandleError. Subclasses override only the callbacks they need and must supply login(),
 * which runs when a request fails with HTTP 401. Unlike BaseDisposableObserver, it keeps nothing
 * from onSubscribe, so the subscription cannot be cancelled through this observer.
 */
package cn.talrator.merchant.library.network.rxjava;

import android.text.TextUtils;

import cn.talrator.merchant.library.mvp.model.bean.BaseEntity;
import cn.talrator.merchant.library.mvp.model.bean.PageInfo;
import cn.talrator.utils.app.ToastUtils;

import com.elvishew.xlog.XLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

/**
 * 基础的订阅器
 */
public abstract class BaseDefaultObserver<T> implements Observer<BaseEntity<T>>, ISubscribe<T> {

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onError(Throwable e) {
        XLog.e(e);
        // login() runs before the error is reported, and the error callback still fires afterwards
        // with the 401 text from ExceptionHandle.
        if (e instanceof HttpException && ((HttpException) e).code() == ExceptionHandle.UNAUTHORIZED) {
            login();
        }
        ExceptionHandle.ResponseThrowable responseThrowable = ExceptionHandle.handleException(e);
        // isNet is true for every stream error and false for failures reported in the entity body,
        // so handlers can tell the two apart.
        onHandleError(responseThrowable.msg, true, responseThrowable.code);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(BaseEntity<T> baseEntity) {
        if (baseEntity.isSuccess()) {
            T t = baseEntity.getData();
            onHandleSuccess(t);
            String msg = TextUtils.isEmpty(baseEntity.getMessage()) ? baseEntity.getApiInfo() + "成功" : baseEntity.getMessage();
            XLog.d(baseEntity.getApiInfo() + "成功");
            onHandleSuccess(t, msg);
            onHandleSuccess(t, baseEntity.getPageInfo());
        } else {
            String msg = TextUtils.isEmpty(baseEntity.getMessage()) ? baseEntity.getApiInfo() + "失败" : baseEntity.getMessage();
            XLog.e(msg);
            onHandleError(msg, false, baseEntity.getCode());
        }
    }

    @Override
    public void onHandleSuccess(T t) {
    }

    @Override
    public void onHandleSuccess(T t, String msg) {
    }

    @Override
    public void onHandleSuccess(T t, PageInfo pageInfo) {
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
