/*
 * Shows a paged list of app messages with pull-to-refresh and load-more. The activity sends all of
 * its server calls through GetMessageListPresenter and gets the results back in the contract's
 * success and failure callbacks. currentPagePostion drives paging: refresh resets it to 0,
 * load-more increments it, and a failed load-more rolls it back. dataList gathers the loaded pages
 * and is handed to the adapter, and after a list response, a successful delete or a failed list
 * result the empty view shows whenever dataList is empty. Tapping a row marks that message read,
 * the title bar's right action marks all messages read, and a child click deletes a message, which
 * is kept in deletingBean until the delete succeeds.
 */
package com.symevan.shop.ui.message.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.ui.common.RecycleViewItemChlidClickListener;
import com.symevan.shop.ui.message.adapter.AppMessageAdapter;
import com.symevan.shop.ui.message.bean.MessageDataBean;
import com.symevan.shop.ui.message.bean.RequestMessageBean;
import com.symevan.shop.ui.message.contract.GetMessageListContract;
import com.symevan.shop.ui.message.presenter.GetMessageListPresenter;
import com.symevan.shop.view.CommonEmptyView;
import com.symevan.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心：消息列表、点开标记已读、全部已读、删除
 */
public class AppMessageActivity extends BaseActivity<GetMessageListPresenter> implements GetMessageListContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    CommonEmptyView emptyView;

    private AppMessageAdapter adapter;
    /**
     * Gathers messages across loaded pages; it is cleared only when page 0 arrives, so a refresh
     * replaces the rows and a load-more appends to them.
     */
    private List<MessageDataBean.AppMessageVOPageBean.ContentBean> dataList = new ArrayList<>();
    /**
     * Page index sent as pageNum, starting at 0; after two load-mores it is 2.
     */
    private int currentPagePostion = 0;
    /**
     * Fixed page size sent with every list request.
     */
    private int currentPageSize = 10;
    //待删除的消息
    private MessageDataBean.AppMessageVOPageBean.ContentBean deletingBean;

    @Override
    protected int initContentLayout() {
        return R.layout.activity_app_message;
    }

    @Override
    protected GetMessageListPresenter getPresenter() {
        return new GetMessageListPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightTitleClick() {
                // Only the server is updated here; local rows are flagged read in
                // allmessageReadSuccess.
                mPresenter.allmessageRead();
            }
        });
        adapter = new AppMessageAdapter(this);
        adapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<MessageDataBean.AppMessageVOPageBean.ContentBean>>() {
            @Override
            public void setOnRvItem(View view, List<MessageDataBean.AppMessageVOPageBean.ContentBean> data, int position) {
                // Sends the id of the tapped message, looked up by position in the adapter's
                // current data.
                mPresenter.messageRead(data.get(position).getAppMessageId());
            }
        });
        adapter.setRecycleViewItemChlidClickListener(new RecycleViewItemChlidClickListener() {
            @Override
            public void setChlidClickListener_1(View view, Object data, int position) {
                // Kept so that deleteldMessageSuccess removes this same object from dataList once
                // the server confirms.
                deletingBean = (MessageDataBean.AppMessageVOPageBean.ContentBean) data;
                mPresenter.deleteldMessage(deletingBean.getAppMessageId());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 0 so that the success callback clears the old rows.
            currentPagePostion = 0;
            requestData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advances the page before the request; getMessageListFailed undoes this if the
            // request fails.
            currentPagePostion++;
            requestData();
        });
    }

    @Override
    protected void initAction() {
        super.initAction();
        // The first load uses page 0, the field's initial value.
        requestData();
    }

    /**
     * Builds the request from the current page index and size, so callers must adjust
     * currentPagePostion first.
     */
    private void requestData() {
        RequestMessageBean requestMessageBean = new RequestMessageBean();
        requestMessageBean.setPageNum(currentPagePostion);
        requestMessageBean.setPageSize(currentPageSize);
        mPresenter.getMessageList(requestMessageBean);
    }

    /**
     * Ends whichever animation is running, header or footer, after 100 ms; noMoreData tells the
     * layout that there are no more pages to load.
     */
    private void finishRefresh(boolean noMoreData) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(100, true, noMoreData);
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(100, true, noMoreData);
        }
    }

    @Override
    public void getMessageListSuccess(BaseResCallBack<MessageDataBean> back) {
        // A missing context, page or content counts as no data: the animations stop with
        // no-more-data set and the existing rows stay.
        MessageDataBean.AppMessageVOPageBean page = back.getContext() == null ? null : back.getContext().getAppMessageVOPage();
        if (page == null || page.getContent() == null) {
            finishRefresh(true);
            emptyView.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
            return;
        }
        // This is the last page when the next index reaches totalPages; for example, totalPages 3
        // and index 2 give 3 >= 3, so load-more stops.
        finishRefresh(currentPagePostion + 1 >= page.getTotalPages());
        // Page 0, from the first load or a refresh, replaces the list, and later pages append to
        // it.
        if (currentPagePostion == 0) {
            dataList.clear();
        }
        dataList.addAll(page.getContent());
        adapter.setDataList(dataList);
        emptyView.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getMessageListFailed(BaseResCallBack<MessageDataBean> back) {
        // Only a failed load-more rolls the index back, so the next load-more asks for the same
        // page again; a failed refresh is already at 0.
        if (refreshLayout.isLoading()) {
            currentPagePostion--;
        }
        finishRefresh(false);
        showToast(back.getMessage());
    }

    @Override
    public void messageReadSuccess(BaseResCallBack back) {

    }

    @Override
    public void messageReadFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void allmessageReadSuccess(BaseResCallBack back) {
        // Flags every loaded row read locally instead of reloading, then redraws the list.
        for (MessageDataBean.AppMessageVOPageBean.ContentBean bean : dataList) {
            bean.setIsRead(1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void allmessageReadFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void deleteldMessageSuccess(BaseResCallBack back) {
        // Removes the bean stored when delete was clicked; if dataList no longer holds it, the
        // list is left unchanged.
        dataList.remove(deletingBean);
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void deleteldMessageFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }
}
