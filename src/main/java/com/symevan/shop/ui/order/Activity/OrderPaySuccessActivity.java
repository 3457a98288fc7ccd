/*
 * Shows the screen reached after a successful payment: a header carrying the paid amount from the
 * launching intent, above a two-column grid of recommended goods. Two presenters work side by
 * side. The base-class presenter fetches recommendations in initData and refills the shared
 * recommendList that the adapter displays. A second presenter adds a tapped item to the shopping
 * cart and, on success, shows a toast and posts a cart-count refresh on EventBus. Both presenters
 * are created together in getPresenter, and the second one's deathView is called in onDestroy
 * before the base class tears down.
 */
package com.symevan.shop.ui.order.Activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.ui.home.activity.GoodsDetailActivity;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.mine.Bean.RecommendBean;
import com.symevan.shop.ui.mine.adapter.RecommendGoodsAdapter;
import com.symevan.shop.ui.order.contract.OrderPaySuccessContract;
import com.symevan.shop.ui.order.presenter.OrderPaySuccessPresenter;
import com.symevan.shop.ui.order.widget.OrderPaySucHeaderView;
import com.symevan.shop.ui.shopcar.contract.AddGoodsToShopCarContract;
import com.symevan.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.symevan.shop.ui.shopcar.presenter.AddGoodsToShopCarPresenter;
import com.symevan.shop.view.CustomToast;
import com.symevan.shop.view.recyclerview.WrapRecyclerView;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderPaySuccessActivity extends BaseActivity<OrderPaySuccessPresenter> implements OrderPaySuccessContract.View, AddGoodsToShopCarContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R.id.recyclerView)
    WrapRecyclerView recyclerView;

    /**
     * Intent extra key for the paid amount as a String; PayOrderActivity sets it after a WeChat or
     * Alipay payment succeeds.
     */
    public static final String PAY_MONEY = "PAY_MONEY";
    private RecommendGoodsAdapter adapter;
    private OrderPaySucHeaderView paySucHeaderView;
    private String payMoney;
    /**
     * The same list object is passed to the adapter constructor and is only cleared and refilled
     * in place, never reassigned, so the adapter's reference stays current.
     */
    private List<RecommendBean.GoodsInfoVOBean> recommendList = new ArrayList<>();
    private AddGoodsToShopCarPresenter addGoodsToShopCarPresenter;

    @Override
    protected OrderPaySuccessPresenter getPresenter() {
        // Set here next to the main presenter because the cart-click handler uses this field
        // without a null check, so it must exist before any item can be tapped.
        addGoodsToShopCarPresenter=new AddGoodsToShopCarPresenter(this);
      return  new OrderPaySuccessPresenter(this);
    }


    @Override
    protected void onDestroy() {
        // Guarded because the field is assigned only inside getPresenter.
        if (addGoodsToShopCarPresenter!=null){
            addGoodsToShopCarPresenter.deathView();
        }
        super.onDestroy();
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        // Null or empty when the extra is missing; the header's amount is then never set, because
        // setMoneyStr below is skipped.
        payMoney = getIntent().getStringExtra(PAY_MONEY);
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener(){
            @Override
            public void onBackClick() {
                finish();
            }
        });
        paySucHeaderView = new OrderPaySucHeaderView(this);
        if (!TextUtils.isEmpty(payMoney)) {
            paySucHeaderView.setMoneyStr(payMoney);
        }


        adapter = new RecommendGoodsAdapter(this, recommendList);
        adapter.setOnItemClickListener(new RecommendGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(RecommendBean.GoodsInfoVOBean goodsInfoVO) {
                String goodsInfoId = goodsInfoVO.getGoodsInfoId();
                Intent intent = new Intent(OrderPaySuccessActivity.this, GoodsDetailActivity.class);
                intent.putExtra("goodsInfoId", goodsInfoId);
                startActivity(intent);
            }

            @Override
            public void onShopCarClickListener(RecommendBean.GoodsInfoVOBean goodsInfoVO, int position) {
                // Uses the replace call, with the item's own buy count as the quantity, warehouse
                // matching switched on and a fixed ware id of 1.
                Follow_Goods2ShopCarBean replaceBean = new Follow_Goods2ShopCarBean();
                replaceBean.setGoodsInfoId(goodsInfoVO.getGoodsInfoId());
                replaceBean.setGoodsNum(goodsInfoVO.getBuyCount());
                replaceBean.setMatchWareHouseFlag(true);
                replaceBean.setWareId(1);
                addGoodsToShopCarPresenter.replaceGoodsToShopCar(replaceBean);
            }

        });

        // Two recommendation cards per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addHeaderView(paySucHeaderView);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.activity_order_pay_success;
    }

    @Override
    protected void initData() {
        mPresenter.getRecommendGoods();

    }


    @Override
    public void getRecommendGoodsSuccess(BaseResCallBack<RecommendBean> recommendBaseResCallBackT) {
        // A null context or a null goods list leaves the current grid untouched, while an empty
        // list clears it.
        if (recommendBaseResCallBackT.getContext() != null) {
            List<RecommendBean.GoodsInfoVOBean> goodsInfoVOS = recommendBaseResCallBackT.getContext().getGoodsInfoVOS();
            if (goodsInfoVOS != null) {
                recommendList.clear();
                recommendList.addAll(goodsInfoVOS);
                adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void getRecommendGoodsFailed(BaseResCallBack<RecommendBean> recommendBaseResCallBackT) {

    }

    @Override
    public void addGoodsToShopCarSuccess(BaseResCallBack commonBeanBaseResCallBack) {

    }

    @Override
    public void addGoodsToShopCarFailed(BaseResCallBack commonBeanBaseResCallBack) {

    }

    @Override
    public void replaceGoodsToShopCarSuccess(BaseResCallBack commonBeanBaseResCallBack) {
        CustomToast.showSingleText(this,"您已成功将商品加入购物车");
        // Posts a cart-count refresh event on the default EventBus so that subscribers can update
        // their counts.
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
    }

    @Override
    public void replaceGoodsToShopCarFailed(BaseResCallBack commonBeanBaseResCallBack) {
        // The failure toast shows the server's message as it arrives.
        showToast(commonBeanBaseResCallBack.getMessage());
    }
}
