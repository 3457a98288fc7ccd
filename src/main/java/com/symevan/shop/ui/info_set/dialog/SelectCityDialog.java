/*
 * Wraps a bottom sheet in which the user picks a province, a city and an area, starting from
 * values passed in through the chained initData and listener calls. show() builds a fresh picker
 * widget each time and places it in a dialog sized to three quarters of the screen height. When a
 * pick is made, the dialog closes first and then forwards the three chosen items to the listener.
 */
package com.symevan.shop.ui.info_set.dialog;

import android.content.Context;

import com.symevan.shop.dialog.BaseBottomDialog;
import com.symevan.shop.ui.info_set.Bean.SelectCityItemBean;
import com.symevan.shop.ui.info_set.widget.SelectCityDialogWidget;
import com.symevan.shop.util.DensityUtils;

public class SelectCityDialog {
    private Context context;
    private OnSelectCityDialogListener listener;
    private BaseBottomDialog bottomView;
    private SelectCityDialogWidget cityDialogWidget;

    private String province;
    private String city;
    private String area;

    public SelectCityDialog(Context context) {
        this.context = context;
    }

    public SelectCityDialog initData(String province, String city, String area) {
        this.province = province;
        this.city = city;
        this.area = area;

        return this;
    }

    public SelectCityDialog listener(OnSelectCityDialogListener listener) {
        this.listener = listener;

        return this;
    }

    public void show() {
        // A screen height of 1920 gives 1440; the cast drops any fraction.
        int height = (int) ((DensityUtils.getScreenH(context) * 3.0) / 4);
        initView();

        // The dialog is created on the first call and kept for reuse on later calls.
        if (bottomView == null) {
            bottomView = new BaseBottomDialog(context)
                    .canceledOnTouchOutside(true)
                    .title("请选择所在地区")
                    .showCloseBtn(false)
                    .height(height)
                    .setContentView(cityDialogWidget);
        }

        bottomView.show();
    }

    private void initView() {
        cityDialogWidget = new SelectCityDialogWidget(context);
        cityDialogWidget.initData(province, city, area);
        cityDialogWidget.setSelectProvinceListener(new SelectCityDialogWidget.OnSelectProvinceListener() {
            @Override
            public void onSelectRes(SelectCityItemBean provinceName, SelectCityItemBean cityName, SelectCityItemBean areaName) {
                // Closing first means the listener runs after the sheet is dismissed; cancel does
                // nothing if no dialog has been built.
                cancel();

                if (listener != null) {
                    listener.onSelectListener(provinceName, cityName, areaName);
                }
            }
        });
    }

    public void cancel() {
        if (bottomView != null) {
            bottomView.cancel();
        }
    }

    public interface OnSelectCityDialogListener {
        void onSelectListener(SelectCityItemBean provinceName, SelectCityItemBean cityName, SelectCityItemBean areaName);
    }
}
