// Stand-in for XPopupExt's list picker (com.lxj.xpopupext.popup.CommonPickerPopup), from a popup library no
// registry here serves: a bottom popup with one wheel of the given texts; 确定 hands the picked position and text to
// the CommonPickerListener, 取消 only dismisses. The data, title and current item may change between shows.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.CommonPickerListener;

import java.util.ArrayList;
import java.util.List;

public class CommonPickerPopup extends BottomPopupView {

    private final List<String> data = new ArrayList<>();
    private String centerTitle = "";
    private int currentItem;
    private CommonPickerListener commonPickerListener;
    private PickerBar bar;
    private NumberPicker wheel;

    public CommonPickerPopup(@NonNull Context context) {
        super(context);
    }

    public CommonPickerPopup setPickerData(List<String> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        return this;
    }

    public CommonPickerPopup setCenterTitle(String title) {
        this.centerTitle = title == null ? "" : title;
        return this;
    }

    public CommonPickerPopup setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        return this;
    }

    public CommonPickerPopup setCommonPickerListener(CommonPickerListener listener) {
        this.commonPickerListener = listener;
        return this;
    }

    @Override
    protected View createImplView() {
        bar = new PickerBar(getContext());
        wheel = bar.addWheel(getContext());
        bar.cancel.setOnClickListener(v -> dismiss());
        bar.confirm.setOnClickListener(v -> {
            int index = wheel.getValue();
            if (commonPickerListener != null && index >= 0 && index < data.size()) {
                commonPickerListener.onItemSelected(index, data.get(index));
            }
            dismiss();
        });
        return bar.root;
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        bar.title.setText(centerTitle);
        if (data.isEmpty()) {
            PickerBar.setValues(wheel, 0, 0, new String[]{""});
            return;
        }
        PickerBar.setValues(wheel, 0, data.size() - 1, data.toArray(new String[0]));
        wheel.setValue(Math.max(0, Math.min(currentItem, data.size() - 1)));
    }
}
