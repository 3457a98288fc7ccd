/*
 * Shows short videos one to a page in a vertical ViewPager2. It plays the selected page, reports
 * each play, and sends like, follow and unfollow requests through a second presenter. Videos come
 * either from a list passed in the arguments, in which case there is no server paging, or from the
 * recommended-video request, which loads the next server page when the last loaded item is
 * reached. Playback starts only in playCurrent, which page changes, resume, unhide and the first
 * data load all call; playingPosition keeps it from starting or counting the same page twice.
 * Pausing or hiding releases all players and resets that position to -1.
 */
package com.symevan.shop.ui.video;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.entity.ServerErrorEntity;
import com.symevan.shop.base.fragment.BaseFragment;
import com.symevan.shop.ui.home.activity.GoodsDetailActivity;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;
import com.symevan.shop.ui.video.adapter.TabVideoViewPagerAdapter;
import com.symevan.shop.ui.video.bean.AddPlayVideoCountBean;
import com.symevan.shop.ui.video.bean.RequestRecommendedVideoBean;
import com.symevan.shop.ui.video.bean.VideoFollowBean;
import com.symevan.shop.ui.video.bean.VideoListBean;
import com.symevan.shop.ui.video.bean.VideoStarBean;
import com.symevan.shop.ui.video.contract.VideoClickContract;
import com.symevan.shop.ui.video.contract.VideoListContract;
import com.symevan.shop.ui.video.presenter.VideoClickPresenter;
import com.symevan.shop.ui.video.presenter.VideoListPresenter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

/**
 * （底部导航）短视频：竖向整屏翻页，播放、点赞、关注作者、播放量、点视频看商品。
 * 由 PlayVideoListActivity 打开时播放传入的 "video_list"，从 "cur_position" 开始。
 */
public class TabVideoFragment extends BaseFragment<VideoListPresenter> implements VideoListContract.View, VideoClickContract.View {

    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    @BindView(R.id.tv_follow)
    TextView tvFollow;

    /**
     * Handed to the adapter when it is created; after that it is only appended to in place,
     * followed by notifyDataSetChanged.
     */
    private List<VideoListBean.VideoManagementVOPageBean.ContentBean> videoList = new ArrayList<>();
    private TabVideoViewPagerAdapter adapter;
    /**
     * Sends like and follow requests; mPresenter handles the video list and the play counts.
     */
    private VideoClickPresenter videoClickPresenter;
    /**
     * Index of the page the pager shows; it indexes videoList, so every read assumes it is below
     * the list size.
     */
    private int currentPosition;
    /**
     * Author id of the last follow or unfollow request; the success callbacks use this field, not
     * the response, to find which videos to update.
     */
    private String followAuthor;
    //正在播放的位置，暂停或隐藏后为 -1（再回来算一次新的播放）
    private int playingPosition = -1;
    /**
     * Zero-based server page last requested; it is raised before a next-page request and stepped
     * back if that request fails.
     */
    private int currentPagePostion = 0;
    /**
     * Page count from the last successful response; it is 0 until then, so 0 + 1 < 0 fails and no
     * next-page request can start before the first page arrives.
     */
    private int totalPages;
    //传入了视频列表时不再请求推荐视频
    private boolean isPassedList;

    @Override
    protected int setLayoutView() {
        return R.layout.frag_video_tab;
    }

