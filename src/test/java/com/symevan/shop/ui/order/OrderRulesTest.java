package com.symevan.shop.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.net.api.ApiService;
import com.symevan.shop.net.retrofit.RetrofitClient;
import com.symevan.shop.ui.home.bean.PreCommitOrder_OrderGoodsInfoBean;
import com.symevan.shop.ui.home.bean.RequestCommitOrderBean;
import com.symevan.shop.ui.home.bean.RequestNowBuyBean;
import com.symevan.shop.ui.order.Bean.AddRefundBean;
import com.symevan.shop.ui.order.Bean.ApplyRefundGoodsInfoBean;
import com.symevan.shop.ui.order.Bean.RequestCouponsSelectedBean;
import com.symevan.shop.ui.order.Bean.RequestGetTransportMoneyBean;
import com.symevan.shop.ui.order.Bean.RequestWeChatPayParamsBean;
import com.symevan.shop.ui.order.Bean.UserOrderDataBean;
import com.symevan.shop.ui.order.adapter.OrderAdapter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/** The rules checkout, the order list and refunds rest on: totals with coupons and freight, actions per state, refund amounts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class OrderRulesTest {

    private static ApiService api() {
        return RetrofitClient.getService(ApiService.class);
    }

    private static void buyNow(String skuId, int num) {
        RequestNowBuyBean.TradeItemRequestsBean item = new RequestNowBuyBean.TradeItemRequestsBean();
        item.setSkuId(skuId);
        item.setNum(num);
        item.setWareId(1);
        RequestNowBuyBean bean = new RequestNowBuyBean();
        bean.getTradeItemRequests().add(item);
        assertEquals("K-000000", api().immediateBuy(bean).blockingFirst().getCode());
    }

    private static BigDecimal freight(PreCommitOrder_OrderGoodsInfoBean goods, String deliverWay) {
        RequestGetTransportMoneyBean request = new RequestGetTransportMoneyBean();
        for (PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean store : goods.getTradeConfirmItems()) {
            RequestGetTransportMoneyBean.TradeParamsBean params = new RequestGetTransportMoneyBean.TradeParamsBean();
            RequestGetTransportMoneyBean.TradeParamsBean.PriceBean price = new RequestGetTransportMoneyBean.TradeParamsBean.PriceBean();
            price.setTotalPrice(store.getTradePrice().getTotalPrice());
            params.setTradePrice(price);
            params.setOldTradeItems(store.getTradeItems());
            params.setSupplier(store.getSupplier());
            params.setDeliverWay(deliverWay);
            request.getTradeParams().add(params);
        }
        BaseResCallBack<java.util.List<com.symevan.shop.ui.order.Bean.TransportMoneyBean>> back = api().getTransportMoney(request).blockingFirst();
        return back.getContext() == null ? null : back.getContext().get(0).getDeliveryPrice();
    }

    private static RequestCommitOrderBean commit(String couponCodeId) {
        RequestCommitOrderBean bean = new RequestCommitOrderBean();
        bean.setConsigneeId("A001");
        bean.setCommonCodeId(couponCodeId);
        RequestCommitOrderBean.StoreCommitInfoListBean store = new RequestCommitOrderBean.StoreCommitInfoListBean();
        store.setStoreId("1001");
        store.setDeliverWay(2);
        store.setPayType("0");
        bean.getStoreCommitInfoList().add(store);
        return bean;
    }

    @Test
    public void checkoutTotalsWithCouponsAndFreight() {
        ShopServer server = OrderTestUser.signIn("C001");
        // 2 × 89.00 in the full-100-minus-10 activity: 178.00 − 10.00; the whole-shop coupon (99 minus 10) applies
        buyNow("G003", 2);
        PreCommitOrder_OrderGoodsInfoBean goods = api().getOrderGoodsInfo(1, true).blockingFirst().getContext();
        assertEquals(new BigDecimal("178.00"), goods.getGoodsTotalPrice());
        assertEquals(new BigDecimal("10.00"), goods.getDiscountsTotalPrice());
        assertEquals(new BigDecimal("168.00"), goods.getTotalPrice());
        assertEquals(0, goods.getCouponCodes().get(0).getStatus());
        RequestCouponsSelectedBean coupons = new RequestCouponsSelectedBean();
        coupons.getCouponCodeIds().add("CC01");
        assertEquals(new BigDecimal("158.00"), api().couponsSelectedComputerOrderMoney(coupons).blockingFirst().getContext().getTotalPrice());
        assertEquals(new BigDecimal("0.00"), freight(goods, "2"));
        assertEquals(new BigDecimal("158.00"), api().commitOrder(commit("CC01")).blockingFirst().getContext().get(0).getPrice());
        assertEquals(1, server.find("couponCodes", "couponCodeId", "CC01").get("status").getAsInt());
        assertEquals(78, server.find("goods", "goodsInfoId", "G003").get("stock").getAsInt());

        // 9.90 alone: below the coupon's 99, express costs 8.00, free store delivery needs ten pieces
        server.find("couponCodes", "couponCodeId", "CC01").addProperty("status", 0);
        buyNow("G002", 1);
        goods = api().getOrderGoodsInfo(1, true).blockingFirst().getContext();
        assertEquals(1, goods.getCouponCodes().get(0).getStatus());
        assertEquals("K-000009", api().couponsSelectedComputerOrderMoney(coupons).blockingFirst().getCode());
        assertEquals(new BigDecimal("8.00"), freight(goods, "2"));
        assertEquals(null, freight(goods, "4"));
        assertEquals(new BigDecimal("17.90"), api().commitOrder(commit(null)).blockingFirst().getContext().get(0).getPrice());
    }

    private static String labels(View row) {
        StringBuilder s = new StringBuilder(((TextView) row.findViewById(R.id.tv_status)).getText());
        for (int id : new int[]{R.id.label_order_first, R.id.label_order_second, R.id.label_order_third}) {
            TextView label = row.findViewById(id);
            if (label.getVisibility() == View.VISIBLE) {
                s.append(' ').append(label.getText());
            }
        }
        return s.toString();
    }

    @Test
    public void eachOrderStateOffersItsActionsAndUnpaidOrdersCountDown() {
        ShopServer server = OrderTestUser.signIn("C001");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[][] expected = {
                {"O202612080001", "待支付 再次购买 取消订单 去付款"},
                {"O202612070001", "待发货 再次购买 提醒发货 申请退款"},
                {"O202612050001", "待收货 再次购买 确认收货 查看物流"},
                {"O202612020001", "已完成 再次购买"},
                {"O202612010001", "已作废 再次购买"}};
        for (String[] e : expected) {
            JsonObject trade = server.find("trades", "id", e[0]);
            UserOrderDataBean.ContentBean order = new Gson().fromJson(trade, UserOrderDataBean.ContentBean.class);
            OrderAdapter adapter = new OrderAdapter(activity, Collections.singletonList(order));
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder((OrderAdapter.ViewHolder) holder, 0);
            adapter.cancelRefreshTime();
            assertEquals(e[0], e[1], labels(holder.itemView));
            boolean counting = holder.itemView.findViewById(R.id.layout_countdown).getVisibility() == View.VISIBLE;
            assertEquals(e[0], e[0].equals("O202612080001"), counting);
        }
        // the countdown runs to the pay deadline and is gone once it has passed
        JsonObject unpaid = server.find("trades", "id", "O202612080001");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        for (long minutes : new long[]{30, -1}) {
            unpaid.addProperty("orderTimeOut", format.format(new Date(System.currentTimeMillis() + minutes * 60_000 + 500)));
            OrderAdapter adapter = new OrderAdapter(activity, Collections.singletonList(new Gson().fromJson(unpaid, UserOrderDataBean.ContentBean.class)));
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder((OrderAdapter.ViewHolder) holder, 0);
            adapter.cancelRefreshTime();
            TextView countDown = holder.itemView.findViewById(R.id.tv_count_down);
            if (minutes > 0) {
                assertEquals("30分0秒", countDown.getText().toString());
            } else {
                assertEquals(View.GONE, holder.itemView.findViewById(R.id.layout_countdown).getVisibility());
            }
        }
    }

    @Test
    public void refundsAndOrdersInTheWrongStateFail() {
        ShopServer server = OrderTestUser.signIn("C001");
        // a paid, unshipped order refunds what was paid, once
        ApplyRefundGoodsInfoBean goods = api().getRefundGoodsInfo("O202612070001").blockingFirst().getContext();
        assertEquals(0, new BigDecimal("148.9").compareTo(goods.getTradePrice().getTotalPrice()));
        AddRefundBean refund = new AddRefundBean();
        refund.setTid("O202612070001");
        refund.setDescription("不想要了");
        refund.setReturnReason(Collections.singletonMap("3", 0));
        String rid = api().addRefundOrder(refund).blockingFirst().getContext();
        JsonObject r = server.find("returnOrders", "id", rid);
        assertEquals("INIT", r.get("returnFlowState").getAsString());
        assertEquals(0, new BigDecimal("148.9").compareTo(r.getAsJsonObject("returnPrice").get("totalPrice").getAsBigDecimal()));
        assertEquals("K-050002", api().addRefundOrder(refund).blockingFirst().getCode());
        assertEquals(1, api().checkOrderIsQuit("O202612070001").blockingFirst().getContext().size());
        // shipped orders are not refunded before receipt; cancelling or confirming in the wrong state fails
        assertEquals("K-050002", api().getRefundGoodsInfo("O202612050001").blockingFirst().getCode());
        assertEquals("K-050002", api().cancelOrder("O202612070001").blockingFirst().getCode());
        assertEquals("K-050002", api().confirmGoods("O202612080001").blockingFirst().getCode());
        // pay parameters leave the order unpaid; a cancelled order gets none
        RequestWeChatPayParamsBean pay = new RequestWeChatPayParamsBean();
        pay.setTid("O202612080001");
        assertEquals("Sign=WXPay", api().getWeChatPay(pay).blockingFirst().getContext().get("package"));
        assertEquals("NOT_PAID", server.find("trades", "id", "O202612080001").getAsJsonObject("tradeState").get("payState").getAsString());
        pay.setTid("O202612010001");
        assertEquals("K-050002", api().getWeChatPay(pay).blockingFirst().getCode());
        assertTrue(api().cancelReturnOrder(rid, "不想要了").blockingFirst().getCode().equals("K-000000"));
        assertEquals("VOID", r.get("returnFlowState").getAsString());
    }
}
