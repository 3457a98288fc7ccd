/*
 * Shows brands as text chips whose selected state lives on each brand object through isClick and
 * setClick, so the selection travels with the data rather than with this adapter. A tap flips that
 * flag and rebinds only the tapped row. This switches the row between the app-color chip with
 * white text and the other background with app_color_main_black text.
 */
package com.symevan.shop.ui.sort.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symevan.shop.R;
import com.symevan.shop.ui.sort.bean.GoodsBrandBean;
import com.symevan.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.symevan.shop.view.recyclerview.BaseViewHolder;

public class SortBrandAdapter extends BaseRecyclerViewAdapter<GoodsBrandBean.GoodsBrandVOSBean> {

    public SortBrandAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_rc, viewGroup, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder h, GoodsBrandBean.GoodsBrandVOSBean goodsBrandVOSBean, int position) {
        TextView textView = (TextView) h.getView(R.id.search_item);
        textView.setText(goodsBrandVOSBean.getBrandName());
        if (goodsBrandVOSBean.isClick()) {
            textView.setBackgroundResource(R.drawable.shape_bg_app_color_radius_22);
            textView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.app_color_main_black));
            textView.setBackgroundResource(R.drawable.shape_bg_eeeeee_radius_12);
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped on the bean before notifyItemChanged, so the rebind that
                // follows reads the new state and redraws the chip to match.
                goodsBrandVOSBean.setClick(!goodsBrandVOSBean.isClick());
                notifyItemChanged(position);
            }
        });
    }
}
