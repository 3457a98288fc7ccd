/*
 * Shows a paged list of service evaluations. It reloads from page 0 when the fragment starts or
 * the user pulls down, and appends the next page when the user pulls up. currentPagePostion and
 * dataList carry the paging state between the start hook, the pull listeners and the presenter
 * callbacks. requestData sends the page index and size to the presenter. The presenter then calls
 * getServiceEstimateSuccess or getServiceEstimateFailed, which close the refresh indicators and
 * push the gathered items to the adapter.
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
import com.symevan.shop.ui.mine.Bean.ServiceEstimateBean;
import com.symevan.shop.ui.mine.adapter.ServiceEstimateAdapter;
import com.symevan.shop.ui.mine.contract.GetServiceEstimateContract;
import com.symevan.shop.ui.mine.presenter.GetServiceEstimatePresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

/**
 * 服务评价Fragment
 */
public class ServiceEstimateFragment extends BaseFragment<GetServiceEstimatePresenter> implements GetServiceEstimateContract.View {

    @BindView(R.id.rv_article)
    RecyclerView rvArticle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ServiceEstimateAdapter serviceEstimateAdapter;
    /**
     * Zero-based page index. onLoadMore raises it, and a failed load-more lowers it again.
     */
    private int currentPagePostion = 0;
    /**
     * Fixed page size of ten sent with each request.
     */
    private int currentPageSize = 10;
    /**
     * Items from every page loaded so far. The start hook and pull-to-refresh clear it before
     * asking for page 0.
     */
    private List<ServiceEstimateBean.StoreTobeEvaluateVOPageBean.ContentBean> dataList = new ArrayList<>();

    @Override
    protected GetServiceEstimatePresenter getPresenter() {
        return new GetServiceEstimatePresenter(this);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_estimate;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        serviceEstimateAdapter = new ServiceEstimateAdapter(getRContext());
        rvArticle.setLayoutManager(new LinearLayoutManager(getRContext()));
        rvArticle.setAdapter(serviceEstimateAdapter);
        // Listeners are set up after the adapter is attached to the list.
        initRefrushViewParams();
    }

    @Override
    public void onStart() {
        super.onStart();
        currentPagePostion = 0;
        dataList.clear();
        requestData();
    }

    /**
     * Each call builds a new request from the fields as they stand. Set the page index before
     * calling, because the success callback compares it with the total page count.
     */
    private void requestData() {
        NoParamsRequestBean requestBean = new NoParamsRequestBean();
        requestBean.setPageNum(currentPagePostion);
        requestBean.setPageSize(currentPageSize);
        mPresenter.getServiceEstimate(requestBean);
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
                // The index moves forward first; getServiceEstimateFailed moves it back if this
                // request fails.
                currentPagePostion++;
                requestData();
            }
        });
    }

    @Override
    public void onBaseServerError(HttpException error, ServerErrorEntity serverErrorEntity, String code) {

    }

    @Override
    public void getServiceEstimateSuccess(BaseResCallBack<ServiceEstimateBean> bean) {
        if (bean != null && bean.getContext() != null && bean.getContext().getStoreTobeEvaluateVOPage() != null) {
            List<ServiceEstimateBean.StoreTobeEvaluateVOPageBean.ContentBean> content = bean.getContext().getStoreTobeEvaluateVOPage().getContent();
            if (content == null) {
                return;
            }
            // Indicators close after 1000 ms as successful. The third argument marks that there is
            // no more data only once the page index reaches getTotalPages(). For example, with 2
            // total pages, index 0 leaves load-more enabled and index 2 disables it.
            if (currentPagePostion < bean.getContext().getStoreTobeEvaluateVOPage().getTotalPages()) {  //正常返回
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
            // An empty page appends nothing, but the adapter is refreshed anyway, so a reset with
            // no results shows an empty list.
            if (content != null && content.size()>0) {
                dataList.addAll(content);
            }
            // Hands over the whole gathered list rather than just the latest page.
            serviceEstimateAdapter.setDataList(dataList);
        }
    }

    @Override
    public void getServiceEstimateFailed(BaseResCallBack<ServiceEstimateBean> bean) {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(false);
        }
        if (refreshLayout.isLoading()) {
            // Rolls back the increment done in onLoadMore so the same page is requested on the
            // next pull-up. For example, a failed load of page 3 sets the index back to 2.
            currentPagePostion--;
            refreshLayout.finishLoadMore(false);
        }
        showToast(bean.getMessage());
    }
}
