/*
 * Lists company bank accounts, inflating one row layout per item and filling three text views with
 * each bean's bank name, account name and account number. No click handling is set up, so rows
 * only display data.
 */
package com.symevan.shop.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.symevan.shop.R;
import com.symevan.shop.ui.order.Bean.CompanyBankBean;
import com.symevan.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.symevan.shop.view.recyclerview.BaseViewHolder;

public class CompanyBankAdapter extends BaseRecyclerViewAdapter<CompanyBankBean> {

    public CompanyBankAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_company_bank, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, CompanyBankBean o, int position) {
        TextView bank_name_tv = holder.getView(R.id.bank_name_tv);
        TextView store_name_tv = holder.getView(R.id.store_name_tv);
        TextView bank_num_tv = holder.getView(R.id.bank_num_tv);

        bank_name_tv.setText(o.getBankName());//bank name
        store_name_tv.setText(o.getAccountName());//account name
        // The account number is shown exactly as returned, with no grouping or masking.
        bank_num_tv.setText(o.getBankNo());//account num

    }
}
