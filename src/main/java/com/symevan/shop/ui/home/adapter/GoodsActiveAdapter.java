/*
 * Binds each marketing label of a goods detail into one promotion row inflated from
 * item_goods_active. The type code picks a short tag text, and the full-width parenthesis "（"
 * splits off any bracketed note so that only the text before it is shown as the description. When
 * the label carries a list of descriptions, the first segment of each one is joined in place of
 * the single description.
 */
package com.symevan.shop.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symevan.shop.R;
import com.symevan.shop.ui.home.bean.GoodsDetailBean;
import com.symevan.shop.view.recyclerview.BaseRecyclerViewAdapter;
import com.symevan.shop.view.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * 商品详情 活动适配器
 *
 */
public class GoodsActiveAdapter extends BaseRecyclerViewAdapter<GoodsDetailBean.GoodsInfosBean.MarketingLabelsBean> {


    private int mode;

    public GoodsActiveAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_active, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, GoodsDetailBean.GoodsInfosBean.MarketingLabelsBean data, int position) {
        TextView active_type_tv = holder.getView(R.id.active_type_tv);
        TextView active_other_tv = holder.getView(R.id.active_other_tv);
        TextView active_info_tv = holder.getView(R.id.active_info_tv);
        LinearLayout image_ll = holder.getView(R.id.image_ll);
        // The image container is made visible on every bind, whatever the label holds.
        image_ll.setVisibility(View.VISIBLE);
        // Codes 0, 1 and 2 each map to their own tag, and any other value, negatives included,
        // falls through to the last tag.
        if (data.getMarketingType() == 0) {
            active_type_tv.setText("立减");
        } else if (data.getMarketingType() == 1) {
            active_type_tv.setText("立折");
        } else if (data.getMarketingType() == 2) {
            active_type_tv.setText("买赠");
        }else {
            active_type_tv.setText("秒杀");
        }
        // A description such as "满100减10（限会员）" splits into two parts, so the extra view is shown;
        // one without "（" yields a single part and hides it.
        String[] split = data.getMarketingDesc().split("（");
        if (split.length>1){
            active_other_tv.setVisibility(View.VISIBLE);
        }else {
            active_other_tv.setVisibility(View.GONE);
        }

        List<String> marketingDescList = data.getMarketingDescList();
        if (marketingDescList != null) {
            StringBuilder stringBuilder = new StringBuilder("");
            for (int i = 0; i < marketingDescList.size(); i++) {
                String[] split1 = marketingDescList.get(i).split("（");
                // A description made only of "（" splits into an empty array, so this check skips
                // it. Every kept segment is followed by a space, which leaves a trailing space.
                if (split1.length > 0) {
                    stringBuilder.append(split1[0]).append(" ");
                }
            }
            active_info_tv.setText(stringBuilder.toString());
        } else {
            active_info_tv.setText(split[0]);
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
