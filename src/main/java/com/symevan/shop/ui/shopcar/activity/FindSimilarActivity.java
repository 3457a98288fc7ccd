/*
 * Shows the goods list the presenter returns for a goods id passed in the launching Intent, and
 * lets the user add an item to the shop car or open its detail page. initUi binds views and turns
 * adapter clicks into a presenter call or navigation. initData reads the id and requests the list.
 * The success callback refills goodsList in place and toggles the empty view. The add-to-car
 * callbacks show a toast, and on success they also post an EventBus event.
 */
package com.symevan.shop.ui.shopcar.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.ui.common.bean.GoodsInfoBean;
import com.symevan.shop.ui.home.activity.GoodsDetailActivity;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.shopcar.adapter.SimilarGoodListAdapter;
import com.symevan.shop.ui.shopcar.bean.GetSimilarParams;
import com.symevan.shop.ui.shopcar.bean.SimilarGoodsListBean;
import com.symevan.shop.ui.shopcar.contract.FindSimilarContract;
import com.symevan.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.symevan.shop.ui.shopcar.presenter.FindSimilarPresenter;
import com.symevan.shop.view.CommonEmptyView;
import com.symevan.shop.view.CustomToast;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 找相似：与失效商品同类的商品，可加入购物车、查看详情
 */
public class FindSimilarActivity extends BaseActivity<FindSimilarPresenter> implements FindSimilarContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    CommonEmptyView emptyView;

    /**
     * Intent extra key for the goods id. Launching without it sends a null goods id, since
     * getStringExtra returns null for an absent key.
     */
    public static final String ARG_GOODS_ID = "ARG_GOODS_ID";
    private SimilarGoodListAdapter adapter;
    /**
     * Filled in place and never reassigned; it is the list given to the adapter in initUi, and
     * notifyDataSetChanged follows each refill.
     */
    private List<GoodsInfoBean> goodsList = new ArrayList<>();

    @Override
    protected int initContentLayout() {
        return R.layout.activity_find_similar;
    }

    @Override
    protected FindSimilarPresenter getPresenter() {
        return new FindSimilarPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Binding runs after super.initUi and before any annotated field is used; until then
        // titleBar, recyclerView and emptyView are null.
        ButterKnife.bind(this);
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        adapter = new SimilarGoodListAdapter(this, goodsList);
        adapter.setOnItemClickListener(new SimilarGoodListAdapter.OnItemClickListener() {
            @Override
            public void onShopCarClickListener(GoodsInfoBean data, int postion) {
                // The add request takes the item's buy count as the quantity and sets verifyStock
                // to false.
                Follow_Goods2ShopCarBean bean = new Follow_Goods2ShopCarBean();
                bean.setGoodsInfoId(data.getGoodsInfoId());
                bean.setGoodsNum(data.getBuyCount());
                bean.setVerifyStock(false);
                mPresenter.goods2ShopcarActive(bean);
            }

            @Override
            public void onItemClickListener(GoodsInfoBean infoBean) {
                Intent intent = new Intent(FindSimilarActivity.this, GoodsDetailActivity.class);
                // GoodsDetailActivity receives the id under the key "goodsInfoId".
                intent.putExtra("goodsInfoId", infoBean.getGoodsInfoId());
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        GetSimilarParams params = new GetSimilarParams();
        params.setGoodsId(getIntent().getStringExtra(ARG_GOODS_ID));
        mPresenter.getSimilarList(params);
    }

    @Override
    public void getSimilarListSuccess(BaseResCallBack<SimilarGoodsListBean> back) {
        // The list is cleared before the null checks, so a response without context or goods
        // leaves it empty and the empty view is shown. For example, three returned goods hide the
        // empty view, while a null context shows it.
        goodsList.clear();
        if (back.getContext() != null && back.getContext().getGoodsInfos() != null) {
            goodsList.addAll(back.getContext().getGoodsInfos());
        }
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(goodsList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getSimilarListFailed(BaseResCallBack<SimilarGoodsListBean> back) {
        // On failure goodsList is not cleared; the empty view is made visible and the server
        // message is shown as a toast.
        emptyView.setVisibility(View.VISIBLE);
        showToast(back.getMessage());
    }

    @Override
    public void goods2ShopcarActiveSuccess(BaseResCallBack back) {
        CustomToast.showSingleText(this, "您已成功将商品加入购物车");
        // Posts to the default EventBus with the argument 0, for any registered subscriber.
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
    }

    @Override
    public void goods2ShopcarActiveFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }
}
