/*
 * Binds the views of a SelectCityDialogWidget to the widget's fields from a source view and later
 * removes those bindings. The constructor looks up each view by resource id through ButterKnife's
 * Utils, which throws when a view is missing or of the wrong type, and wires the province, city
 * and area tabs to the widget's onViewClicked. unbind nulls every bound field and detaches the
 * three listeners, and it can succeed once per instance.
 */
package com.symevan.shop.ui.info_set.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symevan.shop.R;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.recyclerview.WrapRecyclerView;

public class SelectCityDialogWidget_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private SelectCityDialogWidget target;

    /**
     * Kept so unbind can still reach the three clickable views after the widget's own fields have
     * been nulled.
     */
    private View tvProvinceView;
    private View tvCityView;
    private View tvAreaView;

    @UiThread
    public SelectCityDialogWidget_ViewBinding(final SelectCityDialogWidget target, View source) {
        this.target = target;

        // Reused for each clickable view so the same View can be cast into the widget field and
        // stored for unbind.
        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", WrapRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
        target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
        tvProvinceView = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a rapid
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three tabs call the same handler with the clicked view, so the widget must
                // tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
        tvCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
        target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
        tvAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views get no click handler, so they are assigned without being stored for unbind.
        target.lineCityDown = Utils.findRequiredView(source, R.id.view_city_down, "field 'lineCityDown'");
        target.lineProvince = Utils.findRequiredView(source, R.id.line_province, "field 'lineProvince'");
        target.lineCity = Utils.findRequiredView(source, R.id.rl_city_line, "field 'lineCity'");
        target.lineArea = Utils.findRequiredView(source, R.id.rl_area_line, "field 'lineArea'");
        target.layoutCity = Utils.findRequiredViewAsType(source, R.id.layout_city, "field 'layoutCity'", LinearLayout.class);
        target.layoutArea = Utils.findRequiredViewAsType(source, R.id.layout_area, "field 'layoutArea'", LinearLayout.class);
        target.labelProvince = Utils.findRequiredViewAsType(source, R.id.label_province_dot, "field 'labelProvince'", CustomLabel.class);
        target.labelCity = Utils.findRequiredViewAsType(source, R.id.label_city_dot, "field 'labelCity'", CustomLabel.class);
        target.labelArea = Utils.findRequiredViewAsType(source, R.id.label_area_dot, "field 'labelArea'", CustomLabel.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCityDialogWidget target = this.target;
        // A second call throws, because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvProvince = null;
        target.tvCity = null;
        target.tvArea = null;
        target.lineCityDown = null;
        target.lineProvince = null;
        target.lineCity = null;
        target.lineArea = null;
        target.layoutCity = null;
        target.layoutArea = null;
        target.labelProvince = null;
        target.labelCity = null;
        target.labelArea = null;

        // Clearing the listeners stops the views from calling back into a widget whose fields are
        // now null.
        tvProvinceView.setOnClickListener(null);
        tvProvinceView = null;
        tvCityView.setOnClickListener(null);
        tvCityView = null;
        tvAreaView.setOnClickListener(null);
        tvAreaView = null;
    }
}
