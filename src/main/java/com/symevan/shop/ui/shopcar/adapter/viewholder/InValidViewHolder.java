/*
 * Shows one row of the invalid-goods section: bindData toggles a header from the bean's invalid
 * count, fills picture and name, and hands the find-similar click (with the bean) and the clear
 * click (with no argument) to the adapter's listener.
 */
package com.symevan.shop.ui.shopcar.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.symevan.shop.R;
import com.symevan.shop.ui.shopcar.adapter.TabShopCarAdapter;
import com.symevan.shop.ui.shopcar.bean.ShopcarDataBean;
import com.symevan.shop.util.GlideEngine;
import com.symevan.shop.view.CustomLabel;

public class InValidViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_invalid_title)
    TextView tvInvalidTitle;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.goods_image_status_tv)
    TextView tvGoodsStatus;
    @BindView(R.id.label_similar)
    CustomLabel labelSimilar;
    @BindView(R.id.rl_top)
    RelativeLayout layoutTop;

    private Context context;

    /**
     * May be null; every click handler checks it before calling.
     */
    private TabShopCarAdapter.OnItemClickListener itemClickListener;

    public InValidViewHolder(View itemView, Context context, TabShopCarAdapter.OnItemClickListener itemClickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    public void bindData(ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean) {
        // Holders are reused, so both branches set visibility; a count of 3 shows the header with
        // 失效商品共3件, while 0 hides it.
        if (contentBean.getInvalidCount() != 0) {
            layoutTop.setVisibility(View.VISIBLE);
            tvInvalidTitle.setText("失效商品共" + contentBean.getInvalidCount() + "件");
        } else {
            layoutTop.setVisibility(View.GONE);
        }

        if (contentBean.getGoodsInfoImg() != null && contentBean.getGoodsInfoImg().length() != 0) {
            GlideEngine.createGlideEngine().loadImageByRaidus(context, contentBean.getGoodsInfoImg(), imgGoods, 16);
        } else {
            Glide.with(context).load(R.drawable.icon_goods_default).into(imgGoods);
        }
        tvGoodsName.setText(contentBean.getGoodsInfoName());

        // Listeners are replaced on each bind so the lambda captures the bean now shown, not one
        // from an earlier use of this holder.
        labelSimilar.setOnClickListener(v -> {
            if(itemClickListener != null){
                itemClickListener.findSimilar(contentBean);
            }
        });
        tvClear.setOnClickListener(v -> {
            if(itemClickListener != null){
                // clearInvalidGoods takes no argument, so the same call is made from whichever
                // row's button is tapped.
                itemClickListener.clearInvalidGoods();
            }
        });
    }
}
