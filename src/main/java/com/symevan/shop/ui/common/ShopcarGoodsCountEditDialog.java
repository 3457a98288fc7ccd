/*
 * Lets the user edit the shopping-cart buy count of one goods item in a centred popup, bounded by
 * that item's stock. setData must be called before the popup is shown, because beforeShow reads
 * the item to fill the field. The text watcher and the minus and plus buttons all write the new
 * count straight into the same ContentBean. Confirming hands that bean to the registered listener,
 * and both buttons then dismiss the popup.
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
import com.symevan.shop.ui.shopcar.bean.ShopcarDataBean;
import com.symevan.shop.util.T;

public class ShopcarGoodsCountEditDialog extends CenterPopupView {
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
     * The item being edited. Every change to the count is written into this object in place, and
     * this same object is what the confirm listener receives.
     */
    ShopcarDataBean.GoodsInfoPageBean.ContentBean  contentBean;
    private Context context;

    /**
     * Optional. When it is null, confirming only dismisses the popup.
     */
    private enterClickListener enterClickListener;

    public ShopcarGoodsCountEditDialog(Context context) {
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
         // Throws a NullPointerException if setData was never called, since contentBean is read
         // here.
         goodsCountEt.setText(String.valueOf(contentBean.getBuyCount()));
        // Moves the caret to the end of the text whenever the field gains focus, so typing appends
        // to the current count.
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
                // An empty field is left alone so the user can clear it before typing. buyCount
                // keeps its previous value until a digit is entered.
                if ("".equals(editable.toString())) {
                    return;
                }
                // For example, with stock 5 and input 8, the text is replaced with "5". That
                // replacement runs this watcher again, and the inner pass sees 5 == stock, shows
                // the stock message and sets buyCount to 5. The outer pass then reads the same
                // Editable, now "5", and sets 5 again.
                if (Integer.parseInt(editable.toString()) > 0) {
                    // Clamp the typed count to the available stock
                    if(Integer.parseInt(editable.toString()) > contentBean.getStock()){
                        goodsCountEt.getText().replace(0,goodsCountEt.getText().length(),String.valueOf(contentBean.getStock()));
                    }else if(Integer.parseInt(editable.toString()) == contentBean.getStock()){
                        T.showCenterShort("该商品库存剩余"+contentBean.getStock()+"件");
                    }

                    contentBean.setBuyCount(Integer.parseInt(editable.toString()));
                } else {
                    // A count of 0 or less is replaced with 1. So when minus takes 1 down to 0,
                    // this branch turns it back into 1.
                    goodsCountEt.getText().replace(0,goodsCountEt.getText().length(),"1");
                    contentBean.setBuyCount(1);
                }


            }
        });
    }

    @OnClick({R.id.reduce_goods_num, R.id.add_goods_num, R.id.cancel_tv, R.id.enter_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reduce_goods_num:
                // Lowers the count by one only while it is above 0. The text set here goes through
                // the watcher, which lifts a resulting 0 back to 1.
                int redNum = contentBean.getBuyCount();
                if (redNum > 0) {
                    contentBean.setBuyCount(redNum - 1);
                    goodsCountEt.setText(String.valueOf(redNum - 1));
                }
                goodsCountEt.setSelection(goodsCountEt.getText().length());
                break;
            case R.id.add_goods_num:
                int addNum = contentBean.getBuyCount();
                // Raises the count only while it is below stock. At stock, the count is unchanged
                // and the stock message is shown instead.
                if (addNum < contentBean.getStock()) {
                    contentBean.setBuyCount(addNum + 1);
                    goodsCountEt.setText(String.valueOf(addNum+1));
                }else{
                    T.showCenterShort("该商品库存剩余"+contentBean.getStock()+"件");
                }
                goodsCountEt.setSelection(goodsCountEt.getText().length());
                break;
            // Cancel only dismisses the popup. Counts already written into contentBean by typing
            // or the buttons stay there.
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

    public void setEnterClickListener(enterClickListener enterClickListener) {
        this.enterClickListener = enterClickListener;
    }

    /**
     * Stores the reference without copying it, so the caller's object sees every edit.
     */
    public void setData(ShopcarDataBean.GoodsInfoPageBean.ContentBean  contentBean) {
        this.contentBean = contentBean;
    }

    /**
     * Called on confirm with the edited bean, right before the popup dismisses.
     */
    public interface enterClickListener {
        void enterClick(ShopcarDataBean.GoodsInfoPageBean.ContentBean  contentBean);
    }
}
