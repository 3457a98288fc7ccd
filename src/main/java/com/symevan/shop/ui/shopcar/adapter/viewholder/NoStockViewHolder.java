/*
 * Shows one out-of-stock goods row: bindData sets the picture, check mark, header, name, count and
 * price from a content bean plus its adapter position, and wires two clicks that report to the
 * adapter's listener, one on the check area and one on the whole row.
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

public class NoStockViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rl_check)
    RelativeLayout rlCheck;
    @BindView(R.id.img_check)
    ImageView imgCheck;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.goods_image_status_tv)
    TextView tvGoodsStatus;
    @BindView(R.id.goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    private Context context;

    private TabShopCarAdapter.OnItemClickListener itemClickListener;

    public NoStockViewHolder(View itemView, Context context, TabShopCarAdapter.OnItemClickListener itemClickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    /**
     * position is captured by the check-area lambda, so the listener receives the index at bind
     * time, not at click time.
     */
    public void bindData(ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean, int position) {

        if (contentBean.getGoodsInfoImg() != null && contentBean.getGoodsInfoImg().length() != 0) {
            GlideEngine.createGlideEngine().loadImageByRaidus(context, contentBean.getGoodsInfoImg(), imgGoods, 16);
        } else {
            Glide.with(context).load(R.drawable.icon_goods_default).into(imgGoods);
        }

        // Only an isCheck of 1 shows the selected picture; any other value, such as 0 or 2, shows
        // the unselected one.
        if(contentBean.getIsCheck() == 1){
            imgCheck.setImageResource(R.drawable.xuanzhong);
        }else {
            imgCheck.setImageResource(R.drawable.weixuanzhong);
        }

        // Both branches set visibility so a recycled holder never keeps a header shown for an
        // earlier bean.
        if(contentBean.getShowNoStockTitle()){
            rlTop.setVisibility(View.VISIBLE);
        }else{
            rlTop.setVisibility(View.GONE);
        }

        tvGoodsName.setText(contentBean.getGoodsInfoName());
        tvGoodsNum.setText(String.valueOf(contentBean.getBuyCount()));
        tvPrice.setText("¥" + contentBean.getMarketPrice().toString());

        rlCheck.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // isCheck is read when the tap happens, so the listener gets the bean's state at
                // that moment, true when it is 1, along with the buy count and the bound position.
                itemClickListener.goodsClick(contentBean, contentBean.getIsCheck() == 1, contentBean.getBuyCount(), position);
            }
        });
        itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(contentBean);
            }
        });
    }
}
