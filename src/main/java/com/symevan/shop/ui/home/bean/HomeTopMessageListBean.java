package com.symevan.shop.ui.home.bean;

public class HomeTopMessageListBean {

    public static class HomeTopMessageBean {

        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
