/*
 * Declares two empty nested classes and no fields of its own.
 */
package com.symevan.shop.ui.order.Bean;

public class FindCompletedBean {

    public static class ReturnPointsBean {
    }

    public static class ReturnPriceBean {
    }
}
