/*
 * Base adapter that inflates a row layout chosen by view type. Before each bind it re-points the
 * adapter's ButterKnife bindings at that row's views, then passes the item to covert. Because the
 * bound fields live on the adapter, inside covert they refer to the row currently being bound.
 */
package com.symevan.shop.view.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import butterknife.ButterKnife;

/**
 * 通用 Adapter：子类用 @BindView 声明行内 View，绑定每行前先把 ButterKnife 绑定到这一行，再调用 covert
 * 列表使用调用方传入的 List 本身，调用方修改后 notifyDataSetChanged 即可
 */
public abstract class BaseRecycAdapter<T> extends RecyclerView.Adapter<BViewHolder> {
    protected Context mContext;
    /**
     * Kept by reference rather than copied, so changes the caller makes to its list show up after
     * a notify call.
     */
    protected List<T> mList;

    public BaseRecycAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * @return 行布局 id
     */
    protected abstract int getContentView(int viewType);

    protected abstract void covert(BViewHolder holder, T data, int position);

    @Override
    public BViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(getContentView(viewType), parent, false);
        return new BViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BViewHolder holder, int position) {
        // Rebinds the adapter's @BindView fields to this row on every bind, so the next bind
        // overwrites them.
        ButterKnife.bind(this, holder.itemView);
        covert(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; with a count of 0, onBindViewHolder never calls mList.get.
        return mList == null ? 0 : mList.size();
    }
}
