/*
 * Lets a buyer apply to return an order's goods. Its data comes through a presenter, and results
 * return through the ApplyRefundContract.View callbacks below. At start it asks for the order's
 * refund goods info, keyed by the "tid" intent extra, and for the return reasons. Reasons are
 * shown in a list, and chosen images appear in a three-column grid. Each change to the image set
 * re-uploads the remaining images, and the URLs that come back are kept for submission. On commit
 * it checks that a reason is chosen and the description is not blank. It then builds an
 * AddRefundBean and submits it. On success it waits one second, opens ReturnGoodsSucessActivity,
 * posts ActivityFinshEvent and finishes.
 */
package com.symevan.shop.ui.order.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.ui.order.Bean.AddRefundBean;
import com.symevan.shop.ui.order.Bean.ApplyRefundGoodsInfoBean;
import com.symevan.shop.ui.order.Bean.DrawbackReasonBean;
import com.symevan.shop.ui.order.Bean.QuitGoodsInfoBean;
import com.symevan.shop.ui.order.adapter.DrawbackAppendixAdapter;
import com.symevan.shop.ui.order.adapter.DrawbackReasonAdapter;
import com.symevan.shop.ui.order.contract.ApplyRefundContract;
import com.symevan.shop.ui.order.event.ActivityFinshEvent;
import com.symevan.shop.ui.order.presenter.ApplyRefundPresenter;
import com.symevan.shop.util.GlideEngine;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请退货页面
 *
 */
