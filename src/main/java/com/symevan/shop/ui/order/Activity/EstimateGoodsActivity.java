/*
 * Lets the user rate a purchased item, and also the store when the store section is visible, then
 * submits the review through EstimateGoodsPresenter. The order, SKU and store ids come from the
 * launching intent. They are first used to fetch the goods and store details, which fill the
 * header and decide whether the store ratings are shown. Picked images are kept in mediaList and
 * shown in a four-column grid that ends with an add tile while fewer than 9 are picked. On submit,
 * any images are uploaded first and the returned image list is sent along with the scores and
 * text; with no images the review is sent at once.
 */
package com.symevan.shop.ui.order.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.ui.order.Bean.Evaluation_StoreAndGoodsBean;
import com.symevan.shop.ui.order.Bean.RequestAddOrderEstimate;
import com.symevan.shop.ui.order.Bean.RequestEvaluationBean;
import com.symevan.shop.ui.order.adapter.SelectPictureAdapter;
import com.symevan.shop.ui.order.contract.Estimate_GetStoreInfo_Contract;
import com.symevan.shop.ui.order.presenter.EstimateGoodsPresenter;
import com.symevan.shop.util.GlideEngine;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 评价商品和店铺
 */
public class EstimateGoodsActivity extends BaseActivity<EstimateGoodsPresenter> implements Estimate_GetStoreInfo_Contract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.rb_goods)
    RatingBar rbGoods;
    @BindView(R.id.ed_estimate)
    EditText edEstimate;
    @BindView(R.id.recycler_picture)
    RecyclerView recyclerPicture;
    @BindView(R.id.layout_store)
    LinearLayout layoutStore;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.rb_goods_score)
    RatingBar rbGoodsScore;
    @BindView(R.id.rb_server_score)
    RatingBar rbServerScore;
    @BindView(R.id.rb_logistics_score)
    RatingBar rbLogisticsScore;

    private String skuId;
    private String storeId;
    private String tid;
    private SelectPictureAdapter pictureAdapter;
    /**
     * Selected images; the picker result replaces the whole list, and delete taps shrink it.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();

    @Override
    protected EstimateGoodsPresenter getPresenter() {
        return new EstimateGoodsPresenter(this);
    }

    @Override
    protected int initContentLayout() {
        return R.layout.activity_estimate_goods;
    }

    @Override
    protected void initUi() {
        super.initUi();
        ButterKnife.bind(this);
        // Any missing extra leaves its field null, and the value is passed unchanged into both
        // requests.
        skuId = getIntent().getStringExtra("skuID");
        storeId = getIntent().getStringExtra("storeID");
        tid = getIntent().getStringExtra("tid");
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        pictureAdapter = new SelectPictureAdapter(this);
        pictureAdapter.addMyClickInterface(new SelectPictureAdapter.MyClickInterface() {
            @Override
            public void onMyClickByAdd(View view, LocalMedia localMedia) {
                // The add tile is a fresh LocalMedia whose size is 0, so only that tile opens the
                // picker; passing mediaList preselects the current picks.
                if (localMedia.getSize() == 0) {
                    PictureSelector.create(EstimateGoodsActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .compress(true)
                            .maxSelectNum(9)
                            .selectionData(mediaList)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            }

            @Override
            public void onMyClickByDelete(View view, LocalMedia localMedia) {
                // Rebuilding the grid brings the add tile back once there are fewer than 9 images.
                mediaList.remove(localMedia);
                showPictures();
            }
        });
        recyclerPicture.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerPicture.setAdapter(pictureAdapter);
        showPictures();
    }

    @Override
    protected void initData() {
        RequestEvaluationBean bean = new RequestEvaluationBean();
        bean.setTid(tid);
        bean.setSkuId(skuId);
        bean.setStoreId(storeId);
        mPresenter.getStoreInfo(bean);
    }

    /**
     * 已选图片 + 末尾的添加按钮（size 为 0）
     */
    private void showPictures() {
        // Copies the list so that the add tile never enters mediaList; for example, 3 picks show 4
        // tiles and 9 picks show 9 tiles with no add tile.
        List<LocalMedia> list = new ArrayList<>(mediaList);
        if (mediaList.size() < 9) {
            list.add(new LocalMedia());
        }
        pictureAdapter.setDataList(list);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Replaces rather than appends, because the picker was opened with the current
            // selection preloaded and returns the full set.
            mediaList = PictureSelector.obtainMultipleResult(data);
            showPictures();
        }
    }

    @OnClick(R.id.label_commit)
    public void onViewClicked(View view) {
        // Empty or whitespace-only text blocks the submit before any upload starts.
        if (TextUtils.isEmpty(edEstimate.getText().toString().trim())) {
            showToast("请填写评价内容");
            return;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (LocalMedia media : mediaList) {
            // Uploads each image from its compressed path, in line with the picker's
            // compress(true) setting, and every file shares the form field name uploadFile.
            File file = new File(media.getCompressPath());
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            parts.add(MultipartBody.Part.createFormData("uploadFile", file.getName(), requestBody));
        }
        // With images, the review is sent only after pushEstimateInageSuccess returns the server's
        // image list; otherwise it is sent at once with an empty list.
        if (parts.size() > 0) {
            mPresenter.pushEstimateInage(parts);
        } else {
            commitEstimate(new ArrayList<>());
        }
    }

    private void commitEstimate(List<String> images) {
        RequestAddOrderEstimate bean = new RequestAddOrderEstimate();
        bean.setOrderNo(tid);
        bean.setGoodsInfoId(skuId);
        bean.setStoreId(storeId);
        // Star ratings are floats truncated to int, so 4.5 stars are sent as 4.
        bean.setEvaluateScore((int) rbGoods.getRating());
        bean.setEvaluateContent(edEstimate.getText().toString().trim());
        bean.setEvaluateImages(images);
        // Store scores are set only when getStoreInfoSuccess has made the store section visible;
        // otherwise they are left unset on the request.
        if (layoutStore.getVisibility() == View.VISIBLE) {
            bean.setGoodsScore((int) rbGoodsScore.getRating());
            bean.setServerScore((int) rbServerScore.getRating());
            bean.setLogisticsScore((int) rbLogisticsScore.getRating());
        }
        mPresenter.commitEstimate(bean);
    }

    @Override
    public void getStoreInfoSuccess(BaseResCallBack<Evaluation_StoreAndGoodsBean> back) {
        // With no context nothing is filled in, and the store section keeps the visibility it has
        // in the layout.
        if (back.getContext() != null) {
            Evaluation_StoreAndGoodsBean bean = back.getContext();
            Glide.with(this).load(bean.getGoodsImg()).into(imgGoods);
            tvGoodsName.setText(bean.getGoodsInfoName());
            // 店铺已评价过时只评价商品
            layoutStore.setVisibility(bean.getStoreName() == null ? View.GONE : View.VISIBLE);
            // The store section is hidden when the store name is null.
            tvStoreName.setText(bean.getStoreName());
        }
    }

    @Override
    public void getStoreInfoFailed(BaseResCallBack<Evaluation_StoreAndGoodsBean> back) {
        showToast(back.getMessage());
    }

    @Override
    public void commitEstimateSuccess(BaseResCallBack back) {
        showToast("评价成功");
        // Closes the screen only after the server accepts the review.
        finish();
    }

    @Override
    public void commitEstimateFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void pushEstimateInageSuccess(BaseResCallBack<List<String>> back) {
        // A null context still submits the review, with an empty image list.
        commitEstimate(back.getContext() == null ? new ArrayList<>() : back.getContext());
    }

    @Override
    public void pushEstimateInageFailed(BaseResCallBack<List<String>> back) {
        // A failed upload stops here, so no review is sent.
        showToast(back.getMessage());
    }
}
