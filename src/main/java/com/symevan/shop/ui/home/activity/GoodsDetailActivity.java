/*
 * Shows one goods SKU: its pictures or video, price with any immediate discount, stock,
 * activities, gifts, coupons, brand and HTML description, plus cart, favourite, restock-notice and
 * buy actions. initData sends its lookups side by side; getGoodsDetailSuccess picks the SKU into
 * goodsInfo, and the handlers in onViewClicked do nothing until that has happened. Cart quantity
 * changes are sent as deltas and queued in pendingChanges; each success applies the oldest delta
 * to goodsInfo's buy count and redraws the cart bar and order total through updateShopCarUI.
 * Restock notice and buying are two-step chains: a verify or check request first, then the save
 * request or the order screen.
 */
package com.symevan.shop.ui.home.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.dialog.BaseBottomDialog;
import com.symevan.shop.manage.ShopCarManager;
import com.lxj.xpopup.XPopup;
import com.symevan.shop.ui.common.ShopcarGoodsCountEditDialog;
import com.symevan.shop.ui.home.adapter.GoodsActiveAdapter;
import com.symevan.shop.ui.home.adapter.HomeBannerAdapter;
import com.symevan.shop.ui.home.bean.BrandInfoBean;
import com.symevan.shop.ui.home.bean.CouponsBean;
import com.symevan.shop.ui.home.bean.GiftBean;
import com.symevan.shop.ui.home.bean.GoodsCheckFollowBean;
import com.symevan.shop.ui.home.bean.GoodsDetailBean;
import com.symevan.shop.ui.home.bean.QueryCouponBean;
import com.symevan.shop.ui.home.bean.RequestCheckGoodsBean;
import com.symevan.shop.ui.home.bean.RequestGoodsDetail_AddGoods2ShopCarBean;
import com.symevan.shop.ui.home.bean.RequestStockoutSaveBean;
import com.symevan.shop.ui.home.bean.RequestStockoutVerifyByGoodInfoIdDetailBean;
import com.symevan.shop.ui.home.bean.StockoutSaveBean;
import com.symevan.shop.ui.home.bean.StockoutVerifyByGoodInfoIdDetailBean;
import com.symevan.shop.ui.home.contract.GoodsDetailContract;
import com.symevan.shop.ui.home.presenter.GoodsDetailPresenter;
import com.symevan.shop.ui.home.widget.GoodsDetailGiftWidget;
import com.symevan.shop.ui.home.widget.GoodsShareWidget;
import com.symevan.shop.ui.info_set.Bean.GetAddressBean;
import com.symevan.shop.ui.mine.Bean.DelectedFollowGoodsBean;
import com.symevan.shop.ui.mine.Bean.RequestGetCouponBean;
import com.symevan.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.symevan.shop.ui.mine.event.Change2ShopCarViewEvent;
import com.symevan.shop.ui.order.Activity.ConfirmOrderActivity;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;
import com.symevan.shop.ui.shopcar.bean.Delete_Goods2ShopCarBean;
import com.symevan.shop.ui.shopcar.bean.ShopcarDataBean;
import com.symevan.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.symevan.shop.ui.video.JzvdStdPlayer;
import com.symevan.shop.view.BadgeImageView;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.CustomToast;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;
import com.youth.banner.Banner;