public class ApplyDrawbackActivity extends BaseActivity<ApplyRefundPresenter> implements ApplyRefundContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_appendix)
    RecyclerView recyclerAppendix;
    @BindView(R.id.tv_drawback_money)
    TextView tvDrawbackMoney;
    @BindView(R.id.ed_drawback)
    EditText edDrawback;

    private DrawbackReasonAdapter adapter;
    private DrawbackAppendixAdapter appendixAdapter;
    private String tid;
    /**
     * Holds a reference to one element of entryList, set by a tap on a reason. Only its keys are
     * sent on commit.
     */
    private Map<String, String> selectReason;//选择的退款理由

    /**
     * Reason entries from the server. The reason adapter shares this list, so it is changed in
     * place and then the adapter is notified.
     */
    private List<Map<String, String>> entryList = new ArrayList<>();

    /**
     * Images chosen in the gallery. The grid adapter shares this list, and the gallery receives it
     * as the preselection.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();

    /**
     * URLs from the most recent successful upload. It is null until an upload succeeds, and reset
     * to null whenever an image is deleted.
     */
    private List<String> imageAddressList;//上传的图片集合

    /**
     * Stays null until the goods info arrives. A commit made before then sends no return items or
     * price.
     */
    private ApplyRefundGoodsInfoBean applyRefundGoodsInfoBean;

    @Override
    protected ApplyRefundPresenter getPresenter() {
        return new ApplyRefundPresenter(this);
    }

    @Override
    protected void initData() {
        // Reads tid, which initUi sets from the intent, so this relies on initUi running first.
        mPresenter.getRefundGoodsInfo(tid);
        mPresenter.getQuitReason();
    }

    @Override
    protected int initContentLayout() {
        return R.layout.activity_apply_drawback;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);

        // tid is null if the extra is missing, and that null is then passed to the goods info
        // request and set on the refund bean.
        tid = getIntent().getStringExtra("tid");

        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        adapter = new DrawbackReasonAdapter(this, entryList);
        adapter.setOnItemClickListener(new DrawbackReasonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Stores the map at that position itself. A later refresh of entryList does not
                // change an earlier selection.
                selectReason = entryList.get(position);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        appendixAdapter = new DrawbackAppendixAdapter(this, mediaList);
        appendixAdapter.setOnItemClickListener(new DrawbackAppendixAdapter.OnItemClickListener() {
            @Override
            public void onAddMoreClick() {
                // Passing mediaList as the selection data opens the gallery with the current
                // images already checked. compress(true) is what gives each item the compress path
                // that uploadImage reads. The result comes back in onActivityResult under
                // CHOOSE_REQUEST.
                PictureSelector.create(ApplyDrawbackActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionData(mediaList)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .compress(true)
                        .maxSelectNum(10)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onDeleteItemClick(int position) {
                // Ignores positions past the end of the list, such as a tap on the add-more cell.
                if (mediaList.size() > position) {
                    mediaList.remove(position);
                    appendixAdapter.notifyItemRemoved(position);
                    // Rebinds the items after the removed one, so their positions match the new
                    // indexes.
                    appendixAdapter.notifyItemRangeChanged(position, mediaList.size());
                    // Drops the old URLs before re-uploading what remains. If no remaining item
                    // has a size above zero, no upload is sent and the list stays null.
                    imageAddressList = null;
                    uploadImage();
                }
            }
        });
        recyclerAppendix.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerAppendix.setAdapter(appendixAdapter);
    }


    @OnClick(R.id.label_commit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.label_commit:
                //申请退货
                if (selectReason == null) {
                    showToast("请先选择退货原因");
                    return;
                }
                // The check uses the trimmed text, but the untrimmed text is what gets sent as the
                // description.
                if (TextUtils.isEmpty(edDrawback.getText().toString().trim())) {
                    showToast("请填写退货说明");
                    return;
                }
                //拼接数据
                AddRefundBean addRefundBean = new AddRefundBean();
                // Each URL becomes a JSON-encoded image entry whose uid is its 1-based index. With
                // two URLs, the uids are "1" and "2", both with status "done".
                if (imageAddressList != null) {
                    for (int index = 0; index < imageAddressList.size(); index++) {
                        AddRefundBean.ImageBean image = new AddRefundBean.ImageBean();
                        image.setUid(String.valueOf(index + 1));
                        image.setStatus("done");
                        image.setUrl(imageAddressList.get(index));
                        String json = new Gson().toJson(image);
                        addRefundBean.getImages().add(json);
                    }
                }
                addRefundBean.setDescription(edDrawback.getText().toString());
                if (applyRefundGoodsInfoBean != null) {
                    addRefundBean.setReturnItems(applyRefundGoodsInfoBean.getTradeItems());
                    addRefundBean.setReturnPrice(applyRefundGoodsInfoBean.getTradePrice());
                }
                // Each key of the selected reason map is put in with the value 0, and the original
                // values are ignored. For example, a map with one key k becomes {k: 0}.
                Map<String, Integer> returnReason = new HashMap<>();
                for (String str : selectReason.keySet()) {
                    returnReason.put(str, 0);
                }
                addRefundBean.setReturnReason(returnReason);
                addRefundBean.setTid(tid);
                // Warehouse matching is always on, and the ware id is fixed at 1 for every
                // request.
                addRefundBean.setMatchWareHouseFlag(true);
                addRefundBean.setWareId(1);

                mPresenter.addRefundOrder(addRefundBean);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only an accepted gallery result for CHOOSE_REQUEST. A cancelled selection leaves
        // the images unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            // Replaces the whole list rather than appending, because the gallery opened with the
            // old items preselected and returns the full selection.
            this.mediaList.clear();
            this.mediaList.addAll(mediaList);
            appendixAdapter.notifyDataSetChanged();
            uploadImage();
        }
    }

    /**
     * Builds one multipart file part under the field "uploadFile" for each image whose size is
     * above zero, then uploads them all in a single request.
     */
    private void uploadImage() {
        List<MultipartBody.Part> partList = new ArrayList<>();
        for (LocalMedia media : mediaList) {
            // Images of size zero are skipped, so the returned URLs can be fewer than the images
            // shown.
            if (media.getSize() > 0) {
                // Reads the compressed copy, which exists because the gallery was opened with
                // compress(true).
                File file = new File(media.getCompressPath());
                // 创建 RequestBody，用于封装文件数据
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                // 创建 MultipartBody.Part，用于包装文件信息
                MultipartBody.Part part = MultipartBody.Part.createFormData("uploadFile", file.getName(), requestBody);
                partList.add(part);
            }
        }
        // Sends nothing when no image qualifies, which leaves imageAddressList as it was.
        if (partList.size() > 0) {
            mPresenter.pushEstimateInage(partList);
        }
    }

    /**
     * Builds a fixed local list of six reason beans, one per hard-coded label.
     */
    private List<DrawbackReasonBean> generateData() {
        List<DrawbackReasonBean> list = new ArrayList<>();
        list.add(new DrawbackReasonBean("商家发错货"));
        list.add(new DrawbackReasonBean("货品与描述不符"));
        list.add(new DrawbackReasonBean("货品少件/受损/污渍等"));
        list.add(new DrawbackReasonBean("货品质量问题"));
        list.add(new DrawbackReasonBean("商品未发货，申请退款"));
        list.add(new DrawbackReasonBean("其他"));
        return list;
    }

    @Override
    public void getQuitGoodsInfoSuccess(BaseResCallBack<QuitGoodsInfoBean> callBack) {

    }

    @Override
    public void getQuitGoodsInfoFailed(BaseResCallBack<QuitGoodsInfoBean> callBack) {

    }

    @Override
    public void getQuitGoodsModeSuccess(BaseResCallBack<List<Map<String, String>>> callBack) {

    }

    @Override
    public void getQuitGoodsModeFailed(BaseResCallBack<List<Map<String, String>>> callBack) {

    }

    @Override
    public void getQuitReasonSuccess(BaseResCallBack<List<Map<String, String>>> callBack) {
        // A null body leaves the previously shown reasons in place.
        if (callBack.getContext() != null) {
            entryList.clear();
            entryList.addAll(callBack.getContext());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getQuitReasonFailed(BaseResCallBack<List<Map<String, String>>> callBack) {
        showToast(callBack.getMessage());
    }

    @Override
    public void pushEstimateInageSuccess(BaseResCallBack<List<String>> callBack) {
        if (callBack.getContext() != null) {
            // Replaces the earlier URLs as a whole. A null body keeps whatever list was there
            // before.
            imageAddressList = callBack.getContext();
        }
    }

    @Override
    public void pushEstimateInageFailed(BaseResCallBack<List<String>> callBack) {
        showToast(callBack.getMessage());
    }

    @Override
    public void getRefundGoodsInfoSuccess(BaseResCallBack<ApplyRefundGoodsInfoBean> callBack) {
        if (callBack.getContext() != null) {
            applyRefundGoodsInfoBean = callBack.getContext();
            // Shows the total price with a "¥" prefix, read through tradePrice from the goods info
            // just stored.
            tvDrawbackMoney.setText("¥" + applyRefundGoodsInfoBean.getTradePrice().getTotalPrice().toString());
        }
    }

    @Override
    public void getRefundGoodsInfoFailed(BaseResCallBack<ApplyRefundGoodsInfoBean> callBack) {

    }

    @Override
    public void addRefundOrderSuccess(BaseResCallBack<String> callBack) {
        // The success toast and the navigation happen only when the response body is non-null.
        if (callBack.getContext() != null) {
            showToast("提交成功");
            // The one-second timer gives the toast time to show. All of the follow-up work happens
            // in onComplete, after the single tick.
            Observable.timer(1, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Long aLong) {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    Intent intent = new Intent(ApplyDrawbackActivity.this, ReturnGoodsSucessActivity.class);
                    // The string returned by the submit call is passed on to the next screen as
                    // its "tid" extra.
                    intent.putExtra("tid", callBack.getContext());
                    startActivity(intent);
                    // Posts ActivityFinshEvent on the default EventBus before this screen finishes
                    // itself.
                    EventBus.getDefault().post(new ActivityFinshEvent());
                    finish();
                }
            });
        }
    }

    @Override
    public void addRefundOrderFailed(BaseResCallBack<String> callBack) {
        showToast(callBack.getMessage());
    }
}
