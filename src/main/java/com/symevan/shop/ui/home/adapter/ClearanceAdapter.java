/*
 * Product grid that reuses the recommended-goods row binding and adds a fallback badge. When the
 * parent's binding leaves labelActive hidden, the badge text chosen at construction is shown
 * there. setOnItemClickListener adapts an OnActiveItemClickListener to the parent's listener,
 * forwarding row taps and turning cart taps into a quantity change.
 */
package com.symevan.shop.ui.home.adapter;

import android.content.Context;
import android.view.View;

import com.symevan.shop.ui.common.bean.GoodsInfoBean;
import com.symevan.shop.ui.home.bean.HomeGoodsBean;
import com.symevan.shop.ui.home.listener.OnActiveItemClickListener;
import com.symevan.shop.view.recyclerview.BViewHolder;

import java.util.List;

/**
 * 活动页 上新 / 清货 商品网格（行布局与加购同首页推荐商品）
 */
public class ClearanceAdapter extends TabHomeRecommendGoodsAdapter {
    //无营销标签时显示的角标：上新 / 清货
    private String tag;

    public ClearanceAdapter(Context context, List<HomeGoodsBean> datas, boolean isNewArrival) {
        // true picks "新品" and false picks "清仓"; subclasses can pass their own text, or null,
        // through the protected constructor.
        this(context, datas, isNewArrival ? "新品" : "清仓");
    }

    protected ClearanceAdapter(Context context, List<HomeGoodsBean> datas, String tag) {
        super(context, datas);
        this.tag = tag;
    }

    @Override
    protected void covert(BViewHolder holder, HomeGoodsBean data, int position) {
        super.covert(holder, data, position);
        // Runs after super.covert, so it fills the label only when the parent showed no marketing
        // label; a null tag skips this step.
        if (tag != null && labelActive.getVisibility() != View.VISIBLE) {
            labelActive.setVisibility(View.VISIBLE);
            labelActive.setText(tag);
        }
    }

    public void setOnItemClickListener(OnActiveItemClickListener listener) {
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(GoodsInfoBean goodsInfoBean) {
                listener.onItemClickListener(goodsInfoBean);
            }

            // A cart tap is reported as a quantity change to getBuyCount, the quantity already
            // stored on the product, instead of as a fixed step of one.
            @Override
            public void onShopCarClickListener(GoodsInfoBean goodsInfoBean, int position) {
                //加购前已校验库存并累加数量，按累加后的数量设置购物车
                listener.goodsNumberChange(goodsInfoBean, goodsInfoBean.getBuyCount());
            }
        });
    }
}
