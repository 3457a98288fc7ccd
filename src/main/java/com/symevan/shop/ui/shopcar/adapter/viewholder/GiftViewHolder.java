/*
 * Shows one gift row of the shop-car list: the constructor binds the four annotated views through
 * ButterKnife, and bindData fills them from one content bean, loading the picture through
 * GlideEngine or a default drawable.
 */
package com.symevan.shop.ui.shopcar.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.symevan.shop.R;
import com.symevan.shop.ui.shopcar.adapter.TabShopCarAdapter;
import com.symevan.shop.ui.shopcar.bean.ShopcarDataBean;
import com.symevan.shop.util.GlideEngine;

public class GiftViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img_goods)
    ImageView imgGoods;

    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_num)
    TextView tvNum;

    private Context context;

    private TabShopCarAdapter.OnItemClickListener itemClickListener;

    public GiftViewHolder(View itemView, Context context, TabShopCarAdapter.OnItemClickListener itemClickListener) {
        super(itemView);
        // This must run before any bindData call, since the annotated view fields stay null until
        // it does.
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    public void bindData(ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean) {
        // A null or empty image address takes the else branch, so the row shows the default
        // picture instead of keeping an image from a bean it showed earlier.
        if (contentBean.getGoodsInfoImg() != null && contentBean.getGoodsInfoImg().length() != 0) {
            GlideEngine.createGlideEngine().loadImageByRaidus(context, contentBean.getGoodsInfoImg(), imgGoods, 16);
        } else {
            Glide.with(context).load(R.drawable.icon_goods_default).into(imgGoods);
        }
        tvGoodsName.setText(contentBean.getGoodsInfoName());
        // getMarketPrice must be non-null here, as toString is called on it; a price printing as
        // 12.5 shows as ¥12.5.
        tvPrice.setText("¥" + contentBean.getMarketPrice().toString());
        // Count and unit are joined with no space, so buyCount 2 with unit "box" reads x2box.
        tvNum.setText("x" + contentBean.getBuyCount() + contentBean.getGoodsUnit());
    }
}
