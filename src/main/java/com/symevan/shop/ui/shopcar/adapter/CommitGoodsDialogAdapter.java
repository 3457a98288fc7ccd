/*
 * Recycler adapter for the commit-goods dialog rows. Each row shows a goods name and its stock
 * count followed by the 件 unit, with the unit drawn in translucent black.
 */
package com.symevan.shop.ui.shopcar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symevan.shop.R;
import com.symevan.shop.ui.shopcar.bean.GoodsStockBena;
import com.symevan.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.symevan.shop.view.recyclerview.BaseViewHolder;

public class CommitGoodsDialogAdapter extends BaseRecyclerViewAdapter<GoodsStockBena.BoodsInfosBean> {
    public CommitGoodsDialogAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_commit_goods_dialog, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, GoodsStockBena.BoodsInfosBean bean, int position) {
        TextView tvGoodsStock = (TextView) holder.getView(R.id.goods_stock_tv);
        TextView goodName = (TextView) holder.getView(R.id.goods_name);
        goodName.setText(bean.getGoodsInfoName());
        // For a stock of 12 this gives "12件", a three-character string.
        String goodsStockNum = bean.getStock() + "件";
        SpannableString spannableString = new SpannableString(goodsStockNum);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#4D000000"));
        // The span covers only the unit: for "12件" it runs from 2 to 3, so the digits keep the
        // TextView's own color.
        spannableString.setSpan(span, spannableString.length() - "件".length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvGoodsStock.setText(spannableString);
    }

}
