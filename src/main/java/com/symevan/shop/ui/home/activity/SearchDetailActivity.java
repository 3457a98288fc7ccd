/*
 * Shows a paged list of goods matching the keyword and category from the launching intent, either
 * one per row (scan mode, chosen by ARG_SCAN) or in a two-column grid. Every query goes through
 * requestData, which copies the current page, page size, sort flag, brand ids, keyword and
 * category into one reused request bean and hands it to the presenter. The presenter answers
 * through getSearchGoodsListSuccess or getSearchGoodsListFailed. The sort buttons, the brand
 * picker popup and load-more each change that shared state, resetting or advancing
 * currentPagePostion before they request again. Tapping an item opens goods detail, and its cart
 * button adds one unit through the presenter, which on success posts a cart refresh event.
 */
package com.symevan.shop.ui.home.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.ui.common.adapter.CommonGoodsAdapter;
import com.symevan.shop.ui.home.adapter.ScanSearchDetailAdapter;
import com.symevan.shop.ui.home.contract.GoodsAdd2ShopcarContract;
import com.symevan.shop.ui.home.contract.UserSearchGoodsContract;
import com.symevan.shop.ui.home.presenter.UserSearchGoodsPresenter;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;
import com.symevan.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.symevan.shop.ui.sort.bean.GoodsBrandBean;
import com.symevan.shop.ui.sort.bean.GoodsListBean;
import com.symevan.shop.ui.sort.bean.RequestSortGoodsBean;
import com.symevan.shop.ui.sort.popwindow.BrandPickerWidget;
import com.symevan.shop.util.DensityUtils;
import com.symevan.shop.view.CommonEmptyView;
import com.symevan.shop.view.CustomPopupView;
import com.symevan.shop.view.CustomToast;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索详情
 */
public class SearchDetailActivity extends BaseActivity<UserSearchGoodsPresenter> implements UserSearchGoodsContract.View, GoodsAdd2ShopcarContract.View {

