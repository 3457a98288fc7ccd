/*
 * Lists goods waiting for the user's review, ten per page, with pull-to-refresh and load-more
 * paging; tapping an item opens the review screen for that goods item and order. Every onStart and
 * every refresh restart from page 0 with an empty list, and load-more appends pages. Successful
 * pages are appended to dataList, which is handed to the adapter again after each page. Failures
 * from either path go through finishRequestFailed, which closes the indicators and rolls back a
 * failed load-more page.
 */
package com.symevan.shop.ui.mine.fragment;

import android.content.Intent;
import android.view.View;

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
import com.symevan.shop.ui.mine.Bean.WaitEstimateBean;
import com.symevan.shop.ui.mine.adapter.EstimateCenterAdapter;
import com.symevan.shop.ui.mine.contract.GetWaitEstimateContract;
import com.symevan.shop.ui.mine.presenter.GetWaitEstimatePresenter;
import com.symevan.shop.ui.order.Activity.EstimateGoodsActivity;
import com.symevan.shop.view.recyclerview.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class WaitEstimateFragment extends BaseFragment<GetWaitEstimatePresenter> implements GetWaitEstimateContract.View {

  @BindView(R.id.rv_article)
  RecyclerView rvArticle;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  private EstimateCenterAdapter estimateCenterAdapter;
  /**
   * Zero-based page index, advanced by load-more and never stepped back below 0 on failure.
   */
  private int currentPagePostion = 0;
  private int currentPageSize = 10;

  /**
   * Accumulates every page loaded since the last reset; onStart and refresh both clear it.
   */
  List<WaitEstimateBean.GoodsTobeEvaluateVOPageBean.ContentBean> dataList = new ArrayList<>();

  @Override
  protected int setLayoutView() {
    return R.layout.fragment_estimate;
  }

  @Override
  protected void initView(View view) {
    super.initView(view);
    estimateCenterAdapter = new EstimateCenterAdapter(getRContext());
    rvArticle.setLayoutManager(new LinearLayoutManager(getRContext()));
    rvArticle.setAdapter(estimateCenterAdapter);
    // Paging listeners are installed while the views are set up, before onStart sends the first
    // request.
    initRefrushViewParams();
    estimateCenterAdapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<WaitEstimateBean.GoodsTobeEvaluateVOPageBean.ContentBean>>() {
      @Override
      public void setOnRvItem(View inflate, List<WaitEstimateBean.GoodsTobeEvaluateVOPageBean.ContentBean> item, int position) {
        // The adapter passes its list and the tapped index; the review screen receives the goods
        // info id, the store id as a string, and the order number as "tid".
        WaitEstimateBean.GoodsTobeEvaluateVOPageBean.ContentBean contentBean = item.get(position);
        Intent intent = new Intent(getRContext(), EstimateGoodsActivity.class);
        intent.putExtra("skuID", contentBean.getGoodsInfoId());
        intent.putExtra("storeID", String.valueOf(contentBean.getStoreId()));
        intent.putExtra("tid", contentBean.getOrderNo());
        startActivity(intent);
      }
    });
  }

  @Override
  protected GetWaitEstimatePresenter getPresenter() {
    return new GetWaitEstimatePresenter(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Reload from the first page so returning to this screen does not append duplicates
    currentPagePostion = 0;
    dataList.clear();
    requestData();
  }

  private void requestData() {
    // Only paging values are sent; the request carries no customer id.
    NoParamsRequestBean bean = new NoParamsRequestBean();
    bean.setPageNum(currentPagePostion);
    bean.setPageSize(currentPageSize);
    mPresenter.getWaitEstimate(bean);
  }

  private void initRefrushViewParams() {
    refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
    refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        currentPagePostion = 0;
        // Unlike a load-more, a refresh empties the list before the request goes out, so any page
        // that arrives afterward starts from a clean list.
        dataList.clear();
        requestData();
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before sending; finishRequestFailed undoes this if the request fails.
        currentPagePostion++;
        requestData();
      }
    });
  }

  @Override
  public void onBaseServerError(HttpException e, ServerErrorEntity errorEntity, String errorMessage) {

  }

  @Override
  public void onAllError(Throwable e) {
    // Transport errors and server-reported failures share the same cleanup.
    super.onAllError(e);
    finishRequestFailed();
  }

  private void finishRequestFailed() {
    // Each indicator is closed as failed only if it is running. A failed load-more also steps the
    // page index back, guarded at 0; for example, a failed page 3 returns the index to 2 so the
    // next load-more retries page 3.
    if (refreshLayout.isRefreshing()) {
      refreshLayout.finishRefresh(false);
    }
    if (refreshLayout.isLoading()) {
      refreshLayout.finishLoadMore(false);
      if (currentPagePostion > 0) {
        currentPagePostion--;
      }
    }
  }

  @Override
  public void getWaitEstimateSuccess(BaseResCallBack<WaitEstimateBean> waitEstimateBean) {
    // The indicators stay open when the response, its page, or its content list is missing,
    // because the method returns before reaching them.
    if (waitEstimateBean != null && waitEstimateBean.getContext() != null && waitEstimateBean.getContext().getGoodsTobeEvaluateVOPage() != null) {
      List<WaitEstimateBean.GoodsTobeEvaluateVOPageBean.ContentBean> content = waitEstimateBean.getContext()
          .getGoodsTobeEvaluateVOPage().getContent();
      if (content == null) {
        return;
      }
      // With totalPages 4, page 3 leaves load-more enabled and page 4 marks no more data; each
      // indicator closes after a 1000 ms delay.
      if (currentPagePostion < waitEstimateBean.getContext().getGoodsTobeEvaluateVOPage().getTotalPages()) {
        if (refreshLayout.isRefreshing()) {
          refreshLayout.finishRefresh(1000, true, false);
        }
        if (refreshLayout.isLoading()) {
          refreshLayout.finishLoadMore(1000, true, false);
        }
      } else {
        if (refreshLayout.isRefreshing()) {
          refreshLayout.finishRefresh(1000, true, true);
        }
        if (refreshLayout.isLoading()) {
          refreshLayout.finishLoadMore(1000, true, true);
        }
      }
      if (content != null && content.size() > 0) {
        dataList.addAll(content);
      }
      // The same accumulated list is handed to the adapter after every page, including an empty
      // page that added nothing.
      estimateCenterAdapter.setDataList(dataList);
    }
  }

  @Override
  public void getWaitEstimateFailed(BaseResCallBack<WaitEstimateBean> waitEstimateBean) {
    finishRequestFailed();
    // Closes the indicators first, then shows the message from the failed response.
    showToast(waitEstimateBean.getMessage());
  }
}
