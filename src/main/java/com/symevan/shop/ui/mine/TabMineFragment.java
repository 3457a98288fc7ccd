/*
 * Drives the mine tab: a two-column grid of recommended goods under a MineHeaderView, plus a
 * message-count badge. Whenever the tab becomes visible and a user is logged in, it asks the main
 * presenter for follow counts, order-status counts, recommended goods and a company check. It also
 * asks a separate message presenter for message counts. Each success callback pushes its data into
 * the header, the grid list or the badge. A grid item tap opens goods detail, and the item's cart
 * button adds one unit through a third presenter, which on success shows a toast and posts a
 * cart-count refresh event.
 */
package com.symevan.shop.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.entity.ServerErrorEntity;
import com.symevan.shop.base.fragment.BaseFragment;
import com.symevan.shop.ui.home.activity.GoodsDetailActivity;
import com.symevan.shop.ui.info_set.Activity.UserSetMainActivity;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;
import com.symevan.shop.ui.message.activity.AppMessageActivity;
import com.symevan.shop.ui.message.bean.MessageDataBean;
import com.symevan.shop.ui.message.bean.RequestMessageBean;
import com.symevan.shop.ui.message.contract.GetMessageListContract;
import com.symevan.shop.ui.message.presenter.GetMessageListPresenter;
import com.symevan.shop.ui.mine.Bean.CheckUserIsCompany;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.mine.Bean.GetUserGoodsFollowBean;
import com.symevan.shop.ui.mine.Bean.GetUserOrderStatusCount;
import com.symevan.shop.ui.mine.Bean.RecommendBean;
import com.symevan.shop.ui.mine.Bean.UserInfoBean;
import com.symevan.shop.ui.mine.adapter.RecommendGoodsAdapter;
import com.symevan.shop.ui.mine.contract.GetUserFollowGoodsCountContract;
import com.symevan.shop.ui.mine.presenter.GetUserFollowGoodsCountPresenter;
import com.symevan.shop.ui.mine.widget.MineHeaderView;
import com.symevan.shop.ui.shopcar.contract.AddGoodsToShopCarContract;
import com.symevan.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.symevan.shop.ui.shopcar.presenter.AddGoodsToShopCarPresenter;
import com.symevan.shop.view.CustomToast;
import com.symevan.shop.view.recyclerview.WrapRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

/**
 * （底部导航）我的模块
 */
public class TabMineFragment extends BaseFragment<GetUserFollowGoodsCountPresenter> implements GetUserFollowGoodsCountContract.View, GetUserFollowGoodsCountContract.GetUserOrderStatusCountView, GetMessageListContract.View, AddGoodsToShopCarContract.View {


    @BindView(R.id.top_show_view)
    View top_show_view;
    @BindView(R.id.recyclerView)
    WrapRecyclerView recyclerView;
    @BindView(R.id.tv_message_count)
    TextView settingBadge;

    /**
     * Backing list shared with the adapter. getRecommendGoodsSuccess refills it in place rather
     * than replacing it, so the adapter keeps reading the same list object.
     */
    private List<RecommendBean.GoodsInfoVOBean> recommendList = new ArrayList<>();

    /**
     * Built in initView and added as the grid's header; the follow-count and order-count callbacks
     * write into it.
     */
    private MineHeaderView mineHeaderView;
    private RecommendGoodsAdapter adapter;
    private GetMessageListPresenter getMessageListPresenter;
    private AddGoodsToShopCarPresenter addGoodsToShopCarPresenter;

    @Override
    protected int setLayoutView() {
        return R.layout.frag_mine_tab;
    }

