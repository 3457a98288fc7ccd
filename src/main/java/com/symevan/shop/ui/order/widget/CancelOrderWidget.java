/*
 * Builds a cancel-order panel from layout_cancel_order, binds its views with ButterKnife, and lets
 * the user pick one of three cancel reasons, shown by swapping each row's icon between the
 * xuanzhong and weixuanzhong drawables. The chosen text is kept in selectReason and handed to the
 * CancelOrderListener when the ok label is tapped, while the cancel label only signals cancelOper.
 */
package com.symevan.shop.ui.order.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symevan.shop.R;

public class CancelOrderWidget extends LinearLayout {
    @BindView(R.id.img_not_want)
    ImageView imgNotWant;
    @BindView(R.id.img_wrong_address)
    ImageView imgWrongAddress;
    @BindView(R.id.img_other)
    ImageView imgOther;

    private Context context;

    /**
     * Null until one of the three reason rows is tapped, so confirmOper receives null if the user
     * confirms without choosing; each later reason tap overwrites it.
     */
    private String selectReason;

    public CancelOrderWidget(Context context) {
        this(context, null);
    }

    public CancelOrderWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CancelOrderWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_cancel_order, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Optional; with no listener set, cancel and ok taps are ignored while reason taps still
     * update the icons and selectReason.
     */
    private CancelOrderListener listener;

    @OnClick({R.id.label_cancel, R.id.label_ok, R.id.layout_not_want, R.id.layout_wrong_address, R.id.layout_other})
    public void onViewClicked(View view) {
        // All five clickable ids route here; each reason row calls reset() first, so after any
        // reason tap exactly one icon shows the selected drawable.
        switch (view.getId()) {
            case R.id.label_cancel:
                if (listener != null) {
                    listener.cancelOper();
                }
                break;
            case R.id.label_ok:
                if (listener != null) {
                    listener.confirmOper(selectReason);
                }
                break;
            case R.id.layout_not_want:
                reset();
                imgNotWant.setImageResource(R.drawable.xuanzhong);
                selectReason = "我不想买了";
                break;
            case R.id.layout_wrong_address:
                reset();
                imgWrongAddress.setImageResource(R.drawable.xuanzhong);
                selectReason = "收货地址拍错";
                break;
            case R.id.layout_other:
                reset();
                imgOther.setImageResource(R.drawable.xuanzhong);
                selectReason = "其他";
                break;
        }
    }

    /**
     * Returns all three icons to weixuanzhong; it leaves selectReason alone, which only changes on
     * a reason tap.
     */
    private void reset(){
        imgNotWant.setImageResource(R.drawable.weixuanzhong);
        imgWrongAddress.setImageResource(R.drawable.weixuanzhong);
        imgOther.setImageResource(R.drawable.weixuanzhong);
    }

    public void setListener(CancelOrderListener listener) {
        this.listener = listener;
    }

    /**
     * Host callback: cancelOper for dismissal, confirmOper with the selected reason text, which
     * may be null.
     */
    public interface CancelOrderListener {
        void cancelOper();

        void confirmOper(String tips);
    }
}
