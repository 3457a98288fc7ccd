/*
 * Brand filter panel that shows brands in a grid and reports reset, close and confirm actions to
 * one listener. updateData refills the list the adapter was built with, and setSelectBrands pushes
 * a prior selection into the adapter. The confirm button hands the adapter's selected ids to the
 * listener.
 */
package com.symevan.shop.ui.sort.popwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symevan.shop.R;
import com.symevan.shop.ui.sort.adapter.BrandPickerAdapter;
import com.symevan.shop.ui.sort.bean.GoodsBrandBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌筛选：多选品牌，重置或确定
 */
public class BrandPickerWidget extends LinearLayout {

    /**
     * The adapter gets this same list instance, so updateData changes its contents in place
     * instead of replacing it.
     */
    private final List<GoodsBrandBean.GoodsBrandVOSBean> brands = new ArrayList<>();
    private final BrandPickerAdapter adapter;
    private OnPickerClickListener clickListener;

    public BrandPickerWidget(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_tab_sort_picker, this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new BrandPickerAdapter(context, brands);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.img_close).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.closeListener();
            }
        });
        // Reset clears the adapter selection even when no listener is set; the listener is told
        // afterwards.
        findViewById(R.id.label_cancel).setOnClickListener(v -> {
            adapter.reset();
            if (clickListener != null) {
                clickListener.onResetListener();
            }
        });
        // Confirm only reports the selected ids; the widget does not close itself here.
        findViewById(R.id.label_ok).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onConfirmListener(adapter.getSelectBrands());
            }
        });
    }

    public void setClickListener(OnPickerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSelectBrands(List<Integer> selectBrands) {
        // null resets the adapter rather than being passed to setSelectBrands.
        if (selectBrands == null) {
            adapter.reset();
        } else {
            adapter.setSelectBrands(selectBrands);
        }
    }

    public void updateData(List<GoodsBrandBean.GoodsBrandVOSBean> list) {
        brands.clear();
        if (list != null) {
            brands.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    public interface OnPickerClickListener {
        void onResetListener();

        void closeListener();

        void onConfirmListener(List<Integer> brandIds);
    }
}
