/*
 * Header of the mine page. It shows the logged-in user's name, phone and avatar, plus badge counts
 * for coupons, followed goods and orders by state, and it opens the matching screen on a tap. The
 * constructor inflates the layout into this LinearLayout and binds the views, and only after that
 * can showUserInfo write into them. The host feeds counts through setCouponAndCollectNum and
 * setOrderNum. The followed count kept by the first is passed along when the followed-goods screen
 * opens, so that screen gets null if it opens before any count has arrived. User data is read from
 * the static XiYaYaApplicationLike.userBean rather than passed in.
 */
package com.symevan.shop.ui.mine.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.ui.info_set.Activity.AddressListActivity;
import com.symevan.shop.ui.info_set.Activity.UserSetMainActivity;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;
import com.symevan.shop.ui.mine.Bean.GetUserGoodsFollowBean;
import com.symevan.shop.ui.mine.Bean.GetUserOrderStatusCount;
import com.symevan.shop.ui.mine.activity.CouponsActivity;
import com.symevan.shop.ui.mine.activity.UserCollectActivity;
import com.symevan.shop.ui.order.Activity.DrawbackActivity;
import com.symevan.shop.ui.order.Activity.OrderActivity;
import com.symevan.shop.util.StringUtil;
import com.symevan.shop.view.BadgeRadioButton;
import com.symevan.shop.view.CustomToast;

/**
 * 我的页面头部：用户信息、订单入口、优惠券/收藏/地址等服务入口
 */
public class MineHeaderView extends LinearLayout {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.item_conpon)
    BadgeRadioButton item_conpon;
    @BindView(R.id.item_collect)
    BadgeRadioButton item_collect;
    @BindView(R.id.item_daitihuo)
    BadgeRadioButton item_daitihuo;
    @BindView(R.id.item_daifahuo)
    BadgeRadioButton item_daifahuo;
    @BindView(R.id.item_tihuo_daizhifu)
    BadgeRadioButton item_tihuo_daizhifu;
    @BindView(R.id.item_tihuo_tuikuan)
    BadgeRadioButton item_tihuo_tuikuan;
    @BindView(R.id.item_ticket)
    BadgeRadioButton item_ticket;
    @BindView(R.id.item_address)
    BadgeRadioButton item_address;
    @BindView(R.id.item_customer)
    BadgeRadioButton item_customer;

    //收藏商品数，带给收藏页面
    private String followCount;

    /**
     * Order matters: inflating with attachToRoot true makes this view the layout's parent,
     * ButterKnife.bind then finds the children, and showUserInfo needs those bound fields.
     */
    public MineHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_mine_header, this, true);
        ButterKnife.bind(this);
        showUserInfo();
    }

    private void showUserInfo() {
        // With no user or no customer loaded, the method returns and leaves the views as they
        // were, so the header keeps its earlier text.
        InviteLoginBean userBean = XiYaYaApplicationLike.userBean;
        if (userBean == null || userBean.getCustomerVO() == null) {
            return;
        }
        InviteLoginBean.CustomerVOBean customerVO = userBean.getCustomerVO();
        // Name and phone are set only when the customer detail exists. The avatar is loaded only
        // when the head image string is non-empty, so an empty string never reaches Glide.
        if (customerVO.getCustomerDetail() != null) {
            tvName.setText(customerVO.getCustomerDetail().getCustomerName());
            tvPhone.setText(customerVO.getCustomerDetail().getContactPhone());
        }
        if (!TextUtils.isEmpty(customerVO.getHeadImg())) {
            Glide.with(getContext()).load(customerVO.getHeadImg()).into(imgAvatar);
        }
    }

    /**
     * 优惠券、收藏数量（每次进入我的页面时刷新，同时刷新用户信息）
     */
    public void setCouponAndCollectNum(GetUserGoodsFollowBean bean) {
        // User info is re-read first, so changes to userBean since construction show up on every
        // call, even when bean is null.
        showUserInfo();
        if (bean == null) {
            return;
        }
        // The raw string is kept for the collect screen, while the badge gets
        // StringUtil.parseSafeNum of the same string.
        followCount = bean.getGoodsFollow();
        item_conpon.setNumber(StringUtil.parseSafeNum(bean.getUnUseCount()));
        item_collect.setNumber(StringUtil.parseSafeNum(bean.getGoodsFollow()));
    }

    /**
     * 订单各状态数量
     */
    public void setOrderNum(GetUserOrderStatusCount count) {
        // A null count leaves all four order badges unchanged.
        if (count == null) {
            return;
        }
        // waitReceiving goes to item_daitihuo, waitDeliver to item_daifahuo, waitPay to
        // item_tihuo_daizhifu and refund to item_tihuo_tuikuan. Tapping these same buttons opens
        // order tabs 1, 2, 3 and the refund screen.
        item_daitihuo.setNumber(count.getWaitReceiving());
        item_daifahuo.setNumber(count.getWaitDeliver());
        item_tihuo_daizhifu.setNumber(count.getWaitPay());
        item_tihuo_tuikuan.setNumber(count.getRefund());
    }

    /**
     * One handler serves all twelve ids. An id added to this list but not to the switch below
     * would be bound and then do nothing.
     */
    @OnClick({R.id.img_avatar, R.id.item_conpon, R.id.item_collect, R.id.item_daitihuo, R.id.item_daifahuo, R.id.item_tihuo_daizhifu, R.id.item_tihuo_tuikuan, R.id.item_ticket, R.id.item_address, R.id.item_customer, R.id.tv_order_all, R.id.layout_user_info})
    public void onViewClicked(View view) {
        // Every screen is started from the Context this view was created with.
        Context context = getContext();
        switch (view.getId()) {
            case R.id.img_avatar:
            // The avatar and the whole user-info block both open the settings screen.
            case R.id.layout_user_info:
                context.startActivity(new Intent(context, UserSetMainActivity.class));
                break;
            case R.id.item_conpon:
                context.startActivity(new Intent(context, CouponsActivity.class));
                break;
            case R.id.item_collect:
                Intent collect = new Intent(context, UserCollectActivity.class);
                // followCount is null until setCouponAndCollectNum has run with a non-null bean.
                collect.putExtra("followCount", followCount);
                context.startActivity(collect);
                break;
            // The whole-order link maps to type 0, and the three status buttons below map to 1 to
            // 3.
            case R.id.tv_order_all:
                startOrder(0);
                break;
            case R.id.item_daitihuo:
                startOrder(1);
                break;
            case R.id.item_daifahuo:
                startOrder(2);
                break;
            case R.id.item_tihuo_daizhifu:
                startOrder(3);
                break;
            // The refund badge opens DrawbackActivity rather than an order tab.
            case R.id.item_tihuo_tuikuan:
                context.startActivity(new Intent(context, DrawbackActivity.class));
                break;
            case R.id.item_address:
                context.startActivity(new Intent(context, AddressListActivity.class));
                break;
            case R.id.item_ticket:
            case R.id.item_customer:
                //发票、客服：应用内没有对应页面
                CustomToast.showSingleText(context, "该功能暂未开放");
                break;
        }
    }

    //订单列表，type 为 OrderActivity 的标签：0全部 1待收货 2待发货 3待支付
    private void startOrder(int type) {
        // Uses getContext() again, the same Context that onViewClicked starts the other screens
        // from.
        Intent intent = new Intent(getContext(), OrderActivity.class);
        intent.putExtra("type", type);
        getContext().startActivity(intent);
    }
}
