/*
 * Gson target for every response envelope. It holds code, the "msg" text as message, a generic
 * data payload and optional paging counters. The counters are nullable Integers so that an absent
 * key can be told apart from 0. apiInfo is transient and is set by the converter after parsing.
 * getPageInfo turns the counters into a PageInfo, and isSuccess accepts only code 200.
 */
package cn.talrator.merchant.library.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 接口返回的统一格式 {code, msg, data}；分页接口在同一层另带 count、current、page
 */
public class BaseEntity<T> {

    private int code;

    @SerializedName("msg")
    private String message;

    private T data;

    /**
     * 接口描述，来自接口方法上的 ApiInfo 注解，不从 JSON 读取
     */
    private transient String apiInfo;

    /**
     * Stays null when the response has no such key.
     */
    private Integer count;

    private Integer current;

    private Integer page;

    public BaseEntity() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getApiInfo() {
        return apiInfo;
    }

    public void setApiInfo(String apiInfo) {
        this.apiInfo = apiInfo;
    }

    /**
     * Null when the response carries none of count, current and page; a missing one counts as 0.
     */
    public PageInfo getPageInfo() {
        // With all three absent, the response is not treated as paged.
        if (count == null && current == null && page == null) {
            return null;
        }
        // For example, {"current":2,"page":5} with no count gives PageInfo(2, 5, 0). The argument
        // order is current, page, count.
        return new PageInfo(current == null ? 0 : current, page == null ? 0 : page, count == null ? 0 : count);
    }

    public boolean isSuccess() {
        // Every other code counts as failure, including 0, which a response without "code" leaves
        // in place.
        return code == 200;
    }
}
