/*
 * Vertical panel that shows cart prices and the activities already reached. setData turns a
 * ShopcarDataBean into three formatted amounts and a block of activity lines, using reachedLevel
 * to describe each marketing entry; the close icon only forwards to an optional listener.
 */
package com.symevan.shop.ui.shopcar.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symevan.shop.R;
import com.symevan.shop.ui.shopcar.bean.ShopcarDataBean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 购物车金额明细：商品总额、活动优惠（逐条列出已满足的活动）、合计
 */
public class MoneyDetailPopWidget extends LinearLayout {

    private TextView tvGoodsPrice;
    private TextView tvDiscountPrice;
    private TextView tvTotalPrice;
    private TextView tvActive;
    /**
     * Optional; while it is null, a tap on the close icon does nothing.
     */
    private OnCloseClickListener clickListener;

    public MoneyDetailPopWidget(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_money_detail_pop, this);
        tvGoodsPrice = findViewById(R.id.tv_goods_price);
        tvDiscountPrice = findViewById(R.id.tv_discount_price);
        tvTotalPrice = findViewById(R.id.tv_total_price);
        tvActive = findViewById(R.id.tv_active);
        findViewById(R.id.img_close).setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClose();
            }
        });
    }

    public void setClickListener(OnCloseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setData(ShopcarDataBean bean) {
        // Starting at zero lets a null bean or null prices still produce 0.00 amounts and the
        // empty-activity text.
        BigDecimal tradePrice = BigDecimal.ZERO;
        BigDecimal discountPrice = BigDecimal.ZERO;
        StringBuilder active = new StringBuilder();
        if (bean != null) {
            if (bean.getTradePrice() != null) {
                tradePrice = bean.getTradePrice();
            }
            if (bean.getDiscountPrice() != null) {
                discountPrice = bean.getDiscountPrice();
            }
            Map<String, List<ShopcarDataBean.StoreMarketingMapBean>> marketingMap = bean.getStoreMarketingMap();
            if (marketingMap != null) {
                // Walks every list in the map's iteration order; each reached entry adds one line,
                // and a line break goes only between lines.
                for (List<ShopcarDataBean.StoreMarketingMapBean> marketings : marketingMap.values()) {
                    for (ShopcarDataBean.StoreMarketingMapBean marketing : marketings) {
                        String desc = reachedLevel(marketing);
                        if (desc != null) {
                            active.append(active.length() > 0 ? "\n" : "").append(desc);
                        }
                    }
                }
            }
        }
        // The goods total is tradePrice plus discountPrice and the total is tradePrice itself,
        // each rounded half up to two decimals; for example 88.5 and 11.5 show 100.00, -11.50 and
        // 88.50.
        tvGoodsPrice.setText("¥" + tradePrice.add(discountPrice).setScale(2, BigDecimal.ROUND_HALF_UP));
        tvDiscountPrice.setText("-¥" + discountPrice.setScale(2, BigDecimal.ROUND_HALF_UP));
        tvTotalPrice.setText("¥" + tradePrice.setScale(2, BigDecimal.ROUND_HALF_UP));
        // With no reached activity, a fixed placeholder text is shown instead.
        tvActive.setText(active.length() > 0 ? active.toString() : "暂无可享受的活动");
    }

    /**
     * 已满足（lack为0）的活动档位说明，未满足返回null
     */
    private String reachedLevel(ShopcarDataBean.StoreMarketingMapBean marketing) {
        // Checked first, so entries not yet reached never reach the level formatting below.
        if (marketing.getLack() == null || marketing.getLack().compareTo(BigDecimal.ZERO) != 0) {
            return null;
        }
        int subType = marketing.getSubType();
        // marketingType picks the level, and a null level of that kind falls through to null. For
        // reductions, subType 0 shows the amount threshold and any other subType the count; an
        // amount of 100 with a reduction of 10 prints 100.00 and 10.00.
        if (marketing.getMarketingType() == 0 && marketing.getFullReductionLevel() != null) {
            ShopcarDataBean.StoreMarketingMapBean.FullReductionLevelBean level = marketing.getFullReductionLevel();
            return "满减：满" + (subType == 0 ? level.getFullAmount().setScale(2, BigDecimal.ROUND_HALF_UP) + "元" : level.getFullCount() + "件")
                    + "减" + level.getReduction().setScale(2, BigDecimal.ROUND_HALF_UP) + "元";
        } else if (marketing.getMarketingType() == 1 && marketing.getFullDiscountLevel() != null) {
            // Discount levels show the amount when subType is 2 and the count otherwise, then the
            // discount times ten with one decimal; 0.85 prints 8.5.
            ShopcarDataBean.StoreMarketingMapBean.FullDiscountLevelBean level = marketing.getFullDiscountLevel();
            return "满折：满" + (subType == 2 ? level.getFullAmount().setScale(2, BigDecimal.ROUND_HALF_UP) + "元" : level.getFullCount() + "件")
                    + "享" + level.getDiscount().multiply(BigDecimal.TEN).setScale(1, BigDecimal.ROUND_HALF_UP) + "折";
        } else if (marketing.getMarketingType() == 2 && marketing.getFullGiftLevel() != null) {
            // Gift levels show the amount when subType is 4 and the count otherwise, without
            // naming the gift goods.
            ShopcarDataBean.StoreMarketingMapBean.FullGiftLevelBean level = marketing.getFullGiftLevel();
            return "满赠：满" + (subType == 4 ? level.getFullAmount().setScale(2, BigDecimal.ROUND_HALF_UP) + "元" : level.getFullCount() + "件") + "获赠品";
        }
        return null;
    }

    public interface OnCloseClickListener {
        void onClose();
    }
}
