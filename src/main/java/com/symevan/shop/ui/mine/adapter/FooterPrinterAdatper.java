/*
 * A plain RecyclerView adapter that inflates the item_goods_common layout into a bare ViewHolder.
 * It binds no data to the row and reports an item count of zero.
 */
package com.symevan.shop.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.symevan.shop.R;

public class FooterPrinterAdatper extends RecyclerView.Adapter<FooterPrinterAdatper.ViewHolder> {

    /**
     * The context is kept for LayoutInflater in onCreateViewHolder.
     */
    private Context context;

    public FooterPrinterAdatper(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_common, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Holds the row view without caching any of its child views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
