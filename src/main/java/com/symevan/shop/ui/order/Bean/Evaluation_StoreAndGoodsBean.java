package com.symevan.shop.ui.order.Bean;

public class Evaluation_StoreAndGoodsBean {
}
