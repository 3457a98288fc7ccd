/*
 * Hosts two child pages in one container, the cart page and the gift page, and slides between
 * them. initView creates both children, adds them to the container and hides the gift page so the
 * cart shows first. showGiftPage switches to the gift page and hands it the gift rules, the goods
 * item and the currently chosen gifts. showShopCarPageWithGifts switches back and passes the
 * picked gifts and the goods id to the cart page. The gift page calls these methods on this parent
 * to navigate.
 */
package com.symevan.shop.ui.shopcar.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.symevan.shop.R;
import com.symevan.shop.base.entity.ServerErrorEntity;
import com.symevan.shop.base.fragment.BaseFragment;
import com.symevan.shop.ui.shopcar.bean.ShopcarDataBean;

import java.util.List;

import retrofit2.HttpException;

/**
 * 购物车（dialog容器）
 * <p>
 * 赠品
 */
public class ShopCarFragmentDialog extends BaseFragment {

    private  ShopCarFragment    shopCarFragment;
    private  ShopCarGiftFragment giftFragment;

    @BindView(R.id.container)
    FrameLayout container;

    private static final int TYPE_SHOPCAR = 0;
    private static final int TYPE_GIFT = 1;
    private int type = TYPE_SHOPCAR;//0 /1

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_dialog_shop_car;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        shopCarFragment = new ShopCarFragment();
        giftFragment = new ShopCarGiftFragment();

        // Both children are added to the same container and toggled with hide and show rather than
        // replaced, so each keeps its state across switches.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.container, shopCarFragment);
        transaction.add(R.id.container, giftFragment);

        transaction.hide(giftFragment);
        transaction.show(shopCarFragment);

        // commitAllowingStateLoss lets the transaction proceed even after the host's state has
        // been saved; the change can then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    public void showShopCarPage() {
        showFragment(TYPE_SHOPCAR);
    }

    public void showShopCarPageWithGifts(List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> gifts,String goodsId) {
        showFragment(TYPE_SHOPCAR);
        shopCarFragment.showSelectGift(gifts,goodsId);
    }

    public void showGiftPage(List<ShopcarDataBean.GiftListBean> giftListBeanList, ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean, List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> gifts) {
        showFragment(TYPE_GIFT);
        giftFragment.setData(giftListBeanList, contentBean, gifts);
    }

    /**
     * Any index other than TYPE_SHOPCAR shows the gift page. Both child fragments are created in
     * initView, so this must only be called after initView has run.
     */
    public void showFragment(int index) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (index == TYPE_SHOPCAR) {
            // Returning to the cart uses the left-enter and right-exit animations, and opening
            // gifts uses the mirror pair.
            transaction.setCustomAnimations(R.anim.leftview_anim_enter, R.anim.rightview_anim_exit);
            transaction.hide(giftFragment);
            transaction.show(shopCarFragment);
        } else {
            transaction.setCustomAnimations(R.anim.rightview_anim_enter, R.anim.leftview_anim_exit);
            transaction.hide(shopCarFragment);
            transaction.show(giftFragment);
        }

        transaction.commitAllowingStateLoss();
    }


    @Override
    public void onBaseServerError(HttpException err, ServerErrorEntity serverErrorEntity, String msg) {

    }
}
