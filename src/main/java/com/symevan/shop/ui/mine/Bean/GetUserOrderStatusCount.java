package com.symevan.shop.ui.mine.Bean;

public class GetUserOrderStatusCount {
}
