/*
 * Shows the amount due for one or several submitted orders and lets the user pay by WeChat, by
 * Alipay, by offline bank transfer, or by sharing a pay-for-me link with a WeChat friend. initUi
 * reads the orders from the intent, totals their prices and asks the presenter for the order
 * detail. Presenter callbacks then drive each next step: the detail is stored for the share card,
 * and the WeChat and Alipay responses launch the matching SDK. A WeChat payment result comes back
 * as a WxPayEvent on EventBus, while the Alipay result is handled inline; both success paths open
 * the success screen with payMoney.
 */
package com.symevan.shop.ui.order.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.allen.library.SuperTextView;
import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.ui.home.bean.CommitOrderBean;
import com.symevan.shop.ui.home.bean.RequestAlipayParamsBean;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;
import com.symevan.shop.ui.order.Bean.OrderDetailBean;
import com.symevan.shop.ui.order.Bean.PayResult;
import com.symevan.shop.ui.order.Bean.RequestWeChatPayParamsBean;
import com.symevan.shop.ui.order.contract.PayOrderContract;
import com.symevan.shop.ui.order.presenter.PayOrderPresenter;
import com.symevan.shop.ui.shopcar.event.RefreshShopCarGoodsList;
import com.symevan.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.symevan.shop.wxapi.WxPayEvent;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:提交订单支付
 */
