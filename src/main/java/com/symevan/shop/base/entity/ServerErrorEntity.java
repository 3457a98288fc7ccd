package com.symevan.shop.base.entity;

/**
 * 服务器错误信息（Observer.onServerError / BaseView.onBaseServerError 的参数类型）
 */
public class ServerErrorEntity {
}
