/*
 * Confirmation screen shown after an offline payment slip is submitted for the trade named by the
 * "tid" extra. initData asks the presenter for the pay detail. On success, the screen fills in the
 * store name, the isSlefShops label's visibility, the order code, amount and receivable number,
 * and a fixed notice. Three clickable views route through onViewClicked: back finishes, view-order
 * opens OrderDetailActivity with the same tid, and home posts ShowFirstPageEvent, starts
 * MainActivity and finishes.
 */
package com.symevan.shop.ui.order.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symevan.shop.MainActivity;
import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.ui.home.event.ShowFirstPageEvent;
import com.symevan.shop.ui.order.Bean.PayRecordDataBean;
import com.symevan.shop.ui.order.contract.OfflineOrderPaySuccessContract;
import com.symevan.shop.ui.order.presenter.OfflineOrderPaySuccessPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 线下支付成功到页面
 */
public class OfflineOrderPaySuccessActivity extends BaseActivity<OfflineOrderPaySuccessPresenter> implements OfflineOrderPaySuccessContract.View {
    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.goods_rc)
    ImageView goodsRc;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView11)
    TextView textView11;
    @BindView(R.id.is_slef_shops)
    TextView isSlefShops;
    @BindView(R.id.shops_name_tv)
    TextView shopsNameTv;
    @BindView(R.id.order_num_tv)
    TextView orderNumTv;
    @BindView(R.id.order_money_tv)
    TextView orderMoneyTv;
    @BindView(R.id.pay_num_tv)
    TextView payNumTv;
    @BindView(R.id.other_info_tv)
    TextView otherInfoTv;
    @BindView(R.id.look_order_detail_tv)
    TextView lookOrderDetailTv;
    @BindView(R.id.start_first_page_tv)
    TextView startFirstPageTv;

    private String tid;

    /**
     * This list receives the getEncloses value from each successful detail response.
     */
    List<String> imelist = new ArrayList<>();

    @Override
    protected int initContentLayout() {
        return R.layout.act_offline_pay_success;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        tid = getIntent().getStringExtra("tid");
        tvActionBarCenter.setText("付款单提交成功");
    }

    @Override
    protected OfflineOrderPaySuccessPresenter getPresenter() {
        return new OfflineOrderPaySuccessPresenter(this);
    }

    @Override
    protected void initData() {
        // This relies on tid having been read in initUi.
        mPresenter.getPayDetail(tid);
    }


    @Override
    public void getPayDetailSuccess(BaseResCallBack<PayRecordDataBean> back) {
        // A null context leaves every field with its layout default.
        if (back.getContext() !=null){
            shopsNameTv.setText(back.getContext().getStoreName());
            // The label is VISIBLE when isIsSelf is true and GONE otherwise, so it takes no space
            // when hidden.
            isSlefShops.setVisibility(back.getContext().isIsSelf() ? View.VISIBLE : View.GONE);
            // Each value is prefixed with its label by string concatenation, so a null value shows
            // as the text "null".
            orderNumTv.setText("订单编号："+back.getContext().getOrderCode());
            orderMoneyTv.setText("订单金额："+back.getContext().getPayOrderPrice());
            payNumTv.setText("付款流水号："+back.getContext().getReceivableNo());
            imelist.add(back.getContext().getEncloses());

            otherInfoTv.setText("温馨提示\n" +
                    "1.所有商品非质量问题，概不退货；\n" +
                    "2.自提及送货上门客户，请当面核对商品品类及数量并签字确认；物流客户在提货时请检查外包装，如物流公司损坏造成损失，平台概不负责\n" +
                    "3.裸散无售后；");
        }
    }

    @Override
    public void getPayDetailFailed(BaseResCallBack<PayRecordDataBean> back) {

    }

    @OnClick({R.id.iv_actionBar_leftBack, R.id.look_order_detail_tv, R.id.start_first_page_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.look_order_detail_tv:
                //查看订单
                Intent intent = new Intent(this,OrderDetailActivity.class);
                intent.putExtra("tid",tid);
                startActivity(intent);
                break;
            case R.id.start_first_page_tv:
                //首页
                EventBus.getDefault().post(new ShowFirstPageEvent());
                startAct(MainActivity.class);
                finish();
                break;
        }
    }
}
