/*
 * Shows the logistics of one trade, named by the "tid" intent extra, as a scrolling grid with two
 * headers on top. The map header is geocoded from the consignee's city and address, and the info
 * header shows the delivery record and its event logs. Below the headers is a two-column grid of
 * recommended goods. initData sends two independent requests, and their callbacks either fill the
 * headers through setView or refill the shared recommendList. Tapping a grid item opens the goods
 * detail, while its cart button goes through a second presenter, whose success shows a toast and
 * posts a cart-count refresh event.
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
import com.symevan.shop.manage.AddressManager;
import com.symevan.shop.ui.home.activity.GoodsDetailActivity;
import com.symevan.shop.ui.info_set.Bean.JsonAddressBean;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.mine.Bean.RecommendBean;
import com.symevan.shop.ui.mine.adapter.RecommendGoodsAdapter;
import com.symevan.shop.ui.order.Bean.LogisticsDataBean;
import com.symevan.shop.ui.order.contract.GetLogisticInfoContract;
import com.symevan.shop.ui.order.presenter.GetLogisticInfoPresenter;
import com.symevan.shop.ui.order.widget.LogisticInfoHeaderView;
import com.symevan.shop.ui.order.widget.LogisticMapHeaderView;
import com.symevan.shop.ui.shopcar.contract.AddGoodsToShopCarContract;
import com.symevan.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.symevan.shop.ui.shopcar.presenter.AddGoodsToShopCarPresenter;
import com.symevan.shop.view.CustomToast;
import com.symevan.shop.view.recyclerview.MapRecyclerView;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 物流信息
 */