import java.math.BigDecimal;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter> implements GoodsDetailContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.goods_detail_banner)
    Banner goodsDetailBanner;
    @BindView(R.id.layout_video_pic)
    LinearLayout layoutVideoPic;
    @BindView(R.id.svp_videoPlayer)
    JzvdStdPlayer svpVideoPlayer;
    @BindView(R.id.label_video)
    CustomLabel labelVideo;
    @BindView(R.id.label_picture)
    CustomLabel labelPicture;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.active_label)
    CustomLabel labelActive;
    @BindView(R.id.label_active_title)
    CustomLabel labelActiveTitle;
    @BindView(R.id.layout_discount_price)
    LinearLayout layoutDiscountPrice;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_num_info)
    TextView tvGoodsNumInfo;
    @BindView(R.id.label_add_shop_car)
    CustomLabel labelAddShopCar;
    @BindView(R.id.layout_shopcar_oper)
    LinearLayout layoutShopCarOper;
    @BindView(R.id.goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.card_active)
    CardView cardActive;
    @BindView(R.id.tv_discount_price_hint)
    TextView tvDiscountPriceHint;
    @BindView(R.id.img_show_gift)
    ImageView imgShowGift;
    @BindView(R.id.tv_expiry_date)
    TextView tvExpiryDate;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_production_date)
    TextView tvProductionDate;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.goods_detail_wb)
    WebView goodsDetailWebView;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.shopcar_iv)
    BadgeImageView shopCarImageView;
    @BindView(R.id.label_notice)
    CustomLabel labelNotice;
    @BindView(R.id.layout_bottom)
    RelativeLayout layoutBottom;
    @BindView(R.id.layout_go_order)
    LinearLayout layoutGoOrder;
    @BindView(R.id.tv_order_discount)
    TextView tvOrderDiscount;
    @BindView(R.id.tv_go_order)
    TextView tvGoOrder;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;

    /**
     * Read from the launching intent; sent with most requests and used to pick the SKU out of the
     * detail response.
     */
    private String goodsInfoId;
    private GoodsDetailBean goodsDetailBean;
    /**
     * The SKU on screen; null until the detail arrives, and its buyCount is the local copy of the
     * quantity in the cart.
     */
    private GoodsDetailBean.GoodsInfosBean goodsInfo;
    //尚未返回的加购请求的数量变化，按发出顺序排列（成功后计入购物车数量 buyCount）
    private final ArrayDeque<Integer> pendingChanges = new ArrayDeque<>();
    private boolean isCollect;
    /**
     * Set by each gift lookup that returns; with several gift labels the last response received
     * replaces the earlier ones.
     */
    private GiftBean giftBean;
    /**
     * Read by cityCode; stays null until the address request succeeds.
     */
    private List<GetAddressBean> addressList;
    private List<CouponsBean.CouponViewsBean> coupons = new ArrayList<>();

    private HomeBannerAdapter bannerAdapter;
    private GoodsActiveAdapter activeAdapter;
    private BaseBottomDialog giftDialog;
    private BaseBottomDialog shareDialog;

    @Override
    protected int initContentLayout() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected GoodsDetailPresenter getPresenter() {
        return new GoodsDetailPresenter(this);
    }

    /**
     * Binds the views, reads goodsInfoId and sets up the banner, activity list and coupon label;
     * tapping a banner picture switches to video mode.
     */
    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        goodsInfoId = getIntent().getStringExtra("goodsInfoId");
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightTitleClick() {
                showShare();
            }
        });
        bannerAdapter = new HomeBannerAdapter(new ArrayList<>(), this);
        bannerAdapter.addMyBannerItemClick(imagesBean -> showVideo(true));
        goodsDetailBanner.setAdapter(bannerAdapter);

        activeAdapter = new GoodsActiveAdapter(this);
        RecyclerView activeRecycler = findViewById(R.id.recycler_active);
        activeRecycler.setLayoutManager(new LinearLayoutManager(this));
        activeRecycler.setAdapter(activeAdapter);
        findViewById(R.id.label_coupon).setOnClickListener(v -> showCoupons());
        // The market price is drawn struck through as the original price.
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected void initData() {
        // These requests do not depend on each other, so their callbacks can arrive in any order;
        // the favourite check uses warehouse 1 with matching on, like the cart requests.
        mPresenter.getGoodsDetail(goodsInfoId);
        mPresenter.getShopCarGoodsCount();
        mPresenter.getUserAddressList();
        GoodsCheckFollowBean followBean = new GoodsCheckFollowBean();
        followBean.setGoodsInfoId(goodsInfoId);
        followBean.setMatchWareHouseFlag(true);
        followBean.setWareId(1);
        mPresenter.checkGoodsFollow(followBean);
        QueryCouponBean couponBean = new QueryCouponBean();
        couponBean.getGoodsInfoIds().add(goodsInfoId);
        mPresenter.loginInQueryCoupon(couponBean);
    }

    @OnClick({R.id.label_video, R.id.label_picture, R.id.label_add_shop_car, R.id.goods_num, R.id.img_show_gift, R.id.tv_customer, R.id.tv_collect, R.id.shopcar_iv, R.id.label_notice, R.id.layout_go_order, R.id.img_subtraction, R.id.img_plus})
    public void onViewClicked(View view) {
        // Every case below reads goodsInfo, so taps before the detail has loaded are ignored.
        if (goodsInfo == null) return;
        switch (view.getId()) {
            case R.id.label_video:
                showVideo(true);
                break;
            case R.id.label_picture:
                showVideo(false);
                break;
            case R.id.tv_customer:
                showToast("该功能暂未开放");
                break;
            case R.id.label_add_shop_car:
            case R.id.img_plus:
                // buyCount counts only confirmed deltas: with stock 5 and buyCount 5 a plus shows
                // the remaining-stock toast instead of sending a request.
                if (goodsInfo.getBuyCount() + 1 > goodsInfo.getStock()) {
                    showToast("该商品库存只剩" + goodsInfo.getStock() + "件");
                } else {
                    changeShopCarCount(1);
                }
                break;
            case R.id.img_subtraction:
                // At a quantity of 1 a minus deletes the cart row instead of sending a -1 delta.
                if (goodsInfo.getBuyCount() > 1) {
                    changeShopCarCount(-1);
                } else {
                    deleteFromShopCar();
                }
                break;
            case R.id.goods_num: {
                ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean = new ShopcarDataBean.GoodsInfoPageBean.ContentBean();
                contentBean.setGoodsInfoId(goodsInfoId);
                contentBean.setBuyCount(goodsInfo.getBuyCount());
                contentBean.setStock(goodsInfo.getStock());
                ShopcarGoodsCountEditDialog countDialog = new ShopcarGoodsCountEditDialog(this);
                countDialog.setData(contentBean);
                // The dialog's total is turned into a delta: current 2 and entered 5 sends +3,
                // entered 0 deletes the row, and an unchanged total sends nothing.
                countDialog.setEnterClickListener(bean -> {
                    if (bean.getBuyCount() == 0) {
                        deleteFromShopCar();
                    } else if (bean.getBuyCount() != goodsInfo.getBuyCount()) {
                        changeShopCarCount(bean.getBuyCount() - goodsInfo.getBuyCount());
                    }
                });
                new XPopup.Builder(this).asCustom(countDialog).show();
                break;
            }
            case R.id.img_show_gift:
                if (giftBean != null) {
                    showGifts();
                }
                break;
            case R.id.tv_collect:
                // The choice follows isCollect, which changes only after the server confirms an
                // add or cancel.
                if (isCollect) {
                    DelectedFollowGoodsBean delBean = new DelectedFollowGoodsBean();
                    delBean.getGoodsInfoIds().add(goodsInfoId);
                    mPresenter.cancelGoodsFollow(delBean);
                } else {
                    GoodsCheckFollowBean followBean = new GoodsCheckFollowBean();
                    followBean.setGoodsInfoId(goodsInfoId);
                    followBean.setMatchWareHouseFlag(true);
                    followBean.setWareId(1);
                    mPresenter.addGoodsFollow(followBean);
                }
                break;
            case R.id.shopcar_iv:
                // Closes this screen and posts Change2ShopCarViewEvent for whichever screen shows
                // the cart.
                finish();
                EventBus.getDefault().post(new Change2ShopCarViewEvent());
                break;
            case R.id.label_notice: {
                // First step of the restock notice; stockoutVerifyByGoodInfoIdDetailSuccess then
                // sends the save request.
                RequestStockoutVerifyByGoodInfoIdDetailBean verifyBean = new RequestStockoutVerifyByGoodInfoIdDetailBean();
                verifyBean.setCityCode(cityCode());
                verifyBean.setGoodsInfoId(goodsInfoId);
                verifyBean.setMatchWareHouseFlag(true);
                verifyBean.setWareId(1);
                mPresenter.stockoutVerifyByGoodInfoIdDetail(verifyBean);
                break;
            }
            case R.id.layout_go_order: {
                // The order is checked with orderCount before ConfirmOrderActivity is opened from
                // checkGoodsSuccess.
                RequestCheckGoodsBean checkBean = new RequestCheckGoodsBean();
                checkBean.setMatchWareHouseFlag(true);
                checkBean.setWareId(1);
                RequestCheckGoodsBean.TradeItemsBean item = new RequestCheckGoodsBean.TradeItemsBean();
                item.setSkuId(goodsInfoId);
                item.setNum(orderCount());
                checkBean.getTradeItems().add(item);
                mPresenter.checkGoods(checkBean);
                break;
            }
            default:
                break;
        }
    }

    private void changeShopCarCount(int change) {
        // Queued before the request goes out so the success handler can find the delta; the
        // request carries the delta and the market price, not the new total.
        pendingChanges.add(change);
        RequestGoodsDetail_AddGoods2ShopCarBean bean = new RequestGoodsDetail_AddGoods2ShopCarBean();
        bean.setWareId(1);
        bean.setMatchWareHouseFlag(true);
        RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean infosBean = new RequestGoodsDetail_AddGoods2ShopCarBean.GoodsInfosBean();
        infosBean.setGoodsInfoId(goodsInfoId);
        infosBean.setBuyCount(change);
        infosBean.setPrice(goodsInfo.getMarketPrice().toString());
        bean.getGoodsInfos().add(infosBean);
        mPresenter.goodsDetail_AddGoods2ShopCar(bean);
    }

    private void deleteFromShopCar() {
        Delete_Goods2ShopCarBean deleteBean = new Delete_Goods2ShopCarBean();
        deleteBean.getGoodsInfoIds().add(goodsInfoId);
        mPresenter.deleteGoods2ShopCar(deleteBean);
    }

    private int orderCount() {
        // Buying uses the quantity already in the cart, or 1 when the goods are not in it.
        return goodsInfo.getBuyCount() > 0 ? goodsInfo.getBuyCount() : 1;
    }

    private int cityCode() {
        // City id of the first address with isDefaltAddress == 1; returns 0 when the list has not
        // loaded or none is marked default.
        if (addressList != null) {
            for (GetAddressBean address : addressList) {
                if (address.getIsDefaltAddress() == 1) {
                    return Integer.parseInt(address.getCityId());
                }
            }
        }
        return 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    private void showVideo(boolean video) {
        // Video mode needs a non-empty video url; without one the pictures stay visible, but the
        // two labels still mark the mode that was asked for.
        String videoUrl = goodsDetailBean == null ? null : goodsDetailBean.getGoods().getGoodsVideo();
        if (video && !TextUtils.isEmpty(videoUrl)) {
            svpVideoPlayer.setVisibility(View.VISIBLE);
            goodsDetailBanner.setVisibility(View.GONE);
            svpVideoPlayer.setUp(videoUrl, "");
            svpVideoPlayer.startVideo();
        } else {
            Jzvd.releaseAllVideos();
            svpVideoPlayer.setVisibility(View.GONE);
            goodsDetailBanner.setVisibility(View.VISIBLE);
        }
        labelVideo.setSelected(video);
        labelPicture.setSelected(!video);
    }

    private void showShare() {
        if (goodsDetailBean == null) return;
        GoodsShareWidget shareWidget = new GoodsShareWidget(this);
        shareWidget.setData(goodsDetailBean.getGoods(), goodsInfo);
        // Kept in a field so the widget's close callback can cancel it.
        shareDialog = new BaseBottomDialog(this).canceledOnTouchOutside(true).showCloseBtn(false).setContentView(shareWidget);
        shareWidget.setListener(() -> shareDialog.cancel());
        shareDialog.show();
    }

    private void showGifts() {
        GoodsDetailGiftWidget giftWidget = new GoodsDetailGiftWidget(this);
        // Passes the gifts already chosen for this SKU from ShopCarManager; a new choice closes
        // the dialog and is stored there under the id the widget returns.
        giftWidget.setData(giftBean.getGiftList(), giftBean.getLevelList(), goodsInfo, ShopCarManager.getInstance().getGiftsByGoodsInfoId(goodsInfoId));
        giftDialog = new BaseBottomDialog(this).canceledOnTouchOutside(true).showCloseBtn(false).radios(8).setContentView(giftWidget);
        giftWidget.setListener(new GoodsDetailGiftWidget.GifGoodsListener() {
            @Override
            public void onCloseListener() {
                giftDialog.cancel();
            }

            @Override
            public void onSelectGift(List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> contents, String id) {
                giftDialog.cancel();
                ShopCarManager.getInstance().putGifts(id, contents);
            }
        });
        giftDialog.show();
    }

    private void showCoupons() {
        // Each entry reads "满X减Y", or "无门槛减Y" when fullBuyType is 0, with a fetched marker
        // appended; picking a coupon already fetched sends nothing.
        if (coupons.isEmpty()) return;
        String[] items = new String[coupons.size()];
        for (int i = 0; i < items.length; i++) {
            CouponsBean.CouponViewsBean coupon = coupons.get(i);
            String full = coupon.getFullBuyType() == 0 ? "无门槛" : "满" + coupon.getFullBuyPrice().toPlainString();
            items[i] = full + "减" + coupon.getDenomination().toPlainString() + (coupon.isHasFetched() ? "（已领取）" : "");
        }
        new AlertDialog.Builder(this).setTitle("领券").setItems(items, (dialog, which) -> {
            CouponsBean.CouponViewsBean coupon = coupons.get(which);
            if (!coupon.isHasFetched()) {
                RequestGetCouponBean requestBean = new RequestGetCouponBean();
                requestBean.setCouponActivityId(coupon.getActivityId());
                requestBean.setCouponInfoId(coupon.getCouponId());
                mPresenter.getCoupon(requestBean);
            }
        }).show();
    }

    private void updateShopCarUI() {
        // The plus/minus bar replaces the add button once buyCount is above 0.
        if (goodsInfo.getBuyCount() > 0) {
            labelAddShopCar.setVisibility(View.GONE);
            layoutShopCarOper.setVisibility(View.VISIBLE);
            tvGoodsNum.setText(String.valueOf(goodsInfo.getBuyCount()));
        } else {
            labelAddShopCar.setVisibility(View.VISIBLE);
            layoutShopCarOper.setVisibility(View.GONE);
        }
        // Total is unit price × orderCount rounded half up to two places, the unit price being
        // discountPrice() or else the market price: market 20.00, discount price 17.00 and nothing
        // in the cart gives count 1, total ¥17.00 and saving ¥3.00; with no discount the saving is
        // 0 and hidden.
        BigDecimal price = discountPrice();
        if (price == null) {
            price = goodsInfo.getMarketPrice();
        }
        tvOrderMoney.setText("¥" + price.multiply(new BigDecimal(orderCount())).setScale(2, BigDecimal.ROUND_HALF_UP));
        BigDecimal discount = goodsInfo.getMarketPrice().subtract(price).multiply(new BigDecimal(orderCount()));
        tvOrderDiscount.setVisibility(discount.signum() > 0 ? View.VISIBLE : View.GONE);
        tvOrderDiscount.setText("已优惠¥" + discount.setScale(2, BigDecimal.ROUND_HALF_UP));
    }

    /**
     * 立减 / 立折 的单价，无则 null
     */
    private BigDecimal discountPrice() {
        // Only the first label counts and only when its number is 1; type 0 with subType 1
        // subtracts the amount (20.00 − 3 = 17.00) and type 1 with subType 3 multiplies by fold/10
        // (fold 8.5 gives 20.00 × 0.85 = 17.00).
        if (goodsInfo.getMarketingLabels() == null || goodsInfo.getMarketingLabels().isEmpty()) return null;
        GoodsDetailBean.GoodsInfosBean.MarketingLabelsBean label = goodsInfo.getMarketingLabels().get(0);
        if (label.getNumber() != 1) return null;
        if (label.getMarketingType() == 0 && label.getSubType() == 1 && label.getAmount() != null) {
            return goodsInfo.getMarketPrice().subtract(label.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);
        } else if (label.getMarketingType() == 1 && label.getSubType() == 3 && label.getFullFold() != null) {
            return goodsInfo.getMarketPrice().multiply(label.getFullFold().divide(new BigDecimal(10))).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        return null;
    }

    @Override
    public void getGoodsDetailSuccess(BaseResCallBack<GoodsDetailBean> resp) {
        goodsDetailBean = resp.getContext();
        if (goodsDetailBean == null || goodsDetailBean.getGoodsInfos() == null) return;
        // Takes the entry whose id matches goodsInfoId and falls back to the first entry: for [A,
        // B, C] and id B the first pass sets A, B then replaces it and C does not.
        for (GoodsDetailBean.GoodsInfosBean info : goodsDetailBean.getGoodsInfos()) {
            if (info.getGoodsInfoId().equals(goodsInfoId) || goodsInfo == null) {
                goodsInfo = info;
            }
        }
        GoodsDetailBean.GoodsBean goods = goodsDetailBean.getGoods();
        if (goodsDetailBean.getImages() != null) {
            bannerAdapter.setDatas(goodsDetailBean.getImages());
        }
        layoutVideoPic.setVisibility(TextUtils.isEmpty(goods.getGoodsVideo()) ? View.GONE : View.VISIBLE);
        tvGoodsName.setText(goods.getGoodsName());
        // Both prices start as the market price; tvPrice is hidden further down when a discount
        // price applies.
        tvPrice.setText("¥" + goodsInfo.getMarketPrice().toString());
        tvOriginPrice.setText("¥" + goodsInfo.getMarketPrice().toString());
        tvGoodsNumInfo.setText("库存:" + goodsInfo.getStock() + "件");
        // A shelf life of 0 is shown as long-term, otherwise as a number of days.
        tvExpiryDate.setText(goodsInfo.getShelflife() == 0 ? "长期" : goodsInfo.getShelflife() + "天");
        tvProductionDate.setText(goodsInfo.getProductionDate());

        //活动、折扣
        List<GoodsDetailBean.GoodsInfosBean.MarketingLabelsBean> labels = goodsInfo.getMarketingLabels();
        boolean hasActive = labels != null && labels.size() > 0;
        cardActive.setVisibility(hasActive ? View.VISIBLE : View.GONE);
        labelActive.setVisibility(hasActive ? View.VISIBLE : View.GONE);
        labelActiveTitle.setVisibility(hasActive ? View.VISIBLE : View.GONE);
        // The gift icon stays hidden until getGiftInfoSuccess returns gift data.
        imgShowGift.setVisibility(View.GONE);
        if (hasActive) {
            activeAdapter.setDataList(labels);
            GoodsDetailBean.GoodsInfosBean.MarketingLabelsBean label = labels.get(0);
            // The first label picks the badge: for types 0, 1 and any other type the immediate
            // wording is used only when number is 1 and subType is 1, 3 or 5 respectively,
            // otherwise the threshold wording.
            boolean now = label.getNumber() == 1;
            labelActive.setText(label.getMarketingType() == 0 ? (now && label.getSubType() == 1 ? "立减" : "满减")
                    : label.getMarketingType() == 1 ? (now && label.getSubType() == 3 ? "立折" : "满折") : (now && label.getSubType() == 5 ? "买赠" : "满赠"));
            labelActiveTitle.setText(label.getMarketingDesc());
            // One gift lookup is sent for each gift label, marketing type 2.
            for (GoodsDetailBean.GoodsInfosBean.MarketingLabelsBean giftLabel : labels) {
                if (giftLabel.getMarketingType() == 2) {
                    mPresenter.getGiftInfo(String.valueOf(giftLabel.getMarketingId()));
                }
            }
        }
        BigDecimal discountPrice = discountPrice();
        layoutDiscountPrice.setVisibility(discountPrice != null ? View.VISIBLE : View.GONE);
        tvPrice.setVisibility(discountPrice != null ? View.GONE : View.VISIBLE);
        if (discountPrice != null) {
            tvDiscountPrice.setText("¥" + discountPrice);
            // The hint depends on the first label's type: 0 shows the reduced-price wording, any
            // other type the discounted-price wording.
            tvDiscountPriceHint.setText(labels.get(0).getMarketingType() == 0 ? "立减价" : "折后价");
        }

        //缺货：到货通知
        boolean noStock = goodsInfo.getGoodsStatus() != 0 || goodsInfo.getStock() <= 0;
        labelNotice.setVisibility(noStock ? View.VISIBLE : View.GONE);
        layoutGoOrder.setVisibility(noStock ? View.GONE : View.VISIBLE);
        tvGoOrder.setText("立即购买");
        if (noStock) {
            labelAddShopCar.setVisibility(View.GONE);
            layoutShopCarOper.setVisibility(View.GONE);
        } else {
            updateShopCarUI();
        }

        if (goods.getBrandId() != null) {
            mPresenter.getGoodsBrandInfo(goods.getBrandId());
        }
        tvGoodsDetail.setVisibility(TextUtils.isEmpty(goods.getGoodsDetail()) ? View.GONE : View.VISIBLE);
        // The description is rendered through HtmlFormat with a null base URL; a null description
        // gives an empty page.
        goodsDetailWebView.loadDataWithBaseURL(null, HtmlFormat.getNewContent(goods.getGoodsDetail()), "text/html", "UTF-8", null);
    }

    @Override
    public void getGoodsDetailFailed(BaseResCallBack<GoodsDetailBean> resp) {
        showToast(resp.getMessage());
    }

    @Override
    public void getUserAddressListSuccess(BaseResCallBack<List<GetAddressBean>> resp) {
        addressList = resp.getContext();
    }

    @Override
    public void getUserAddressListFailed(BaseResCallBack<List<GetAddressBean>> resp) {
    }

    @Override
    public void getGoodsBrandInfoSuccess(BaseResCallBack<BrandInfoBean> resp) {
        if (resp.getContext() != null) {
            tvBrand.setText(resp.getContext().getBrandName());
        }
    }

    @Override
    public void getGoodsBrandInfoFailed(BaseResCallBack<BrandInfoBean> resp) {
    }

    private void showCollect(boolean collect) {
        isCollect = collect;
        tvCollect.setText(collect ? "已收藏" : "收藏");
        tvCollect.setSelected(collect);
    }

    @Override
    public void checkGoodsFollowSuccess(BaseResCallBack<UserFollowGoodsBean> resp) {
        boolean collect = false;
        // Favourite when any returned item has this id; a missing context or list counts as not
        // favourite.
        if (resp.getContext() != null && resp.getContext().getGoodsInfos() != null && resp.getContext().getGoodsInfos().getContent() != null) {
            for (UserFollowGoodsBean.GoodsInfosBean.ContentBean bean : resp.getContext().getGoodsInfos().getContent()) {
                collect |= goodsInfoId.equals(bean.getGoodsInfoId());
            }
        }
        showCollect(collect);
    }

    @Override
    public void checkGoodsFollowFailed(BaseResCallBack<UserFollowGoodsBean> resp) {
    }

    @Override
    public void addGoodsFollowSuccess(BaseResCallBack resp) {
        showCollect(true);
        showToast("收藏成功");
    }

    @Override
    public void addGoodsFollowFailed(BaseResCallBack resp) {
        showToast(resp.getMessage());
    }

    @Override
    public void cancelGoodsFollowSuccess(BaseResCallBack resp) {
        showCollect(false);
        showToast("已取消收藏");
    }

    @Override
    public void cancelGoodsFollowFailed(BaseResCallBack resp) {
        showToast(resp.getMessage());
    }

    @Override
    public void loginInQueryCouponSuccess(BaseResCallBack<CouponsBean> resp) {
        // Cleared first so the reload after claiming a coupon replaces the list; the coupon label
        // is hidden while it is empty.
        coupons.clear();
        if (resp.getContext() != null && resp.getContext().getCouponViews() != null) {
            coupons.addAll(resp.getContext().getCouponViews());
        }
        findViewById(R.id.label_coupon).setVisibility(coupons.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void loginInQueryCouponFailed(BaseResCallBack<CouponsBean> resp) {
    }

    @Override
    public void getCouponSuccess(BaseResCallBack resp) {
        showToast("领取成功");
        // Queries the coupons again so the fetched flags shown in showCoupons are up to date.
        QueryCouponBean couponBean = new QueryCouponBean();
        couponBean.getGoodsInfoIds().add(goodsInfoId);
        mPresenter.loginInQueryCoupon(couponBean);
    }

    @Override
    public void getCouponFailed(BaseResCallBack resp) {
        showToast(resp.getMessage());
    }

    @Override
    public void getGiftInfoSuccess(BaseResCallBack<GiftBean> resp) {
        giftBean = resp.getContext();
        // The gift icon shows only when this response carried gift data.
        imgShowGift.setVisibility(giftBean != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getGiftInfoFailed(BaseResCallBack<GiftBean> resp) {
    }

    @Override
    public void goodsDetail_AddGoods2ShopCarSuccess(BaseResCallBack resp) {
        // The first-add toast is checked before the delta is applied, so it appears only when the
        // quantity was 0.
        if (goodsInfo.getBuyCount() == 0) {
            CustomToast.showSingleText(this, "您已成功将商品加入购物车");
        }
        // Applies the oldest delta; if onAllError has emptied the queue, poll returns null and
        // buyCount stays unchanged.
        Integer done = pendingChanges.poll();
        goodsInfo.setBuyCount(goodsInfo.getBuyCount() + (done == null ? 0 : done));
        updateShopCarUI();
        // Tells other screens to update their cart count, then reloads this screen's badge.
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        mPresenter.getShopCarGoodsCount();
    }

    @Override
    public void goodsDetail_AddGoods2ShopCarFailed(BaseResCallBack resp) {
        // Dropping the oldest delta keeps the queue lined up with the requests still outstanding.
        pendingChanges.poll();
        showToast(resp.getMessage());
    }

    @Override
    public void onAllError(Throwable e) {
        super.onAllError(e);
        //请求未到达服务器时，不知哪一笔加购落空，清空待计入的数量变化
        pendingChanges.clear();
    }

    @Override
    public void getShopCarGoodsCountSuccess(BaseResCallBack<ShopCarNumBean> resp) {
        if (resp.getContext() != null) {
            shopCarImageView.setNumber(resp.getContext().getShopCartTotal());
        }
    }

    @Override
    public void getShopCarGoodsCountFailed(BaseResCallBack<ShopCarNumBean> resp) {
    }

    @Override
    public void stockoutVerifyByGoodInfoIdDetailSuccess(BaseResCallBack<StockoutVerifyByGoodInfoIdDetailBean> resp) {
        RequestStockoutSaveBean saveBean = new RequestStockoutSaveBean();
        // Registers one unit for the restock notice, using the default address's city from
        // cityCode.
        saveBean.setStockoutNum(1);
        saveBean.setGoodsInfoNo(goodsInfo.getGoodsInfoNo());
        saveBean.setCityCode(cityCode());
        saveBean.setMatchWareHouseFlag(true);
        saveBean.setWareId(1);
        saveBean.setGoodsInfoId(goodsInfoId);
        mPresenter.stockoutSave(saveBean);
    }

    @Override
    public void stockoutVerifyByGoodInfoIdDetailFailed(BaseResCallBack<StockoutVerifyByGoodInfoIdDetailBean> resp) {
        showToast(resp.getMessage());
    }

    @Override
    public void stockoutSaveSuccess(BaseResCallBack<StockoutSaveBean> resp) {
        // The label is disabled afterwards so the same notice is not registered twice from this
        // screen.
        labelNotice.setText("已登记到货通知");
        labelNotice.setEnabled(false);
    }

    @Override
    public void stockoutSaveFailed(BaseResCallBack<StockoutSaveBean> resp) {
        showToast(resp.getMessage());
    }

    @Override
    public void checkGoodsSuccess(BaseResCallBack resp) {
        Intent intent = new Intent(this, ConfirmOrderActivity.class);
        // The order screen receives the SKU id and the same quantity that was checked.
        intent.putExtra("skuId", goodsInfoId);
        intent.putExtra("buyGoodsCount", orderCount());
        startActivity(intent);
    }

    @Override
    public void checkGoodsFailed(BaseResCallBack resp) {
        showToast(resp.getMessage());
    }

    @Override
    public void deleteGoods2ShopCarSuccess(BaseResCallBack resp) {
        // After a delete the local quantity is 0, so updateShopCarUI shows the add button again.
        goodsInfo.setBuyCount(0);
        updateShopCarUI();
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        mPresenter.getShopCarGoodsCount();
    }

    @Override
    public void deleteGoods2ShopCarFailed(BaseResCallBack resp) {
        showToast(resp.getMessage());
    }

    /**
     * 富文本转为适配手机屏幕的网页
     */
    public static class HtmlFormat {
        /**
         * Wraps the fragment in a page whose viewport matches the device width and whose CSS
         * shrinks images to fit and wraps long words; null input gives an empty body.
         */
        public static String getNewContent(String htmltext) {
            return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0\">"
                    + "<style>img{max-width:100%;height:auto;}body{margin:0;word-wrap:break-word;}</style></head><body>"
                    + (htmltext == null ? "" : htmltext) + "</body></html>";
        }
    }
}
