/*
 * Gives DragFloatWidget the customer layout id and needs no child views from the inflated result.
 */
package com.symevan.shop.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.symevan.shop.R;
import com.symevan.shop.view.DragFloatWidget;

public class FloatCustomerWidget extends DragFloatWidget {

    public FloatCustomerWidget(Context context) {
        super(context);
    }

    public FloatCustomerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatCustomerWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_drag_customer;
    }

    @Override
    public void renderView(View inflate) {

    }


}
