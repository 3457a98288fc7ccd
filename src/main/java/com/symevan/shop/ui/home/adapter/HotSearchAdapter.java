/*
 * Shows each popular search keyword as a one-line red text item: onCreateView inflates the item
 * layout, and onBindView fills its text from the bean at that position.
 */
package com.symevan.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symevan.shop.R;
import com.symevan.shop.ui.home.bean.HotSearchBean;
import com.symevan.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.symevan.shop.view.recyclerview.BaseViewHolder;

public class HotSearchAdapter extends BaseRecyclerViewAdapter<HotSearchBean.PopularSearchTermsVOBean> {
    public HotSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false sizes the view from parent but leaves adding it to the
        // list to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_rc, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, HotSearchBean.PopularSearchTermsVOBean bean, int position) {
        TextView searchItem = holder.getView(R.id.search_item);
        // The color is set on every bind, so recycled views always show the primary red.
        searchItem.setTextColor(context.getResources().getColor(R.color.color_primary_red));
        searchItem.setText(bean.getPopularSearchKeyword());
    }
}
