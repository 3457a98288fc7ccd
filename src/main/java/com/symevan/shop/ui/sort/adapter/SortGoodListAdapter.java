/*
 * Shows a category's goods as a RecyclerView list built from ContentBean entries. getItemViewType
 * sends footer entries to view type 3 and all others to their showMode, and onCreateViewHolder
 * turns that into a footer row or one of two goods-row layouts. onBindViewHolder fills each goods
 * row from the entry's first GoodsInfosBean. Taps reach OnItemClickListener: a row tap passes the
 * entry, and a cart tap passes the entry and its position after raising that info's buy count. The
 * caller's list is stored as given, so every position here indexes straight into it.
 */
package com.symevan.shop.ui.sort.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.symevan.shop.R;
import com.symevan.shop.ui.sort.bean.GoodsListBean;
import com.symevan.shop.util.T;
import com.symevan.shop.view.CustomLabel;
import com.symevan.shop.view.SquareImageView;
import com.symevan.shop.view.recyclerview.BaseViewHolder;

import java.util.List;

public class SortGoodListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<GoodsListBean.EsGoodsBean.ContentBean> dataList;
    /**
     * Public, and read when a tap happens rather than at bind time, so a listener set after rows
     * are bound still receives their clicks.
     */
    public OnItemClickListener onItemClickListener;

    public SortGoodListAdapter(Context context, List<GoodsListBean.EsGoodsBean.ContentBean> dataList) {
        this.context = context;
        this.dataList = dataList;

    }


    @Override
    public int getItemViewType(int position) {
        // The footer flag is checked before showMode, so a footer entry always gets view type 3
        // whatever its showMode holds.
        if (dataList.get(position).isFooter()) {
            return 3;
        } else {
            return dataList.get(position).getShowMode();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        //底部
        if (viewType == 3) {
            // Footer rows reuse TopTitleViewHolder with the footer layout, so that layout needs
            // the textView id the holder binds.
            View view = LayoutInflater.from(context).inflate(R.layout.item_sort_footer, parent, false);
            holder = new TopTitleViewHolder(view);
            return holder;
        } else if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_goods_common, parent, false);
            holder = new NormalViewHolder(view);
            return holder;
        } else {
            // Every view type other than 3 and 1 lands here; for example a showMode of 0 or 2 gets
            // the single layout. Both goods layouts share NormalViewHolder, so each must hold all
            // eight bound ids.
            View view = LayoutInflater.from(context).inflate(R.layout.item_goods_common_single, parent, false);
            holder = new NormalViewHolder(view);
            return holder;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // An empty or null list binds nothing; getItemCount already reports zero rows in that
        // case.
        if (dataList == null || dataList.size() <= 0) return;
        final GoodsListBean.EsGoodsBean.ContentBean bean = dataList.get(position);
        // Dispatch goes by holder class, not by view type. Footer entries therefore get their sort
        // name framed by dashes.
        if (holder instanceof TopTitleViewHolder) {
            ((TopTitleViewHolder) holder).textView.setText("---   " + bean.getSortName() + "   ---");
        } else if (holder instanceof NormalViewHolder) {
            NormalViewHolder holer = ((NormalViewHolder) holder);
            // Only the first GoodsInfosBean of an entry is displayed; a null or empty list yields
            // null here.
            GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean goodsInfosBean =
                    bean.getGoodsInfos() == null || bean.getGoodsInfos().isEmpty() ? null : bean.getGoodsInfos().get(0);

            if (goodsInfosBean == null) {
                // INVISIBLE rather than GONE keeps the row's space in the layout, so neighbouring
                // rows keep their places. The method returns before images, prices or click
                // handlers are set.
                holer.itemView.setVisibility(View.INVISIBLE);
                holer.tvGoodsName.setText("这里是空白");
                return;
            } else {
                // Restored here because holders are recycled and this one may have been hidden by
                // an earlier entry without goods.
                holer.itemView.setVisibility(View.VISIBLE);
                // A missing image URL falls back to the bundled default goods icon.
                if (goodsInfosBean.getGoodsInfoImg() == null) {
                    Glide.with(context).load(R.drawable.icon_goods_default).into(holer.imgGoods);
                } else {
                    Glide.with(context).load(goodsInfosBean.getGoodsInfoImg()).into(holer.imgGoods);
                }

                holer.tvGoodsName.setText(goodsInfosBean.getGoodsInfoName());
                // A shelf life of 0 shows the long-term text. Any other value is printed as a day
                // count, e.g. 30 gives the shelf-life prefix, then 30, then the day unit.
                if (goodsInfosBean.getShelflife() == 0) {
                    holer.tvGoodExp.setText("保质期:长期");
                } else {
                    holer.tvGoodExp.setText("保质期:" +
                            goodsInfosBean.getShelflife() + "天");
                }
                // An inquiry flag of 1 replaces the price with the inquiry text. Otherwise the
                // market price is shown after a yen sign in its toString form.
                if (goodsInfosBean.getInquiryFlag() == 1) {
                    holer.tvGoodsPrice.setText("询价");
                } else {
                    holer.tvGoodsPrice.setText("¥" + goodsInfosBean.getMarketPrice().toString());
                }
                holer.tvGoodsNumDetail.setText(bean.getGoodsSubtitle());

                // Each status branch sets the status text visibility, the cart icon and the cart
                // click handler together. A recycled holder therefore never keeps the previous
                // row's cart state.
                if (goodsInfosBean.getGoodsStatus() == 0) {  //有货
                    // Status 0 with no stock left is shown the same as status 1: a grey cart, no
                    // click handler and the waiting text.
                    if (goodsInfosBean.getStock() > 0) {
                        holer.tvGoodsStatus.setVisibility(View.GONE);
                        holer.imgShopCar.setImageResource(R.drawable.icon_stock_selected);
                        holer.imgShopCar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With no listener set the tap is ignored and the buy count is
                                // left alone.
                                if (onItemClickListener == null) return;
                                // Worked example: with stock 3, a buy count of 3 gives 4, which
                                // exceeds stock, so only the remaining-stock message goes to
                                // T.showCenterShort. A buy count of 2 gives 3, so the count
                                // becomes 3 and the listener is told.
                                int count = goodsInfosBean.getBuyCount() + 1;

                                if (count > goodsInfosBean.getStock()) {
                                    T.showCenterShort("该商品库存只剩" + goodsInfosBean.getStock() + "件");
                                } else {
                                    // The count is raised on the shared bean before the listener
                                    // runs, so the listener already sees the new value.
                                    goodsInfosBean.setBuyCount((goodsInfosBean.getBuyCount() + 1));
                                    onItemClickListener.onShopCarClickListener(bean, position);
                                }


                            }

                        });
                    } else {//等货
                        // Clearing the handler matters because the holder may come from an
                        // in-stock row whose handler would still fire.
                        holer.imgShopCar.setOnClickListener(null);
                        holer.tvGoodsStatus.setVisibility(View.VISIBLE);
                        holer.tvGoodsStatus.setText("等货中");
                        holer.imgShopCar.setImageResource(R.drawable.gouwuchehuise);

                    }
                } else if (goodsInfosBean.getGoodsStatus() == 1) {  //缺货
                    holer.imgShopCar.setOnClickListener(null);
                    holer.tvGoodsStatus.setVisibility(View.VISIBLE);
                    holer.tvGoodsStatus.setText("等货中");
                    holer.imgShopCar.setImageResource(R.drawable.gouwuchehuise);
                } else {  //失效
                    // Any status other than 0 and 1 shows the invalid text with the grey cart.
                    holer.imgShopCar.setOnClickListener(null);
                    holer.tvGoodsStatus.setVisibility(View.VISIBLE);
                    holer.tvGoodsStatus.setText("失效");
                    holer.imgShopCar.setImageResource(R.drawable.gouwuchehuise);

                }
                if (bean.getGoodsInfos() != null && bean.getGoodsInfos().size() > 0) {
                    List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean> infos = bean.getGoodsInfos();
                    GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean info = infos.get(0);
                    if (info != null) {
                        // Only the first marketing label is shown; an empty list hides the label
                        // view.
                        List<GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean> labels = info.getMarketingLabels();
                        if (labels.isEmpty()) {
                            holer.labelActive.setVisibility(View.GONE);
                        } else {
                            holer.labelActive.setVisibility(View.VISIBLE);
                            GoodsListBean.EsGoodsBean.ContentBean.GoodsInfosBean.MarketingLabelsBean marketingLabelsBean = labels.get(0);
                            // For each marketing type, one sub-type combined with a number of 1
                            // selects the immediate variant. Every other sub-type, including the
                            // named first one, gets the threshold text. For example, type 1 with
                            // sub-type 3 and number 1 shows the immediate discount, while sub-type
                            // 3 with number 2 shows the full discount.
                            if (marketingLabelsBean.getMarketingType() == 0) {
                                //满减活动
                                if (marketingLabelsBean.getSubType() == 0) {
                                    holer.labelActive.setText(context.getResources().getString(R.string.label_active_full_reduce));
                                } else if (marketingLabelsBean.getSubType() == 1 && marketingLabelsBean.getNumber() == 1) {
                                    //即减
                                    holer.labelActive.setText(context.getResources().getString(R.string.label_active_now_reduce));
                                } else {
                                    holer.labelActive.setText(context.getResources().getString(R.string.label_active_full_reduce));
                                }

                            } else if (marketingLabelsBean.getMarketingType() == 1) {
                                //满折
                                if (marketingLabelsBean.getSubType() == 2) {
                                    holer.labelActive.setText(context.getResources().getString(R.string.label_active_full_discount));
                                } else if (marketingLabelsBean.getSubType() == 3 && marketingLabelsBean.getNumber() == 1) {
                                    //即折
                                    holer.labelActive.setText(context.getResources().getString(R.string.label_active_now_discount));
                                } else {
                                    holer.labelActive.setText(context.getResources().getString(R.string.label_active_full_discount));
                                }
                            } else if (marketingLabelsBean.getMarketingType() == 2) {
                                //满赠
                                if (marketingLabelsBean.getSubType() == 4) {
                                    holer.labelActive.setText(context.getResources().getString(R.string.label_active_full_gift));
                                } else if (marketingLabelsBean.getSubType() == 5 && marketingLabelsBean.getNumber() == 1) {
                                    //即赠
                                    holer.labelActive.setText(context.getResources().getString(R.string.label_active_buy_gift));
                                } else {
                                    holer.labelActive.setText(context.getResources().getString(R.string.label_active_full_gift));
                                }

                            }
                        }

                    }
                }
            }

            // Reached only for goods rows that have an info; rows hidden for lacking one returned
            // earlier and get no handler here.
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(bean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    //点击事件
    public interface OnItemClickListener {

        /**
         * Receives the whole entry when a visible goods row is tapped outside the cart icon.
         */
        void onItemClickListener(GoodsListBean.EsGoodsBean.ContentBean content);

        /**
         * Receives the entry and its adapter position, after the first info's buy count has
         * already been raised by one.
         */
        void onShopCarClickListener(GoodsListBean.EsGoodsBean.ContentBean content, int childPosition);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Holder for footer rows; it extends BaseViewHolder but fills its text view through
     * ButterKnife.
     */
    static class TopTitleViewHolder extends BaseViewHolder {
        @BindView(R.id.textView)
        TextView textView;

        public TopTitleViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class
            // and throws if a required id is missing.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder shared by both goods layouts, so each of those layouts must provide all eight ids.
     */
    static class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_goods)
        SquareImageView imgGoods;
        @BindView(R.id.goods_name)
        TextView tvGoodsName;
        @BindView(R.id.goods_detail)
        TextView tvGoodsNumDetail;
        @BindView(R.id.goods_exp)
        TextView tvGoodExp;

        @BindView(R.id.goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.goods_image_status_tv)
        TextView tvGoodsStatus;
        @BindView(R.id.img_shop_car)
        ImageView imgShopCar;
        @BindView(R.id.label_active)
        CustomLabel labelActive;

        public NormalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
