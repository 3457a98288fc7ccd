/*
 * Shows offline payment details for one or more submitted orders passed in the intent. The screen
 * has a horizontal strip of order images and, only when a "dataList" extra exists, a vertical list
 * of those orders. When that list is present it takes precedence; otherwise only the single "data"
 * order's image is used. initUi wires both adapters, and initData then fills the image list in
 * place and notifies the image adapter once.
 */
package com.symevan.shop.ui.order.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.ui.home.bean.CommitOrderBean;
import com.symevan.shop.ui.order.adapter.CommitOrderSuccessAdapter;
import com.symevan.shop.ui.order.adapter.OfflinePayImageAdapter;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 线下支付
 */
public class OffLinePayActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.goods_rc)
    RecyclerView goodsRc;
    @BindView(R.id.order_rc)
    RecyclerView order_rc;

    private CommitOrderSuccessAdapter commitOrderSuccessAdapter;

    private CommitOrderBean commitOrderBean;

    private OfflinePayImageAdapter offlinePayImageAdapter;

    private List<CommitOrderBean> commitOrderBeanList;

    /**
     * These image strings come from each order's getImg and are shared with the image adapter;
     * initData fills the list.
     */
    private List<String> imelist = new ArrayList<>();
    @Override
    protected int initContentLayout() {
        return R.layout.activity_offline_pay;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener(){
            @Override
            public void onBackClick() {
                finish();
            }
        });
        commitOrderBean = (CommitOrderBean) getIntent().getSerializableExtra("data");
        // The serializable extra is cast to a list without a check and is null when absent.
        commitOrderBeanList = (List<CommitOrderBean>) getIntent().getSerializableExtra("dataList");//拿回集合


        offlinePayImageAdapter = new OfflinePayImageAdapter(this,imelist);
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        goodsRc.setLayoutManager(mManager);
        goodsRc.setAdapter(offlinePayImageAdapter);


        // The order list is set up only when the list extra exists; otherwise order_rc gets no
        // adapter.
        if (commitOrderBeanList!=null){
            order_rc.setLayoutManager(new LinearLayoutManager(this));
            commitOrderSuccessAdapter = new CommitOrderSuccessAdapter(this,commitOrderBeanList);
            order_rc.setAdapter(commitOrderSuccessAdapter);
        }
    }

    @Override
    protected void initData() {
        if(commitOrderBeanList != null){
            // Orders with a null image are skipped, so 3 orders with one null image give 2 strip
            // entries.
            for (int i = 0;i<commitOrderBeanList.size();i++){
                CommitOrderBean mcommitOrderBean = commitOrderBeanList.get(i);
                if (mcommitOrderBean.getImg()!=null){
                    imelist.add(mcommitOrderBean.getImg());
                }
            }
        }else {
            if (commitOrderBean.getImg()!=null){
                imelist.add(commitOrderBean.getImg());
            }
        }
        // The adapter is notified once, after all images have been added.
        offlinePayImageAdapter.notifyDataSetChanged();
    }
}
