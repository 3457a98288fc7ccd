/*
 * Holds the home title messages as a list of entries that each wrap one msg string.
 */
package com.symevan.shop.ui.home.bean;

import java.util.List;

public class HomeTopMessageListBean {

    private List<HomeTopMessageBean> titleMsgList;

    public List<HomeTopMessageBean> getTitleMsgList() {
        return titleMsgList;
    }

    public static class HomeTopMessageBean {

        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
