/*
 * Gives DragFloatWidget the shop car layout and keeps its BadgeImageView, so callers can show a
 * count on it through setShopCarCount.
 */
package com.symevan.shop.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.symevan.shop.R;
import com.symevan.shop.view.BadgeImageView;
import com.symevan.shop.view.DragFloatWidget;

public class FloatShopCarWidget extends DragFloatWidget {

    /**
     * Null until renderView has run, so setShopCarCount depends on that call having happened
     * first.
     */
    private BadgeImageView shopCarImageView;

    public FloatShopCarWidget(Context context) {
        super(context);
    }

    public FloatShopCarWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatShopCarWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void renderView(View inflate) {
        shopCarImageView = inflate.findViewById(R.id.shopcar_iv);
    }

    /**
     * Passes count straight to the badge view, with no clamping or checks here.
     */
    public void setShopCarCount(int count){
        shopCarImageView.setNumber(count);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_drag_shop_car;
    }
}
