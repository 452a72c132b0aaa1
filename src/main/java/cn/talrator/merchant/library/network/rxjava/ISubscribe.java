/*
 * Defines the callbacks the base observers call: three success variants for the same data, and one
 * error form.
 */
package cn.talrator.merchant.library.network.rxjava;

import cn.talrator.merchant.library.mvp.model.bean.PageInfo;

public interface ISubscribe<B> {

    void onHandleSuccess(B b);

    void onHandleSuccess(B b, String msg);

    void onHandleSuccess(B b, PageInfo pageInfo);

    void onHandleError(String msg, boolean isNet, int code);
}
