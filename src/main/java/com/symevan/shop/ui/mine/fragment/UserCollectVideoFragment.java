/*
 * Shows the user's starred videos in a two-column grid with pull-to-refresh and load-more paging,
 * plus a selection mode with a select-all toggle. VideoListPresenter fetches each page through
 * getStarVedioList, and getStarVedioListSuccess either replaces or extends dataList depending on
 * the page index. VideoClickPresenter sends star and cancel-star requests from item buttons.
 * dataList is the shared state: the adapter is built over it, the select-all logic writes and
 * scans its check flags, and the whole list is passed on when a video is opened. The refresh
 * listeners are installed in initAction before the first request is sent.
 */
package com.symevan.shop.ui.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.entity.ServerErrorEntity;
import com.symevan.shop.base.fragment.BaseFragment;
import com.symevan.shop.ui.home.event.ShowTabSortPageEvent;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;
import com.symevan.shop.ui.mine.adapter.CollectVideoAdapter;
import com.symevan.shop.ui.video.activity.PlayVideoListActivity;
import com.symevan.shop.ui.video.bean.RequestRecommendedVideoBean;
import com.symevan.shop.ui.video.bean.VideoListBean;
import com.symevan.shop.ui.video.bean.VideoStarBean;
import com.symevan.shop.ui.video.contract.VideoClickContract;
import com.symevan.shop.ui.video.contract.VideoListContract;
import com.symevan.shop.ui.video.presenter.VideoClickPresenter;
import com.symevan.shop.ui.video.presenter.VideoListPresenter;
import com.symevan.shop.view.CommonEmptyView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class UserCollectVideoFragment extends BaseFragment<VideoListPresenter> implements VideoListContract.View,
    VideoClickContract.View {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.rl_bottom)
  RelativeLayout rlOperatorBottom;
  @BindView(R.id.img_check)
  ImageView imgCheck;
  @BindView(R.id.empty_view)
  CommonEmptyView emptyView;

  /**
   * Declared as ArrayList so it can go into a Bundle with putSerializable; it is mutated in place
   * and each change is followed by notifyDataSetChanged.
   */
  private ArrayList<VideoListBean.VideoManagementVOPageBean.ContentBean> dataList = new ArrayList<>();
  private CollectVideoAdapter adapter;
  private RequestRecommendedVideoBean requestRecommendedVideoBean;
  /**
   * Zero-based page index: reset to 0 on refresh, incremented before load-more, and stepped back
   * when a load-more fails.
   */
  private int currentPagePostion = 0;
  private int currentPageSize = 50;
  private VideoClickPresenter videoClickPresenter;
  /**
   * Mirrors the select-all icon; it is set by the toggle in onViewClicked and recomputed whenever
   * a single item's check changes.
   */
  private boolean isSelectAll;
  /**
   * True after the last list fetch succeeded and false after it failed.
   */
  private boolean isLoadData;

  @Override
  protected int setLayoutView() {
    return R.layout.fragment_collect_videos;
  }

  @Override
  protected void initView(View view) {
    super.initView(view);
    // An empty-state tap posts ShowTabSortPageEvent and then closes the hosting activity; the null
    // check covers a fragment that is no longer attached.
    emptyView.setEmptyClickListener(() -> {
      EventBus.getDefault().post(new ShowTabSortPageEvent());
      if (getActivity() != null) {
        getActivity().finish();
      }
    });
    adapter = new CollectVideoAdapter(getActivity(), dataList);
    adapter.setOnItemClickListener(new CollectVideoAdapter.OnItemClickListener() {
      @Override
      public void onCollectClick(VideoListBean.VideoManagementVOPageBean.ContentBean itemData, int position) {
        // The customer id is filled in only when the whole login chain is present; otherwise the
        // request goes out without it. A likeIt of 0 sends cancel-star and any other value sends
        // star; the item's own likeIt is not changed here.
        VideoStarBean videoStarBean = new VideoStarBean();
        VideoStarBean.VideoLikeVOBean videoLikeVO = new VideoStarBean.VideoLikeVOBean();
        InviteLoginBean userBean = XiYaYaApplicationLike.userBean;
        if (userBean != null && userBean.getCustomerVO() != null
            && userBean.getCustomerVO().getCustomerDetail() != null) {
          videoLikeVO.setCustomerId(userBean.getCustomerVO().getCustomerDetail().getCustomerId());
        }
        videoLikeVO.setVideoId(itemData.getVideoId());
        videoStarBean.setVideoLikeVO(videoLikeVO);
        if (itemData.getLikeIt() == 0) {
          videoClickPresenter.videoCancelStar(videoStarBean);
        } else {
          videoClickPresenter.videoStar(videoStarBean);
        }
      }

      @Override
      public void onItemClick(int position) {
        // The player receives the full list under "video_list" and the tapped index under
        // "cur_position", so it can page through every loaded video starting from the tapped one.
        Intent intent = new Intent(getActivity(), PlayVideoListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("video_list", dataList);
        intent.putExtra("cur_position", position);
        intent.putExtras(bundle);
        startActivity(intent);
      }

      @Override
      public void onItemSelect(int position) {
        // Select-all is true only if every item is checked, so one unchecked item among three
        // gives false and the unchecked icon; an empty list leaves it true.
        boolean isSelect = true;
        for (VideoListBean.VideoManagementVOPageBean.ContentBean bean : dataList) {
          if (!bean.isCheck()) {
            isSelect = false;
          }
        }
        imgCheck.setImageResource(isSelect ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
        isSelectAll = isSelect;
      }
    });
    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

  }

  @Override
  protected VideoListPresenter getPresenter() {
    // The star presenter is created here as a side effect of supplying the list presenter, and
    // onCollectClick depends on it having been set.
    videoClickPresenter = new VideoClickPresenter(this);
    return new VideoListPresenter(this);
  }

  @OnClick({R.id.img_check, R.id.tv_check, R.id.label_delete})
  public void onViewClicked(View view) {
    // Both the icon and its label flip isSelectAll, swap the icon, write the new flag into every
    // item's check state, and then redraw the whole grid.
    switch (view.getId()) {
      case R.id.img_check:
      case R.id.tv_check:
        if (isSelectAll) {
          isSelectAll = false;
          imgCheck.setImageResource(R.drawable.weixuanzhong);
        } else {
          isSelectAll = true;
          imgCheck.setImageResource(R.drawable.xuanzhong);
        }
        for (VideoListBean.VideoManagementVOPageBean.ContentBean bean : dataList) {
          bean.setCheck(isSelectAll);
        }
        adapter.notifyDataSetChanged();
        break;
    }
  }

  /**
   * Switches the adapter's selection mode and the bottom bar together so the checkboxes and the
   * operator bar appear and disappear as one.
   */
  public void showOperatorBottom(boolean isShow) {
    adapter.setSelectMode(isShow);
    rlOperatorBottom.setVisibility(isShow ? View.VISIBLE : View.GONE);
  }

  @Override
  protected void initAction() {
    super.initAction();
    initRefrushViewParams();
    requestData();
  }

  private void requestData() {
    // A fresh request bean is built on each call, so the page number always reflects
    // currentPagePostion at the moment of sending.
    requestRecommendedVideoBean = new RequestRecommendedVideoBean();
    requestRecommendedVideoBean.setPageNumber(currentPagePostion);
    requestRecommendedVideoBean.setPageSize(currentPageSize);
    InviteLoginBean userBean = XiYaYaApplicationLike.userBean;
    if (userBean != null && userBean.getCustomerVO() != null &&
        userBean.getCustomerVO().getCustomerDetail() != null) {
      requestRecommendedVideoBean.setCustomerId(userBean.getCustomerVO().getCustomerDetail()
          .getCustomerId());
    }
    mPresenter.getStarVedioList(requestRecommendedVideoBean);
  }

  private void initRefrushViewParams() {
    refreshLayout.setRefreshHeader(new ClassicsHeader(getRContext()));
    refreshLayout.setRefreshFooter(new ClassicsFooter(getRContext()));
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Only the index is reset here; the old items stay visible until page 0 arrives and
        // getStarVedioListSuccess clears them.
        currentPagePostion = 0;
        requestData();
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // The index moves forward before the request goes out; getStarVedioListFailed steps it
        // back if that load fails.
        currentPagePostion++;
        requestData();
      }
    });
  }

  /**
   * The handlers with empty bodies are required by the two view contracts; this screen reacts only
   * to list results and to the failures that show a toast.
   */
  @Override
  public void addPlayVideoCountSuccess(BaseResCallBack back) {

  }

  @Override
  public void addPlayVideoCountFailed(BaseResCallBack back) {

  }

  @Override
  public void getFollowVedioListSuccess(BaseResCallBack<VideoListBean> back) {

  }

  @Override
  public void getFollowVedioListFailed(BaseResCallBack<VideoListBean> back) {

  }

  @Override
  public void getRecommendedVedioListSuccess(BaseResCallBack<VideoListBean> back) {

  }

  @Override
  public void getRecommendedVedioListFailed(BaseResCallBack<VideoListBean> back) {

  }

  @Override
  public void videoStarSuccess(BaseResCallBack back) {

  }

  @Override
  public void videoStarFailed(BaseResCallBack back) {

  }

  @Override
  public void videoCancelStarSuccess(BaseResCallBack back) {

  }

  @Override
  public void videoCancelStarFailed(BaseResCallBack back) {
    // Shows the server's message when removing a star fails.
    showToast(back.getMessage());
  }

  @Override
  public void videoFollowSuccess(BaseResCallBack back) {

  }

  @Override
  public void videoFollowFailed(BaseResCallBack back) {
    showToast(back.getMessage());
  }

  @Override
  public void videoCancelFollowSuccess(BaseResCallBack back) {

  }

  @Override
  public void videoCancelFollowFailed(BaseResCallBack back) {

  }

  @Override
  public void getStarVedioListSuccess(BaseResCallBack<VideoListBean> back) {
    // Nothing is added or shown when the response has no page or the page has no content list.
    isLoadData = true;
    if (back.getContext() != null && back.getContext().getVideoManagementVOPage() != null) {
      List<VideoListBean.VideoManagementVOPageBean.ContentBean> _list = back.getContext().getVideoManagementVOPage()
          .getContent();
      if (_list == null) {
        return;
      }
      // The page index is compared with the server's total page count to decide noMoreData. With
      // totalPages 3, page 2 keeps load-more available, while page 3 or higher marks the footer as
      // having no more data. The delay is 100 ms in both cases.
      if (currentPagePostion < back.getContext().getVideoManagementVOPage().getTotalPages()) {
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

      // Page 0 replaces the list and later pages append to it, which is how refresh and load-more
      // share one callback.
      if (currentPagePostion == 0) {
        dataList.clear();
      }
      dataList.addAll(_list);
      adapter.notifyDataSetChanged();

      // The empty state depends on the accumulated list rather than the last page, so an empty
      // later page keeps the grid visible.
      if (dataList.size() == 0) {
        emptyView.setVisibility(View.VISIBLE);
      } else {
        emptyView.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void getStarVedioListFailed(BaseResCallBack<VideoListBean> back) {
    // A failed load-more steps the index back so the next attempt asks for the same page again;
    // for example, a failed page 2 returns the index to 1, and the next load-more requests 2
    // again.
    isLoadData = false;
    if (refreshLayout.isRefreshing()) {
      refreshLayout.finishRefresh(100, false, false);
    }
    if (refreshLayout.isLoading()) {
      currentPagePostion--;
      refreshLayout.finishLoadMore(100, false, false);
    }
  }

  @Override
  public void onAllError(Throwable e) {
    super.onAllError(e);
    if (refreshLayout.isRefreshing()) {
      refreshLayout.finishRefresh(100, true, true);
    }
    if (refreshLayout.isLoading()) {
      refreshLayout.finishLoadMore(100, true, true);
    }
  }

  @Override
  public void onBaseServerError(HttpException e, ServerErrorEntity errorEntity, String errorMessage) {

  }
}
