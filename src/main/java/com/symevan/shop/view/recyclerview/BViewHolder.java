package com.symevan.shop.view.recyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * BaseRecycAdapter 的 ViewHolder：行内 View 由 ButterKnife 绑定到 Adapter 上
 */
public class BViewHolder extends RecyclerView.ViewHolder {

    public BViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * @return 整行 View
     */
    public View getView() {
        return itemView;
    }
}
