/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.symevan.shop.ui.shopcar.bean;

public class LookGoodsActiveBean {
}
