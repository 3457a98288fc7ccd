/*
 * Lets the user choose how many units of a stocked-up goods item to add to the cart, in a centred
 * popup. The chosen amount is addShopCarNum, and it is capped by the item's buyCount.
 * setFollowData must supply a non-null item before the popup is shown, because beforeShow reads
 * it. Typing, minus and plus all write into that same bean, and confirming hands it to the
 * registered listener before dismissing.
 */
package com.symevan.shop.ui.common;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.CenterPopupView;
import com.symevan.shop.R;
import com.symevan.shop.ui.mine.Bean.UserFollowGoodsBean;
import com.symevan.shop.util.T;

public class StockUpCountEditDialog extends CenterPopupView {
    @BindView(R.id.goods_count_et)
    EditText goodsCountEt;
    @BindView(R.id.reduce_goods_num)
    TextView reduceGoodsNum;
    @BindView(R.id.add_goods_num)
    TextView addGoodsNum;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.enter_tv)
    TextView enterTv;

    /**
     * The item being edited. Changes go into this object in place, and this same object is passed
     * to the confirm listener.
     */
    UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean;
    private Context context;

    /**
     * Optional. When it is null, confirming only dismisses the popup.
     */
    private enterClickListener enterClickListener;

    public StockUpCountEditDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_goods_count_edit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
    }

    @Override
    protected void beforeShow() {
        super.beforeShow();
        // Reads contentBean, so a NullPointerException follows if no non-null item was ever set.
        goodsCountEt.setText(String.valueOf(contentBean.getAddShopCarNum()));
        // Moves the caret to the end whenever the field gains focus, so new digits append.
        goodsCountEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus)
                    goodsCountEt.setSelection(goodsCountEt.getText().length());
            }
        });

        goodsCountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field is allowed so the user can retype. addShopCarNum keeps its old
                // value until digits appear.
                if ("".equals(editable.toString())) {
                    return;
                }
                // For example, with buyCount 3 and input 7, the text becomes "3". The nested
                // watcher pass sees 3 == buyCount, shows the remaining message and stores 3. The
                // outer pass then reads the updated Editable and stores 3 again.
                if (Integer.parseInt(editable.toString()) > 0) {
                    // Clamp the typed count to the stocked-up quantity
                    if(Integer.parseInt(editable.toString()) > contentBean.getBuyCount()){
                        goodsCountEt.getText().replace(0,goodsCountEt.getText().length(),String.valueOf(contentBean.getBuyCount()));
                    }else if(Integer.parseInt(editable.toString()) == contentBean.getBuyCount()){
                        T.showCenterShort("该商品囤货库存剩余"+contentBean.getBuyCount()+"件");
                    }

                    contentBean.setAddShopCarNum(Integer.parseInt(editable.toString()));
                } else {
                    // Input of 0 or less is reset to 1. This is also the floor reached after minus
                    // brings the count from 1 to 0.
                    goodsCountEt.getText().replace(0,goodsCountEt.getText().length(),"1");
                    contentBean.setAddShopCarNum(1);
                }


            }
        });
    }

    @OnClick({R.id.reduce_goods_num, R.id.add_goods_num, R.id.cancel_tv, R.id.enter_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reduce_goods_num:
                // Decrements only while the count is above 0. The resulting text passes through
                // the watcher, which turns a 0 into 1.
                int redNum = contentBean.getAddShopCarNum();
                if (redNum > 0) {
                    contentBean.setAddShopCarNum(redNum - 1);
                    goodsCountEt.setText(String.valueOf(redNum - 1));
                }
                goodsCountEt.setSelection(goodsCountEt.getText().length());
                break;
            case R.id.add_goods_num:
                int addNum = contentBean.getAddShopCarNum();
                // Increments only while the count is below buyCount. Otherwise the count stays and
                // the remaining message is shown.
                if (addNum < contentBean.getBuyCount()) {
                    contentBean.setAddShopCarNum(addNum + 1);
                    goodsCountEt.setText(String.valueOf(addNum+1));
                }else{
                    T.showCenterShort("该商品囤货库存剩余"+contentBean.getBuyCount()+"件");
                }
                goodsCountEt.setSelection(goodsCountEt.getText().length());
                break;
            // Dismisses without undoing edits already stored in contentBean.
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.enter_tv:
                if (enterClickListener != null) {
                    enterClickListener.enterClick(contentBean);
                }
                dismiss();
                break;
        }
    }

    /**
     * A null argument is ignored, so any previously set item is kept.
     */
    public  void setFollowData(UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean){
        if (null !=contentBean){
            this.contentBean = contentBean;
        }
    }

    public void setEnterClickListener(StockUpCountEditDialog.enterClickListener enterClickListener) {
        this.enterClickListener = enterClickListener;
    }

    /**
     * Receives the edited bean when the confirm view is clicked, just before dismissal.
     */
    public interface enterClickListener {
        void enterClick(UserFollowGoodsBean.GoodsInfosBean.ContentBean contentBean);
    }
}
