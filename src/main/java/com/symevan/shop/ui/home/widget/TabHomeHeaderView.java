/*
 * Home tab header that combines a five-column category grid, a horizontal strip of recommended
 * goods loaded page by page, a scrolling marquee of messages, and activity banners shown as a
 * vertical stack or a horizontal list. init builds each adapter once over a list owned by this
 * view. Later setters replace the contents of those lists and call notifyDataSetChanged, so the
 * adapters keep seeing the same list objects. Paging runs through the hasMore and isLoading flags:
 * the scroll listener sets isLoading and asks OnLoadMoreListener for the next page, and
 * initPopularRecommendData or loadMorePopularRecommendData clear isLoading and update hasMore. Any
 * banner tap opens ActiveActivity with a type code taken from the banner.
 */
package com.symevan.shop.ui.home.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.symevan.shop.R;
import com.symevan.shop.ui.home.activity.ActiveActivity;
import com.symevan.shop.ui.home.adapter.TabHomeHorizontalActiveAdapter;
import com.symevan.shop.ui.home.adapter.TabHomeRecommendGoodsAdapter;
import com.symevan.shop.ui.home.adapter.TabHomeSortAdapter;
import com.symevan.shop.ui.home.bean.HomeBankListBean;
import com.symevan.shop.ui.home.bean.HomeGoodsBean;
import com.symevan.shop.ui.home.bean.HomeGoodsListBean;
import com.symevan.shop.ui.home.bean.HomeTopCategoryBean;
import com.symevan.shop.ui.home.bean.HomeTopMessageListBean;
import com.symevan.shop.view.MarqueeTextView;
import com.symevan.shop.view.RatioImageView;

import java.util.ArrayList;
import java.util.List;

public class TabHomeHeaderView extends LinearLayout {
    /**
     * Asked for the next goods page; it is set together with the item click listener in
     * setListener.
     */
    public OnLoadMoreListener listener;

    @BindView(R.id.recycler_sort_view)
    RecyclerView sortRecycleView;
    @BindView(R.id.recycler_goods_view)
    RecyclerView goodsRecycleView;
    @BindView(R.id.tv_marquee)
    MarqueeTextView marqueeTextView;
    @BindView(R.id.layout_active_vertical)
    LinearLayout layoutActiveVertical;

    @BindView(R.id.active_recycler_view)
    RecyclerView activeRecyclerView;

    private Context context;

    private TabHomeSortAdapter sortAdapter;
    /**
     * These three lists are owned by this view and shared with their adapters; they are refilled
     * in place and never reassigned.
     */
    private List<HomeTopCategoryBean.TopCategoryBean> sortBeanList = new ArrayList<>();
    private TabHomeRecommendGoodsAdapter recommendGoodsAdapter;
    private List<HomeGoodsBean> recommendGoodsList = new ArrayList<>();

    private TabHomeHorizontalActiveAdapter activeAdapter;
    private List<HomeBankListBean.HomeBankBean> horizontalActiveBeans = new ArrayList<>();


    public TabHomeHeaderView(Context context) {
        this(context, null);
    }

