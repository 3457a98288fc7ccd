/*
 * Singleton store of gift lists keyed by goods-info id, backed by one HashMap with no
 * synchronization. putGifts replaces any earlier list for the same id, getGiftsByGoodsInfoId
 * returns null for an unknown id, and getGiftMap exposes the live map, so changes made through it
 * show up in every other method.
 */
package com.symevan.shop.manage;

import com.symevan.shop.ui.shopcar.bean.ShopcarDataBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCarManager {

    private ShopCarManager() {
    }
    private   Map<String ,List<ShopcarDataBean.GoodsInfoPageBean.ContentBean>> giftMaps = new HashMap<>();
    private static final ShopCarManager single = new ShopCarManager();

    //静态工厂方法
    public static ShopCarManager getInstance() {
        return single;
    }

    public Map<String, List<ShopcarDataBean.GoodsInfoPageBean.ContentBean>> getGiftMap(){
        return giftMaps;
    }


    public List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> getGiftsByGoodsInfoId(String goodsInfoId){
        return giftMaps.get(goodsInfoId);
    }


    /**
     * The containsKey check only skips remove for absent ids; remove on its own would also change
     * nothing for them.
     */
    public void removeByGoodsInfoId(String goodsInfoId){
        if (giftMaps.containsKey(goodsInfoId)){
            giftMaps.remove(goodsInfoId);
        }
    }

    public void putGifts(String goodsInfoId, List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> gifts){
        giftMaps.put(goodsInfoId,gifts);
    }


    public boolean isContainsGoods(String goodsInfoId){
        return giftMaps.containsKey(goodsInfoId);
    }

}
