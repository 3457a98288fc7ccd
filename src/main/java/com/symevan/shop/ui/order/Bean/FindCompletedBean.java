package com.symevan.shop.ui.order.Bean;

public class FindCompletedBean {
}
