/*
 * Lists logistics companies, inflating one item layout per row and writing each company's name and
 * address into its two text views when the row is bound.
 */
package com.symevan.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symevan.shop.R;
import com.symevan.shop.ui.home.bean.LogisticsCompanyListBean;
import com.symevan.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.symevan.shop.view.recyclerview.BaseViewHolder;

public class LogisticsCompanyAdapter extends BaseRecyclerViewAdapter<LogisticsCompanyListBean.LogisticsCompanyVOListBean> {
    public LogisticsCompanyAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // The parent is used only for layout params; the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_logistics_company, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, LogisticsCompanyListBean.LogisticsCompanyVOListBean bean, int position) {
        // Both views come from the holder's lookup by id, so the item layout must define item_name
        // and item_address.
        TextView itemName = holder.getView(R.id.item_name);
        TextView itemAddress = holder.getView(R.id.item_address);
        itemName.setText(bean.getLogisticsName());
        itemAddress.setText(bean.getLogisticsAddress());
    }
}
