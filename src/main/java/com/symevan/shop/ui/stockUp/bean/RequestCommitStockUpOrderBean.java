/*
 * Declares a class with no fields, methods or constructors.
 */
package com.symevan.shop.ui.stockUp.bean;

public class RequestCommitStockUpOrderBean {
}
