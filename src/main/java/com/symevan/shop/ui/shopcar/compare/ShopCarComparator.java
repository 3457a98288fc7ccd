/*
 * Orders cart goods entries by the marketing activity attached to each. Only the first
 * StoreMarketingMapBean of an entry is read. Entries rank ascending by its marketing type, then
 * its sub-type, then the threshold of one chosen level: reduction levels for type 0, discount
 * levels for type 1 and gift levels for any other type. Nullable level fields go through
 * compareNullable, which puts null first, while counts and gift types are compared by subtraction.
 */
package com.symevan.shop.ui.shopcar.compare;

import com.symevan.shop.ui.shopcar.bean.ShopcarDataBean;

import java.util.Comparator;
import java.util.List;

/**
 * 购物车营销活动比较器
 */
public class ShopCarComparator implements Comparator<ShopcarDataBean.GoodsInfoPageBean.ContentBean> {
    /**
     * Returns a negative value when t0 ranks before t1, positive when after, and 0 when the fields
     * it reads are equal. The levels are picked before the sub-type check, so they are fetched
     * even when differing sub-types decide the result.
     */
    @Override
    public int compare(ShopcarDataBean.GoodsInfoPageBean.ContentBean t0, ShopcarDataBean.GoodsInfoPageBean.ContentBean t1) {

        // Each entry needs a non-empty marketing list: get(0) throws IndexOutOfBoundsException on
        // an empty one, and any later entries never affect the order.
        List<ShopcarDataBean.StoreMarketingMapBean> marketingMapBeans0 = t0.getMarketingMapBeanList();
        List<ShopcarDataBean.StoreMarketingMapBean> marketingMapBeans1 = t1.getMarketingMapBeanList();

        ShopcarDataBean.StoreMarketingMapBean storeMarketingMapBean0 = marketingMapBeans0.get(0);
        ShopcarDataBean.StoreMarketingMapBean storeMarketingMapBean1 = marketingMapBeans1.get(0);

        int marketingType0 = storeMarketingMapBean0.getMarketingType();
        int marketingType1 = storeMarketingMapBean1.getMarketingType();

        int marketingSubType0 = storeMarketingMapBean0.getSubType();
        int marketingSubType1 = storeMarketingMapBean1.getSubType();

        // 比较营销类型
        if (marketingType0 > marketingType1) {
            return 1;
        }else if (marketingType0 < marketingType1){
            return -1;
        }

        // 如果是满减活动
        if (marketingType0 == 0){
            // The first list entry is used only when the list holds two or more levels; a null or
            // single-entry list falls back to the standalone field, e.g. [L1] yields
            // getFullReductionLevel() while [L1, L2] yields L1.
            ShopcarDataBean.StoreMarketingMapBean.FullReductionLevelBean fullReductionLevel0;
            if (storeMarketingMapBean0.getFullReductionLevelList() != null && storeMarketingMapBean0.getFullReductionLevelList().size() > 1){
                fullReductionLevel0 = storeMarketingMapBean0.getFullReductionLevelList().get(0);
            }else {
                fullReductionLevel0 = storeMarketingMapBean0.getFullReductionLevel();
            }
            ShopcarDataBean.StoreMarketingMapBean.FullReductionLevelBean fullReductionLevel1;
            if (storeMarketingMapBean1.getFullReductionLevelList() != null && storeMarketingMapBean1.getFullReductionLevelList().size() > 1){
                fullReductionLevel1 = storeMarketingMapBean1.getFullReductionLevelList().get(0);
            }else {
                fullReductionLevel1 = storeMarketingMapBean1.getFullReductionLevel();
            }
            // 比较营销子类型
            if (marketingSubType0 > marketingSubType1){
                return 1;
            }else if (marketingSubType0 < marketingSubType1){
                return -1;
            }

            // Only sub-types 0 and 1 are ranked further, and the chosen levels must be non-null
            // there; any other sub-type under type 0 counts as equal.
            if (marketingSubType0 == 0){
                // 满金额减金额
                int fullAmountCompare = compareNullable(fullReductionLevel0.getFullAmount(), fullReductionLevel1.getFullAmount());
                // Full amount ranks first and reduction breaks ties, both ascending: amounts 100
                // against 200 give a negative result, as do equal amounts with reductions 10
                // against 20.
                if (fullAmountCompare == 0){
                    return compareNullable(fullReductionLevel0.getReduction(), fullReductionLevel1.getReduction());
                }
                return fullAmountCompare;
            }else if (marketingSubType0 == 1){
                // 满件数减金额
                if (fullReductionLevel0.getFullCount() == fullReductionLevel1.getFullCount()){
                    return compareNullable(fullReductionLevel0.getReduction(), fullReductionLevel1.getReduction());
                }
                // Counts rank by their difference, so 3 against 5 returns -2 and the lower count
                // sorts first.
                return fullReductionLevel0.getFullCount() - fullReductionLevel1.getFullCount();
            }
            return 0;
        }
        // Type 1 repeats the same steps with discount levels, ranking sub-type 2 by amount then
        // discount and sub-type 3 by count then discount.
        if (marketingType0 == 1){
            ShopcarDataBean.StoreMarketingMapBean.FullDiscountLevelBean fullDiscountLevel0;
            if (storeMarketingMapBean0.getFullDiscountLevelList() != null && storeMarketingMapBean0.getFullDiscountLevelList().size() > 1){
                fullDiscountLevel0 = storeMarketingMapBean0.getFullDiscountLevelList().get(0);
            }else {
                fullDiscountLevel0 = storeMarketingMapBean0.getFullDiscountLevel();
            }
            ShopcarDataBean.StoreMarketingMapBean.FullDiscountLevelBean fullDiscountLevel1;
            if (storeMarketingMapBean1.getFullDiscountLevelList() != null && storeMarketingMapBean1.getFullDiscountLevelList().size() > 1){
                fullDiscountLevel1 = storeMarketingMapBean1.getFullDiscountLevelList().get(0);
            }else {
                fullDiscountLevel1 = storeMarketingMapBean1.getFullDiscountLevel();
            }
            // 比较营销子类型
            if (marketingSubType0 > marketingSubType1){
                return 1;
            }else if (marketingSubType0 < marketingSubType1){
                return -1;
            }

            if (marketingSubType0 == 2){
                // 满金额打折
                int fullAmountCompare = compareNullable(fullDiscountLevel0.getFullAmount(), fullDiscountLevel1.getFullAmount());
                if (fullAmountCompare == 0){
                    return compareNullable(fullDiscountLevel0.getDiscount(), fullDiscountLevel1.getDiscount());
                }
                return fullAmountCompare;
            }else if (marketingSubType0 == 3){
                // 满数量打折
                if (fullDiscountLevel0.getFullCount() == fullDiscountLevel1.getFullCount()){
                    return compareNullable(fullDiscountLevel0.getDiscount(), fullDiscountLevel1.getDiscount());
                }
                return fullDiscountLevel0.getFullCount()-fullDiscountLevel1.getFullCount();
            }
            return 0;
        }

        // Any type other than 0 and 1 reaches this gift branch, which picks its levels by the same
        // one-or-many rule.
        ShopcarDataBean.StoreMarketingMapBean.FullGiftLevelBean fullGiftLevel0;
        if (storeMarketingMapBean0.getFullGiftLevelList() != null && storeMarketingMapBean0.getFullGiftLevelList().size() > 1){
            fullGiftLevel0 = storeMarketingMapBean0.getFullGiftLevelList().get(0);
        }else {
            fullGiftLevel0 = storeMarketingMapBean0.getFullGiftLevel();
        }
        ShopcarDataBean.StoreMarketingMapBean.FullGiftLevelBean fullGiftLevel1;
        if (storeMarketingMapBean1.getFullGiftLevelList() != null && storeMarketingMapBean1.getFullGiftLevelList().size() > 1){
            fullGiftLevel1 = storeMarketingMapBean1.getFullGiftLevelList().get(0);
        }else {
            fullGiftLevel1 = storeMarketingMapBean1.getFullGiftLevel();
        }
        // 比较营销子类型
        if (marketingSubType0 > marketingSubType1){
            return 1;
        }else if (marketingSubType0 < marketingSubType1){
            return -1;
        }
        // 满赠
        if (marketingSubType0 == 4){
            // 满金额赠
            int fullAmountCompare = compareNullable(fullGiftLevel0.getFullAmount(), fullGiftLevel1.getFullAmount());
            if (fullAmountCompare == 0){
                // Equal amounts are broken by the gift type difference, so the lower gift type
                // sorts first.
                return fullGiftLevel0.getGiftType()-fullGiftLevel1.getGiftType();
            }
            return fullAmountCompare;
        }else if (marketingSubType0 == 5){
            // 满数量赠
            if ((fullGiftLevel0.getFullCount()-fullGiftLevel1.getFullCount()) == 0){
                return fullGiftLevel0.getGiftType()-fullGiftLevel1.getGiftType();
            }
            return fullGiftLevel0.getFullCount()-fullGiftLevel1.getFullCount();
        }
        return 0;
    }

    /**
     * Two nulls are equal and null ranks below any value: compareNullable(null, 5) returns -1 and
     * compareNullable(5, null) returns 1.
     */
    private static <T extends Comparable<? super T>> int compareNullable(T a, T b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
