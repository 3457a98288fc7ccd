/*
 * Shows brands as labels and keeps a list of selected brand ids. Each label whose id is in that
 * list is drawn red with white text, and every other label is transparent with black text. Tapping
 * a label adds or removes its id and rebinds that row. setSelectBrands and reset replace or empty
 * the list and then redraw every row, while getSelectBrands hands back a copy of it.
 */
package com.symevan.shop.ui.sort.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.symevan.shop.R;
import com.symevan.shop.ui.sort.bean.GoodsBrandBean;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.recyclerview.BViewHolder;
import com.symevan.shop.view.recyclerview.BaseRecycAdapter;

import java.util.ArrayList;
import java.util.List;

public class BrandPickerAdapter extends BaseRecycAdapter<GoodsBrandBean.GoodsBrandVOSBean> {

    public BrandPickerAdapter(Context context, List<GoodsBrandBean.GoodsBrandVOSBean> list) {
        super(context, list);
    }

    List<Integer> selectBrands = new ArrayList<>();

    @Override
    protected int getContentView(int viewType) {
        return R.layout.item_sort_picker;
    }

    @BindView(R.id.label_brand)
    CustomLabel labelBrand;


    @Override
    protected void covert(BViewHolder holder, GoodsBrandBean.GoodsBrandVOSBean data, int position) {
        if (selectBrands.contains(data.getBrandId())) {
            labelBrand.setColor(mContext.getResources().getColor(R.color.color_primary_red));
            labelBrand.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            labelBrand.setColor(mContext.getResources().getColor(R.color.transparent));
            labelBrand.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        labelBrand.setText(data.getBrandName());
        labelBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Boxing the id into an Integer makes selectBrands.remove(id) call
                // List.remove(Object), which removes the id itself; with a plain int it would
                // remove the element at that index instead.
                Integer id = new Integer(data.getBrandId());
                if (selectBrands.contains(id)) {
                    selectBrands.remove(id);
                } else {
                    selectBrands.add(id);
                }
                notifyItemChanged(position);
            }
        });
    }

    /**
     * 设置选中项
     */
    public void setSelectBrands(List<Integer> selects) {
        // The given entries are copied into the adapter's own list rather than kept, so later
        // changes to selects do not change the highlighting.
        this.selectBrands.clear();
        this.selectBrands.addAll(selects);
        notifyDataSetChanged();
    }

    public List<Integer> getSelectBrands() {
        // Builds a new list, so callers can change the result without touching the adapter's
        // selection.
        List<Integer> data = new ArrayList<>();
        for (int select : selectBrands) {
            data.add(new Integer(select));
        }
        return data;
    }

    /**
     * 重置选中项
     */
    public void reset() {
        selectBrands.clear();
        notifyDataSetChanged();
    }
}