public class PayOrderActivity extends BaseActivity<PayOrderPresenter> implements PayOrderContract.View {
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.order_final_money)
    SuperTextView orderFinalMoney;
    @BindView(R.id.pay_wechat)
    SuperTextView payWechat;
    @BindView(R.id.pay_bank)
    SuperTextView payBank;
    @BindView(R.id.pay_alipay)
    SuperTextView payAlipay;
    @BindView(R.id.pay_wechat_friend)
    SuperTextView payWechatFriend;
    @BindView(R.id.order_outtime_tv)
    TextView orderOuttimeTv;

    /**
     * Total shown to the user and passed to the success screen, kept as BigDecimal.toString
     * output; for example, prices 12.50 and 7.5 add to "20.00".
     */
    private String payMoney;
    private CommitOrderBean commitOrderBean;
    /**
     * Number of orders being paid together; it defaults to 1 when the extra is absent, and above 1
     * the per-order tid is left out of the payment requests.
     */
    private int supplierCount;

    @Override
    protected PayOrderPresenter getPresenter() {
        return new PayOrderPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.act_pay_order;
    }


    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Creates the shared WeChat API object that both the share path and getWeChatPaySuccess
        // later call sendReq on, so it must exist before any button is clicked.
        api = WXAPIFactory.createWXAPI(PayOrderActivity.this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");   //APP_ID 是指你应用程序的AppID，在微信开放平台审核通过后获得
        // The "data" extra is read even in the multi-order case, because its tid, parentTid and
        // timeout are still used below.
        commitOrderBean = (CommitOrderBean) getIntent().getSerializableExtra("data");
        supplierCount = getIntent().getIntExtra("supplierCount",1);
        if(supplierCount > 1) {
            // With more than one supplier the loop assumes a "dataList" extra holding every order,
            // and it sums each order's price into one total.
            List<CommitOrderBean> listExtra = (List<CommitOrderBean>) getIntent().getSerializableExtra("dataList");
            BigDecimal temp = new BigDecimal(0);
            for(int i = 0; i < listExtra.size(); i++) {
                BigDecimal price = listExtra.get(i).getPrice();
                temp = temp.add(price);
            }
            payMoney = temp.toString();
            orderFinalMoney.setRightString("¥"+payMoney);
        }else {
            payMoney = commitOrderBean.getPrice().toString();
            orderFinalMoney.setRightString("¥"+payMoney);
        }
        // The detail arrives asynchronously through getOrderDetailSuccess; until then the friend
        // share falls back to a built-in image and sends no title.
        mPresenter.getOrderDetail(commitOrderBean.getTid());
        //处理待付款时间
        if(commitOrderBean.getOrderTimeOut() != null) {
            // split takes a regex, so the dot is escaped; "18:30:00.0" yields "18:30:00". A string
            // made only of dots yields an empty array, which the length check guards against.
            String[] split = commitOrderBean.getOrderTimeOut().split("\\.");
            if(split.length > 0) {
                orderOuttimeTv.setText("请在" + split[0] + "前完成支付\n否则将会自动取消");
            }
        }
    }

    @Override
    protected void initData() {
        tvActionBarCenter.setText("订单支付");
    }


    @OnClick({R.id.pay_wechat, R.id.pay_bank, R.id.pay_alipay, R.id.pay_wechat_friend})
    public void onViewClicked(View view) {
        // May be null, and the customer id is added to a request only when the whole user,
        // customer and detail chain is present.
        InviteLoginBean userBean = XiYaYaApplicationLike.userBean;

        switch (view.getId()) {
            case R.id.pay_wechat:
                RequestWeChatPayParamsBean paramsBean = new RequestWeChatPayParamsBean();
                if (userBean != null) {
                    InviteLoginBean.CustomerVOBean customerVO = userBean.getCustomerVO();
                    if (customerVO != null && customerVO.getCustomerDetail() != null) {
                        paramsBean.setUserId(customerVO.getCustomerDetail().getCustomerId());
                    }
                }
                // A single order is paid by its tid; several orders are identified by parentTid
                // alone.
                if(supplierCount == 1) {
                    paramsBean.setTid(commitOrderBean.getTid());
                }
                paramsBean.setParentTid(commitOrderBean.getParentTid());
                paramsBean.setOpenid("");
                mPresenter.getWeChatPay(paramsBean);
                break;
            case R.id.pay_bank:
                // The offline bank path forwards only the tid, whatever the supplier count is.
                startActivity(new Intent(this, EditOffLineOrderActivity.class).putExtra("tid", commitOrderBean.getTid()));
                break;
            case R.id.pay_alipay:
                RequestAlipayParamsBean aliparamsBean = new RequestAlipayParamsBean();
                aliparamsBean.setChannelItemId(19);
                aliparamsBean.setOpenId("");
                aliparamsBean.setTerminal("2");
                if(supplierCount == 1) {
                    aliparamsBean.setTid(commitOrderBean.getTid());
                }
                aliparamsBean.setParentTid(commitOrderBean.getParentTid());

                if (userBean != null) {
                    InviteLoginBean.CustomerVOBean customerVO = userBean.getCustomerVO();
                    if (customerVO != null && customerVO.getCustomerDetail() != null) {
                        aliparamsBean.setUserId(customerVO.getCustomerDetail().getCustomerId());
                    }
                }
                mPresenter.getAlipay(aliparamsBean);
                break;

            case R.id.pay_wechat_friend:
                //分享参数组装
                StringBuilder sb = new StringBuilder();
                // Single orders send type 9; multi-order links carry an empty "type=" value.
                String operaType = supplierCount == 1 ? "9" : "";
                // Builds the link by appending values as they are, for example
                // tradeNo=T1&orderType=NORMAL_ORDER&customerId=C1&type=9&payType=ReplaceWechat&parentTid=P1.
                sb.append("https://mall.store.example/pages/package-C/order/friend-pay/index?")
                .append("tradeNo=")
                .append(commitOrderBean.getTid())
                .append("&orderType=")
                .append("NORMAL_ORDER");
                if(userBean != null){
                    InviteLoginBean.CustomerVOBean customerVO = userBean.getCustomerVO();
                    if (customerVO != null && customerVO.getCustomerDetail() != null) {
                        sb.append("&customerId=").
                        append(customerVO.getCustomerDetail().getCustomerId());
                    }
                }
                sb.append("&type=").append(operaType)
                .append("&payType=")
                .append("ReplaceWechat")
                .append("&parentTid=")
                .append(commitOrderBean.getParentTid());
                String url=sb.toString();
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                final WXMediaMessage msg2 = new WXMediaMessage(webpage);
                msg2.description="帮我付一下这个商品吧，谢谢啦~";
                // The thumbnail is loaded on the io scheduler because the image may come over the
                // network, which Android forbids on the main thread; sending then happens on the
                // main thread.
                Observable.create(new ObservableOnSubscribe<Message>() {
                    @Override
                    public void subscribe(final ObservableEmitter<Message> emitter) throws Exception {
                        try {
                            Bitmap p = null;
                            // Uses the first trade item's picture when the detail is loaded,
                            // otherwise the bundled placeholder drawable.
                            if(orderDetailBean != null && orderDetailBean.getTradeItems() != null && orderDetailBean.getTradeItems().size() !=0
                                    && orderDetailBean.getTradeItems().get(0).getPic() != null){
                                URL ui = new URL(orderDetailBean.getTradeItems().get(0).getPic());
                                p = BitmapFactory.decodeStream(ui.openStream());
                            }else {
                                p = BitmapFactory.decodeResource(getResources(), R.drawable.icon_wait_goods);
                            }
                            // Every thumbnail is scaled to 120 by 150 pixels before it is
                            // PNG-encoded into thumbData.
                            Bitmap thumbBmp = Bitmap.createScaledBitmap(p, 120, 150, true);
                            Message message = new Message();
                            message.what=0;
                            message.obj=thumbBmp;
                            emitter.onNext(message);
                            emitter.onComplete();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Message>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Message message) {
                        if(message.what==0){
                            // 订单详情未加载时不设置标题
                            if(orderDetailBean != null && orderDetailBean.getTradeItems() != null && orderDetailBean.getTradeItems().size() !=0) {
                                // The title is set only once the order detail has loaded;
                                // otherwise the card shows only the description and the image.
                                msg2.title =orderDetailBean.getTradeItems().get(0).getSkuName();
                            }
                            msg2.thumbData=Bitmap2Bytes((Bitmap) message.obj);
                            SendMessageToWX.Req req2 = new SendMessageToWX.Req();
                            req2.transaction = "webpage";
                            req2.message=msg2;
                            // WXSceneSession sends the card to a chat picked by the user rather
                            // than to the timeline.
                            req2.scene=SendMessageToWX.Req.WXSceneSession;
                            req2.userOpenId = "";
                            api.sendReq(req2);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
                break;
        }
    }

    /**
     * PNG is lossless, so the quality argument of 100 has no effect on the output bytes.
     */
    private byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }
    /**
     * Downloads and decodes an image, returning null on any exception. The reported content length
     * is used as the buffer size, so a length of -1 or 0 makes BufferedInputStream throw, which is
     * caught and yields null.
     */
    public Bitmap getBitmap(String path) {
        Bitmap bitmap = null;
        try {
            URL url = new URL(path);
            URLConnection conn = url.openConnection();
            //得到输入流
            int length = ((HttpURLConnection)conn).getContentLength();
            conn.connect();
            InputStream is = conn.getInputStream();
            BufferedInputStream bis = new BufferedInputStream(is , length);
            bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();//关闭流
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    @OnClick(R.id.iv_actionBar_leftBack)
    public void onViewClicked() {
        finish();
    }

    /**
     * Static, assigned in initUi, and used by both the friend share and the WeChat payment
     * request.
     */
    public static IWXAPI api;//微信支付

    /**
     * Runs on the main thread. Only a successful payment reacts: it refreshes the cart count and
     * list, then replaces this screen with the success screen. A failed or cancelled event leaves
     * the user here to try again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxPayEvent payEvent) {
        if (payEvent.isPay) {
            EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
            EventBus.getDefault().post(new RefreshShopCarGoodsList());
            Intent intent = new Intent(this, OrderPaySuccessActivity.class);
            intent.putExtra(OrderPaySuccessActivity.PAY_MONEY, payMoney);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Stays null until getOrderDetailSuccess receives a non-null context, and readers check for
     * null before use.
     */
    private OrderDetailBean orderDetailBean;
    @Override
    public void getOrderDetailSuccess(BaseResCallBack<OrderDetailBean> detailBean) {
        if(detailBean.getContext() != null) {
            orderDetailBean = detailBean.getContext();
        }
    }

    @Override
    public void getOrderDetailFailed(BaseResCallBack<OrderDetailBean> detailBean) {

    }

    @Override
    public void getWeChatPaySuccess(BaseResCallBack<Map<String, String>> mapBaseResCallBack) {
        if (mapBaseResCallBack.getContext() != null) {
            Map<String, String> stringStringMap = mapBaseResCallBack.getContext();
            PayReq req = new PayReq();
            req.appId            = stringStringMap.get("appid");  // 微信开放平台审核通过的应用APPID
            req.partnerId = stringStringMap.get("partnerid");  // 微信支付分配的商户号
            req.prepayId = stringStringMap.get("prepayid");  // 微信返回的支付交易会话ID
            req.packageValue = stringStringMap.get("package");  // 固定值Sign=WXPay
            req.nonceStr = stringStringMap.get("noncestr");  // 随机字符串，不长于32位
            req.timeStamp = stringStringMap.get("timestamp");  // 时间戳
            req.sign =  stringStringMap.get("sign");  // 商家根据微信开放平台文档对数据做的签名
            api.sendReq(req);
        }
    }

    @Override
    public void getWeChatPayFailed(BaseResCallBack<Map<String, String>> mapBaseResCallBack) {
        // Shows the server's message so the user can pick another method.
        showToast(mapBaseResCallBack.getMessage());
    }

    @Override
    public void wechatFriendPaySuccess(BaseResCallBack<Map<String, String>> mapBaseResCallBack) {
        mapBaseResCallBack.getContext();
    }

    @Override
    public void wechatFriendPayFailed(BaseResCallBack<Map<String, String>> mapBaseResCallBack) {
    }

    @Override
    public void getAlipaySuccess(BaseResCallBack<String> callBack) {
        if (callBack.getContext() != null) {
            // Tags the message so the consumer accepts only results from this call; it is captured
            // by both anonymous classes, so it must stay effectively final.
            int SDK_PAY_FLAG = 1001;
            io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<Message>() {
                @Override
                public void subscribe(@io.reactivex.annotations.NonNull io.reactivex.ObservableEmitter<Message> emitter) throws Exception {
                    PayTask alipay = new PayTask(PayOrderActivity.this);
                    Map<String, String> result = alipay.payV2(callBack.getContext(), true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    emitter.onNext(msg);
                    emitter.onComplete();
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Message>() {
                        @Override
                        public void accept(Message message) throws Exception {
                            if (message.what == SDK_PAY_FLAG) {
                                @SuppressWarnings("unchecked")

                                PayResult payResult = new PayResult((Map<String, String>) message.obj);
                                /**

                                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。

                                 */

                                String resultInfo = payResult.getResultStatus();
                                // 判断resultStatus 为9000则代表支付成功
                                if (TextUtils.equals(resultInfo, "9000")) {
                                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                                    EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
                                    // Mirrors the WeChat success path in onEvent: refresh the
                                    // cart, then open the success screen with the same total and
                                    // close this one.
                                    EventBus.getDefault().post(new RefreshShopCarGoodsList());
                                    Toast.makeText(PayOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(PayOrderActivity.this, OrderPaySuccessActivity.class);
                                    intent.putExtra(OrderPaySuccessActivity.PAY_MONEY, payMoney);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    // Any other status, including cancellation, only shows a toast
                                    // and keeps this screen open for another try.
                                    Toast.makeText(PayOrderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });

        }
    }

    @Override
    public void getAlipayFailed(BaseResCallBack<String> callBack) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
