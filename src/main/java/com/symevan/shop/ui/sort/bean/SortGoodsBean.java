/*
 * Declares a class that holds no fields or methods of its own.
 */
package com.symevan.shop.ui.sort.bean;

public class SortGoodsBean {
}
