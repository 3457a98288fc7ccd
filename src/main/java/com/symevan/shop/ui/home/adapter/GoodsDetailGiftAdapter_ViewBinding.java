/*
 * Wires the seven gift-row views into a GoodsDetailGiftAdapter and clears them again. The
 * constructor fetches each view by id from the source view as its expected type, and unbind nulls
 * the same fields. Both methods must list the same set of fields.
 */
package com.symevan.shop.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.SquareImageView;

public class GoodsDetailGiftAdapter_ViewBinding implements Unbinder {
    private GoodsDetailGiftAdapter target;

    public GoodsDetailGiftAdapter_ViewBinding(GoodsDetailGiftAdapter target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has another type.
        target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
        target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
        target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", SquareImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.goods_detail, "field 'tvGoodsDetail'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'tvGoodsNum'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsDetailGiftAdapter target = this.target;
        // Clearing target makes unbind valid once per binding; a second call finds target null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlCheck = null;
        target.imgCheck = null;
        target.imgGoods = null;
        target.tvGoodsName = null;
        target.tvGoodsDetail = null;
        target.tvGoodsPrice = null;
        target.tvGoodsNum = null;
    }
}
