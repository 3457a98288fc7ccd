/*
 * Drives an order-confirmation screen. It reads the delivery address and an optional single-item
 * buy-now request from the launching intent, then asks the presenter for the order's goods. Each
 * response starts the next request: goods info leads to the invoice lookup, coupon pricing and
 * freight pricing, and freight and coupon results each recompute the payable total as BigDecimal
 * amounts. Shared fields must be filled by those callbacks before commitOrder can build one submit
 * entry per store: the goods info, chosen coupon, coupon-priced result, freight list, delivery
 * mode and uploaded image URLs. Address and coupon choices return through activity-result
 * launchers and attachments through onActivityResult; a successful submit opens a payment screen,
 * removes the ordered SKUs from the shopping cart and closes the screen.
 */
package com.symevan.shop.ui.order.Activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.dialog.BottomListDialog;
import com.symevan.shop.manage.ShopCarManager;
import com.symevan.shop.ui.common.bean.CouponBean;
import com.symevan.shop.ui.home.bean.CheckHomeFlagBean;
import com.symevan.shop.ui.home.bean.CommitOrderBean;
import com.symevan.shop.ui.home.bean.InvoiceInfoBean;
import com.symevan.shop.ui.home.bean.LogisticsBaseInfoBean;
import com.symevan.shop.ui.home.bean.LogisticsCompanyListBean;
import com.symevan.shop.ui.home.bean.PreCommitOrder_OrderGoodsInfoBean;
import com.symevan.shop.ui.home.bean.RequestCommitOrderBean;
import com.symevan.shop.ui.home.bean.RequestInvoiceInfoBean;
import com.symevan.shop.ui.home.bean.RequestNowBuyBean;
import com.symevan.shop.ui.home.bean.SelfPickUpPositionBean;
import com.symevan.shop.ui.home.contract.CommitOrderContract;
import com.symevan.shop.ui.home.dialog.LogisticsMoneyInfoDialog;
import com.symevan.shop.ui.home.presenter.CommitOrderPresenter;
import com.symevan.shop.ui.info_set.Activity.AddressListActivity;
import com.symevan.shop.ui.info_set.Bean.GetAddressBean;
import com.symevan.shop.ui.order.Bean.CouponsSelectedBean;
import com.symevan.shop.ui.order.Bean.OrderDetailBean;
import com.symevan.shop.ui.order.Bean.RequestCouponsSelectedBean;
import com.symevan.shop.ui.order.Bean.RequestGetTransportMoneyBean;
import com.symevan.shop.ui.order.Bean.TransportMoneyBean;
import com.symevan.shop.ui.order.adapter.CanDelectedImageAdapter;
import com.symevan.shop.ui.shopcar.activity.SelectCouponActivity;
import com.symevan.shop.util.GlideEngine;
import com.symevan.shop.util.KeyBroadUtil;
import com.symevan.shop.util.Utils;
import com.symevan.shop.view.CustomToast;
import com.symevan.shop.view.SingleLineChildView;
import com.symevan.shop.view.SquareImageView;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the contract's view. Only the goods, invoice, freight, logistics, coupon pricing,
 * upload, buy-now and commit callbacks carry logic; the rest are left empty.
 */
public class ConfirmOrderActivity extends BaseActivity<CommitOrderPresenter> implements CommitOrderContract.View {

    /**
     * Intent extra key under which the full coupon list from the goods info is handed to
     * SelectCouponActivity.
     */
    public static final String ARG_COUPONS = "ARG_COUPONS";

    @BindView(R.id.layout_goods_container)
    SingleLineChildView layoutGoodsContainer;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;

