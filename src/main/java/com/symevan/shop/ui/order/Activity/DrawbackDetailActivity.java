/*
 * Shows the detail of one return or refund request. The id arrives as the "tid" extra, and
 * initData passes it to the presenter. The success callback then fills the status, ids, time,
 * goods thumbnails, reason, attachments and amounts from the returned bean. That bean is kept in a
 * field so the click handler can later open the goods list or the logistics screen, and both of
 * those clicks do nothing until a response has arrived. Attachment URLs live in a list shared with
 * the horizontal adapter, which is refilled in place and then notified.
 */
package com.symevan.shop.ui.order.Activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.symevan.shop.R;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.ui.order.Bean.ImageBean;
import com.symevan.shop.ui.order.Bean.OrderDetailBean;
import com.symevan.shop.ui.order.Bean.ReturnOrderDetailBean;
import com.symevan.shop.ui.order.adapter.DrawbackDetailAppendixAdapter;
import com.symevan.shop.ui.order.contract.GetReturnOrderDetailContract;
import com.symevan.shop.ui.order.presenter.GetReturnOrderDetailPresenter;
import com.symevan.shop.view.SingleLineChildView;
import com.symevan.shop.view.SquareImageView;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * @description : 退款详情页面
 */
public class DrawbackDetailActivity extends BaseActivity<GetReturnOrderDetailPresenter> implements GetReturnOrderDetailContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_drawback_status)
    TextView tvDrawbackStatus;
    @BindView(R.id.tv_drawback_no)
    TextView tvDrawbackNo;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_drawback_time)
    TextView tvDrawbackTime;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.layout_goods_container)
    SingleLineChildView layoutGoodsContainer;
    @BindView(R.id.tv_drawback_reason)
    TextView tvDrawbackReason;
    @BindView(R.id.tv_drawback_way)
    TextView tvDrawbackWay;
    @BindView(R.id.recycler_appendix)
    RecyclerView recyclerAppendix;
    @BindView(R.id.tv_drawback_explain)
    TextView tvDrawbackExplain;
    @BindView(R.id.tv_drawback_money)
    TextView tvDrawbackMoney;
    @BindView(R.id.tv_drawback_fact_money)
    TextView tvDrawbackFactMoney;

    /**
     * Created in initUi over appendixDatas, so it reads whatever that list currently holds.
     */
    private DrawbackDetailAppendixAdapter appendixAdapter;
    /**
     * The same list instance is handed to the adapter and is never reassigned. Refills must clear
     * and add to it in place, then notify the adapter; a new list would not reach the adapter.
     */
    private List<String> appendixDatas = new ArrayList<>();
    /**
     * Request id read from the "tid" extra, or null when the extra is absent. It goes to the
     * presenter and is forwarded to the logistics screens.
     */
    private String tid;
    /**
     * Stays null until a successful response with a non-null context. Two of the click cases check
     * it before using it.
     */
    private ReturnOrderDetailBean returnOrderDetailBean;

    @Override
    protected int initContentLayout() {
        return R.layout.activity_drawback_detail;
    }

    @Override
    protected GetReturnOrderDetailPresenter getPresenter() {
        return new GetReturnOrderDetailPresenter(this);
    }

    @Override
    protected void initUi() {
        super.initUi();
        // Binding must happen before titleBar and recyclerAppendix are touched below, or they are
        // still null.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        tid = intent.getStringExtra("tid");
        titleBar.setOnTitleBarListener(new DefaultTitleBarListener(){
            @Override
            public void onBackClick() {
                finish();
            }
        });

        appendixAdapter = new DrawbackDetailAppendixAdapter(DrawbackDetailActivity.this, appendixDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(DrawbackDetailActivity.this);
        // Attachments scroll as one horizontal strip.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerAppendix.setLayoutManager(layoutManager);
        recyclerAppendix.setAdapter(appendixAdapter);
    }

    @OnClick({R.id.tv_goods_count, R.id.layout_drawback_logistics, R.id.layout_drawback_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_goods_count:
                if (returnOrderDetailBean == null) break;
                // Builds one list of return items plus gifts. Each gift is copied into a
                // TradeItemsBean with the gift flag set, so GoodsListActivity receives a single
                // type through the Serializable extra.
                List<OrderDetailBean.TradeItemsBean> tradeItems = new ArrayList<>();
                tradeItems.addAll(returnOrderDetailBean.getReturnItems());

                for (ReturnOrderDetailBean.ReturnGiftsBean returnGiftsBean:returnOrderDetailBean.getReturnGifts()){
                    OrderDetailBean.TradeItemsBean tradeItemsBean=new OrderDetailBean.TradeItemsBean();
                    tradeItemsBean.setGift(true);
                    tradeItemsBean.setPic((String) returnGiftsBean.getPic());
                    tradeItemsBean.setSkuName(returnGiftsBean.getSkuName());
                    tradeItemsBean.setPrice(new BigDecimal(returnGiftsBean.getPrice()));
                    tradeItemsBean.setNum(returnGiftsBean.getNum());
                    tradeItemsBean.setUnit(returnGiftsBean.getUnit());
                    tradeItems.add(tradeItemsBean);
                }
                Intent intent = new Intent(DrawbackDetailActivity.this, GoodsListActivity.class);
                intent.putExtra("tradeItems", (Serializable) tradeItems);
                startActivity(intent);
                break;
            case R.id.layout_drawback_logistics:
                if (returnOrderDetailBean == null) break;
                // True only for type "RETURN" in state "AUDIT", which the status mapping shows as
                // awaiting the return shipment. In that case the editable logistics screen opens
                // with the id under "rid" plus the return type; otherwise the read-only logistics
                // screen gets the same id under "tid".
                boolean waitDeliver = "RETURN".equals(returnOrderDetailBean.getReturnType()) && "AUDIT".equals(returnOrderDetailBean.getReturnFlowState());
                intent = new Intent(DrawbackDetailActivity.this, waitDeliver ? EditQuitOrderLogisticInfoActivity.class : LogisticInfoActivity.class);
                intent.putExtra(waitDeliver ? "rid" : "tid", tid);
                if (waitDeliver) {
                    intent.putExtra("orderType", returnOrderDetailBean.getReturnType());
                }
                startActivity(intent);
                break;
            case R.id.layout_drawback_record:
                // Opens the return record list without passing any extras.
                startAct(DrawbackActivity.class);
                break;
        }
    }

    @Override
    protected void initData() {
        // Depends on tid having been set in initUi.
        mPresenter.getReturnOrderDetail(tid);
    }


    @Override
    public void getOrderDetailSuccess(BaseResCallBack<ReturnOrderDetailBean> baseResCallBack) {
        // A null context leaves every view unchanged, and returnOrderDetailBean keeps its previous
        // value.
        if (baseResCallBack.getContext() != null) {
            returnOrderDetailBean = baseResCallBack.getContext();
            // The two tables differ: "RETURN" requests include goods-return steps (AUDIT shows
            // awaiting return, then DELIVERED and RECEIVED), while any other type shows AUDIT
            // directly as awaiting refund. An unlisted state leaves the status text as it was.
            if ("RETURN".equals(returnOrderDetailBean.getReturnType())) {
                if ("INIT".equals(returnOrderDetailBean.getReturnFlowState())) {
                    tvDrawbackStatus.setText("待审核");
                } else if ("AUDIT".equals(returnOrderDetailBean.getReturnFlowState())) {
                    tvDrawbackStatus.setText("待退货");
                } else if ("DELIVERED".equals(returnOrderDetailBean.getReturnFlowState())) {
                    tvDrawbackStatus.setText("待商家收货");
                } else if ("RECEIVED".equals(returnOrderDetailBean.getReturnFlowState())) {
                    tvDrawbackStatus.setText("待退款");
                } else if ("COMPLETED".equals(returnOrderDetailBean.getReturnFlowState())) {
                    tvDrawbackStatus.setText("已完成");
                } else if ("REJECT_REFUND".equals(returnOrderDetailBean.getReturnFlowState())) {
                    tvDrawbackStatus.setText("已拒绝");
                } else if ("VOID".equals(returnOrderDetailBean.getReturnFlowState())) {
                    tvDrawbackStatus.setText("已取消");
                }
            } else {
                if ("INIT".equals(returnOrderDetailBean.getReturnFlowState())) {
                    tvDrawbackStatus.setText("待审核");
                } else if ("AUDIT".equals(returnOrderDetailBean.getReturnFlowState())) {
                    tvDrawbackStatus.setText("待退款");
                } else if ("COMPLETED".equals(returnOrderDetailBean.getReturnFlowState())) {
                    tvDrawbackStatus.setText("已完成");
                } else if ("REJECT_REFUND".equals(returnOrderDetailBean.getReturnFlowState())) {
                    tvDrawbackStatus.setText("已拒绝");
                } else if ("VOID".equals(returnOrderDetailBean.getReturnFlowState())) {
                    tvDrawbackStatus.setText("已取消");
                }
            }
            tvDrawbackNo.setText(returnOrderDetailBean.getId());
            tvOrderNo.setText(returnOrderDetailBean.getTid());
            if (returnOrderDetailBean.getCreateTime() != null) {
                // The dot is escaped because split takes a regex, and only the text before the
                // first '.' is shown, so "10:15:30.0" becomes "10:15:30". The length check covers
                // input made only of dots, such as ".", which splits to an empty array.
                String[] createTime = returnOrderDetailBean.getCreateTime().split("\\.");
                if (createTime.length > 0)
                    tvDrawbackTime.setText(createTime[0]);
            }
            // Counts return items only; gifts are not included, although the goods list opened
            // from this view shows them.
            tvGoodsCount.setText("共" + returnOrderDetailBean.getReturnItems().size() + "件");

            // At most 10 thumbnails are drawn, so with 15 items the row shows 10 images while the
            // label still reads "共15件".
            int max_goods = 10;
            // Clearing first keeps repeated success callbacks from stacking duplicate thumbnails.
            layoutGoodsContainer.removeAllViews();
            for (int i = 0; i < Math.min(max_goods, returnOrderDetailBean.getReturnItems().size()); i++) {
                OrderDetailBean.TradeItemsBean itemsBean = returnOrderDetailBean.getReturnItems().get(i);
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_goods, null);
                SquareImageView img = view.findViewById(R.id.img_goods);
                Glide.with(mContext).load(itemsBean.getPic()).into(img);
                layoutGoodsContainer.addView(view);
            }

            // Each value overwrites the previous one, so the last value in the map's iteration
            // order is what shows. An empty or null map leaves the reason text untouched.
            Map<Integer, String> returnReason = returnOrderDetailBean.getReturnReason();
            if (returnReason != null) {
                Collection<String> reasons = returnReason.values();
                for (String reason : reasons) {
                    tvDrawbackReason.setText(reason);
                }
            }
            tvDrawbackExplain.setText(returnOrderDetailBean.getDescription());

            // Each entry is a JSON string parsed into ImageBean, and only its url is kept. A null
            // list keeps the previous attachments.
            if (returnOrderDetailBean.getImages() != null) {
                List<String> images = returnOrderDetailBean.getImages();
                appendixDatas.clear();
                Gson gson = new Gson();
                for (int i = 0; i < images.size(); i++) {
                    ImageBean imageBean = gson.fromJson(images.get(i), ImageBean.class);
                    appendixDatas.add(imageBean.getUrl());
                }
                appendixAdapter.notifyDataSetChanged();
            }
            // ROUND_DOWN truncates rather than rounds, so 12.349 shows as "¥12.34" and 12.5 as
            // "¥12.50". The actual refund amount is written only when present; otherwise that view
            // keeps its layout text.
            tvDrawbackMoney.setText("¥" + returnOrderDetailBean.getReturnPrice().getTotalPrice().setScale(2, BigDecimal.ROUND_DOWN).toString());
            if (returnOrderDetailBean.getReturnPrice().getActualReturnPrice()!=null) {
                tvDrawbackFactMoney.setText("¥" + returnOrderDetailBean.getReturnPrice().getActualReturnPrice().setScale(2, BigDecimal.ROUND_DOWN).toString());
            }
        }
    }

    @Override
    public void getOrderDetailFailed(BaseResCallBack<ReturnOrderDetailBean> baseResCallBack) {

    }

    @Override
    public void cancelReturnOrderFailed(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void cancelReturnOrderSuccess(BaseResCallBack baseResCallBack) {

    }
}
