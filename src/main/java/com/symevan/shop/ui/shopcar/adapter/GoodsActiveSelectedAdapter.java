/*
 * Binds each store marketing activity offered for one goods item to a row that shows a selection
 * icon, the kind of activity and a text built from its threshold levels. onBindView reads the
 * entries of the inherited dataList and derives the text from the marketing type, the subtype and
 * either the list of levels or a single level. Tapping a row's icon makes that entry the only
 * selected one and redraws the list. It then posts a GoodsChangeActiveEvent carrying the id set
 * through setGoodsInfoID and the tapped activity's marketing id, so setGoodsInfoID has to be
 * called before any tap for the event to carry an id.
 */
package com.symevan.shop.ui.shopcar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.symevan.shop.R;
import com.symevan.shop.ui.shopcar.bean.ShopcarDataBean;
import com.symevan.shop.ui.shopcar.event.GoodsChangeActiveEvent;
import com.symevan.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.symevan.shop.view.recyclerview.BaseViewHolder;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe:商品选择活动列表适配器
 */
public class GoodsActiveSelectedAdapter extends BaseRecyclerViewAdapter<ShopcarDataBean.StoreMarketingMapBean> {

    /**
     * Goods id sent with every selection event from every row; it stays null until setGoodsInfoID
     * is called.
     */
    private String goodsInfoId;

