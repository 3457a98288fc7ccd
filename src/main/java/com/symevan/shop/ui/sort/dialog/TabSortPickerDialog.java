/*
 * Shows a bottom sheet that lets the user pick several brands from a four-column grid and reports
 * the chosen brand ids through a listener. The fluent setters radios, listener and selectBrandList
 * must be called before show, which reads them while building a fresh view, adapter and dialog on
 * each call. updateData refills the shown list and only works after show has created the adapter.
 */
package com.symevan.shop.ui.sort.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.symevan.shop.R;
import com.symevan.shop.dialog.BaseCommonDialog;
import com.symevan.shop.ui.sort.adapter.PickerSortAdapter;
import com.symevan.shop.ui.sort.bean.GoodsBrandBean;
import com.symevan.shop.util.DensityUtils;
import com.symevan.shop.view.CustomLabel;

import java.util.ArrayList;
import java.util.List;

public class TabSortPickerDialog {

    private PickerSortAdapter adapter;
    private RecyclerView recyclerView;
    private BaseCommonDialog bottomView;
    private int radios;
    private OnBrandSelectListener listener;
    private Context context;
    List<GoodsBrandBean.GoodsBrandVOSBean> brandVOSBeans = new ArrayList<>();
    /**
     * Positions to preselect in the adapter on the next show; ignored when null or empty.
     */
    private List<Integer> selectBrandList;

    public TabSortPickerDialog(Context context) {
        this.context = context;
    }

    public TabSortPickerDialog radios(int radios) {
        this.radios = radios;
        return this;
    }

    public TabSortPickerDialog listener(OnBrandSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public TabSortPickerDialog selectBrandList(List<Integer> selectBrandList) {
        this.selectBrandList = selectBrandList;
        return this;
    }

    /**
     * Clears and refills brandVOSBeans, which show set to the very list object it received, then
     * redraws; calling it before show fails because adapter is still null.
     */
    public void updateData(List<GoodsBrandBean.GoodsBrandVOSBean> list) {
        brandVOSBeans.clear();
        brandVOSBeans.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public void show(List<GoodsBrandBean.GoodsBrandVOSBean> goodsLayerModel) {
        if (context == null) {
            return;
        }
        // A null context or a missing or empty brand list shows nothing and leaves any open sheet
        // as it is.
        if (goodsLayerModel == null || goodsLayerModel.size() <= 0) {
            return;
        }
        // The sheet takes three quarters of the screen height, e.g. a 1600 px screen gives 1200.
        int height = (int) (DensityUtils.getScreenH(context) * 3d / 4);
        View developGoodWayView = LayoutInflater.from(context).inflate(R.layout.layout_tab_sort_picker, null);
        recyclerView = developGoodWayView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        brandVOSBeans = goodsLayerModel;
        adapter = new PickerSortAdapter(context, goodsLayerModel);
        if (selectBrandList != null && selectBrandList.size() > 0) {
            adapter.setSelectPosition(selectBrandList);
        }
        recyclerView.setAdapter(adapter);

        developGoodWayView.findViewById(R.id.img_close).setOnClickListener(v -> {
            bottomView.cancel();
        });
        CustomLabel labelCancel = developGoodWayView.findViewById(R.id.label_cancel);
        labelCancel.setOnClickListener(v -> {
            bottomView.cancel();
        });

        CustomLabel labelOK = developGoodWayView.findViewById(R.id.label_ok);
        // Confirm reports the adapter's current selection before closing; the close icon and
        // cancel label only dismiss.
        labelOK.setOnClickListener(v -> {
            if (listener != null) {
                listener.allBrandSelect(adapter.getSelectPosition());
            }
            bottomView.cancel();
        });

        // A sheet left from an earlier show is cancelled so only one is open at a time.
        if (bottomView != null) {
            bottomView.cancel();
        }
        bottomView = new BaseCommonDialog.Builder(context)
                .setAnimationStyle(R.style.BottomToTopAnim)
                .setTheme(R.style.DialogTheme)
                .setHeight(height)
                .setGravity(Gravity.BOTTOM)
                .setContentView(developGoodWayView)
                .setBorderRadio(radios)
                .builder();
        // Once showing, the window animation is replaced by BottomToTopAnimTemp, so later
        // transitions use that style instead of the builder's.
        bottomView.setOnShowListener(dialog -> {
            bottomView.setWindowAnimations(R.style.BottomToTopAnimTemp);
        });
        bottomView.show();
    }

    public void cancel() {
        if (bottomView != null) {
            bottomView.cancel();
        }
    }

    public interface OnBrandSelectListener {
        /**
         * 全部选择的品牌
         *
         * @param selectedBrandIds
         */
        void allBrandSelect(List<Integer> selectedBrandIds);
    }
}
