/*
 * Shows the user's delivery addresses and switches between a pick mode and a manage mode. In pick
 * mode a tap returns the address both as an activity result and as an AddressListClickEvent, then
 * closes. In manage mode the bottom buttons set one checked address as default or delete every
 * checked one through the presenter. The first load, each return to the screen, each delete
 * success and each set-default success call getAllAddress, and GetAllAddressSuccess hands the
 * result to the adapter.
 */
package com.symevan.shop.ui.info_set.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.ui.home.event.AddressListClickEvent;
import com.symevan.shop.ui.info_set.Bean.GetAddressBean;
import com.symevan.shop.ui.info_set.adapter.AddressListAdapter;
import com.symevan.shop.ui.info_set.contract.GetAddressContract;
import com.symevan.shop.ui.info_set.presenter.GetAllAddressPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * des:收货地址列表：新增、编辑、删除、设为默认，下单时选择地址
 */
public class AddressListActivity extends BaseActivity<GetAllAddressPresenter> implements GetAddressContract.GetAllAddressView {

    @BindView(R.id.iv_actionBar_leftBack)
    ImageView ivActionBarLeftBack;
    @BindView(R.id.tv_actionBar_center)
    TextView tvActionBarCenter;
    @BindView(R.id.tv_actionBar_right)
    TextView tvActionBarRight;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.tv_set_default)
    TextView tvSetDefault;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * Handed to the adapter in initUi and scanned by getCheckedAddress for checked beans.
     */
    private final List<GetAddressBean> addressList = new ArrayList<>();
    private AddressListAdapter adapter;
    /**
     * True while managing. It blocks the pick-and-return tap and shows set-default and delete in
     * place of add.
     */
    private boolean isEditMode;

    @Override
    protected int initContentLayout() {
        return R.layout.act_address_list;
    }

    @Override
    protected GetAllAddressPresenter getPresenter() {
        return new GetAllAddressPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        tvActionBarCenter.setText("收货地址");
        adapter = new AddressListAdapter(this, addressList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new AddressListAdapter.onItemClickListener() {
            @Override
            public void onItemClickListener(GetAddressBean addressBean, int position) {
                // In manage mode a tap is ignored here, so the screen only returns an address
                // while picking.
                if (isEditMode) return;
                EventBus.getDefault().post(new AddressListClickEvent(addressBean));
                // Callers reading the result use the ARG_ADDRESS extra. The same bean also goes
                // out on the EventBus, so both paths get the selection before finish.
                setResult(RESULT_OK, new Intent().putExtra("ARG_ADDRESS", addressBean));
                finish();
            }

            @Override
            public void onImageCheck(int position) {
            }

            @Override
            public void onEditClick(GetAddressBean addressBean, int position) {
                Intent intent = new Intent(AddressListActivity.this, AddAddressActivity.class);
                // Mode 1 with the bean under "data" opens AddAddressActivity for editing; the add
                // button uses mode 0 with no data.
                intent.putExtra("mode", 1);
                intent.putExtra("data", addressBean);
                startActivity(intent);
            }
        });
        // Must run after the adapter is created, because changeMode calls adapter.setMode.
        changeMode(false);
    }

    @Override
    protected void initData() {
        mPresenter.getAllAddress();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads when the user comes back from another activity, such as after adding or editing
        // an address in AddAddressActivity.
        mPresenter.getAllAddress();
    }

    @OnClick({R.id.iv_actionBar_leftBack, R.id.tv_actionBar_right, R.id.tv_add_address, R.id.tv_set_default, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_actionBar_leftBack:
                finish();
                break;
            case R.id.tv_actionBar_right:
                changeMode(!isEditMode);
                break;
            case R.id.tv_add_address:
                Intent intent = new Intent(this, AddAddressActivity.class);
                intent.putExtra("mode", 0);
                startActivity(intent);
                break;
            case R.id.tv_set_default:
                List<GetAddressBean> checked = getCheckedAddress();
                // Set-default needs exactly one checked address; zero, or two or more, only show a
                // toast.
                if (checked.size() != 1) {
                    showToast("请选择一个地址");
                    return;
                }
                mPresenter.setDefaultAddress(checked.get(0).getDeliveryAddressId());
                break;
            case R.id.tv_delete:
                List<GetAddressBean> deleteList = getCheckedAddress();
                if (deleteList.isEmpty()) {
                    showToast("请选择要删除的地址");
                    return;
                }
                // Sends one delete request per checked address. Each success triggers its own
                // reload, so deleting three addresses refetches the list three times.
                for (GetAddressBean bean : deleteList) {
                    mPresenter.deleteldAddress(bean.getDeliveryAddressId());
                }
                break;
        }
    }

    /**
     * Builds a new list of the beans in addressList whose isCheck is true; the list is empty if
     * none are checked.
     */
    private List<GetAddressBean> getCheckedAddress() {
        List<GetAddressBean> checked = new ArrayList<>();
        for (GetAddressBean bean : addressList) {
            if (bean.isCheck()) checked.add(bean);
        }
        return checked;
    }

    /**
     * Keeps the title-bar text, the visibility of the add, set-default and delete buttons, and the
     * adapter's mode in step with isEditMode. For example, true shows 完成, hides add, and shows
     * set-default and delete.
     */
    private void changeMode(boolean editMode) {
        isEditMode = editMode;
        tvActionBarRight.setText(editMode ? "完成" : "管理");
        tvAddAddress.setVisibility(editMode ? View.GONE : View.VISIBLE);
        tvSetDefault.setVisibility(editMode ? View.VISIBLE : View.GONE);
        tvDelete.setVisibility(editMode ? View.VISIBLE : View.GONE);
        adapter.setMode(editMode);
    }

    @Override
    public void GetAllAddressSuccess(BaseResCallBack<List<GetAddressBean>> res) {
        // A null payload becomes an empty list, so the adapter is cleared rather than given null.
        adapter.setData(res.getContext() == null ? new ArrayList<>() : res.getContext());
    }

    @Override
    public void GetAllAddressFailed(BaseResCallBack<List<GetAddressBean>> res) {
        showToast(res.getMessage());
    }

    @Override
    public void deleteldAddressSuccess(BaseResCallBack res) {
        // Stays in manage mode after a delete, unlike set-default success, which returns to pick
        // mode.
        mPresenter.getAllAddress();
    }

    @Override
    public void deleteldAddressFailed(BaseResCallBack res) {
        showToast(res.getMessage());
    }

    @Override
    public void setDefaultAddressSuccess(BaseResCallBack res) {
        changeMode(false);
        mPresenter.getAllAddress();
    }

    @Override
    public void setDefaultAddressFailed(BaseResCallBack res) {
        showToast(res.getMessage());
    }
}
