/*
 * Shows each string item as the text of the search_item view in the item_search_rc row layout.
 */
package com.symevan.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symevan.shop.R;
import com.symevan.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.symevan.shop.view.recyclerview.BaseViewHolder;

//搜索 adapter
public class SearchTextAdapter extends BaseRecyclerViewAdapter<String> {
    public SearchTextAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Passing parent with false takes layout params from the RecyclerView but leaves attaching
        // the row to it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_rc, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, String item, int position) {
        // The cast needs search_item in item_search_rc to be a TextView.
        TextView textView = (TextView) holder.getView(R.id.search_item);
        textView.setText(item);
    }
}
