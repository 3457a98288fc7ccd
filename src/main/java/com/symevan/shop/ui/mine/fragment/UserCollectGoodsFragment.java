/*
 * Shows the user's followed goods as a paged list with pull-to-refresh and load-more. A selection
 * mode lets the user select all, delete selected follows or clear out-of-stock goods. Adapter
 * callbacks turn row actions into presenter calls: changing cart quantity, removing from the cart
 * and opening goods details. After each follow deletion, clearing or cart removal, the list
 * reloads from page 0. dataList is shared with the adapter and with isSelectAll, which the adapter
 * callback and the click handler keep in step with the select-all icon. The first page is
 * requested once the view is built.
 */
package com.symevan.shop.ui.mine.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.symevan.shop.R;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.entity.ServerErrorEntity;
import com.symevan.shop.base.fragment.BaseFragment;
import com.symevan.shop.net.api.NoParamsRequestBean;
import com.symevan.shop.ui.home.activity.GoodsDetailActivity;
import com.symevan.shop.ui.home.event.ShowTabSortPageEvent;
import com.symevan.shop.ui.mine.Bean.DelectedFollowGoodsBean;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.symevan.shop.ui.mine.adapter.CollectGoodsAdapter;
import com.symevan.shop.ui.mine.contract.GetUserFollowGoodsContract;
import com.symevan.shop.ui.mine.presenter.GetUserFollowGoodsPresenter;
import com.symevan.shop.ui.shopcar.bean.Delete_Goods2ShopCarBean;
import com.symevan.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.symevan.shop.view.CommonEmptyView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class UserCollectGoodsFragment extends BaseFragment<GetUserFollowGoodsPresenter> implements GetUserFollowGoodsContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    CommonEmptyView emptyView;
    @BindView(R.id.img_check)
    ImageView imgCheck;
    @BindView(R.id.tv_select)
    TextView tvSelectCount;
    @BindView(R.id.ll_bottom)
    LinearLayout rlOperatorBottom;
    /**
     * Request object created in initView and reused for every page request.
     */
    private NoParamsRequestBean noParamsRequestBean;
    /**
     * Zero-based page index. Zero means the next response replaces the list instead of extending
     * it.
     */
    private int currentPagePostion = 0;
    private int currentPageSize = 10;
    /**
     * Loaded items. The same list is handed to the adapter and read by the selection and delete
     * logic.
     */
    private List<UserFollowGoodsBean.GoodsInfosBean.ContentBean> dataList = new ArrayList<>();
    private CollectGoodsAdapter adapter;

    @Override
    protected GetUserFollowGoodsPresenter getPresenter() {
        return new GetUserFollowGoodsPresenter(this);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_collect_goods;
    }

    @Override
    protected void initView(View v) {
        super.initView(v);
        initRefrushViewParams();
        // Tapping the empty view posts ShowTabSortPageEvent on the default EventBus, then finishes
        // the host activity if there is one.
        emptyView.setEmptyClickListener(() -> {
            EventBus.getDefault().post(new ShowTabSortPageEvent());
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        adapter = new CollectGoodsAdapter(getActivity(), dataList);
        adapter.setGoodsSelectListener(new CollectGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemSelect(int selectCount) {
                // Starts as true and becomes false on any unselected item, so an empty list counts
                // as all selected.
                boolean isSelectAll = true;
                for (UserFollowGoodsBean.GoodsInfosBean.ContentBean bean : dataList) {
                    if (!bean.isSelected()) {
                        isSelectAll = false;
                    }
                }
                imgCheck.setImageResource(isSelectAll ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
                // Keeps the shared flag matching the icon, so the next tap on the select-all
                // control toggles from the right state.
                UserCollectGoodsFragment.this.isSelectAll = isSelectAll;
            }

            @Override
            public void goodsNumberChange(String skuId, int goodNumber) {
                // Sends the chosen quantity for this goods id to the presenter with stock checking
                // off. A failure shows a toast; success does nothing here.
                Follow_Goods2ShopCarBean follow_goods2ShopCarBean = new Follow_Goods2ShopCarBean();
                follow_goods2ShopCarBean.setGoodsInfoId(skuId);
                follow_goods2ShopCarBean.setGoodsNum(goodNumber);
                follow_goods2ShopCarBean.setVerifyStock(false);
                mPresenter.goods2ShopcarActive(follow_goods2ShopCarBean);
            }

            @Override
            public void onItemClick(UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean) {
                String goodsId = contentBean.getGoodsInfoId();
                // Opens the details screen and passes the goods id under the key goodsInfoId.
                Intent goodsDetailIntent = new Intent(getActivity(), GoodsDetailActivity.class);
                goodsDetailIntent.putExtra("goodsInfoId", goodsId);
                getActivity().startActivity(goodsDetailIntent);
            }

            @Override
            public void deletedGoods(UserFollowGoodsBean.GoodsInfosBean.ContentBean data) {
                // Builds a cart-removal request for this single goods id. The warehouse flag and
                // id are sent as fixed values.
                Delete_Goods2ShopCarBean follow_deleteGoods2ShopCarBean = new Delete_Goods2ShopCarBean();
                follow_deleteGoods2ShopCarBean.getGoodsInfoIds().add(data.getGoodsInfoId());
                follow_deleteGoods2ShopCarBean.setMatchWareHouseFlag(true);
                follow_deleteGoods2ShopCarBean.setWareId(1);
                mPresenter.deleteGoods2ShopcarActive(follow_deleteGoods2ShopCarBean);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Must exist before requestData runs, since requestData only writes page number and size
        // into it.
        noParamsRequestBean = new NoParamsRequestBean();
        requestData();
    }

    private void initRefrushViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only the index is reset here. getUserGoodsFollowSuccess clears dataList when it
                // sees page 0.
                currentPagePostion = 0;
                requestData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page; getUserGoodsFollowFailed moves back if the request
                // fails.
                currentPagePostion++;
                requestData();
            }
        });
    }

    private void requestData() {
        noParamsRequestBean.setPageNum(currentPagePostion);
        noParamsRequestBean.setPageSize(currentPageSize);
        mPresenter.getUserGoodsFollow(noParamsRequestBean);
    }

    /**
     * Whether every loaded item is selected. It is shared by the adapter's selection callback and
     * the select-all click handling.
     */
    private boolean isSelectAll;

    @OnClick({R.id.img_check, R.id.tv_check, R.id.label_clear, R.id.label_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_check:  //选中
            case R.id.tv_check:  //点击文字也选中
                if (isSelectAll) {  //如果是全选点击后 将全选改为不是全选
                    isSelectAll = false;
                    imgCheck.setImageResource(R.drawable.weixuanzhong);
                } else {    //如果不是全选点击后，将全选转改为全选
                    isSelectAll = true;
                    imgCheck.setImageResource(R.drawable.xuanzhong);
                }
                // Applies the new state to every loaded item, then redraws the whole list so each
                // row's check mark follows.
                for (UserFollowGoodsBean.GoodsInfosBean.ContentBean data : dataList) {
                    data.setSelected(isSelectAll);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.label_clear: //清除无货商品
                mPresenter.delNoHaveGoods();
                break;
            case R.id.label_delete: //删除关注商品
                DelectedFollowGoodsBean bean = new DelectedFollowGoodsBean();
                List<String> list = new ArrayList<>();
                // Gathers the ids of selected items. If none are selected, the user gets a toast
                // and no request is sent.
                for (UserFollowGoodsBean.GoodsInfosBean.ContentBean datum : dataList) {
                    if (datum.isSelected()) {
                        list.add(datum.getGoodsInfoId());
                    }
                }
                if (list.size() == 0) {
                    showToast("请选择删除的商品");
                    return;
                }
                bean.setGoodsInfoIds(list);
                mPresenter.delGoodsFollow(bean);
                break;
            default:
                break;
        }
    }

    //设置底部操作item是否显示
    public void showOperatorBottom(boolean show) {
        // Switches the adapter's selection mode and shows or hides the bottom bar to match.
        adapter.setSelectMode(show);
        rlOperatorBottom.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBaseServerError(HttpException error, ServerErrorEntity serverErrorEntity, String code) {

    }

    @Override
    public void getUserGoodsFollowSuccess(BaseResCallBack<UserFollowGoodsBean> bean) {
        // Only responses with both a context and goods info are handled.
        if (bean.getContext() != null && bean.getContext().getGoodsInfos() != null) {
            List<UserFollowGoodsBean.GoodsInfosBean.ContentBean> content = bean.getContext().getGoodsInfos().getContent();
            if (content == null) {
                if (currentPagePostion == 0) {  //第一次请求数据并且刷新的时候才走这个逻辑
                    // A missing content list on page 0 empties the adapter; on later pages it is
                    // ignored. In both cases the indicators are left as they are.
                    if (adapter.getItemCount() > 0) {
                        adapter.clear();
                    }
                }
                return;
            }
            // Indicators close after 100 ms as successful. No more data is flagged once the page
            // index is not below getTotalPages(). For example, with 4 pages, index 2 keeps
            // load-more open.
            if (currentPagePostion < bean.getContext().getGoodsInfos().getTotalPages()) {  //正常返回
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, false);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, false);
                }
            } else {  //数据全部返回完成
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, true);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, true);
                }
            }
            // Page 0 replaces the list. This covers pull-to-refresh and the reloads after
            // deletions; any other page appends.
            if (currentPagePostion == 0) {
                dataList.clear();
            }
            dataList.addAll(content);
            adapter.notifyDataSetChanged();
            // The empty view is visible only when nothing is loaded.
            if (dataList.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getUserGoodsFollowFailed(BaseResCallBack<UserFollowGoodsBean> bean) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
        if (refreshLayout.isLoading()) {
            // Restores the page that failed to load, so the next pull-up asks for it again. For
            // example, failing on page 1 puts the index back to 0.
            currentPagePostion--;
            refreshLayout.finishLoadMore(false);
        }
        showToast(bean.getMessage());
    }

    @Override
    public void delGoodsFollowSuccess(BaseResCallBack bean) {
        // Reloads from page 0 so the removed follows disappear; the page-0 branch of the success
        // callback replaces the old list.
        currentPagePostion = 0;
        requestData();
    }

    @Override
    public void delGoodsFollowFailed(BaseResCallBack bean) {
        showToast(bean.getMessage());
    }

    @Override
    public void delNoHaveGoodsSuccess(BaseResCallBack bean) {
        // Same reload as after deleting follows, so the cleared goods drop out of the list.
        currentPagePostion = 0;
        requestData();
    }

    @Override
    public void delNoHaveGoodsFailed(BaseResCallBack bean) {
        showToast(bean.getMessage());
    }

    @Override
    public void goods2ShopcarActiveSuccess(BaseResCallBack bean) {

    }

    @Override
    public void goods2ShopcarActiveFailed(BaseResCallBack bean) {
        showToast(bean.getMessage());
    }

    @Override
    public void deleteGoods2ShopcarActiveSuccess(BaseResCallBack bean) {
        // Posts RefreshShopcarGoodsCountEvent, then reloads the list from the first page.
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        currentPagePostion = 0;
        requestData();
    }

    @Override
    public void deleteGoods2ShopcarActiveFailed(BaseResCallBack bean) {

    }
}
