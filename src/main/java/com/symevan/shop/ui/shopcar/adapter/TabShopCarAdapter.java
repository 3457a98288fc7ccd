/*
 * Shows shopping-cart entries in one list using four row kinds (gift, valid, out of stock and
 * invalid), chosen from each entry's gift flag and goods status. getItemViewType picks the kind,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder hands the entry
 * to that holder. User actions reach the OnItemClickListener that every holder receives when it is
 * created.
 */
package com.symevan.shop.ui.shopcar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.symevan.shop.R;
import com.symevan.shop.ui.shopcar.adapter.viewholder.GiftViewHolder;
import com.symevan.shop.ui.shopcar.adapter.viewholder.InValidViewHolder;
import com.symevan.shop.ui.shopcar.adapter.viewholder.NoStockViewHolder;
import com.symevan.shop.ui.shopcar.adapter.viewholder.ValidViewHolder;
import com.symevan.shop.ui.shopcar.bean.ShopcarDataBean;

import java.util.List;

public class TabShopCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * These constants are only compared with each other, so any distinct values work, as long as
     * getItemViewType and onCreateViewHolder agree on them.
     */
    private static final int TYPE_GIFT = 1;
    private static final int TYPE_VALID = 0;
    private static final int TYPE_INVALID = 3;
    private static final int TYPE_NO_STOCK = 2;
    List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> data;
    /**
     * The list is stored as given, and getData returns the same reference, so changes made through
     * either one affect what the adapter shows.
     */
    public TabShopCarAdapter(Context context, List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> data) {
        this.context = context;
        this.data = data;
    }


    private OnItemClickListener itemClickListener;

    @Override
    public int getItemViewType(int position) {
        // The gift flag is checked before status, so a gift entry with status 2 is still shown as
        // a gift. Status 2 means invalid, status 1 means no stock, and any other value means
        // valid.
        ShopcarDataBean.GoodsInfoPageBean.ContentBean mBean = data.get(position);
        if (mBean.isGiftGoods()) {
            return TYPE_GIFT;
        } else if (mBean.getGoodsStatus()==2) {
            return TYPE_INVALID;
        } else if (mBean.getGoodsStatus()==1) {
            return TYPE_NO_STOCK;
        }else {
            return TYPE_VALID;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 1, 0 or 2 falls to the invalid layout.
        if (viewType == TYPE_GIFT) {
            View mView = LayoutInflater.from(context).inflate(R.layout.item_shop_car_gift, parent, false);
            // Each holder gets the listener as it is at this moment, so
            // setGoodsNumberChangeListener needs to run before holders are created.
            return new GiftViewHolder(mView, context,itemClickListener);
        } else if (viewType == TYPE_VALID) {
            View mView = LayoutInflater.from(context).inflate(R.layout.item_shop_car_goods_valid, parent, false);
            return new ValidViewHolder(mView, context,itemClickListener,this);
        } else if (viewType == TYPE_NO_STOCK) {
            View mView = LayoutInflater.from(context).inflate(R.layout.item_shop_car_goods_no_stock, parent, false);
            return new NoStockViewHolder(mView, context,itemClickListener);
        }else {
            View mView = LayoutInflater.from(context).inflate(R.layout.item_shop_car_goods_invalid, parent, false);
            return new InValidViewHolder(mView, context,itemClickListener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions outside the list are skipped and leave the holder unbound.
        if (data != null && data.size() > position) {
            ShopcarDataBean.GoodsInfoPageBean.ContentBean mBean = data.get(position);

            if (holder instanceof GiftViewHolder) {
                ((GiftViewHolder) holder).bindData(mBean);
            } else if (holder instanceof ValidViewHolder) {
                ((ValidViewHolder) holder).bindData(mBean,position);
            }else if (holder instanceof NoStockViewHolder){
                ((NoStockViewHolder) holder).bindData(mBean,position);
            } else {
                ((InValidViewHolder) holder).bindData(mBean);
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are laid out.
        return data ==null?0: data.size();
    }

    public List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> getData() {
        return data;
    }

    public interface OnItemClickListener {
        void onItemClick(ShopcarDataBean.GoodsInfoPageBean.ContentBean mBean);

        /**
         * Implemented by the cart screen and called by the holders for selection, quantity
         * changes, finding similar goods, editing, deletion, clearing invalid goods and gift
         * views.
         */
        void goodsClick(ShopcarDataBean.GoodsInfoPageBean.ContentBean data, boolean isSelect, int status, int position);

        void goodsNumberChange(String goodsId,int number,int position);

        void findSimilar(ShopcarDataBean.GoodsInfoPageBean.ContentBean data);

        void editCount(ShopcarDataBean.GoodsInfoPageBean.ContentBean data);

        void deletedGoods(ShopcarDataBean.GoodsInfoPageBean.ContentBean data);

        void clearInvalidGoods();

        void onGifView(ShopcarDataBean.GoodsInfoPageBean.ContentBean data, int position);

    }

    public void setGoodsNumberChangeListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