    public TabHomeHeaderView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TabHomeHeaderView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.context = context;
        // Runs once per instance, after context is stored, because init inflates with it.
        init();
    }

    private void init() {

        View root = LayoutInflater.from(context).inflate(R.layout.layout_tab_home_header, this);
        ButterKnife.bind(this, root);

        sortAdapter = new TabHomeSortAdapter(context, sortBeanList);
        // Categories are laid out five to a row.
        sortRecycleView.setLayoutManager(new GridLayoutManager(context, 5));
        sortRecycleView.setAdapter(sortAdapter);

        recommendGoodsAdapter = new TabHomeRecommendGoodsAdapter(context, recommendGoodsList);
        goodsRecycleView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        goodsRecycleView.setAdapter(recommendGoodsAdapter);

        goodsRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Adding one means the check below fires one item early. With 10 items, a last
                // visible index of 8 gives 9 >= 9, so loading starts while the final item is still
                // off screen.
                int lastCompletelyPosition = layoutManager.findLastVisibleItemPosition() + 1;

                int totalItemCount = layoutManager.getItemCount();
                // While a request is pending, or before any goods exist, scrolling does not
                // trigger another load.
                if (isLoading || totalItemCount == 0) return;
                if (lastCompletelyPosition >= totalItemCount - 1) {
                    // isLoading is set even when hasMore is false or no listener is set, so no
                    // further trigger happens until one of the two data methods clears it.
                    isLoading = true;
                    if (hasMore && listener != null) {
                        listener.onLoadMore();
                    }
                }
            }
        });

        activeAdapter = new TabHomeHorizontalActiveAdapter(context, horizontalActiveBeans);
        activeAdapter.setClickListener(new TabHomeHorizontalActiveAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HomeBankListBean.HomeBankBean bean) {
                // Horizontal and vertical banners share one tap handler, so both open the same
                // screen.
                onActiveClick(bean);
            }
        });
        activeRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        activeRecyclerView.setAdapter(activeAdapter);
    }


    /**
     * Null or empty input returns early and leaves the current vertical banners on screen.
     */
    public void setVerticleActiveData(List<HomeBankListBean.HomeBankBean> homeBankBeans) {
        if (homeBankBeans == null || homeBankBeans.size() <= 0)
            return;
        generatorVerticleLayout(homeBankBeans);
    }

    public void setHorizontalActiveData(List<HomeBankListBean.HomeBankBean> homeBankBeans) {

        if (homeBankBeans != null && homeBankBeans.size() > 0) {
            generatorHorizontalLayout(homeBankBeans);
        }

    }

    private void generatorVerticleLayout(List<HomeBankListBean.HomeBankBean> homeBankBeans) {
        if (homeBankBeans == null) return;
        // Old rows are removed first, so repeated calls replace the banners instead of appending
        // to them.
        layoutActiveVertical.removeAllViews();
        for (HomeBankListBean.HomeBankBean homeBankBean : homeBankBeans) {
            // Passing false for attachToRoot inflates the row with this container's layout params
            // without attaching it, which the addView below then does.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_tab_home_header_active_verticle, layoutActiveVertical, false);
            RatioImageView imgVerticleActive = view.findViewById(R.id.img_verticle_active);
            Glide.with(context).load(homeBankBean.getIcon()).into(imgVerticleActive);
            view.setOnClickListener(v -> onActiveClick(homeBankBean));
            layoutActiveVertical.addView(view);
        }
    }

    private void generatorHorizontalLayout(List<HomeBankListBean.HomeBankBean> homeBankBeans) {
        if (homeBankBeans == null) return;
        // Refilled in place because activeAdapter holds this exact list.
        horizontalActiveBeans.clear();
        horizontalActiveBeans.addAll(homeBankBeans);
        activeAdapter.notifyDataSetChanged();
    }

    private void onActiveClick(HomeBankListBean.HomeBankBean bean) {
        Intent intent;
        // Each type string maps to an ARG_TYPE code: EVERY_DAY_NEW_GOODS gives 0, EVERY_DAY_HOT
        // gives 1 and CLEARANCE_RULE gives 3. Any other value, null or empty included, gives 4.
        if (!TextUtils.isEmpty(bean.getType()) && bean.getType().equals("EVERY_DAY_NEW_GOODS")) {
            intent = new Intent(context, ActiveActivity.class);
            intent.putExtra("ARG_TYPE", 0);
        } else if (!TextUtils.isEmpty(bean.getType()) && bean.getType().equals("EVERY_DAY_HOT")) {
            intent = new Intent(context, ActiveActivity.class);
            intent.putExtra("ARG_TYPE", 1);
        } else if (!TextUtils.isEmpty(bean.getType()) && bean.getType().equals("CLEARANCE_RULE")) {
            intent = new Intent(context, ActiveActivity.class);
            intent.putExtra("ARG_TYPE", 3);
        } else {
            intent = new Intent(context, ActiveActivity.class);
            intent.putExtra("ARG_TYPE", 4);
        }
        // The whole bean travels as an extra, so its type must be one that Intent.putExtra
        // accepts.
        intent.putExtra("ARG_BEAN", bean);
        context.startActivity(intent);
    }

    /**
     * A null list is ignored completely, so the item listener is only replaced when data arrives
     * with it.
     */
    public void setSortData(List<HomeTopCategoryBean.TopCategoryBean> list, TabHomeSortAdapter.OnItemClickListener listener) {
        if (list != null) {
            sortBeanList.clear();
            sortBeanList.addAll(list);
            sortAdapter.setListener(listener);
            sortAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置轮播文字
     */
    public void setSwitchData(List<HomeTopMessageListBean.HomeTopMessageBean> data) {
        // Measured width, so it is 0 if the view has not been laid out yet; in that case the
        // padding bound below comes out equal to textWidth, and no spaces are added.
        int viewWidth = marqueeTextView.getMeasuredWidth();
        StringBuilder stringBuilder = new StringBuilder();
        for (HomeTopMessageListBean.HomeTopMessageBean bean : data) {
            String contentStr = bean.getMsg().trim();
            float textWidth = marqueeTextView.getPaint().measureText(contentStr);
            // 屏幕展示的个数
            int count = (int) (textWidth / viewWidth);

            // Spaces are appended until the text is at least (count + 1) view widths wider than
            // before. With a view width of 300 and a text width of 450, count is 1, so padding
            // continues until the width reaches 1050, leaving at least one blank view width after
            // the message.
            for (float i = textWidth; i < (count + 1) * viewWidth + textWidth; i = marqueeTextView.getPaint().measureText(contentStr)) {
                contentStr += " ";
            }
            stringBuilder.append(contentStr);
        }
        marqueeTextView.setText(stringBuilder.toString());
    }

    /**
     * True while the last loaded page was not the final one; the scroll listener only asks for
     * more when it is set.
     */
    private boolean hasMore;
    /**
     * Blocks repeated load requests between a trigger and the next data delivery.
     */
    private boolean isLoading;

    public void setListener(TabHomeRecommendGoodsAdapter.OnItemClickListener itemClickListener, OnLoadMoreListener loadMoreListener) {
        this.listener = loadMoreListener;
        recommendGoodsAdapter.setOnItemClickListener(itemClickListener);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void initPopularRecommendData(HomeGoodsListBean.EsGoodsBean data) {
        // Cleared even when data is null, so a failed load can be retried by scrolling.
        isLoading = false;
        if (data != null) {
            List<HomeGoodsBean> contents = data.getContent();
            hasMore = !data.isLast();
            // Replaces the first page, while loadMorePopularRecommendData appends to it.
            recommendGoodsList.clear();
            recommendGoodsList.addAll(contents);
        }
        recommendGoodsAdapter.notifyDataSetChanged();
    }

    public void loadMorePopularRecommendData(HomeGoodsListBean.EsGoodsBean data) {
        isLoading = false;
        if (data != null) {
            List<HomeGoodsBean> contents = data.getContent();
            hasMore = !data.isLast();
            // Pages are appended with no duplicate check, so a page delivered twice shows twice.
            recommendGoodsList.addAll(contents);
        }
        recommendGoodsAdapter.notifyDataSetChanged();
    }
}
