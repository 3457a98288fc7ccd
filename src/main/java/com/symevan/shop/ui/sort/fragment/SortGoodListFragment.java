/*
 * Shows one category's goods in a paged grid whose rows are either two goods wide or full width,
 * and lets the user open an item or add it to the cart. requestData builds the search request from
 * shared fields and sends it through the search presenter; getSearchGoodsListSuccess appends the
 * page, keeps a single title row at the top and sets each row's span. setDataShow, setBrandList
 * and setShowMode reset paging and the list before requesting again, and a failed page rolls the
 * page counter back.
 */
package com.symevan.shop.ui.sort.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.symevan.shop.R;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.entity.ServerErrorEntity;
import com.symevan.shop.base.fragment.BaseFragment;
import com.symevan.shop.ui.home.activity.GoodsDetailActivity;
import com.symevan.shop.ui.home.contract.GoodsAdd2ShopcarContract;
import com.symevan.shop.ui.home.contract.UserSearchGoodsContract;
import com.symevan.shop.ui.home.presenter.GoodsAdd1ShopcarPresenter;
import com.symevan.shop.ui.home.presenter.UserSearchGoodsPresenter;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;
import com.symevan.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.symevan.shop.ui.sort.adapter.SortGoodListAdapter;
import com.symevan.shop.ui.sort.bean.GoodsBrandBean;
import com.symevan.shop.ui.sort.bean.GoodsListBean;
import com.symevan.shop.ui.sort.bean.RequestSortGoodsBean;
import com.symevan.shop.ui.sort.bean.SortBean;
import com.symevan.shop.view.CommonEmptyView;
import com.symevan.shop.view.CustomToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class SortGoodListFragment extends BaseFragment<GoodsAdd1ShopcarPresenter> implements GoodsAdd2ShopcarContract.View, UserSearchGoodsContract.View {
    @BindView(R.id.order_rc)
    RecyclerView orderRc;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    CommonEmptyView emptyView;

    private GridLayoutManager gridLayoutManager;

    private SortGoodListAdapter goodsListAdapter;
    /**
     * Backing list shared by the adapter and the span lookup; index 0 holds the title row once any
     * goods are loaded.
     */
    private List<GoodsListBean.EsGoodsBean.ContentBean> dataList = new ArrayList<>();
    private String CateId;
    private SortBean sortBean;
    /**
     * 当前分页加载的页码
     */
    private int currentPagePostion = 0;
    /**
     * 每页加载多少条数据
     */
    private int currentPageSize = 18;
    /**
     * Total page count from the latest response; load more stops asking once the page index
     * reaches it.
     */
    private int allPage;
    private int sortFlag = 10;
    /**
     * 选中的品牌ID记录
     */
    private List<Integer> brandIdList = new ArrayList<>();
    private String selectedThreeSortTv;

    /**
     * Created on the first request and then reused, so values set by setShowMode stay in effect
     * for later requests.
     */
    private RequestSortGoodsBean requestSortGoodsBean;
    private UserSearchGoodsPresenter userSearchGoodsPresenter;

    /**
     * Stores the category under the "dataBean" key that initView reads back; a fragment created
     * without these arguments fails in initView.
     */
    public static SortGoodListFragment newInstance(SortBean dataBean) {
        Bundle args = new Bundle();
        args.putSerializable("dataBean", dataBean);
        SortGoodListFragment fragment = new SortGoodListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected GoodsAdd1ShopcarPresenter getPresenter() {
        // Also creates the search presenter, because requestData and the add-to-cart click both
        // call it rather than the returned presenter.
        userSearchGoodsPresenter = new UserSearchGoodsPresenter(this);
        return new GoodsAdd1ShopcarPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        emptyView.setEmptyClickListener(new CommonEmptyView.OnClickListener() {
            @Override
            public void onBtnClick() {
                requestData();
            }
        });
        sortBean = (SortBean) getArguments().getSerializable("dataBean");

        // Defaults to the first sub-category and keeps its name for the title row, unless CateId
        // is already set.
        if (sortBean.getGoodsCateList() != null && sortBean.getGoodsCateList().size() > 0 && CateId == null) {
            CateId = sortBean.getGoodsCateList().get(0).getCateId();
            selectedThreeSortTv = sortBean.getGoodsCateList().get(0).getCateName();
        }

        goodsListAdapter = new SortGoodListAdapter(getRContext(), dataList);
        goodsListAdapter.setOnItemClickListener(new SortGoodListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(GoodsListBean.EsGoodsBean.ContentBean goodsBean) {
                // Opens the detail screen for the item's first goods info.
                String goodsInfoId = goodsBean.getGoodsInfos().get(0).getGoodsInfoId();
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("goodsInfoId", goodsInfoId);
                getActivity().startActivity(intent);
            }

            @Override
            public void onShopCarClickListener(GoodsListBean.EsGoodsBean.ContentBean goodsBean, int count) {
                //加入购物车
                Follow_Goods2ShopCarBean data = new Follow_Goods2ShopCarBean();
                // Adds one unit of the first goods info, with warehouse id 1 and warehouse
                // matching on, the same values requestData sends.
                data.setGoodsInfoId(goodsBean.getGoodsInfos().get(0).getGoodsInfoId());
                data.setGoodsNum(1);
                data.setMatchWareHouseFlag(true);
                data.setWareId(1);
                userSearchGoodsPresenter.goods2Shopcar_LookActive(data);
            }
        });

        initRefrushViewParams();
        gridLayoutManager = new GridLayoutManager(getRContext(), 2);
        // Span count is 2, so a row's showMode is its width in columns: 1 puts two goods side by
        // side, 2 fills the row; positions past the list get full width.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position < dataList.size()) {
                    return dataList.get(position).getShowMode();
                } else {
                    return 2;
                }
            }
        });
        //           设置布局管理器
        orderRc.setLayoutManager(gridLayoutManager);
        //设置Adapter
        orderRc.setAdapter(goodsListAdapter);

        requestData();
    }

    private void initRefrushViewParams() {
        // Pull-to-refresh and auto load are off, so new pages come only from dragging the footer.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page index starts at 0 and grows by one per drag while below allPage; with
                // allPage 3, a drag at page 2 requests page 3 and a drag at page 3 sends nothing.
                if (currentPagePostion < allPage) {
                    currentPagePostion++;
                    requestData();
                }
            }
        });
    }

    private void requestData() {
        if (requestSortGoodsBean == null) {
            requestSortGoodsBean = new RequestSortGoodsBean();
        }
        // Every field is rewritten from the fragment's state before each call, so the shared bean
        // matches the current page, category and brand filter.
        requestSortGoodsBean.setPageNum(currentPagePostion);
        requestSortGoodsBean.setPageSize(currentPageSize);
        requestSortGoodsBean.setCateId(CateId);
        requestSortGoodsBean.setSortFlag(sortFlag);
        requestSortGoodsBean.setBrandIds(brandIdList);
        requestSortGoodsBean.setWareId(1);
        requestSortGoodsBean.setMatchWareHouseFlag(true);
        userSearchGoodsPresenter.getSearchGoodsList(requestSortGoodsBean);
    }

    @Override
    public void getSearchGoodsListSuccess(BaseResCallBack<GoodsListBean> bean) {
        // A response without context or goods leaves list, paging and footer untouched.
        if (bean.getContext() == null || bean.getContext().getEsGoods() == null) {
            return;
        }
        GoodsListBean.EsGoodsBean dataObject = bean.getContext().getEsGoods();
        allPage = dataObject.getTotalPages();
        List<GoodsListBean.EsGoodsBean.ContentBean> list = dataObject.getContent();
        if (list == null) return;
        // The footer is finished with no more data only when the page index is not below the
        // total: with totalPages 3, pages 0 to 2 keep loading enabled and page 3 marks the end.
        if (currentPagePostion < dataObject.getTotalPages()) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(100, true, false);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(100, true, false);
            }
        } else {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(100, true, true);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(100, true, true);
            }
        }
        if (list.size() > 0) {
            dataList.addAll(list);
        }
        // Decided before the title row is added, so the empty view reflects real goods only.
        if (dataList.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (dataList.size() > 0) {
            // Drops the previous title row so exactly one sits at index 0, carrying the current
            // category name.
            GoodsListBean.EsGoodsBean.ContentBean goodsBean = dataList.get(0);
            if (goodsBean.isFooter()) {
                dataList.remove(goodsBean);
            }
        }
        if (dataList.size() > 0) {
            GoodsListBean.EsGoodsBean.ContentBean footBean = new GoodsListBean.EsGoodsBean.ContentBean();
            footBean.setFooter(true);
            footBean.setSortName(selectedThreeSortTv);
            dataList.add(0, footBean);
        }
        // Example: 3 goods plus title make 4 rows, all full width; 5 goods plus title make 6, so
        // goods get showMode 1 and sit two per row while the title stays full width.
        int showMode = 2;
        if (dataList.size() > 5) {
            showMode = 1;
        }
        for (int i = 0, len = dataList.size(); i < len; i++) {
            GoodsListBean.EsGoodsBean.ContentBean contentBean = dataList.get(i);
            if (contentBean.isFooter()) {
                contentBean.setShowMode(2);
            } else {
                contentBean.setShowMode(showMode);
            }
        }
        goodsListAdapter.notifyDataSetChanged();
        //回到顶部
        if (currentPagePostion == 0) {
            if (dataList.size() > 0) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) orderRc.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        }
    }

    @Override
    public void getSearchGoodsListFailed(BaseResCallBack<GoodsListBean> bean) {
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(false);
        }
        // Undoes the load-more increment so the same page is requested again on the next drag.
        if (currentPagePostion > 0) {
            currentPagePostion--;
        }
        if (dataList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 商品列表加入购物车
     *
     * @param bean
     */
    @Override
    public void goods2Shopcar_LookActiveSuccess(BaseResCallBack bean) {
        CustomToast.showSingleText(getActivity(), "您已成功将商品加入购物车");
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
    }

    @Override
    public void goods2Shopcar_LookActiveFailed(BaseResCallBack bean) {
        showToast(bean.getMessage());
    }

    @Override
    public void goodsDetail_AddGoods2ShopCarSuccess(BaseResCallBack bean) {

    }

    @Override
    public void goodsDetail_AddGoods2ShopCarFailed(BaseResCallBack bean) {

    }

    @Override
    public void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarNumBean> bean) {

    }

    @Override
    public void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarNumBean> bean) {

    }

    @Override
    public void getSortBrandSuccess(BaseResCallBack<GoodsBrandBean> bean) {

    }

    @Override
    public void getSortBrandFailed(BaseResCallBack<GoodsBrandBean> bean) {

    }

    @Override
    public void onBaseServerError(HttpException exception, ServerErrorEntity entity, String errorMessage) {

    }

    /**
     * Switches sub-category: resets paging and footer, empties the list and drops the brand filter
     * before loading page 0; refreshLayout must already be bound.
     */
    public void setDataShow(String code, String threeSortName) {
        CateId = code;
        selectedThreeSortTv = threeSortName;
        currentPagePostion = 0;
        dataList.clear();
        brandIdList.clear();
        refreshLayout.resetNoMoreData();
        requestData();
    }

    /**
     * A null list clears the filter; otherwise the caller's list object becomes the filter, so its
     * later changes reach later requests. Category and IsScatteredQuantitative stay as they were.
     */
    public void setBrandList(List<Integer> brandIdList) {
        if (brandIdList == null) {
            this.brandIdList.clear();
        } else {
            this.brandIdList = brandIdList;
        }
        currentPagePostion = 0;
        refreshLayout.resetNoMoreData();
        dataList.clear();
        requestData();
    }

    /**
     * Mode 2 sends null for IsScatteredQuantitative, any other mode is sent as is;
     * requestSortGoodsBean exists only after the first requestData in initView.
     */
    public void setShowMode(int showMode) {
        if (showMode == 2) {
            requestSortGoodsBean.setIsScatteredQuantitative(null);
        } else {
            requestSortGoodsBean.setIsScatteredQuantitative(showMode);
        }
        currentPagePostion = 0;
        dataList.clear();
        refreshLayout.resetNoMoreData();
        requestData();
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_sort_goods;
    }
}