    @Override
    protected GetUserFollowGoodsCountPresenter getPresenter() {
        // The two extra presenters are created here together with the main one, with this fragment
        // as the view for all three. initViewAndData and the cart click depend on these fields
        // being set here.
        getMessageListPresenter = new GetMessageListPresenter(this);
        addGoodsToShopCarPresenter = new AddGoodsToShopCarPresenter(this);
        return new GetUserFollowGoodsCountPresenter(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show switching between tabs does not call onResume, so a tab that is shown
        // again refreshes here as well.
        if (!hidden) {
            initViewAndData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initViewAndData();
    }

    private void initViewAndData() {
        // Without a logged-in user nothing is requested, so the header, grid and badge keep
        // whatever they last showed.
        if (XiYaYaApplicationLike.userBean != null) {
            mPresenter.getUserGoodsFollowCount();
            mPresenter.getUserOrderStatusCount();
            mPresenter.getRecommendGoods();

            RequestMessageBean requestMessageBean = new RequestMessageBean();
            // Page 0 with size 1 keeps the reply small. getMessageListSuccess reads only the
            // notice and preferential counts from it, not the list entries.
            requestMessageBean.setPageNum(0);
            requestMessageBean.setPageSize(1);
            getMessageListPresenter.getMessageList(requestMessageBean);

            InviteLoginBean inviteLoginBean = XiYaYaApplicationLike.userBean;
            if (inviteLoginBean != null) {
                InviteLoginBean.CustomerVOBean customerVOBean = inviteLoginBean.getCustomerVO();
                // The company check needs the contact phone from the customer detail, so it is
                // sent only when both the customer VO and its detail are present.
                if (customerVOBean != null) {
                    if (customerVOBean.getCustomerDetail() != null) {
                        mPresenter.checkUserIsCompany(customerVOBean.getCustomerDetail().getContactPhone());
                    }
                }
            }
        }
    }


    @Override
    protected void initView(View view) {
        super.initView(view);

        // 沉浸式状态栏
        ImmersionBar.with(this).
                titleBar(top_show_view).
                statusBarDarkFont(true, 0.2f).
                init();

        // Created in code rather than bound, then attached to the WrapRecyclerView with
        // addHeaderView after the adapter is set.
        mineHeaderView = new MineHeaderView(getActivity());

        adapter = new RecommendGoodsAdapter(getActivity(), recommendList);
        adapter.setOnItemClickListener(new RecommendGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(RecommendBean.GoodsInfoVOBean goodsInfoVOBean) {
                String goodsInfoId = goodsInfoVOBean.getGoodsInfoId();
                //跳转到商品详情界面
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("goodsInfoId", goodsInfoId);
                getActivity().startActivity(intent);
            }

            @Override
            public void onShopCarClickListener(RecommendBean.GoodsInfoVOBean goodsInfoVOBean, int position) {

                Follow_Goods2ShopCarBean follow_goods2ShopCarBean = new Follow_Goods2ShopCarBean();
                follow_goods2ShopCarBean.setGoodsInfoId(goodsInfoVOBean.getGoodsInfoId());
                // Each cart tap adds exactly one unit, with warehouse id 1 and warehouse matching
                // turned on; the position argument is not used.
                follow_goods2ShopCarBean.setGoodsNum(1);
                follow_goods2ShopCarBean.setMatchWareHouseFlag(true);
                follow_goods2ShopCarBean.setWareId(1);

                addGoodsToShopCarPresenter.addGoodsToShopCar(follow_goods2ShopCarBean);

            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.addHeaderView(mineHeaderView);
    }

    @Override
    public void onBaseServerError(HttpException error, ServerErrorEntity entity, String code) {

    }

    @Override
    public void getUserInfoSuccess(BaseResCallBack<UserInfoBean> baseResCallBack) {
        baseResCallBack.getContext();
    }

    @Override
    public void getUserInfoFailed(BaseResCallBack<UserInfoBean> baseResCallBack) {

    }

    @Override
    public void getUserGoodsFollowCountSuccess(BaseResCallBack<GetUserGoodsFollowBean> baseResCallBack) {
        // Passes the response payload straight to the header, which fills its coupon and collect
        // counts from it.
        mineHeaderView.setCouponAndCollectNum(baseResCallBack.getContext());
    }

    @Override
    public void getUserGoodsFollowCountFailed(BaseResCallBack<GetUserGoodsFollowBean> baseResCallBack) {

    }

    @Override
    public void getRecommendGoodsSuccess(BaseResCallBack<RecommendBean> baseResCallBack) {
        //成功获取到推荐商品
        if (baseResCallBack.getContext() != null) {
            List<RecommendBean.GoodsInfoVOBean> goodsInfoVOBeans = baseResCallBack.getContext().getGoodsInfoVOS();
            if (goodsInfoVOBeans != null) {
                recommendList.clear();
                recommendList.addAll(goodsInfoVOBeans);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getRecommendGoodsFailed(BaseResCallBack<RecommendBean> baseResCallBack) {

    }

    @Override
    public void getUserOrderStatusCountSuccess(BaseResCallBack<GetUserOrderStatusCount> baseResCallBack) {
        //成功获取到订单数量
        mineHeaderView.setOrderNum(baseResCallBack.getContext());
    }

    @Override
    public void getUserOrderStatusCountFailed(BaseResCallBack<GetUserOrderStatusCount> baseResCallBack) {

    }

    @OnClick({R.id.img_right_first, R.id.img_right_second})
    public void onViewClicked(View view) {
        // The two ids come from the @OnClick list above: the first opens user settings and the
        // second opens the message screen.
        switch (view.getId()) {
            case R.id.img_right_first: {
                Intent intent = new Intent(getRContext(), UserSetMainActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.img_right_second: {
                startAct(AppMessageActivity.class);
            }
            break;
        }
    }

    @Override
    public void getMessageListSuccess(BaseResCallBack<MessageDataBean> back) {
        if (back.getContext() != null) {
            int noticeNum = back.getContext().getNoticeNum();
            int preferentialNum = back.getContext().getPreferentialNum();
            // The badge shows the sum of both counts, so 3 notices and 2 preferential messages
            // display as "5". When neither count is above 0, the badge is hidden. A null payload
            // leaves the badge unchanged.
            if (noticeNum > 0 || preferentialNum > 0) {
                settingBadge.setVisibility(View.VISIBLE);
                settingBadge.setText(String.valueOf(noticeNum + back.getContext().getPreferentialNum()));
            } else {
                settingBadge.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getMessageListFailed(BaseResCallBack<MessageDataBean> back) {

    }

    @Override
    public void messageReadSuccess(BaseResCallBack back) {

    }

    @Override
    public void messageReadFailed(BaseResCallBack back) {

    }

    @Override
    public void allmessageReadSuccess(BaseResCallBack back) {

    }

    @Override
    public void allmessageReadFailed(BaseResCallBack back) {

    }

    @Override
    public void deleteldMessageSuccess(BaseResCallBack back) {

    }

    @Override
    public void deleteldMessageFailed(BaseResCallBack back) {

    }

    @Override
    public void checkUserIsCompanySuccess(BaseResCallBack<CheckUserIsCompany> back) {

    }

    @Override
    public void checkUserIsCompanyFailed(BaseResCallBack<CheckUserIsCompany> back) {

    }

    @Override
    public void addGoodsToShopCarSuccess(BaseResCallBack back) {
        CustomToast.showSingleText(getActivity(), "您已成功将商品加入购物车");
        // Subscribers on the default EventBus receive this event to refresh their cart count.
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
    }

    @Override
    public void addGoodsToShopCarFailed(BaseResCallBack back) {
        // Shows the server's message taken from the failed response.
        showToast(back.getMessage());
    }

    @Override
    public void replaceGoodsToShopCarSuccess(BaseResCallBack back) {

    }

    @Override
    public void replaceGoodsToShopCarFailed(BaseResCallBack back) {

    }
}
