/*
 * Generic wrapper for every server reply: code and message describe the result, and context
 * carries the payload of type T. Only message can be changed after the reply is parsed.
 */
package com.symevan.shop.base.entity;

/**
 * 服务器返回的统一结构：{"code":"K-000000","message":"...","context":{...}}
 */
public class BaseResCallBack<T> {
    private String code;
    private String message;
    private T context;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getContext() {
        return context;
    }
}