public class LogisticInfoActivity extends BaseActivity<GetLogisticInfoPresenter> implements  GetLogisticInfoContract.View, AddGoodsToShopCarContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    MapRecyclerView recyclerView;

    private LogisticMapHeaderView mapHeaderView;
    private LogisticInfoHeaderView infoHeaderView;

    private RecommendGoodsAdapter adapter;
    /**
     * The adapter is given this same list object, so the list is refilled in place (clear then
     * addAll) instead of being replaced; otherwise the adapter would keep showing the old items.
     */
    private List<RecommendBean.GoodsInfoVOBean> recommendList = new ArrayList<>();
    private AddGoodsToShopCarPresenter addGoodsToShopCarPresenter;
    /**
     * This holds the last successful logistics payload, which setView reads. It stays null until a
     * response arrives with a non-null context.
     */
    private LogisticsDataBean logisticsDataBean;
    /**
     * The trade id is read from the intent in initUi and sent as-is to getLogisticInfo, so it is
     * null if the extra is absent.
     */
    private String tid;

    @Override
    protected int initContentLayout() {
        return R.layout.activity_logistic_info;
    }

    @Override
    protected GetLogisticInfoPresenter getPresenter() {
        // The cart presenter is created here alongside the main presenter. Only the grid's
        // cart-click callback uses it, and its results come back through the replaceGoodsToShopCar
        // callbacks below.
        addGoodsToShopCarPresenter = new AddGoodsToShopCarPresenter(this);
        return new GetLogisticInfoPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // tid must be set here, before initData passes it to the logistics request.
        tid = getIntent().getStringExtra("tid");
        ButterKnife.bind(this);
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener(){
            @Override
            public void onBackClick() {
                finish();
            }
        });
        mapHeaderView = new LogisticMapHeaderView(this);
        // Registering the map header as an observer gives it this activity's lifecycle events.
        getLifecycle().addObserver(mapHeaderView);
        infoHeaderView = new LogisticInfoHeaderView(this);

        adapter = new RecommendGoodsAdapter(this, recommendList);
        adapter.setOnItemClickListener(new RecommendGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(RecommendBean.GoodsInfoVOBean bean) {
                String goodsInfoId = bean.getGoodsInfoId();
                Intent intent = new Intent(LogisticInfoActivity.this,GoodsDetailActivity.class);
                intent.putExtra("goodsInfoId", goodsInfoId);
                startActivity(intent);
            }

            @Override
            public void onShopCarClickListener(RecommendBean.GoodsInfoVOBean bean, int state) {
                Follow_Goods2ShopCarBean goodsBean = new Follow_Goods2ShopCarBean();
                goodsBean.setGoodsInfoId(bean.getGoodsInfoId());
                // The quantity comes from the item's buy count, while the warehouse flag (true)
                // and ware id (1) are the same fixed values on every request.
                goodsBean.setGoodsNum(bean.getBuyCount());
                goodsBean.setMatchWareHouseFlag(true);
                goodsBean.setWareId(1);
                addGoodsToShopCarPresenter.replaceGoodsToShopCar(goodsBean);
            }
        });
        // A span count of 2 puts two recommended goods on each row beneath the headers.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The headers are added in this order, map header first and info header second.
        recyclerView.addHeaderView(mapHeaderView);
        recyclerView.addHeaderView(infoHeaderView);
    }

    @Override
    protected void initData() {
        // The two requests are independent, and their success callbacks may run in either order.
        mPresenter.getLogisticInfo(tid,"0");
        mPresenter.getRecommendGoods();
    }

    private void setView(){
        if (logisticsDataBean != null){
            // Only the first delivery record is used. A null or empty list leaves both headers
            // untouched.
            if (logisticsDataBean.getTradeDeliver() != null && logisticsDataBean.getTradeDeliver().size() > 0){
                LogisticsDataBean.TradeDeliverBean tradeDeliverBean = logisticsDataBean.getTradeDeliver().get(0);
                LogisticsDataBean.TradeDeliverBean.ConsigneeBean consignee = tradeDeliverBean.getConsignee();
                String cityId = consignee.getCityId();
                List<JsonAddressBean> cities = AddressManager.getInstance().getCitys();
                String cityName = "";
                // The city id is matched to a name by a linear scan of AddressManager's city list,
                // and the first equal code wins. If the list is null, the id is empty, or nothing
                // matches, cityName stays "" and the geocode gets an empty city.
                if (cities != null && !TextUtils.isEmpty(cityId)){
                    for (JsonAddressBean bean : cities) {
                        if (bean.getCode().equals(cityId)){
                            cityName = bean.getName();
                            break;
                        }
                    }
                }
                String createAddress = consignee.getAddress();
                mapHeaderView.getGeoCode(cityName,createAddress);
                infoHeaderView.setAddress(consignee.getDetailAddress());
                infoHeaderView.setData(tradeDeliverBean,logisticsDataBean.getTradeEventLogs());
            }
        }
    }

    @Override
    public void getLogisticInfoSuccess(BaseResCallBack<LogisticsDataBean> back) {
        // A response with a null context is ignored, so any earlier data stays on screen.
        if (back.getContext() != null){
            logisticsDataBean = back.getContext();
            setView();
        }
    }

    @Override
    public void getLogisticInfoFailed(BaseResCallBack<LogisticsDataBean> back) {
        showToast(back.getMessage());
    }

    @Override
    public void getRecommendGoodsSuccess(BaseResCallBack<RecommendBean> back) {
        if (back.getContext() != null){
            List<RecommendBean.GoodsInfoVOBean> goodsInfoVOS = back.getContext().getGoodsInfoVOS();
            if (goodsInfoVOS != null) {
                // A non-null result replaces the whole list, for example 6 old items become the 4
                // new ones. A null goods list keeps the current items.
                recommendList.clear();
                recommendList.addAll(goodsInfoVOS);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getRecommendGoodsFailed(BaseResCallBack<RecommendBean> back) {

    }

    @Override
    public void replaceGoodsToShopCarSuccess(BaseResCallBack back) {
        CustomToast.showSingleText(this, "您已成功将商品加入购物车");
        // The argument 0 goes into the event so that subscribers elsewhere refresh the cart count.
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
    }

    @Override
    public void replaceGoodsToShopCarFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void addGoodsToShopCarFailed(BaseResCallBack back) {

    }

    @Override
    public void addGoodsToShopCarSuccess(BaseResCallBack back) {

    }

    @Override
    public void confirmGoodsFailed(BaseResCallBack back) {

    }

    @Override
    public void confirmGoodsSuccess(BaseResCallBack back) {

    }
}