    /**
     * Intent extra key read in initUi; true selects the single-column scan adapter, while false or
     * a missing extra selects the grid adapter.
     */
    public static final String ARG_SCAN = "ARG_SCAN";

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.img_price)
    ImageView imgPrice;
    @BindView(R.id.img_picker)
    ImageView imgPicker;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    CommonEmptyView emptyView;
    /**
     * 是否是扫描搜索
     */
    private boolean isScanSearch;

    private String keyWord;
    /**
     * Overwritten in initUi by the intent extra, so this becomes null rather than empty when the
     * launcher passes no cateId.
     */
    private String cateId = "";
    /**
     * Created lazily by the first requestData and reused for every later page and filter change;
     * all of its fields are set again on each request.
     */
    private RequestSortGoodsBean requestSortGoodsBean;
    /**
     * Sort code sent with each request; it starts at 10, the price button toggles it between 2 and
     * 3, and the sales button sets it to 4.
     */
    private int sortFlag = 10;
    /**
     * Brand ids chosen in the picker; reset clears them and confirm replaces them, and this same
     * list object is passed to the request bean and to the picker's selection.
     */
    private List<Integer> brandIdList = new ArrayList<>();
    /**
     * Filled only from the first successful response that carries goods and never replaced
     * afterwards; the brand button does nothing while this is null or empty.
     */
    private List<GoodsBrandBean.GoodsBrandVOSBean> goodsBrandVOS;//品牌列表
    /**
     * Page index sent as pageNum, starting at 0; load-more increments it before requesting, sort
     * and filter changes reset it to 0, and a failed load-more steps it back.
     */
    private int currentPagePostion = 0;
    private int currentPageSize = 10;
    /**
     * Backing list shared with whichever adapter initUi creates; responses append to it, or clear
     * it first on page 0, and the adapter is then notified.
     */
    private List<GoodsListBean.EsGoodsBean.ContentBean> searchList = new ArrayList<>();
    private CommonGoodsAdapter adapter;
    private ScanSearchDetailAdapter scanSearchAdapter;

    @Override
    protected int initContentLayout() {
        return R.layout.activity_search_detail;
    }

    @Override
    protected UserSearchGoodsPresenter getPresenter() {
        return new UserSearchGoodsPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Binding has to happen before any bound view is used below, because those fields stay
        // null until it runs.
        ButterKnife.bind(this);
        isScanSearch = getIntent().getBooleanExtra(ARG_SCAN, false);
        keyWord = getIntent().getStringExtra("keyWord");
        cateId = getIntent().getStringExtra("cateId");
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                setResult(RESULT_OK);
                finish();
            }

        });

        // Load-more is wired before the adapter is chosen; both adapters share searchList, so the
        // paging code needs no mode check.
        initRefrushViewParams();
        if (isScanSearch) {
            scanSearchAdapter = new ScanSearchDetailAdapter(this, searchList);
            scanSearchAdapter.setOnItemClickListener(new ScanSearchDetailAdapter.OnItemClickListener() {
                /**
                 * 查看商品详情
                 * @param bean
                 */
                @Override
                public void onItemClickListener(GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean) {
                    onItemClick(bean);
                }

                /**
                 * 添加商品到购物车
                 * @param bean
                 * @param position
                 */
                @Override
                public void onShopCarClickListener(GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean, int position) {
                    addGoodsToShopCar(bean);
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(scanSearchAdapter);
        } else {
            adapter = new CommonGoodsAdapter(this, searchList);
            adapter.setOnItemClickListener(new CommonGoodsAdapter.OnItemClickListener() {
                /**
                 * 查看商品详情
                 * @param bean
                 */
                @Override
                public void onItemClickListener(GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean) {
                    onItemClick(bean);
                }

                /**
                 * 添加商品到购物车
                 * @param bean
                 * @param position
                 */
                @Override
                public void onShopCarClickListener(GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean, int position) {
                    addGoodsToShopCar(bean);
                }
            });
            GridLayoutManager manager = new GridLayoutManager(this, 2);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);

        }

    }

    /**
     * Opens goods detail for the tapped item, passing only its goodsInfoId.
     */
    private void onItemClick(GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean) {
        Intent intent = new Intent(this, GoodsDetailActivity.class);
        intent.putExtra("goodsInfoId", bean.getGoodsInfoId());
        startActivity(intent);
    }

    /**
     * Adds exactly one unit of the tapped item with warehouse matching on and ware id 1; the
     * result arrives in goods2Shopcar_LookActiveSuccess or goods2Shopcar_LookActiveFailed.
     */
    private void addGoodsToShopCar(GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean bean) {
        Follow_Goods2ShopCarBean followGoods2ShopCarBean = new Follow_Goods2ShopCarBean();
        followGoods2ShopCarBean.setGoodsInfoId(bean.getGoodsInfoId());
        followGoods2ShopCarBean.setGoodsNum(1);
        followGoods2ShopCarBean.setMatchWareHouseFlag(true);
        followGoods2ShopCarBean.setWareId(1);
        mPresenter.goods2Shopcar_LookActive(followGoods2ShopCarBean);
    }

    private void initRefrushViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        // The page is advanced before requesting, so the response handler sees the new index; if
        // the request fails, the failure handler steps it back so the next load-more retries the
        // same page.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currentPagePostion++;
                requestData();
            }
        });
        refreshLayout.setEnableRefresh(false);//设置是否启用下拉刷新功能
        refreshLayout.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）


    }

    /**
     * The back press reports RESULT_OK to the caller, the same as the title bar back button.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void initData() {
        requestData();
    }

    /**
     * Reads only the current field values, so callers must change the page, sort or brands first
     * and then call this.
     */
    private void requestData() {
        if (requestSortGoodsBean == null) {
            requestSortGoodsBean = new RequestSortGoodsBean();
        }
        requestSortGoodsBean.setPageNum(currentPagePostion);
        requestSortGoodsBean.setPageSize(currentPageSize);
        requestSortGoodsBean.setSortFlag(sortFlag);
        requestSortGoodsBean.setBrandIds(brandIdList);
        requestSortGoodsBean.setKeywords(keyWord);
        requestSortGoodsBean.setCateId(cateId);
        requestSortGoodsBean.setMatchWareHouseFlag(true);
        mPresenter.getSearchGoodsList(requestSortGoodsBean);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the brand popup, if one was ever created, before the activity is destroyed.
        hidePickerPop();
        super.onDestroy();
    }

    @OnClick({R.id.layout_picker, R.id.layout_price, R.id.layout_sale})
    public void onViewClicked(View view) {
        // Each branch that changes sorting resets to page 0, so the next response replaces the
        // list instead of appending to it.
        switch (view.getId()) {
            /**
             * 品牌
             */
            case R.id.layout_picker:
                // The picker opens only after a response has supplied a non-empty brand list.
                if (goodsBrandVOS != null && goodsBrandVOS.size() > 0) {
                    showPickerPop(goodsBrandVOS);
                }
                break;
            /**
             * 价格
             */
            case R.id.layout_price:
                hidePickerPop();
                // The sales label goes back to black because price sorting now applies.
                tvSale.setTextColor(getResources().getColor(R.color.black));
                // Price sort alternates: the first tap (from 10 or 4) sets 2 with the down icon,
                // the next tap sets 3 with the up icon, and a third tap sets 2 again.
                if (sortFlag == 2) {
                    sortFlag = 3;
                    imgPrice.setImageResource(R.drawable.icon_price_up);
                } else {
                    sortFlag = 2;
                    imgPrice.setImageResource(R.drawable.icon_price_down);
                }
                currentPagePostion = 0;
                requestData();
                break;
            /**
             * 销量
             */
            case R.id.layout_sale:
                hidePickerPop();

                // Highlights the sales label and resets the price icon to its neutral image;
                // repeated taps keep sortFlag at 4 and only reload page 0.
                tvSale.setTextColor(getResources().getColor(R.color.color_primary_red));
                imgPrice.setImageResource(R.drawable.icon_price_sort);
                sortFlag = 4;
                currentPagePostion = 0;
                requestData();
                break;
            default:
                break;
        }
    }

    /**
     * Created on the first open and kept for the activity's life; its click listener is replaced
     * each time the popup is shown.
     */
    private BrandPickerWidget sortPickerWidget;

    private void showPickerPop(List<GoodsBrandBean.GoodsBrandVOSBean> goodsBrandVOS) {
        if (sortPickerWidget == null) {
            sortPickerWidget = new BrandPickerWidget(this);
        }
        // Every callback closes the popup; reset and confirm also reload from page 0 with the new
        // brand filter.
        sortPickerWidget.setClickListener(new BrandPickerWidget.OnPickerClickListener() {
            @Override
            public void onResetListener() {
                brandIdList.clear();
                showPickerHighlight(false);
                currentPagePostion = 0;
                requestData();
                hidePickerPop();
            }

            @Override
            public void closeListener() {
                hidePickerPop();
            }

            @Override
            public void onConfirmListener(List<Integer> selectedBrands) {
                hidePickerPop();
                brandIdList.clear();
                brandIdList.addAll(selectedBrands);
                // The icon is highlighted only when at least one brand is selected, so confirming
                // an empty selection leaves it in the same state as reset does.
                if (brandIdList.size() > 0) {
                    showPickerHighlight(true);
                } else {
                    showPickerHighlight(false);
                }
                currentPagePostion = 0;
                requestData();
            }
        });
        // Wraps the widget once and slides in from the right at four fifths of the screen width,
        // for example 864 on a screen width of 1080, after the int cast truncates.
        if (popupView == null) {
            popupView = new CustomPopupView(this)
                    .color(getResources().getColor(R.color.white))
                    .gravity(Gravity.RIGHT)
                    .width((int) (DensityUtils.getScreenW(this) * 4.0 / 5.0))
                    .setContentView(sortPickerWidget);
        }

        // The current selection and the brand list are set on the widget every time it opens, and
        // the popup is then anchored to the recycler view.
        sortPickerWidget.setSelectBrands(brandIdList);
        sortPickerWidget.updateData(goodsBrandVOS);
        popupView.showWithView(recyclerView);
    }

    private CustomPopupView popupView;

    /**
     * 更新筛选按钮的高亮显示状态
     */
    private void showPickerHighlight(boolean highlight) {
        if (highlight) {
            imgPicker.setImageResource(R.drawable.icon_picker_highlight);
        } else {
            imgPicker.setImageResource(R.drawable.icon_goods_picker);
        }
    }

    /**
     * 隐藏品牌筛选弹窗
     */
    private void hidePickerPop() {
        if (popupView != null) {
            popupView.dismiss();
        }
    }

    @Override
    public void getSearchGoodsListSuccess(BaseResCallBack<GoodsListBean> back) {
        // A response without context or goods only closes any running load-more, marking that no
        // more data remains.
        if (back.getContext() != null && back.getContext().getEsGoods() != null) {
            if (goodsBrandVOS == null) {
                goodsBrandVOS = back.getContext().getBrands();
            }
            List<GoodsListBean.EsGoodsBean.ContentBean> content = back.getContext().getEsGoods().getContent();
            // Null content ends handling here and leaves the list unchanged.
            if (content == null) {
                return;
            }
            // Compares the page index just loaded with totalPages. With totalPages 3, index 1
            // finishes load-more with more data remaining, while index 3 finishes it with no more
            // data.
            if (currentPagePostion < back.getContext().getEsGoods().getTotalPages()) {
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, false);
                }
            } else {
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, true);
                }
            }
            // Page 0 replaces the list and later pages append; an empty page 0 clears old results,
            // while an empty later page leaves them in place.
            if (content.size() > 0) {
                if (currentPagePostion == 0) {
                    searchList.clear();
                }
                searchList.addAll(content);
            } else {
                if (currentPagePostion == 0) {
                    if (searchList.size() > 0) {
                        searchList.clear();
                    }
                }
            }
            // Only the adapter that matches the mode exists, so only that one is notified.
            if (isScanSearch) {
                if (scanSearchAdapter != null) {
                    scanSearchAdapter.notifyDataSetChanged();
                }
            } else {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            // The empty view reflects the whole accumulated list, not just this page.
            if (searchList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        } else {
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(100, true, true);
            }
        }

    }

    @Override
    public void getSearchGoodsListFailed(BaseResCallBack<GoodsListBean> back) {
        if (refreshLayout.isLoading()) {
            if (currentPagePostion > 0) {
                currentPagePostion--;
            }
            refreshLayout.finishLoadMore(false);
        }
        showToast(back.getMessage());
    }

    @Override
    public void getSortBrandSuccess(BaseResCallBack<GoodsBrandBean> backList) {

    }

    @Override
    public void getSortBrandFailed(BaseResCallBack<GoodsBrandBean> back) {

    }

    /**
     * Posts a RefreshShopcarGoodsCountEvent with 0 on the default EventBus, so that subscribers
     * elsewhere can refresh.
     */
    @Override
    public void goods2Shopcar_LookActiveSuccess(BaseResCallBack back) {
        CustomToast.showSingleText(this, "您已成功将商品加入购物车");
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
    }

    @Override
    public void goods2Shopcar_LookActiveFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void goodsDetail_AddGoods2ShopCarSuccess(BaseResCallBack back) {

    }

    @Override
    public void goodsDetail_AddGoods2ShopCarFailed(BaseResCallBack back) {

    }

    @Override
    public void GetShopcarGoodsCountSuccess(BaseResCallBack<ShopCarNumBean> back) {

    }

    @Override
    public void GetShopcarGoodsCountFailed(BaseResCallBack<ShopCarNumBean> back) {

    }
}
