/*
 * Connects a NoStockViewHolder to its layout: the constructor looks up eight view ids in the
 * source view and writes each into the matching holder field, and unbind nulls them again so the
 * holder no longer refers to the views.
 */
package com.symevan.shop.ui.shopcar.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.symevan.shop.R;

public class NoStockViewHolder_ViewBinding implements Unbinder {
    private NoStockViewHolder target;

    public NoStockViewHolder_ViewBinding(NoStockViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes this lookup fail, with the quoted field
        // name in the message; rlCheck and rlTop must be RelativeLayouts.
        target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
        target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
        target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsStatus = Utils.findRequiredViewAsType(source, R.id.goods_image_status_tv, "field 'tvGoodsStatus'", TextView.class);
        target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'tvGoodsNum'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NoStockViewHolder target = this.target;
        // After the first unbind target is null, so a second call throws rather than passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlCheck = null;
        target.imgCheck = null;
        target.imgGoods = null;
        target.tvGoodsName = null;
        target.tvGoodsStatus = null;
        target.tvGoodsNum = null;
        target.tvPrice = null;
        target.rlTop = null;
    }
}
