package com.symevan.shop.ui.home.bean;

public class GetHomeRankListParams {
}
