package com.symevan.shop.ui.info_set.Bean;

public class AppShareBean {
}
