/*
 * Drop-down popup listing categories below an anchor view. updateData refills the list shared with
 * PopThreeSortAdapter, and item clicks go to whatever listener setOnItemClickListener hands the
 * adapter.
 */
package com.symevan.shop.ui.sort.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symevan.shop.R;
import com.symevan.shop.ui.sort.adapter.PopThreeSortAdapter;
import com.symevan.shop.ui.sort.bean.SortBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 三级分类选择：挂在分类名下方的下拉列表
 */
public class ThreeSortPopWindow extends PopupWindow {

    private final List<SortBean> datas = new ArrayList<>();
    private final PopThreeSortAdapter adapter;

    public ThreeSortPopWindow(Activity activity) {
        // Full-width, content-height and focusable. The layout is inflated with no parent, so its
        // root layout params are not applied.
        super(LayoutInflater.from(activity).inflate(R.layout.pop_three_sort, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView recyclerView = getContentView().findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new PopThreeSortAdapter(activity, datas);
        recyclerView.setAdapter(adapter);
        // Tapping the view_bg area inside the content also dismisses the popup.
        getContentView().findViewById(R.id.view_bg).setOnClickListener(v -> dismiss());
        setOutsideTouchable(true);
        // A transparent background drawable is set together with outside touchability, so touches
        // outside the window dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setOnItemClickListener(PopThreeSortAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public void updateData(List<SortBean> list) {
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    public void show(View anchor) {
        // Anchored with default offsets, so the popup's top edge sits at the anchor's bottom edge.
        showAsDropDown(anchor);
    }
}
