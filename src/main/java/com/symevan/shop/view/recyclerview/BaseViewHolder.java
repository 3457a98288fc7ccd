/*
 * A ViewHolder that finds child views of its row by id and caches each one in a SparseArray, so
 * later lookups of the same id skip findViewById.
 */
package com.symevan.shop.view.recyclerview;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用 ViewHolder：getView(id) 查找并缓存行内 View
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        // A null result from findViewById is stored too, but because it is null it is searched for
        // again on the next call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // Unchecked cast to the caller's type; a mismatched type fails with ClassCastException
        // where the caller uses the result.
        return (V) view;
    }
}
