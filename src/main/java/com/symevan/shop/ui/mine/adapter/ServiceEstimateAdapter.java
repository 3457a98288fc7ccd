/*
 * Lists stores waiting for a service review, using the item_estimate_center row layout shared with
 * the goods-review lists. onBindView takes a StoreTobeEvaluateVOPageBean ContentBean and fills the
 * row's slots with store data. The store logo goes in the image slot, the store name in the title
 * slot and the buy time in the purchase-time line. The action button is then labelled "评价"
 * (review).
 */
package com.symevan.shop.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.symevan.shop.R;
import com.symevan.shop.ui.mine.Bean.ServiceEstimateBean;
import com.symevan.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.symevan.shop.view.recyclerview.BaseViewHolder;

public class ServiceEstimateAdapter extends BaseRecyclerViewAdapter<ServiceEstimateBean.StoreTobeEvaluateVOPageBean.ContentBean> {
    public ServiceEstimateAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_estimate_center, parent, false);

        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, ServiceEstimateBean.StoreTobeEvaluateVOPageBean.ContentBean dataBean, int position) {
        ImageView goods_image = holder.getView(R.id.goods_image);
        TextView goods_name = holder.getView(R.id.goods_name);
        TextView goods_count = holder.getView(R.id.goods_count);
        TextView pay_time_tv = holder.getView(R.id.pay_time_tv);
        TextView estimare_order_tv = holder.getView(R.id.estimare_order_tv);
        TextView look_estimare_order_tv = holder.getView(R.id.look_estimare_order_tv);
        // The goods image view shows the store logo, which Glide loads asynchronously from the
        // bean's URL.
        Glide.with(context).load(dataBean.getStoreLogo()).into(goods_image);
        goods_name.setText(dataBean.getStoreName());
        pay_time_tv.setText("购买时间：" + dataBean.getBuyTime());
        estimare_order_tv.setText("评价");
    }
}
