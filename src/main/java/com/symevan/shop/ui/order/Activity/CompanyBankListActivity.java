/*
 * Lists company bank accounts for offline payment and returns the one that is tapped. The caller
 * supplies the list as the Serializable extra "data". Tapping an item posts a CompanyBankEvent
 * carrying that entry on the default EventBus and closes the screen, so whoever wants the choice
 * must be subscribed there. Pressing back closes the screen without posting anything.
 */
package com.symevan.shop.ui.order.Activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.ui.order.Bean.CompanyBankBean;
import com.symevan.shop.ui.order.adapter.CompanyBankAdapter;
import com.symevan.shop.ui.order.event.CompanyBankEvent;
import com.symevan.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择收款账户（线下付款）：选中后通过 CompanyBankEvent 回传
 */
public class CompanyBankListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected int initContentLayout() {
        return R.layout.activity_company_bank_list;
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Binding comes after super.initUi; the annotated fields are null until this line.
        ButterKnife.bind(this);
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        CompanyBankAdapter adapter = new CompanyBankAdapter(this);
        adapter.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<CompanyBankBean>>() {
            @Override
            public void setOnRvItem(View view, List<CompanyBankBean> data, int position) {
                // position indexes the list the adapter passes back. The post happens before
                // finish, so the event is sent while the activity is still alive.
                EventBus.getDefault().post(new CompanyBankEvent(data.get(position)));
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The data is set last, once the adapter is attached. The cast is unchecked, so the extra
        // must really be a List of CompanyBankBean.
        adapter.setDataList((List<CompanyBankBean>) getIntent().getSerializableExtra("data"));
    }
}
