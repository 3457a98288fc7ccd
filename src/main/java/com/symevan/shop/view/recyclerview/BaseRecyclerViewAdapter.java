/*
 * Base adapter that keeps its own data list, leaves holder creation and binding to onCreateView
 * and onBindView, and attaches a click listener to each bound row. The listener receives the
 * clicked view, the whole current list and the row position, not the single item.
 */
package com.symevan.shop.view.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用 Adapter：点击一行时把整个列表和位置交给 OnRvItemLister
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context context;
    /**
     * Starts empty, so getItemCount returns 0 until setDataList is called.
     */
    protected List<T> dataList = new ArrayList<>();
    protected OnRvItemLister onRvItemLister;

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public abstract BaseViewHolder onCreateView(ViewGroup parent, int viewType);

    public abstract void onBindView(BaseViewHolder holder, T data, int position);

    /**
     * 替换数据并刷新
     */
    public void setDataList(List<T> dataList) {
        // Null becomes a new empty list, so getItemCount and get never see null; a non-null list
        // is kept by reference.
        this.dataList = dataList == null ? new ArrayList<T>() : dataList;
        notifyDataSetChanged();
    }

    public void setOnRvItemLister(OnRvItemLister onRvItemLister) {
        this.onRvItemLister = onRvItemLister;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // A new listener is set on every bind and replaces the one left from the holder's previous
        // row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time, so a listener set after the rows were bound still
                // receives clicks.
                if (onRvItemLister != null) {
                    onRvItemLister.setOnRvItem(v, dataList, position);
                }
            }
        });
        onBindView(holder, dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Click callback; E is whatever the caller declares, and this adapter passes its List as the
     * data argument.
     */
    public interface OnRvItemLister<E> {
        void setOnRvItem(View view, E data, int position);
    }
}