    @Override
    protected VideoListPresenter getPresenter() {
        // Created here next to mPresenter; both report their results back to this fragment.
        videoClickPresenter = new VideoClickPresenter(this);
        return new VideoListPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        adapter = new TabVideoViewPagerAdapter(getActivity(), videoList);
        adapter.setItemClickListener(new TabVideoViewPagerAdapter.OnVideoItemClickListener() {
            @Override
            public void onCollectClick(VideoListBean.VideoManagementVOPageBean.ContentBean videoBean, int position) {
                // The customer id may be null when no user is signed in, and it is sent as is.
                VideoStarBean videoStarBean = new VideoStarBean();
                VideoStarBean.VideoLikeVOBean videoLikeVO = new VideoStarBean.VideoLikeVOBean();
                videoLikeVO.setCustomerId(getCustomerId());
                videoLikeVO.setVideoId(videoBean.getVideoId());
                videoStarBean.setVideoLikeVO(videoLikeVO);
                //适配器已先切换 likeIt：1点赞 0取消点赞
                if (videoBean.getLikeIt() == 0) {
                    videoClickPresenter.videoCancelStar(videoStarBean);
                } else {
                    videoClickPresenter.videoStar(videoStarBean);
                }
            }

            @Override
            public void onShareClicked(VideoListBean.VideoManagementVOPageBean.ContentBean videoBean, int position) {
                // Shares plain text, the video name and its artwork URL joined by a space, through
                // the system chooser.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, videoBean.getVideoName() + " " + videoBean.getArtworkUrl());
                startActivity(Intent.createChooser(intent, "分享"));
            }

            @Override
            public void onItemClick(VideoListBean.VideoManagementVOPageBean.ContentBean videoBean, int position) {
                //视频关联的商品
                if (videoBean.getGoodsInfoId() == null) {
                    return;
                }
                // Opens the goods detail page for the goods linked to this video.
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("goodsInfoId", videoBean.getGoodsInfoId());
                startActivity(intent);
            }
        });
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // playCurrent returns early if this page has already started, so a repeated
                // selection neither restarts it nor counts it again.
                playCurrent();
                //翻到最后一个时加载下一页
                if (!isPassedList && position == videoList.size() - 1 && currentPagePostion + 1 < totalPages) {
                    // Example: with totalPages 3 and page 0 loaded, landing on the last item
                    // raises currentPagePostion to 1 and requests page 1; once page 2 is loaded, 2
                    // + 1 < 3 fails and paging stops.
                    currentPagePostion++;
                    requestData();
                }
            }
        });
    }

    @Override
    protected void initAction() {
        super.initAction();
        // A serializable video_list argument switches to the passed list and turns server paging
        // off; cur_position defaults to 0.
        if (getArguments() != null && getArguments().getSerializable("video_list") != null) {
            isPassedList = true;
            videoList.addAll((List<VideoListBean.VideoManagementVOPageBean.ContentBean>) getArguments().getSerializable("video_list"));
            // Notified first so that the pager has items to move to when setCurrentItem runs.
            adapter.notifyDataSetChanged();
            currentPosition = getArguments().getInt("cur_position", 0);
            // Jumps without animation; if the fragment is not resumed yet, the playCurrent in
            // onResume starts the video instead.
            viewPager.setCurrentItem(currentPosition, false);
        } else {
            requestData();
        }
    }

    private void requestData() {
        // Asks for one page of 10 recommended videos at currentPagePostion; the reply arrives in
        // getRecommendedVedioListSuccess or getRecommendedVedioListFailed.
        RequestRecommendedVideoBean requestBean = new RequestRecommendedVideoBean();
        requestBean.setPageNumber(currentPagePostion);
        requestBean.setPageSize(10);
        requestBean.setCustomerId(getCustomerId());
        mPresenter.getRecommendedVedioList(requestBean);
    }

    private String getCustomerId() {
        // Walks the signed-in user bean and returns null when any level is missing; callers put
        // that null into their requests.
        InviteLoginBean userBean = XiYaYaApplicationLike.userBean;
        if (userBean != null && userBean.getCustomerVO() != null && userBean.getCustomerVO().getCustomerDetail() != null) {
            return userBean.getCustomerVO().getCustomerDetail().getCustomerId();
        }
        return null;
    }

    /**
     * 播放当前页的视频并记一次播放量
     */
    private void playCurrent() {
        // Skips when there is nothing to play, when the fragment is hidden or not resumed, or when
        // this page has already started; the last check keeps the play count at one for each
        // visit.
        if (videoList.isEmpty() || isHidden() || !isResumed() || playingPosition == currentPosition) {
            return;
        }
        // Set before playback starts, so any further call for the same page returns early.
        playingPosition = currentPosition;
        VideoListBean.VideoManagementVOPageBean.ContentBean bean = videoList.get(currentPosition);
        showFollow(bean);
        // Posted because the page's holder may not be laid out yet right after a page change or
        // data refresh; ViewPager2 keeps its pages in a RecyclerView that is its first child.
        viewPager.post(() -> {
            RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
            // Reads currentPosition when the runnable runs, not when it was posted, so after a
            // fast swipe the newer page is the one started.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(currentPosition);
            if (holder instanceof TabVideoViewPagerAdapter.ViewHolder) {
                ((TabVideoViewPagerAdapter.ViewHolder) holder).getVideoPlayer().startVideo();
            }
        });
        // Sent on every fresh start, including a return after pause or hide, since both of those
        // reset playingPosition.
        AddPlayVideoCountBean countBean = new AddPlayVideoCountBean();
        countBean.setCustomerId(getCustomerId());
        countBean.setVideoId(bean.getVideoId());
        mPresenter.addPlayVideoCount(countBean);
    }

    private void showFollow(VideoListBean.VideoManagementVOPageBean.ContentBean bean) {
        // followIt 1 means followed; any other value shows the follow prompt.
        tvFollow.setText(bean.getFollowIt() == 1 ? "已关注" : "+关注");
    }

    //关注 / 取消关注当前视频的作者
    @OnClick(R.id.tv_follow)
    public void onViewClicked(View view) {
        if (videoList.isEmpty()) {
            return;
        }
        // Follows or unfollows the current video's author depending on its present followIt; the
        // screen changes only in the success callbacks.
        VideoListBean.VideoManagementVOPageBean.ContentBean bean = videoList.get(currentPosition);
        VideoFollowBean followBean = new VideoFollowBean();
        followBean.setCoverFollowCustomerId(bean.getCustomerId());
        followAuthor = bean.getCustomerId();
        followBean.setCustomerId(getCustomerId());
        if (bean.getFollowIt() == 1) {
            videoClickPresenter.videoCancelFollow(followBean);
        } else {
            videoClickPresenter.videoFollow(followBean);
        }
    }

    //同一作者的视频一起改关注状态
    private void setFollowOfCurrentAuthor(int followIt) {
        // Example: following author A marks every loaded video by A as followed, so swiping to A's
        // other videos already shows the followed label.
        for (VideoListBean.VideoManagementVOPageBean.ContentBean bean : videoList) {
            if (followAuthor != null && followAuthor.equals(bean.getCustomerId())) {
                bean.setFollowIt(followIt);
            }
        }
        // Refreshes the button from the current page, which may be by another author if the user
        // swiped away before the reply arrived.
        showFollow(videoList.get(currentPosition));
    }

    @Override
    public void onResume() {
        super.onResume();
        playCurrent();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reset so that the next resume starts the page again and counts a new play.
        playingPosition = -1;
        // Releases every Jzvd player, not only the current one.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Same reset as in onPause, so showing the fragment again starts the page and counts
            // it.
            playingPosition = -1;
            Jzvd.releaseAllVideos();
        } else {
            playCurrent();
        }
    }

    @Override
    public void getRecommendedVedioListSuccess(BaseResCallBack<VideoListBean> back) {
        // A reply missing its context, page or content list ends here and changes neither
        // totalPages nor the list.
        if (back.getContext() == null || back.getContext().getVideoManagementVOPage() == null
                || back.getContext().getVideoManagementVOPage().getContent() == null) {
            return;
        }
        totalPages = back.getContext().getVideoManagementVOPage().getTotalPages();
        // Checked before appending: only the first batch, added to an empty list, resets to
        // position 0 and starts playing; later pages are only appended.
        boolean first = videoList.isEmpty();
        videoList.addAll(back.getContext().getVideoManagementVOPage().getContent());
        adapter.notifyDataSetChanged();
        if (first) {
            currentPosition = 0;
            playCurrent();
        }
    }

    @Override
    public void getRecommendedVedioListFailed(BaseResCallBack<VideoListBean> back) {
        // Undoes the page increment so that the next attempt asks for the same page again; page 0
        // stays 0.
        if (currentPagePostion > 0) {
            currentPagePostion--;
        }
        showToast(back.getMessage());
    }

    @Override
    public void getFollowVedioListSuccess(BaseResCallBack<VideoListBean> back) {

    }

    @Override
    public void getFollowVedioListFailed(BaseResCallBack<VideoListBean> back) {

    }

    @Override
    public void getStarVedioListSuccess(BaseResCallBack<VideoListBean> back) {

    }

    @Override
    public void getStarVedioListFailed(BaseResCallBack<VideoListBean> back) {

    }

    @Override
    public void addPlayVideoCountSuccess(BaseResCallBack back) {

    }

    @Override
    public void addPlayVideoCountFailed(BaseResCallBack back) {

    }

    @Override
    public void videoStarSuccess(BaseResCallBack back) {

    }

    @Override
    public void videoStarFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void videoCancelStarSuccess(BaseResCallBack back) {

    }

    @Override
    public void videoCancelStarFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void videoFollowSuccess(BaseResCallBack back) {
        // 1 and 0 are the followIt values that showFollow reads.
        setFollowOfCurrentAuthor(1);
    }

    @Override
    public void videoFollowFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void videoCancelFollowSuccess(BaseResCallBack back) {
        setFollowOfCurrentAuthor(0);
    }

    @Override
    public void videoCancelFollowFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity errorEntity, String errorMessage) {

    }
}