    public GoodsActiveSelectedAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself.
        View goodsView = LayoutInflater.from(context).inflate(R.layout.item_goods_active_selected, parent, false);
        return new BaseViewHolder(goodsView);
    }

    @Override
    public void onBindView(BaseViewHolder holder, ShopcarDataBean.StoreMarketingMapBean data, int position) {
        ImageView img = (ImageView) holder.getView(R.id.cb_item);
        TextView itemName = (TextView) holder.getView(R.id.item_name);
        TextView itemInfo = (TextView) holder.getView(R.id.item_info);
        // The icon depends only on the bean's flag, so after a tap and full refresh every row
        // shows the single selection set by the click loop.
        if (data.isGoodsSelectedActive()) {
            Glide.with(context).load(R.drawable.xuanzhong).into(img);
        } else {
            Glide.with(context).load(R.drawable.weixuanzhong).into(img);
        }
        // Collects the level text for item_info; it stays empty when the subtype does not belong
        // to the marketing type, and the info text is then set to an empty string.
        StringBuilder builder = new StringBuilder();
        // 选择活动
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks the whole list so exactly one entry is flagged, e.g. tapping row 2 of 4
                // leaves the flags false, false, true, false; position is the value captured when
                // this row was bound.
                for (int i = 0; i < dataList.size(); i++) {
                    if (position == i) {
                        dataList.get(i).setGoodsSelectedActive(true);
                    } else {
                        dataList.get(i).setGoodsSelectedActive(false);
                    }
                }
                // A full refresh is needed because any row's flag may have changed, not only the
                // tapped one.
                notifyDataSetChanged();
                // 推送商品选择活动事件
                EventBus.getDefault().post(new GoodsChangeActiveEvent(goodsInfoId, data.getMarketingId()));
            }
        });
        // 设置活动名称
        if (data.getMarketingType() == 0) {
            // Marketing type 0 is labelled as a reduction; subType 0 uses money thresholds and
            // subType 1 uses item counts.
            itemName.setText("满减");
            if (data.getSubType() == 0) {
                // With more than one level, every tier follows a single leading 满 and ends with
                // two spaces, otherwise the single level object is used; tiers 100/10 and 200.5/25
                // give 满100元减10元  201元减25元  because half-up rounding to whole units turns 200.5
                // into 201.
                if (data.getFullReductionLevelList() != null && data.getFullReductionLevelList().size() > 1) {
                    builder.append("满");
                    for (ShopcarDataBean.StoreMarketingMapBean.FullReductionLevelBean bean : data.getFullReductionLevelList()) {
                        builder.append(bean.getFullAmount().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                        builder.append("元减");
                        builder.append(bean.getReduction().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                        builder.append("元  ");
                    }
                } else {
                    builder.append("满");
                    builder.append(data.getFullReductionLevel().getFullAmount().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    builder.append("元减");
                    builder.append(data.getFullReductionLevel().getReduction().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    builder.append("元");
                }
            } else {
                if (data.getSubType() == 1) {
                    if (data.getFullReductionLevelList() != null && data.getFullReductionLevelList().size() > 1) {
                        builder.append("满");
                        for (ShopcarDataBean.StoreMarketingMapBean.FullReductionLevelBean bean : data.getFullReductionLevelList()) {
                            // Counts are appended unrounded, e.g. a count of 3 with reduction 15
                            // gives 3件减15元.
                            builder.append(bean.getFullCount());
                            builder.append("件减");
                            builder.append(bean.getReduction().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                            builder.append("元  ");
                        }
                    } else {
                        builder.append("满");
                        builder.append(data.getFullReductionLevel().getFullCount());
                        builder.append("件减");
                        builder.append(data.getFullReductionLevel().getReduction().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                        builder.append("元");
                    }
                }
            }
        } else if (data.getMarketingType() == 1) {
            // Type 1 is labelled as a discount; subType 2 uses money thresholds and subType 3 uses
            // item counts.
            itemName.setText("买折");
            if (data.getSubType() == 2) {
                if (data.getFullDiscountLevelList() != null && data.getFullDiscountLevelList().size() > 1) {
                    builder.append("满");
                    for (ShopcarDataBean.StoreMarketingMapBean.FullDiscountLevelBean bean : data.getFullDiscountLevelList()) {
                        builder.append(bean.getFullAmount().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                        builder.append("元享");
                        // The discount is multiplied by 10 and kept to one decimal half-up, so
                        // 0.85 becomes 8.50 and then 8.5, and a threshold of 100 reads 满100元享8.5折.
                        builder.append(bean.getDiscount().multiply(new BigDecimal(10)).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
                        builder.append("折  ");
                    }
                } else {
                    builder.append("满");
                    builder.append(data.getFullDiscountLevel().getFullAmount().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    builder.append("元享");
                    builder.append(data.getFullDiscountLevel().getDiscount().multiply(new BigDecimal(10)).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
                    // Unlike the single-level reduction text, this single-level discount text also
                    // ends with two spaces.
                    builder.append("折  ");
                }
            } else {
                if (data.getSubType() == 3) {
                    if (data.getFullDiscountLevelList() != null && data.getFullDiscountLevelList().size() > 1) {
                        builder.append("满");
                        for (ShopcarDataBean.StoreMarketingMapBean.FullDiscountLevelBean bean : data.getFullDiscountLevelList()) {
                            builder.append(bean.getFullCount());
                            builder.append("件享");
                            builder.append(bean.getDiscount().multiply(new BigDecimal(10)).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
                            builder.append("折  ");
                        }
                    } else {
                        builder.append("满");
                        // Same scaling as above, e.g. a count of 2 with discount 0.9 gives
                        // 满2件享9.0折.
                        builder.append(data.getFullDiscountLevel().getFullCount());
                        builder.append("件享");
                        builder.append(data.getFullDiscountLevel().getDiscount().multiply(new BigDecimal(10)).setScale(1, BigDecimal.ROUND_HALF_UP).toString());
                        builder.append("折  ");
                    }
                }
            }
        } else if (data.getMarketingType() == 2) {
            // Type 2 is labelled as a gift; subType 4 uses money thresholds and subType 5 uses
            // item counts, and only the thresholds are shown, never the gifts themselves.
            itemName.setText("买赠");
            if (data.getSubType() == 4) {
                if (data.getFullGiftLevelList() != null && data.getFullGiftLevelList().size() > 1) {
                    builder.append("满");
                    for (ShopcarDataBean.StoreMarketingMapBean.FullGiftLevelBean bean : data.getFullGiftLevelList()) {
                        builder.append(bean.getFullAmount().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                        builder.append("元获赠品，");
                    }
                    // The closing phrase is added once after all tiers, so thresholds 100 and 200
                    // read 满100元获赠品，200元获赠品，赠完为止.
                    builder.append("赠完为止");
                } else {
                    builder.append("满");
                    builder.append(data.getFullGiftLevel().getFullAmount().setScale(0, BigDecimal.ROUND_HALF_UP).toString());
                    builder.append("元获赠品，赠完为止");
                }
            } else {
                if (data.getSubType() == 5) {
                    if (data.getFullGiftLevelList() != null && data.getFullGiftLevelList().size() > 1) {
                        builder.append("满");
                        for (ShopcarDataBean.StoreMarketingMapBean.FullGiftLevelBean bean : data.getFullGiftLevelList()) {
                            builder.append(bean.getFullCount());
                            // Counts are joined by 、 and the gift phrase follows once, so counts 2
                            // and 5 give 满2件、5件、获赠品，赠完为止.
                            builder.append("件、");
                        }
                        builder.append("获赠品，赠完为止");
                    } else {
                        builder.append("满");
                        builder.append(data.getFullGiftLevel().getFullCount());
                        builder.append("件获赠品，赠完为止");
                    }
                }
            }
        }
        // Set on every bind, so a recycled row never keeps the text of a previous activity.
        itemInfo.setText(builder.toString());
    }

    /**
     * Call before the user can tap a row; the value is read when the click happens, not when the
     * row is bound.
     */
    public void setGoodsInfoID(String goodsInfoId) {
        this.goodsInfoId = goodsInfoId;
    }
}