    @BindView(R.id.img_free_fast_mail)
    ImageView imageFreeMail;
    @BindView(R.id.img_fast_mail_arrival)
    ImageView imageFastMail;
    @BindView(R.id.layout_fast_mail_arrival)
    LinearLayout layoutFastMail;
    @BindView(R.id.layout_free_fast_mail)
    LinearLayout layoutFreeMail;
    @BindView(R.id.top_show_view)
    View top_show_view;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_by_express)
    TextView tvByExpress;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_goods_fee)
    TextView tvGoodsFee;
    @BindView(R.id.tv_bill_info)
    TextView tvBillInfo;

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.order_pay_people_image)
    RecyclerView orderPayPeopleImage;
    @BindView(R.id.remark_edit)
    EditText edRemark;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_use_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_order_fee)
    TextView tvOrderFee;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    /**
     * 普通地址
     */
    private GetAddressBean addressBean;


    /**
     * 立即购买 商品Id
     */
    private String skuId;
    /**
     * 立即购买 数量
     */
    private int buyGoodsCount;

    /**
     * Changed only from the pay-way dialog, which opens only when Utils.isDebug returns true, so
     * otherwise it stays "0". commitOrderSuccess reads it to choose the payment screen.
     */
    private String payType = "0"; //支付方式（0-在线支付，1-线下支付）

    /**
     * 自营物流信息（自营物流基本信息和对应的物流费用说明）
     */
    LogisticsBaseInfoBean.HomeDeliveryVOListBean homeDeliveryVOListBean;

    /**
     * Set in computerOrderTransportMonet to 4 for free store delivery or 2 for express. It stays 0
     * until freight has been computed at least once, and commitOrder copies it into every store
     * group.
     */
    private int deliverWay = 0;

    /**
     * Flat list of every ordered item with gifts appended and flagged, rebuilt by setViewData. It
     * is passed to GoodsListActivity and used after a successful order to clear the cart.
     */
    private ArrayList<OrderDetailBean.TradeItemsBean> allTradeItems = new ArrayList<>();

    /**
     * 选择地址
     */
    private ActivityResultLauncher launcher;

    //附件图片
    private CanDelectedImageAdapter canDelectedImageAdapter;
    /**
     * Current picked images. They are passed back to the picker as selectionData so earlier picks
     * stay preselected, and each pick result replaces the list as a whole.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Server URLs returned by the last successful upload. It is null until an upload succeeds, and
     * commitOrder attaches it to every store group.
     */
    private List<String> imageNetWorkAddressList;



    @Override
    protected CommitOrderPresenter getPresenter() {
        // Requests below go through mPresenter, and results return through the contract callbacks
        // of this activity.
        return new CommitOrderPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Must run before any bound view is touched; titleBar, the adapter's RecyclerView and
        // edRemark are all used right after.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBar(top_show_view)
                .statusBarDarkFont(true, 0.2f)
                .init();
        // The address may be absent, in which case setAddressUI does nothing and commitOrder
        // refuses to submit. skuId and buyGoodsCount are only set for a buy-now launch, and the
        // count defaults to 0.
        addressBean = (GetAddressBean) getIntent().getSerializableExtra("address");
        skuId = getIntent().getStringExtra("skuId");
        buyGoodsCount = getIntent().getIntExtra("buyGoodsCount", 0);
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        // Thumbnails of the picked attachments, laid out horizontally in one row.
        canDelectedImageAdapter = new CanDelectedImageAdapter(this);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        orderPayPeopleImage.setLayoutManager(gridLayoutManager);
        orderPayPeopleImage.setAdapter(canDelectedImageAdapter);




        edRemark.addTextChangedListener(new TextWatcher() {//备注框的监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only warns once the text exceeds 100 characters; the text is not cut. At 101
                // characters the toast repeats on every further edit, and the full note still goes
                // into the order.
                if (!"".equals(s.toString()) && s.toString().length() > 100) {
                    showToast("最大可输入100字");

                }
            }
        });

        //选择地址返回
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A cancelled pick leaves the current address and freight untouched.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        if (intent != null&&intent.getExtras()!=null) {
                            // Freight depends on the consignee's province and city ids, so it is
                            // recomputed for the new address.
                            addressBean = (GetAddressBean) intent.getSerializableExtra("ARG_ADDRESS");
                            setAddressUI();
                            computerOrderTransportMonet();
                        }
                    }
                });

        //优惠券选择返回
        couponsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Runs whenever data with extras comes back. A null RES_COUPONS means the user
                    // chose no coupon.
                    Intent intent = result.getData();
                    if (intent != null&&intent.getExtras()!=null) {
                         havePlayCouponsBean = (CouponBean) intent.getExtras().getSerializable("RES_COUPONS");
                         if(havePlayCouponsBean==null){
                                //不显示任何优惠券
                            int unUseCouCount = 0;
                            // Counts coupons with status 0, the same status setViewData treats as
                            // unused.
                            for (CouponBean bean : preCommitOrder_orderGoodsInfoBean.getCouponCodes()){
                                if(bean.getStatus()==0){
                                    unUseCouCount++;
                                }
                            }
                            // When no coupon is usable, only freight is recomputed, and no coupon
                            // pricing request is sent.
                            if(unUseCouCount==0){
                                computerOrderTransportMonet();
                                tvCoupon.setText("无优惠券可用");
                                return;
                            }

                            tvCoupon.setText(unUseCouCount+"张优惠券可用");

                            //替需要勾选的优惠券
                            RequestCouponsSelectedBean requestCouponsSelectedBean = new RequestCouponsSelectedBean();
                            requestCouponsSelectedBean.setMatchWareHouseFlag(true);
                            requestCouponsSelectedBean.setWareId(1);
                            // With no coupon chosen, the id list holds a single empty string
                            // rather than being left empty.
                            requestCouponsSelectedBean.getCouponCodeIds().add("");
                            //遍历准备计算最终 订单金额
                            mPresenter.couponsSelectedComputerOrderMoney(requestCouponsSelectedBean);

                        }else {
                            // Shows the chosen coupon's face value until
                            // couponsSelectedComputerOrderMoneySuccess overwrites it with the
                            // server's coupon total.
                            tvCoupon.setText("¥"+havePlayCouponsBean.getDenomination().toString());

                            //替需要勾选的优惠券
                            RequestCouponsSelectedBean requestCouponsSelectedBean = new RequestCouponsSelectedBean();
                            requestCouponsSelectedBean.setMatchWareHouseFlag(true);
                            requestCouponsSelectedBean.setWareId(1);
                            requestCouponsSelectedBean.getCouponCodeIds().add(havePlayCouponsBean.getCouponCodeId());
                            //遍历准备计算最终 订单金额
                            mPresenter.couponsSelectedComputerOrderMoney(requestCouponsSelectedBean);
                        }
                    }
                });
    }
    /**
     * 选择优惠券
     */
    private ActivityResultLauncher couponsLauncher;

    @OnClick({R.id.tv_use_coupon, R.id.layout_fast_mail_arrival, R.id.layout_free_fast_mail, R.id.tv_select_receiver, R.id.tv_goods_count, R.id.transport_money_info_tv, R.id.label_commit_order,R.id.appendix_tv,R.id.rl_pay_way})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_use_coupon:
                // Hands over every coupon from the goods info together with the current choice,
                // which may be null. The result comes back through couponsLauncher.
                Intent couponsIntent = new Intent(ConfirmOrderActivity.this, SelectCouponActivity.class);

                //以下参数为已匹配 使用的优惠券 和 可用的优惠券
                couponsIntent.putExtra(ARG_COUPONS, (Serializable) preCommitOrder_orderGoodsInfoBean.getCouponCodes());
                couponsIntent.putExtra("ARG_SELECT_COUPONS", havePlayCouponsBean);

                //跳转到优惠券界面 进行优惠券匹配
                couponsLauncher.launch(couponsIntent);
                break;
            case R.id.layout_free_fast_mail:
                // buyGoodsCount is replaced by the order's total goods count in setViewData, so
                // this also gates cart orders. With 9 items the toast shows and the selection
                // stays unchanged; with 10 or more, free delivery is selected and freight is
                // requested again.
                if (buyGoodsCount < 10) {
                    CustomToast.showSingleText(this, "十件起才能选择免费店配");
                } else {
                    isFreeMain = true;
                    imageFreeMail.setImageResource(R.drawable.xuanzhong);
                    imageFastMail.setImageResource(R.drawable.weixuanzhong);
                    computerOrderTransportMonet();
                }
                break;
            case R.id.layout_fast_mail_arrival:
                // Express delivery is always allowed, so it only swaps the check icons and
                // reprices freight with deliverWay 2.
                isFreeMain = false;
                imageFreeMail.setImageResource(R.drawable.weixuanzhong);
                imageFastMail.setImageResource(R.drawable.xuanzhong);
                computerOrderTransportMonet();
                break;
            case R.id.rl_pay_way:
                // The dialog only opens when Utils.isDebug returns true; otherwise the tap does
                // nothing and payType keeps "0".
                if(Utils.isDebug(this)){
                    new BottomListDialog(this)
                            .addItem("线上支付", new BottomListDialog.OnItemClickListener() {
                                @Override
                                public void OnItemClick() {
                                    payType = "0";
                                    tvPayWay.setText("线上支付");
                                }
                            }).addItem("线下支付", new BottomListDialog.OnItemClickListener() {
                        @Override
                        public void OnItemClick() {
                            payType = "1";
                            tvPayWay.setText("线下支付");
                        }
                    }).radios(4).title("选择支付方式").show();
                }
                break;

            case R.id.label_commit_order:
                commitOrder();
                break;
            // Opens the gallery for up to 8 compressed images, with the current picks preselected.
            // The result arrives in onActivityResult under PictureConfig.CHOOSE_REQUEST.
            case R.id.appendix_tv:
                //相册
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .compress(true)
                        .maxSelectNum(8)
                        .selectionData(mediaList)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_select_receiver:
                // The chosen address returns through the launcher registered in initUi, which
                // updates the header and freight.
                launcher.launch(new Intent(this, AddressListActivity.class));
                break;
            case R.id.transport_money_info_tv:

                // Logistics info may not have arrived yet or may have come back empty; in that
                // case the tap is ignored.
                if (homeDeliveryVOListBean == null) {
                    break;
                }
                LogisticsMoneyInfoDialog logisticsMoneyInfoDialog = new LogisticsMoneyInfoDialog(this);
                logisticsMoneyInfoDialog.setData(homeDeliveryVOListBean.getExpensesCostContent(), "配送费用说明");
                new XPopup.Builder(this).asCustom(
                        logisticsMoneyInfoDialog
                ).show();
                break;
            case R.id.tv_goods_count:
                        // The list includes the gift items flagged in setViewData.
                        Intent intent = new Intent(this,GoodsListActivity.class);
                intent.putExtra("tradeItems",allTradeItems);
                        startActivity(intent);
                break;

        }
    }

    @Override
    protected void initData() {
        // Shows the address passed by the launcher, if any, before any network data arrives.
        setAddressUI();
        //此时的skuId 和 buyGoodsCount 只有在立即购买时使用
        if (null != skuId && skuId.length() > 0) {
            // Buy-now path: the single SKU is registered first, with quantity buyGoodsCount and
            // ware id 1. immediateBuySuccess then loads the goods and logistics info, so goods are
            // only fetched after the buy-now call succeeds; the cart path fetches both directly.
            RequestNowBuyBean.TradeItemRequestsBean tradeItemRequestsBean = new RequestNowBuyBean.TradeItemRequestsBean();
            tradeItemRequestsBean.setNum(buyGoodsCount);
            tradeItemRequestsBean.setSkuId(skuId);
            tradeItemRequestsBean.setWareId(1);

            RequestNowBuyBean requestNowBuyBean = new RequestNowBuyBean();
            requestNowBuyBean.getTradeItemRequests().add(tradeItemRequestsBean);

            mPresenter.immediateBuy(requestNowBuyBean);

        } else {
            //获取自营物流基本信息和对应的物流费用说明
            mPresenter.getLogisticsBaseInfo();
            //获取订单商品信息(设置后需要 获取发票信息根据 返回的 供应商id)
            mPresenter.getOrderGoodsInfo(1, true);
        }
    }

    /**
     * Shows the joined address plus the consignee's name and phone. It does nothing while no
     * address is set.
     */
    private void setAddressUI() {
        if (null != addressBean) {
            tvAddress.setText(
                    addressBean.getProvinceName() +
                            addressBean.getCityName() +
                            addressBean.getAreaName() +
                            addressBean.getTwonName() +
                            addressBean.getDeliveryAddress());

            // Blank city and province names are replaced with empty strings so that later address
            // joining in commitOrder works with real text.
            if(addressBean.getCityName()==null)
                addressBean.setCityName("");
            if(addressBean.getProvinceName()==null)
                addressBean.setProvinceName("");
            tvName.setText(addressBean.getConsigneeName());
            tvPhone.setText(addressBean.getConsigneeNumber());

        }
    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard before the base class tears the screen down.
        KeyBroadUtil.hideSoftKeyboard(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful gallery results are handled. The picked list replaces the old one, and
        // because the picker was given the old list as its selection, earlier picks carry over
        // unless deselected.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                mediaList = PictureSelector.obtainMultipleResult(data);
                canDelectedImageAdapter.setDataList(mediaList);
                // Every new pick is uploaded again in full; the returned URLs replace
                // imageNetWorkAddressList.
                uploadImage();
            }
        }
    }
    //上传给服务器
    private void uploadImage() {
        // Builds one multipart "uploadFile" part per image with a positive size, read from the
        // compressed file path. If nothing qualifies, an empty part list is still sent.
        List<MultipartBody.Part> meList = new ArrayList<>();
        for (int i = 0; i < mediaList.size(); i++) {
            LocalMedia localMedia = mediaList.get(i);
            if (localMedia.getSize() > 0) {
                File file = new File(localMedia.getCompressPath());
                RequestBody photoRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
                MultipartBody.Part photo = MultipartBody.Part.createFormData("uploadFile", file.getName(), photoRequestBody);
                meList.add(photo);
            }
        }
        mPresenter.pushEstimateInage(meList);
    }




    /**
     * 计算运费 并显示在UI上
     */
    private void computerOrderTransportMonet() {
        // Freight needs the store groups from the goods info, so calls made before that info
        // arrives return silently.
        if (preCommitOrder_orderGoodsInfoBean == null) {
            return;
        }
        List<PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean> tradeConfirmItems = preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems();

        RequestGetTransportMoneyBean requestTransportMoneyBean = new RequestGetTransportMoneyBean();
        // Builds one freight entry per store group, carrying the group's total price, items,
        // gifts, supplier and delivery mode.
        for (PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean bean : tradeConfirmItems) {
            List<OrderDetailBean.TradeItemsBean> tradeItemsList = bean.getTradeItems();
            RequestGetTransportMoneyBean.TradeParamsBean tradeParamsBean = new RequestGetTransportMoneyBean.TradeParamsBean();

            RequestGetTransportMoneyBean.TradeParamsBean.ConsigneeBean consignee = new RequestGetTransportMoneyBean.TradeParamsBean.ConsigneeBean();

            // Without an address the consignee is left unset. The province and city ids must be
            // numeric strings, because Integer.parseInt throws NumberFormatException otherwise.
            if (addressBean != null) {
                consignee.setProvinceId(Integer.parseInt(addressBean.getProvinceId()));
                consignee.setCityId(Integer.parseInt(addressBean.getCityId()));
                tradeParamsBean.setConsignee(consignee);
            }
            RequestGetTransportMoneyBean.TradeParamsBean.PriceBean priceBean = new RequestGetTransportMoneyBean.TradeParamsBean.PriceBean();
            priceBean.setTotalPrice(bean.getTradePrice().getTotalPrice());
            tradeParamsBean.setTradePrice(priceBean);
            tradeParamsBean.setOldGifts(bean.getGifts());
            tradeParamsBean.setOldTradeItems(tradeItemsList);
            tradeParamsBean.setSupplier(bean.getSupplier());
            // The flash-sale flag is taken from the first item, so each store group needs at least
            // one trade item.
            tradeParamsBean.setSeckill(tradeItemsList.get(0).isFlashSaleGoods());
            // deliverWay is written as a side effect and is the same for every group. It is the
            // value commitOrder later submits.
            if (isFreeMain) {
                deliverWay = 4;
            } else {
                deliverWay = 2;
            }

            tradeParamsBean.setDeliverWay(String.valueOf(deliverWay));
            requestTransportMoneyBean.getTradeParams().add(tradeParamsBean);
        }


        // Ware id 1 and warehouse matching are the same constants used by every other request
        // built here.
        requestTransportMoneyBean.setWareId(1);
        requestTransportMoneyBean.setMatchWareHouseFlag(true);
        mPresenter.getTransportMoney(requestTransportMoneyBean);
    }

    /**
     * Set just before the submit request goes out and cleared by both commit callbacks, so a
     * second tap cannot send a duplicate order while one is pending.
     */
    private boolean isClick;//控制多次提单

    /**
     * 提交订单
     */
    private void commitOrder() {
        // While a submit is pending, further taps return early.
        if (isClick) {
            com.symevan.shop.util.T.showCenterShort("订单生成中，请稍后");
            return;
        }

        // Both an address and the goods info are required before any request is built.
        if (addressBean == null) {
            com.symevan.shop.util.T.showCenterShort("请先设置地址");
            return;
        }

        if (preCommitOrder_orderGoodsInfoBean == null) {
            com.symevan.shop.util.T.showCenterShort("订单信息加载中，请稍后");
            return;
        }
        // The store-group beans are changed in place, so the loop below reads the delivery mode,
        // note and image URLs back from them.
        List<PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean> preOrderInfoTradeItems = preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems();

        //下单时需要把配送方式、备注、附件等信息和店铺绑定
        for (PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean bean : preOrderInfoTradeItems) {
            bean.setDeliverWay(deliverWay);
            bean.setOrderNote(edRemark.getText().toString());
            bean.setUploadImageList(imageNetWorkAddressList);
        }


        RequestCommitOrderBean requestCommitOrderBean = new RequestCommitOrderBean();


        for (PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean bean : preOrderInfoTradeItems) {
            // The check does not depend on the group, so it either fails on the first pass, before
            // isClick is set, or never. For example, with 8 goods and free delivery selected, the
            // method returns and nothing is submitted.
            if (preCommitOrder_orderGoodsInfoBean.getGoodsTotalNum() < 10 && isFreeMain) {
                com.symevan.shop.util.T.showCenterShort("十件起才能选择免费店配");
                return;
            }


            RequestCommitOrderBean.StoreCommitInfoListBean commitInfo = new RequestCommitOrderBean.StoreCommitInfoListBean();

            if (addressBean != null) {
                // Request-level address fields are rewritten with the same values on every pass.
                // The city id must be numeric.
                requestCommitOrderBean.setCityCode(Integer.parseInt(addressBean.getCityId()));
                if (addressBean.getCityName() == null)
                    addressBean.setCityName("");
                if (addressBean.getProvinceName() == null)
                    addressBean.setProvinceName("");
                // The town name is left out of the consignee address when it is null.
                if (addressBean.getTwonName() == null)
                    requestCommitOrderBean.setConsigneeAddress(addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getAreaName() + addressBean.getDeliveryAddress());
                else
                    requestCommitOrderBean.setConsigneeAddress(addressBean.getProvinceName() + addressBean.getCityName() + addressBean.getAreaName() + addressBean.getTwonName() +
                            addressBean.getDeliveryAddress());
                requestCommitOrderBean.setConsigneeId(addressBean.getDeliveryAddressId());
            }
            // Set only after the free-delivery check has passed for the first group.
            isClick = true;

            //预约下单时间段
            if (!"".equals(bean.getSelectedTime())) {
                // The booking date is only copied when the selected time is not the empty string.
                commitInfo.setBookingDate(bean.getSelectedTime());
            }
            // Note and delivery mode come from the values stamped onto the bean in the first loop.
            commitInfo.setBuyerRemark(bean.getOrderNote());
            commitInfo.setDeliverWay(bean.getDeliverWay());
            commitInfo.setWareId("");

            if(bean.getUploadImageList()!=null&&bean.getUploadImageList().size()>0){
                // Joins the URLs with commas and no trailing comma; for example, [a, b, c] becomes
                // "a,b,c".
                StringBuilder stringBuilder = new StringBuilder("");
                for(int i=0;i<bean.getUploadImageList().size();i++){
                    if(i==bean.getUploadImageList().size()-1)
                        stringBuilder.append((bean.getUploadImageList().get(i)));
                    else {
                        stringBuilder.append(bean.getUploadImageList().get(i));
                        stringBuilder.append(",");
                    }
                }
                //附件列表,多个附件之间以逗号分隔
                commitInfo.setEncloses(stringBuilder.toString());
            }


            if(addressBean!=null){
                // The delivery address doubles as the invoice mailing address and id.
                commitInfo.setInvoiceAddressDetail(addressBean.getDeliveryAddress()); //发票快递地址详细地址
                commitInfo.setInvoiceAddressId(addressBean.getDeliveryAddressId());
            }
            // The invoice type is fixed at -1 with no special invoice address, and a freshly built
            // entry gets an empty logistics object.
            commitInfo.setInvoiceType(-1);
            //物流信息（非专票 传空）
            if (commitInfo.getLogisticsInfo() == null) {
                commitInfo.setLogisticsInfo(new LogisticsCompanyListBean.LogisticsCompanyVOListBean());
            }

            commitInfo.setPayType(payType);

            // Each entry is tied to its store by the supplier's store id, sent as text.
            commitInfo.setStoreId(String.valueOf(bean.getSupplier().getStoreId()));

            commitInfo.setSpecialInvoiceAddress(false);


            // A store coupon (type 1) is attached only to the entry whose store id matches the
            // coupon's. For example, a coupon for store 7 goes only on store 7's entry.
            if (havePlayCouponsBean != null && havePlayCouponsBean.getCouponType() == 1 && havePlayCouponsBean.getStoreId() == bean.getSupplier().getStoreId())//店铺券
                commitInfo.setCouponCodeId(havePlayCouponsBean.getCouponCodeId());
            requestCommitOrderBean.getStoreCommitInfoList().add(commitInfo);
        }
        // A platform coupon (type 0) is attached once, at request level, rather than per store.
        if (havePlayCouponsBean != null && havePlayCouponsBean.getCouponType() == 0)
            //全平台券
            requestCommitOrderBean.setCommonCodeId(havePlayCouponsBean.getCouponCodeId());
        requestCommitOrderBean.setForceCommit(false);
        requestCommitOrderBean.setMatchWareHouseFlag(true);
        requestCommitOrderBean.setWareId(1);
        requestCommitOrderBean.setOrderSource("APP");
        mPresenter.commitOrder(requestCommitOrderBean);
    }

    /**
     * After the buy-now item is registered, this runs the same two loads the cart path starts in
     * initData.
     */
    @Override
    public void immediateBuySuccess(BaseResCallBack back) {
        //获取 订单商品信息
        mPresenter.getOrderGoodsInfo(1, true);
        //自营物流基本信息和对应的物流费用说明
        mPresenter.getLogisticsBaseInfo();
    }

    /**
     * The chosen coupon, where null means none. setViewData defaults it to the first unused
     * coupon, the coupon screen's result replaces it, and commitOrder routes it by its coupon
     * type.
     */
    private CouponBean havePlayCouponsBean;


    /**
     * 获取 “商品信息” 返回数据
     */
    private PreCommitOrder_OrderGoodsInfoBean preCommitOrder_orderGoodsInfoBean;

    @Override
    public void getOrderGoodsInfoSuccess(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> back) {
        // A null or empty response is ignored, which leaves the screen in its loading state.
        if (back.getContext() != null && !back.getContext().getTradeConfirmItems().isEmpty()) {

            preCommitOrder_orderGoodsInfoBean = back.getContext();
            RequestInvoiceInfoBean requestInvoiceInfoBean = new RequestInvoiceInfoBean();
            for (int i = 0; i < preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems().size(); i++) {
                PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean.SupplierBean supplier = preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems().get(i).getSupplier();
                // Collects one supplier id per store group for the invoice lookup, in group order.
                requestInvoiceInfoBean.getCompanyInfoIds().add(supplier.getSupplierId());
            }


            mPresenter.getInvoiceInfo(requestInvoiceInfoBean);
            setViewData();

        }
    }

    /**
     * 设置订单商品信息 和界面显示
     */
    private void setViewData() {
        // The total goods count becomes buyGoodsCount and also sets the default delivery mode. For
        // example, 12 items preselect free delivery and 3 items preselect express; only the chosen
        // icon is set here.
        buyGoodsCount = preCommitOrder_orderGoodsInfoBean.getGoodsTotalNum();
        isFreeMain = buyGoodsCount >= 10;
        if (buyGoodsCount < 10) {
            imageFastMail.setImageResource(R.drawable.xuanzhong);
        } else {
            imageFreeMail.setImageResource(R.drawable.xuanzhong);
        }
        tvGoodsCount.setText("共" + preCommitOrder_orderGoodsInfoBean.getGoodsTotalNum() + "件");
        tvGoodsNum.setText(preCommitOrder_orderGoodsInfoBean.getGoodsTotalNum()+"");
        // The discount shown here covers promotions only; the coupon amount is added in
        // couponsSelectedComputerOrderMoneySuccess.
        tvDiscount.setText("-¥" + preCommitOrder_orderGoodsInfoBean.getDiscountsTotalPrice().toString());
        tvGoodsFee.setText("¥" + preCommitOrder_orderGoodsInfoBean.getGoodsTotalPrice().toString());


        List<OrderDetailBean.TradeItemsBean> orders = new ArrayList<>();
        List<OrderDetailBean.TradeItemsBean> ordersGift = new ArrayList<>();
        // Rebuilt from scratch on each load, with items first and then gifts flagged through
        // setGift(true).
        allTradeItems.clear();
        for (PreCommitOrder_OrderGoodsInfoBean.TradeConfirmItemsBean tradeConfirmItemsBean : preCommitOrder_orderGoodsInfoBean.getTradeConfirmItems()) {
            if(tradeConfirmItemsBean.getTradeItems()!=null)
            orders.addAll(tradeConfirmItemsBean.getTradeItems());
            if(tradeConfirmItemsBean.getGifts()!=null)
                ordersGift.addAll(tradeConfirmItemsBean.getGifts());
        }
        allTradeItems.addAll(orders);
        for (OrderDetailBean.TradeItemsBean giftTradeItem : ordersGift){
            giftTradeItem.setGift(true);
            allTradeItems.add(giftTradeItem);
        }
        layoutGoodsContainer.removeAllViews();
        // Shows at most 10 goods thumbnails, and gifts are not included. With 14 items, only the
        // first 10 pictures are shown.
        int length = Math.min(10, orders.size());
        for (int i = 0; i < length; i++) {
            OrderDetailBean.TradeItemsBean tradeItemsBean = orders.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.item_image_goods, null);
            SquareImageView img_goods = view.findViewById(R.id.img_goods);

            Glide.with(this).load(tradeItemsBean.getPic()).into(img_goods);
            layoutGoodsContainer.addView(view);
        }
        // Either branch ends by requesting freight, directly or after coupon pricing, so the total
        // is always refreshed.
        if (preCommitOrder_orderGoodsInfoBean.getCouponCodes() != null && preCommitOrder_orderGoodsInfoBean.getCouponCodes().size() > 0) {
            List<CouponBean> unUsedCoupons = new ArrayList<>();
            for (CouponBean bean : preCommitOrder_orderGoodsInfoBean.getCouponCodes()) {
                if (bean.getStatus() == 0) {//未使用的优惠券
                    unUsedCoupons.add(bean);
                }
            }
            if (unUsedCoupons.size() == 0) {
                computerOrderTransportMonet();
                tvCoupon.setText("无优惠券可用");
                return;
            }

            tvCoupon.setText(unUsedCoupons.size() + "张优惠券可用");

            // A coupon chosen earlier is kept on reload; otherwise the first unused coupon is
            // picked.
            if(havePlayCouponsBean==null){//默认选择可用的第一张优惠券
                havePlayCouponsBean = unUsedCoupons.get(0);
            }
            // Flags the chosen coupon as selected on the bean that is passed to the coupon screen.
            havePlayCouponsBean.setClick(true);
            //替需要勾选的优惠券
            RequestCouponsSelectedBean requestCouponsSelectedBean = new RequestCouponsSelectedBean();
            requestCouponsSelectedBean.setMatchWareHouseFlag(true);
            requestCouponsSelectedBean.setWareId(1);
            requestCouponsSelectedBean.getCouponCodeIds().add(havePlayCouponsBean.getCouponCodeId());
            //遍历准备计算最终 订单金额
            mPresenter.couponsSelectedComputerOrderMoney(requestCouponsSelectedBean);
        } else {
            computerOrderTransportMonet();
        }


    }

    /**
     * True means free store delivery (deliverWay 4). It is set by setViewData from the goods count
     * and by the two delivery options.
     */
    private boolean isFreeMain;

    /**
     * The server's pricing with the chosen coupon applied. While it is null,
     * computerFinalOrderMoney falls back to the goods info total.
     */
    private CouponsSelectedBean couponsSelectedBean;

    /**
     * 计算最终订单金额
     */
    private void computerFinalOrderMoney() {
        //选择优惠券 后 的返回信息 couponsSelectedBean
        if (couponsSelectedBean == null) {
            // Payable amount is the base total plus the sum of every store's delivery price. For
            // example, a base of 100.00 with freight of 5.00 and 3.50 shows 108.50 and express
            // "¥8.50"; the base is the coupon-priced total once it exists.
            if (null == transportMoneyBeans || transportMoneyBeans.size() <= 0) {
                tvOrderFee.setText("¥" + preCommitOrder_orderGoodsInfoBean.getTotalPrice().toString());
                tvByExpress.setText("¥0.00");
            } else {
                BigDecimal totalTransportPrice = new BigDecimal(0);
                for (int i = 0; i < transportMoneyBeans.size(); i++) {
                    totalTransportPrice = totalTransportPrice.add(transportMoneyBeans.get(i).getDeliveryPrice());
                }
                tvOrderFee.setText("¥" + (preCommitOrder_orderGoodsInfoBean.getTotalPrice().add(totalTransportPrice).toString()));
                tvByExpress.setText("¥" + totalTransportPrice.toString());
            }
        } else {
            if (null == transportMoneyBeans || transportMoneyBeans.size() <= 0) {
                tvOrderFee.setText("¥" + couponsSelectedBean.getTotalPrice().toString());
                tvByExpress.setText("¥0.00");
            } else {
                BigDecimal totalTransportPrice = new BigDecimal(0);
                for (int i = 0; i < transportMoneyBeans.size(); i++) {
                    totalTransportPrice = totalTransportPrice.add(transportMoneyBeans.get(i).getDeliveryPrice());
                }
                tvOrderFee.setText("¥" + (couponsSelectedBean.getTotalPrice().add(totalTransportPrice).toString()));
                tvByExpress.setText("¥" + totalTransportPrice.toString());
            }
        }

        // The bottom bar copies the order fee text, so both always match.
        tvAllPrice.setText(tvOrderFee.getText().toString());
    }

    @Override
    public void getOrderGoodsInfoFailed(BaseResCallBack<PreCommitOrder_OrderGoodsInfoBean> back) {
        showToast(back.getMessage());
    }

    @Override
    public void getInvoiceInfoSuccess(BaseResCallBack<List<InvoiceInfoBean>> back) {
        // Each entry overwrites the label, so the last supplier in the list decides what is shown.
        if (back.getContext() != null && back.getContext().size() > 0) {
            for (InvoiceInfoBean invoiceInfoBean : back.getContext()) {
                tvBillInfo.setText(invoiceInfoBean.getSupportInvoice() == 1 ? "支持发票" : "不支持发票");
            }
        }
    }


    private List<TransportMoneyBean> transportMoneyBeans;

    @Override
    public void getTransportMoneySuccess(BaseResCallBack<List<TransportMoneyBean>> back) {
        // A null result, or a failed request, keeps the previous freight list and totals.
        if (back.getContext() != null) {
            transportMoneyBeans = back.getContext();
            computerFinalOrderMoney();
        }
    }

    @Override
    public void getTransportMoneyFailed(BaseResCallBack<List<TransportMoneyBean>> back) {

    }

    @Override
    public void pushEstimateInageSuccess(BaseResCallBack<List<String>> back) {
        // A failed upload leaves the previous URL list, which may come from an earlier pick.
        if(back.getContext()!=null){
            imageNetWorkAddressList = back.getContext();
        }
    }

    @Override
    public void pushEstimateInageFailed(BaseResCallBack<List<String>> back) {
        showToast(back.getMessage());
    }

    @Override
    public void getLogisticsBaseInfoSuccess(BaseResCallBack<LogisticsBaseInfoBean> back) {
        if (back.getContext() != null) {
            // Only the first home-delivery entry is kept; it feeds the delivery-cost dialog.
            List<LogisticsBaseInfoBean.HomeDeliveryVOListBean> homeDeliveryVOList = back.getContext().getHomeDeliveryVOList();
            if (homeDeliveryVOList.size() > 0)
                homeDeliveryVOListBean = homeDeliveryVOList.get(0);
        }
    }

    @Override
    public void getLogisticsBaseInfoFailed(BaseResCallBack<LogisticsBaseInfoBean> back) {

    }

    @Override
    public void commitOrderSuccess(BaseResCallBack<List<CommitOrderBean>> back) {
        // Cleared first so that a later submit is possible whatever happens next.
        isClick = false;
        if (back.getContext() != null) {
            List<CommitOrderBean> contexts = back.getContext();
            // The offline payment screen is reachable only when Utils.isDebug returns true and
            // payType is "1". Every other case opens PayOrderActivity with the first result as
            // "data", plus the result count and the full list.
            if(Utils.isDebug(this)){
                if(payType.equals("0")){
                    CommitOrderBean bean =  back.getContext().get(0);
                    Intent intent = new Intent(this, PayOrderActivity.class);
                    intent.putExtra("supplierCount",contexts.size());
                    intent.putExtra("data", bean);
                    if (contexts != null && contexts.size() > 0) {
                        intent.putExtra("dataList", (Serializable) contexts);
                    }
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(this, OffLinePayActivity.class);
                    intent.putExtra("data",back.getContext().get(0));
                    if (contexts != null && contexts.size() > 0) {
                        intent.putExtra("dataList", (Serializable) contexts);
                    }
                    startActivity(intent);
                }
            }else {
                CommitOrderBean bean =  back.getContext().get(0);
                Intent intent = new Intent(this, PayOrderActivity.class);
                intent.putExtra("supplierCount",contexts.size());
                intent.putExtra("data", bean);
                if (contexts != null && contexts.size() > 0) {
                    intent.putExtra("dataList", (Serializable) contexts);
                }
                startActivity(intent);
            }
            // Cart cleanup and closing happen only when the response carried data; otherwise the
            // screen stays open with the flag already cleared.
            handleShopCarGit();
            finish();
        }

    }

    /**
     * Removes every ordered SKU, gifts included, from the cart if the cart holds it, using the SKU
     * id as the goods-info id.
     */
    private void handleShopCarGit(){//处理购物车数据
        for(OrderDetailBean.TradeItemsBean bean : allTradeItems){
            String skuId = bean.getSkuId();
            if(ShopCarManager.getInstance().isContainsGoods(skuId)){
                ShopCarManager.getInstance().removeByGoodsInfoId(skuId);
            }
        }
    }

    @Override
    public void commitOrderFailed(BaseResCallBack<List<CommitOrderBean>> back) {
        // Clears the duplicate-submit guard so the user can try again after the error toast.
        isClick = false;
        showToast(back.getMessage());
    }

    /**
     * No handling: this screen ignores this result, like the other empty callbacks below.
     */
    @Override
    public void gatewayIsopenSuccess(BaseResCallBack<Boolean> back) {
    }

    @Override
    public void gatewayIsopenFailed(BaseResCallBack<Boolean> back) {

    }

    @Override
    public void orderPayDefaultSuccess(BaseResCallBack back) {

    }

    @Override
    public void orderPayDefaultFailed(BaseResCallBack back) {

    }

    @Override
    public void getPickUpStoresSuccess(BaseResCallBack<SelfPickUpPositionBean> back) {

    }

    @Override
    public void getPickUpStoresFailed(BaseResCallBack<SelfPickUpPositionBean> back) {

    }

    @Override
    public void getCheckHomeFlagSuccess(BaseResCallBack<CheckHomeFlagBean> back) {

    }

    @Override
    public void getCheckHomeFlagFailed(BaseResCallBack<CheckHomeFlagBean> back) {

    }

    @Override
    public void getInvoiceInfoFailed(BaseResCallBack<List<InvoiceInfoBean>> back) {

    }

    /**
     * The coupon label shows the server's coupon total, and the discount line adds it to the
     * promotion discount. For example, 10.00 plus 5.00 shows "-¥15.00".
     */
    @Override
    public void couponsSelectedComputerOrderMoneySuccess(BaseResCallBack<CouponsSelectedBean> back) {
        //选择优惠券后 的返回值的处理
        if (back.getContext() != null) {
            couponsSelectedBean = back.getContext();

            tvCoupon.setText("¥" + couponsSelectedBean.getCouponTotalPrice().toString());
            tvDiscount.setText("-¥" + preCommitOrder_orderGoodsInfoBean.getDiscountsTotalPrice().add(couponsSelectedBean.getCouponTotalPrice()).toString());

            if (null == transportMoneyBeans || transportMoneyBeans.size() <= 0) {
                tvOrderFee.setText("¥" + couponsSelectedBean.getTotalPrice().toString());
                tvByExpress.setText("¥0.00");
            } else {
                BigDecimal totalTransportPrice = new BigDecimal(0);
                for (int i = 0; i < transportMoneyBeans.size(); i++) {
                    totalTransportPrice = totalTransportPrice.add(transportMoneyBeans.get(i).getDeliveryPrice());
                }
                tvOrderFee.setText("¥" + (couponsSelectedBean.getTotalPrice().add(totalTransportPrice).toString()));
                tvByExpress.setText("¥" + totalTransportPrice.toString());
            }

            tvAllPrice.setText(tvOrderFee.getText().toString());
            // Reprices freight; its callback recomputes the total again on top of this
            // coupon-priced base.
            computerOrderTransportMonet();
        }
    }

    @Override
    public void couponsSelectedComputerOrderMoneyFailed(BaseResCallBack<CouponsSelectedBean> back) {
        // The previous couponsSelectedBean and totals remain in place after the error toast.
        showToast(back.getMessage());
    }

    @Override
    public void checkAddressIsFeerSuccess(BaseResCallBack<Integer> back) {

    }

    @Override
    public void checkAddressIsFeerFailed(BaseResCallBack<Integer> back) {
    }

    /**
     * If buy-now fails, the goods info is never requested, so commitOrder keeps refusing with its
     * loading message.
     */
    @Override
    public void immediateBuyFailed(BaseResCallBack back) {

    }

    @Override
    public void delectedSecondKillGoodsSuccess(BaseResCallBack back) {

    }

    @Override
    public void delectedSecondKillGoodsFailed(BaseResCallBack back) {

    }

}
