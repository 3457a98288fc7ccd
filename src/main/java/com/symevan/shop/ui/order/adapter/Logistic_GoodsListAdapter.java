/*
 * Fills rows of a logistics record's shipped items on top of the shared base adapter. onCreateView
 * inflates item_goods_list for each new holder. onBindView looks up its views by id and fills
 * picture, name, spec, price and count from one ShippingItemsBean.
 */
package com.symevan.shop.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.symevan.shop.R;
import com.symevan.shop.ui.order.Bean.LogisticInfoDetailBean;
import com.symevan.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.symevan.shop.view.recyclerview.BaseViewHolder;

public class Logistic_GoodsListAdapter extends BaseRecyclerViewAdapter<LogisticInfoDetailBean.ShippingItemsBean> {
    public Logistic_GoodsListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // context is not declared in this class and comes from the base adapter.
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_list, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, LogisticInfoDetailBean.ShippingItemsBean bean, int position) {
        // Views are fetched by id on every bind, so the layout must contain all five ids and each
        // view must match the type it is assigned to.
        ImageView imgGoods = holder.getView(R.id.item_image);
        TextView tvGoodsname = holder.getView(R.id.item_name);
        TextView tvGoodsInfo = holder.getView(R.id.item_info);
        TextView tvGoodsmoney = holder.getView(R.id.item_money);
        TextView tvCount = holder.getView(R.id.item_count);

        // A null picture shows the default icon, so a reused row gets a placeholder rather than
        // the previous item's image.
        if (bean.getPic() == null) {
            Glide.with(context).load(R.drawable.icon_goods_default).into(imgGoods);
        } else {
            Glide.with(context).load(bean.getPic()).into(imgGoods);
        }

        tvGoodsInfo.setText(bean.getSpecDetails());
        // Count and price are plain concatenations; for example, 2 and box give x2box.
        tvCount.setText("x" + bean.getItemNum() + bean.getUnit());
        tvGoodsname.setText(bean.getItemName());
        tvGoodsmoney.setText("¥" + bean.getPrice());
    }
}
