/*
 * Lists fuzzy-search suggestions, showing each bean's associational word in the item_name TextView
 * of its row.
 */
package com.symevan.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symevan.shop.R;
import com.symevan.shop.ui.home.bean.VagueSearchBean;
import com.symevan.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.symevan.shop.view.recyclerview.BaseViewHolder;

public class VagueSearchAdapter extends BaseRecyclerViewAdapter<VagueSearchBean.AssociationLongTailLikeWordListBean> {

    public VagueSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the parent
        // without adding the row to it; the RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_vague_search, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, VagueSearchBean.AssociationLongTailLikeWordListBean bean, int position) {
        ((TextView) holder.getView(R.id.item_name)).setText(bean.getAssociationalWord());
    }
}
