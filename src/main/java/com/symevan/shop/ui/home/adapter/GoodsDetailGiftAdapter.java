/*
 * Shows the gift goods a user can pick on the goods detail page and turns the picks into
 * shopping-cart goods entries. Selection works in one of two modes set by setMode: single mode
 * counts only singlePosition, and multi mode counts each item's own click flag. Tapping a row's
 * check area updates that state and redraws the whole list. getSelectGifts later reads the same
 * state to build its result through convertGiftToGoodsBean.
 */
package com.symevan.shop.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.symevan.shop.R;
import com.symevan.shop.ui.home.bean.GiftBean;
import com.symevan.shop.ui.shopcar.bean.ShopcarDataBean;
import com.symevan.shop.view.SquareImageView;
import com.symevan.shop.view.recyclerview.BViewHolder;
import com.symevan.shop.view.recyclerview.BaseRecycAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情 赠品选择
 *
 */

public class GoodsDetailGiftAdapter extends BaseRecycAdapter<GiftBean.LevelListBean.FullGiftDetailListBean> {
    /**
     * These views are assigned by GoodsDetailGiftAdapter_ViewBinding, which looks each one up by
     * id in the view it is given.
     */
    @BindView(R.id.rl_check)
    RelativeLayout rlCheck;
    @BindView(R.id.img_check)
    ImageView imgCheck;
    @BindView(R.id.img_goods)
    SquareImageView imgGoods;
    @BindView(R.id.goods_name)
    TextView tvGoodsName;
    @BindView(R.id.goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.goods_num)
    TextView tvGoodsNum;

    //是否是单选模式
    private boolean singleSelectMode;
    //单选模式被选中的位置
    private int singlePosition = -1;

    public GoodsDetailGiftAdapter(Context context, List<GiftBean.LevelListBean.FullGiftDetailListBean> list) {
        super(context, list);
    }

    /**
     * Both values are replaced together, and -1 as singlePosition means no pick. Calling this does
     * not redraw the list by itself.
     */
    public void setMode(boolean singleSelectMode, int singlePosition) {
        this.singleSelectMode = singleSelectMode;
        this.singlePosition = singlePosition;
    }

    @Override
    protected int getContentView(int itemType) {
        return R.layout.item_goods_gif;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void covert(BViewHolder holder, GiftBean.LevelListBean.FullGiftDetailListBean data, int position) {
        //0:正常 1.商品失效
        if(data.getGiftListBean().getGoodsStatus()==0 ){
            // Status 0 loads the gift's own image and status 1 a waiting placeholder; any other
            // status leaves the image view untouched.
            Glide.with(mContext).load(data.getGiftListBean().getGoodsInfoImg()).into(imgGoods);
        }else if(data.getGiftListBean().getGoodsStatus()==1 ){
            Glide.with(mContext).load(R.drawable.icon_wait_goods).into(imgGoods);
        }
        tvGoodsName.setText(data.getGiftListBean().getGoodsInfoName());
        // The quantity is written as x, the count and the unit with no spaces, e.g. count 2 and
        // unit 盒 give "x2盒".
        tvGoodsNum.setText("x"+data.getProductNum()+""+data.getGiftListBean().getGoodsUnit());
        tvGoodsDetail.setText(data.getGiftListBean().getGoodsSubtitle());
        tvGoodsPrice.setText("￥" + data.getGiftListBean().getMarketPrice());
        // The check area appears only for items flagged to show that are also in status 0, so a
        // status-1 item cannot be toggled from here.
        if(!data.isShow()){
            rlCheck.setVisibility(View.GONE);
        }else{
           if(data.getGiftListBean().getGoodsStatus()==0) {
               rlCheck.setVisibility(View.VISIBLE);
           }else {
               rlCheck.setVisibility(View.GONE);
           }
        }
        // Single mode marks only the row at singlePosition and ignores the items' click flags,
        // while multi mode marks each row by its own flag.
        if (singleSelectMode) {
            if (position == singlePosition) {
                imgCheck.setImageResource(R.drawable.xuanzhong);
            } else {
                imgCheck.setImageResource(R.drawable.weixuanzhong);
            }
        } else {
            if (data.isClick()) {
                imgCheck.setImageResource(R.drawable.xuanzhong);
            } else {
                imgCheck.setImageResource(R.drawable.weixuanzhong);
            }
        }

        // The lambda captures this bind's position and data, so a tap records that row.
        // notifyDataSetChanged then rebinds every row, which clears the previous single pick's
        // mark. Tapping the already picked row in single mode keeps it picked.
        rlCheck.setOnClickListener(view -> {
            if (singleSelectMode) {
                singlePosition = position;
            } else {
                if (data.isClick()) {
                    data.setClick(false);
                } else {
                    data.setClick(true);
                }
            }
            notifyDataSetChanged();
        });
    }

    /**
     * 外部调用获取被选中数据
     */
    public List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> getSelectGifts() {
        // Builds a new list on every call. In single mode, -1 or an index past the end gives an
        // empty list; in multi mode, the picked items come out in list order.
        List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> giftSelectList = new ArrayList<>();
        if (singleSelectMode) {
            if (singlePosition != -1 && mList.size() > singlePosition) {
                ShopcarDataBean.GoodsInfoPageBean.ContentBean goodsBean = convertGiftToGoodsBean(mList.get(singlePosition));
                giftSelectList.add(goodsBean);
            }
        } else {
            for (GiftBean.LevelListBean.FullGiftDetailListBean data : mList) {
                if (data.isClick()) {
                    ShopcarDataBean.GoodsInfoPageBean.ContentBean goodsBean = convertGiftToGoodsBean(data);
                    giftSelectList.add(goodsBean);
                }
            }
        }
        return giftSelectList;
    }

    //将赠品信息转换为货品信息
    private ShopcarDataBean.GoodsInfoPageBean.ContentBean convertGiftToGoodsBean(GiftBean.LevelListBean.FullGiftDetailListBean data) {
        // Builds a cart entry that is already checked and flagged as a gift. The numeric
        // marketing, level and gift detail ids become strings, and the gift level id is stored as
        // the marketing level id.
        ShopcarDataBean.GoodsInfoPageBean.ContentBean goodsBean = new ShopcarDataBean.GoodsInfoPageBean.ContentBean();

        goodsBean.setIsCheck(1);
        goodsBean.setGoodsInfoName(data.getGiftListBean().getGoodsInfoName());
        goodsBean.setGoodsInfoImg(data.getGiftListBean().getGoodsInfoImg());
        goodsBean.setMarketPrice(data.getGiftListBean().getMarketPrice());
        goodsBean.setGoodsSubtitle(data.getGiftListBean().getGoodsSubtitle());
        goodsBean.setBuyCount(data.getProductNum());
        goodsBean.setGiftDetailId(String.valueOf(data.getGiftDetailId()));

        goodsBean.setGiftGoods(true);
        goodsBean.setMarketingId(String.valueOf(data.getMarketingId()));
        goodsBean.setMarketingLevelId(String.valueOf(data.getGiftLevelId()));

        goodsBean.setGoodsInfoId(data.getGiftListBean().getGoodsInfoId());
        goodsBean.setGoodsUnit(data.getGiftListBean().getGoodsUnit());
        return goodsBean;
    }

}
