/*
 * Shows a list of coupons passed in through arguments and returns the one the user picks to the
 * hosting activity. newInstance packs the title, the list and the initial selection into a Bundle.
 * initView reads them back, sets the confirm label's visibility and the adapter's coupon type from
 * the title, and then either fills the RecyclerView or shows the empty view. Tapping the confirm
 * label reads the adapter's selected position, maps it to a coupon, and finishes the activity with
 * RESULT_OK carrying that coupon.
 */
package com.symevan.shop.ui.shopcar.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.symevan.shop.R;
import com.symevan.shop.base.entity.ServerErrorEntity;
import com.symevan.shop.base.fragment.BaseFragment;
import com.symevan.shop.ui.common.bean.CouponBean;
import com.symevan.shop.ui.shopcar.adapter.SelectCouponsAdapter;
import com.symevan.shop.view.CommonEmptyView;
import com.symevan.shop.view.CustomLabel;

import java.io.Serializable;
import java.util.List;

import retrofit2.HttpException;

/**
 * 优惠券
 */
public class SelectCouponFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    CommonEmptyView emptyView;
    @BindView(R.id.label_ok)
    CustomLabel labelOk;
    private SelectCouponsAdapter adapter;
    private List<CouponBean> dataList;

    private String title;
    private int initPosition;
    public static final String ARG_TITLE = "ARG_TITLE";
    public static final String ARG_DATA = "ARG_DATA";
    public static final String ARG_INIT_POS = "ARG_INIT_POS";
    public static final String RES_COUPONS = "RES_COUPONS";


    /**
     * The list is cast to Serializable, so the List implementation passed in must itself be
     * serializable for the Bundle to hold it. The int position is stored boxed and read back with
     * getInt.
     */
    public static SelectCouponFragment newInstance(String title, List<CouponBean> dataList, int initPosition) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putSerializable(ARG_DATA, (Serializable) dataList);
        args.putSerializable(ARG_INIT_POS, initPosition);
        SelectCouponFragment fragment = new SelectCouponFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    protected int setLayoutView() {
        return R.layout.fragment_select_coupons;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Arguments must have been set through newInstance, because getArguments() is dereferenced
        // without a null check.
        dataList = (List<CouponBean>) getArguments().getSerializable(ARG_DATA);
        title = getArguments().getString(ARG_TITLE);
        // Only the exact available-coupons title shows the confirm label, and any other non-empty
        // title hides it. An empty or null title leaves the layout's default visibility and sets
        // no coupon type on the adapter.
        if (!TextUtils.isEmpty(title)) {
            if (title.equals("可用优惠券")) {
                labelOk.setVisibility(View.VISIBLE);
            } else {
                labelOk.setVisibility(View.GONE);
            }
        }
        initPosition = getArguments().getInt(ARG_INIT_POS);

        // A null or empty list leaves adapter null, and the click handler then treats this as no
        // selection.
        if (dataList != null && dataList.size() > 0) {
            emptyView.setVisibility(View.GONE);
            adapter = new SelectCouponsAdapter(getActivity(), dataList);
            if (!TextUtils.isEmpty(title)) {
                if (title.equals("可用优惠券")) {
                    adapter.setCouponsType(1);
                } else {
                    adapter.setCouponsType(0);
                }
            }
            // initPosition is handed straight to the adapter as the preselected row, with no range
            // check here.
            adapter.setSelectPosition(initPosition);
            recyclerView.setLayoutManager(new LinearLayoutManager(getRContext()));
            recyclerView.setAdapter(adapter);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }


    @OnClick(R.id.label_ok)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.label_ok) {
            //选中券
            int selectPosition = adapter != null ? adapter.getSelectPosition() : -1;
            CouponBean couponBean = null;
            // A position of -1, or one at or past the list size, yields a null coupon, yet the
            // activity still finishes with RESULT_OK. For example, selectPosition 3 on a 3-item
            // list returns null.
            if (selectPosition != -1 && dataList != null && dataList.size() > selectPosition) {
                couponBean = dataList.get(selectPosition);
            }
            Intent intent = new Intent();
            intent.putExtra(RES_COUPONS, couponBean);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    @Override
    public void onBaseServerError(HttpException err, ServerErrorEntity call, String msg) {

    }
}
