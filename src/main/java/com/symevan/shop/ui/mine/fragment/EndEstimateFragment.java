/*
 * Shows a paged list of goods evaluations. The list reloads from the first page whenever the
 * fragment starts or the user pulls down, and the next page is appended when the user pulls up.
 * The paging state is currentPagePostion and dataList; the start hook, the two pull listeners and
 * the presenter callbacks all read and change it. requestData sends the current page index and
 * size to the presenter. The presenter's success or failure callback then closes the active header
 * or footer and hands the gathered list to the adapter.
 */
package com.symevan.shop.ui.mine.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.symevan.shop.ui.mine.Bean.EstimateEndBean;
import com.symevan.shop.ui.mine.adapter.EstimateEndAdapter;
import com.symevan.shop.ui.mine.contract.GetEstimateEndContract;
import com.symevan.shop.ui.mine.presenter.GetEstimateEndPresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

/**
 * 评价列表Fragment
 */
public class EndEstimateFragment extends BaseFragment<GetEstimateEndPresenter> implements
        GetEstimateEndContract.View {

    @BindView(R.id.rv_article)
    RecyclerView rvArticle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private EstimateEndAdapter estimateEndAdapter;
    /**
     * Zero-based page index sent with each request. Load-more moves it forward, and a failed
     * load-more moves it back by one.
     */
    private int currentPagePostion = 0;
    /**
     * Page size sent with every request: ten items per page.
     */
    private int currentPageSize = 10;
    /**
     * Items gathered across pages. It is cleared on start and on refresh so that a reload starts
     * over instead of appending the same items again.
     */
    private List<EstimateEndBean.GoodsEvaluateVOPageBean.ContentBean> dataList = new ArrayList<>();

    @Override
    protected void initView(View view) {
        super.initView(view);
        estimateEndAdapter = new EstimateEndAdapter(getRContext());
        rvArticle.setLayoutManager(new LinearLayoutManager(getRContext()));
        rvArticle.setAdapter(estimateEndAdapter);
        // Header, footer and both pull listeners are set up once the adapter is attached.
        initRefrushViewParams();
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_estimate;
    }

    @Override
    protected GetEstimateEndPresenter getPresenter() {
        return new GetEstimateEndPresenter(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        currentPagePostion = 0;
        dataList.clear();
        requestData();
    }

    /**
     * Builds a new request from the current paging fields, so callers must set currentPagePostion
     * first. The result callbacks compare that same field against the page count.
     */
    private void requestData() {
        NoParamsRequestBean requestBean = new NoParamsRequestBean();
        requestBean.setPageNum(currentPagePostion);
        requestBean.setPageSize(currentPageSize);
        mPresenter.getEstimateEnd(requestBean);
    }

    private void initRefrushViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPagePostion = 0;
                dataList.clear();
                requestData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The index is advanced before sending. If the request fails, getEstimateEndFailed
                // steps it back.
                currentPagePostion++;
                requestData();
            }
        });
    }

    @Override
    public void onBaseServerError(HttpException error, ServerErrorEntity serverErrorEntity, String code) {

    }

    @Override
    public void getEstimateEndSuccess(BaseResCallBack<EstimateEndBean> bean) {
        if (bean != null && bean.getContext() != null && bean.getContext().getGoodsEvaluateVOPage() != null) {
            List<EstimateEndBean.GoodsEvaluateVOPageBean.ContentBean> content = bean.getContext().getGoodsEvaluateVOPage().getContent();
            if (content == null) {
                return;
            }
            // Both indicators finish after a 1000 ms delay and are marked successful. The third
            // argument flags no more data only when the page index is not below getTotalPages().
            // For example, with 3 total pages, index 1 keeps load-more open, while index 3 turns
            // it off.
            if (currentPagePostion < bean.getContext().getGoodsEvaluateVOPage().getTotalPages()) {  //正常返回
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000, true, false);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(1000, true, false);
                }
            } else {  //数据全部返回完成
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(1000, true, true);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(1000, true, true);
                }
            }
            // An empty page adds nothing, but the adapter is still given the list. After a reset
            // this shows an empty list.
            if (content.size()>0) {
                dataList.addAll(content);
            }
            // The adapter always receives the whole gathered list, not only the new page.
            estimateEndAdapter.setDataList(dataList);
        }
    }

    @Override
    public void getEstimateEndFailed(BaseResCallBack<EstimateEndBean> bean) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
        if (refreshLayout.isLoading()) {
            // Undoes the increment from onLoadMore so the next pull-up asks for the same page
            // again. For example, a failure while loading page 2 returns the index to 1.
            currentPagePostion--;
            refreshLayout.finishLoadMore(false);
        }
        showToast(bean.getMessage());
    }
}
