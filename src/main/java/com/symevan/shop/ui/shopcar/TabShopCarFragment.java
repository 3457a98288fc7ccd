/*
 * Shows the shopping cart and drives the checkout that starts from it. getShopCarData asks the
 * presenter for one page of up to 200 rows. getShopcarGoodsListSuccess stores the reply, and
 * handleShopCarData flattens it per store into shopCarDataList. That list is the adapter's backing
 * list, and gifts chosen through ShopCarManager's gift map are inserted right after their main
 * goods. Selection changes collect into aginGetShopcarGoodsActiveBean and are sent to the server,
 * and most successful presenter callbacks finish by calling getShopCarData again. Checkout runs in
 * a fixed order: getIsStockUp, then a stock query, then commitShopcarGoods, and finally
 * ConfirmOrderActivity opens with the chosen address.
 */
package com.symevan.shop.ui.shopcar;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.symevan.shop.MainActivity;
import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.entity.ServerErrorEntity;
import com.symevan.shop.base.fragment.BaseFragment;
import com.symevan.shop.dialog.BaseBottomDialog;
import com.symevan.shop.dialog.CommonCenterDialog;
import com.symevan.shop.manage.AddressManager;
import com.symevan.shop.manage.ShopCarManager;
import com.symevan.shop.ui.common.bean.CouponBean;
import com.symevan.shop.ui.home.activity.GoodsDetailActivity;
import com.symevan.shop.ui.home.bean.CheckHomeFlagBean;
import com.symevan.shop.ui.home.event.AddressListClickEvent;
import com.symevan.shop.ui.info_set.Bean.GetAddressBean;
import com.symevan.shop.ui.info_set.Bean.JsonAddressBean;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.order.Activity.ConfirmOrderActivity;
import com.symevan.shop.ui.order.Bean.ShopCarNumBean;
import com.symevan.shop.ui.shopcar.activity.FindSimilarActivity;
import com.symevan.shop.ui.shopcar.adapter.TabShopCarAdapter;
import com.symevan.shop.ui.shopcar.bean.AginGetShopcarGoodsActiveBean;
import com.symevan.shop.ui.shopcar.bean.ChangeGoodsCountBean;
import com.symevan.shop.ui.shopcar.bean.CheckActiveStockForStockUpBean;
import com.symevan.shop.ui.shopcar.bean.Delete_Goods2ShopCarBean;
import com.symevan.shop.ui.shopcar.bean.GoodsStockBena;
import com.symevan.shop.ui.shopcar.bean.RequestCommitGoodsBean;
import com.symevan.shop.ui.shopcar.bean.RequestGoodsStockBean;
import com.symevan.shop.ui.shopcar.bean.RequestShopcarDataBean;
import com.symevan.shop.ui.shopcar.bean.ShopcarDataBean;
import com.symevan.shop.ui.shopcar.compare.ShopCarComparator;
import com.symevan.shop.ui.shopcar.contract.GetShopCarDataContract;
import com.symevan.shop.ui.shopcar.dialog.CommitGoodsDialog;
import com.symevan.shop.ui.common.ShopcarGoodsCountEditDialog;
import com.symevan.shop.ui.shopcar.event.RefreshShopCarGoodsList;
import com.symevan.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.symevan.shop.ui.shopcar.popup.MoneyDetailPopWidget;
import com.symevan.shop.ui.shopcar.presenter.GetShopcarDataPresenter;
import com.symevan.shop.ui.shopcar.widget.GifGoodsListWidget;
import com.symevan.shop.util.DensityUtils;
import com.symevan.shop.view.CommonEmptyView;
import com.symevan.shop.view.CustomPopupView;
import com.symevan.shop.view.titlebar.CommonTitleBar;
import com.symevan.shop.view.titlebar.DefaultTitleBarListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

/**
 * Receives every GetShopCarDataContract.View callback from the presenter built in getPresenter.
 * Requests go out through mPresenter, and replies come back to the matching Success or Failed
 * method.
 */
public class TabShopCarFragment extends BaseFragment<GetShopcarDataPresenter> implements GetShopCarDataContract.View{

    /**
     * True while the delete-mode bottom bar is showing. Only the title bar's right button changes
     * it. While it holds, goodsClick does not copy selection changes into
     * aginGetShopcarGoodsActiveBean.
     */
    private boolean isDeleteMode;
    /**
     * Created in initView over the same shopCarDataList instance. Every change to that list must
     * be followed by notifyDataSetChanged.
     */
    private TabShopCarAdapter adapter;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_shop_car_mode)
    LinearLayout layoutShopCarMode;
    @BindView(R.id.layout_delete_mode)
    RelativeLayout layoutDeleteMode;
    @BindView(R.id.img_shop_car_check)
    ImageView imgShopCarAllCheck;
    @BindView(R.id.img_delete_check)
    ImageView imgDeleteAllCheck;
    @BindView(R.id.img_xiyaya_check)
    ImageView imgXiYaYaCheck;
    @BindView(R.id.tv_select_goods_count)
    TextView tvSelectCount;
    @BindView(R.id.tv_trade_price)
    TextView tvTradePrice;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.layout_bottom)
    RelativeLayout layoutBottom;
    @BindView(R.id.top_show_view)
    View top_show_view;
    @BindView(R.id.empty_view)
    CommonEmptyView emptyView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_detail)
    TextView tvDetail;

    /**
     * Tracks the all-select state of the shopping-mode bottom bar. showDeleteMode reads it to set
     * the delete-mode icons.
     */
    private boolean isShopCarModeAllSelect;
    /**
     * Tracks the all-select state of the delete-mode bottom bar. goodsClick and
     * updateShopCarModeBottomUI set it equal to isShopCarModeAllSelect, but the bottom-bar clicks
     * change each flag on its own.
     */
    private boolean isDeleteModeAllSelect;
    /**
     * Holds the ids sent to shopcarGoods2Follow. shopcarGoods2FollowSuccess reads them again to
     * delete the same rows from the cart. The list is cleared only when a new transfer starts.
     */
    private List<String> followGoodsInfoId = new ArrayList<>();

    /**
     * Bottom dialog hosting gifGoodsListWidget. It is built on the first showGiftDialog call and
     * reused afterwards.
     */
    private BaseBottomDialog bottomView;
    /**
     * Gift picker content, created once and refilled through setData on each open.
     */
    private GifGoodsListWidget gifGoodsListWidget;
    /**
     * Price-detail content, created once. showDetailMoneyPop gives it fresh data on every open.
     */
    private MoneyDetailPopWidget detailPopWidget;
    /**
     * Bottom popup sized to half the screen height. It is built on the first open, and
     * hidePickerPop dismisses it.
     */
    private CustomPopupView popupView;

    /**
     * Holds the last non-empty cart reply. It is set to null when a reply has no goods page.
     * showGiftDialog, showDetailMoneyPop and the activity-result callback all read it.
     */
    private ShopcarDataBean shopcarDataBean;
    private List<ShopcarDataBean.StoresBean> stores;
    /**
     * Flattened rows for display, in this order per store: active, normal, out of stock, invalid,
     * with gift rows inserted after their main goods. The adapter shares this list.
     */
    private List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> shopCarDataList = new ArrayList<>();

    //区分是否是点击删除订单按钮删除的还是点击批量删除
    private int deleteGoodsType;
    /**
     * Tells deleteGoods2ShopcarActiveSuccess which delete request is in flight. ONE and MUL also
     * prune ShopCarManager's gift map, while INVALID only reloads.
     */
    public static final int TYPE_DELETE_ONE = 1;
    public static final int TYPE_DELETE_MUL = 2;
    public static final int TYPE_DELETE_INVALID = 3;

    /**
     * Goods id of the last single-item delete. After success it is matched against gift map keys
     * so that item's chosen gifts are dropped.
     */
    private String deleteGoodsInfoId;
    /**
     * Set by getIsStockUpSuccess so queryGoodsStockSuccess knows the stock answer belongs to a
     * checkout. Selecting a row, a stock failure, and a commit success or failure all clear it.
     */
    private boolean isCommitGoods;
    /**
     * Address handed to ConfirmOrderActivity. It comes from the address list reply or from an
     * AddressListClickEvent, and it stays null if neither arrives.
     */
    private GetAddressBean addressBean;

    /**
     * getShopCarData resets this to 0 every time. Load-more is disabled, so only page 0 is ever
     * requested.
     */
    private int currentPagePostion = 0;
    /**
     * Page size sent with every list request. The whole cart is expected in this one page.
     */
    private int currentPageSize = 200;
    RequestShopcarDataBean requestShopcarDataBean;

    /**
     * One request body reused for every getShopcarGoodsActive call. It carries the selected ids,
     * their row beans (whose buyCount is patched in place), the marketing DTO list and
     * goodsMarketingMap. handleShopcarGoodsActive rebuilds it after each list reload.
     */
    AginGetShopcarGoodsActiveBean aginGetShopcarGoodsActiveBean = new AginGetShopcarGoodsActiveBean();

    /**
     * Blocks a second commitShopcarGoods while one is pending. Commit success, commit failure,
     * onAllError and onDestroy reset it.
     */
    private boolean isLoadingCommit = false;

    @Override
    protected int setLayoutView() {
        return R.layout.tab_fragment_shopcar;
    }

    @Override
    protected GetShopcarDataPresenter getPresenter() {
        // The presenter keeps this fragment as its view and reports results through the callbacks
        // below.
        return new GetShopcarDataPresenter(this);
    }

    @Override
    public void onDestroy() {
        // Balances the register call in initView so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        isLoadingCommit = false;
    }

    /**
     * Used by handleShopCarData to deep-copy marketing beans through a JSON round trip, so each
     * goods row gets its own instance.
     */
    Gson gson = new Gson();

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Subscribes the onEvent handlers. onDestroy undoes this.
        EventBus.getDefault().register(this);
        // Uses top_show_view as the title-bar spacer under the status bar and switches status-bar
        // icons to the dark style.
        ImmersionBar.with(this)
                .titleBar(top_show_view)
                .statusBarDarkFont(true, 0.2f)
                .init();

        titleBar.setOnTitleBarListener(new DefaultTitleBarListener() {
            @Override
            public void onRightTitleClick() {
                // Leaving delete mode reloads the cart, because delete-mode check toggles change
                // isCheck only on the local rows and never tell the server.
                if (isDeleteMode) {
                    isDeleteMode = false;
                    showShopCarMode();
                    getShopCarData();
                } else {
                    isDeleteMode = true;
                    showDeleteMode();
                }
            }
        });

        emptyView.setEmptyClickListener(new CommonEmptyView.OnClickListener() {
            @Override
            public void onBtnClick() {
                // The empty view's button switches tabs only when the host is MainActivity. Any
                // other host ignores the tap.
                if (getActivity() != null && getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).changeSortTab();
                }
            }
        });

        adapter = new TabShopCarAdapter(getActivity(), shopCarDataList);
        // Receives the row callbacks from TabShopCarAdapter. Each callback either changes server
        // state through mPresenter or opens another screen.
        adapter.setGoodsNumberChangeListener(new TabShopCarAdapter.OnItemClickListener() {
            @Override
            public void goodsNumberChange(String goodsInfoId, int goodsNum,int position) {
                //修改商品数量
                Follow_Goods2ShopCarBean bean = new Follow_Goods2ShopCarBean();
                // Builds a count-change request with stock verification off. Stock is checked
                // later, during checkout.
                bean.setGoodsInfoId(goodsInfoId);
                bean.setGoodsNum(goodsNum);
                bean.setVerifyStock(false);

                // Patches buyCount on the cached selected row so the next getShopcarGoodsActive
                // request carries the new count. Rows that are not selected are not in this list
                // and are skipped.
                List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> goodsInfos = aginGetShopcarGoodsActiveBean.getGoodsInfos();
                for (ShopcarDataBean.GoodsInfoPageBean.ContentBean item : goodsInfos) {
                    if (goodsInfoId.equals(item.getGoodsInfoId())) {
                        item.setBuyCount(goodsNum);
                        break;
                    }
                }
                // On success, goods2ShopcarActiveSuccess calls aginGetShopCarGoodsInfo. Its own
                // success then reloads the list.
                mPresenter.goods2ShopcarActive(bean);

            }

            @Override
            public void goodsClick(ShopcarDataBean.GoodsInfoPageBean.ContentBean bean, boolean select, int position,int subPosition) {
                // Selection changes reach the server only in shopping mode and only for goods with
                // status 0. Delete-mode and unavailable rows change only the local check state.
                if(!isDeleteMode){
                    if(bean.getGoodsStatus() == 0){
                        if(select){
                            // Adds the id and the bean only when absent, so selecting the same row
                            // twice leaves no duplicates.
                            if(!aginGetShopcarGoodsActiveBean.getGoodsInfoIdList().contains(bean.getGoodsInfoId())){
                                aginGetShopcarGoodsActiveBean.getGoodsInfoIdList().add(bean.getGoodsInfoId());
                            }

                            if(!isContainerGoods(aginGetShopcarGoodsActiveBean.getGoodsInfos(),bean.getGoodsInfoId())){
                                aginGetShopcarGoodsActiveBean.getGoodsInfos().add(bean);
                            }
                            aginGetShopCarGoodsInfo();
                            // A new selection cancels any checkout stock check that was in
                            // progress.
                            isCommitGoods = false;
                        }else {
                            if(aginGetShopcarGoodsActiveBean.getGoodsInfoIdList().contains(bean.getGoodsInfoId())){
                                aginGetShopcarGoodsActiveBean.getGoodsInfoIdList().remove(bean.getGoodsInfoId());
                            }

                            List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> goodsInfos = aginGetShopcarGoodsActiveBean.getGoodsInfos();
                            for (ShopcarDataBean.GoodsInfoPageBean.ContentBean item : goodsInfos) {
                                // Removes only the first match and breaks at once. Continuing a
                                // for-each loop after removing from the list would throw
                                // ConcurrentModificationException.
                                if (item.getGoodsInfoId().equals(bean.getGoodsInfoId())) {
                                    goodsInfos.remove(item);
                                    break;
                                }
                            }
                            aginGetShopCarGoodsInfo();
                        }
                    }
                }

                // Recomputes all-select over non-gift rows in either mode. For example, with two
                // checked goods and one unchecked gift row, allCheck stays true.
                boolean allCheck = true;
                for (ShopcarDataBean.GoodsInfoPageBean.ContentBean goodsInfo : shopCarDataList) {
                    if (!goodsInfo.isGiftGoods()) {
                        if (goodsInfo.getIsCheck() == 0) {
                            allCheck = false;
                        }
                    }
                }
                imgShopCarAllCheck.setImageResource(allCheck ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
                imgDeleteAllCheck.setImageResource(allCheck ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
                imgXiYaYaCheck.setImageResource(allCheck ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
                isShopCarModeAllSelect = allCheck;
                isDeleteModeAllSelect = allCheck;
            }

            @Override
            public void deletedGoods(ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean) {
                // The delete request is sent only after the dialog is confirmed. Cancelling leaves
                // the cart and deleteGoodsType unchanged.
                new CommonCenterDialog(getActivity())
                        .title("删除商品")
                        .content("确定删除选中的商品吗")
                        .confirmListener(new CommonCenterDialog.OnConfirmListener() {
                            @Override
                            public void confirm() {
                                Delete_Goods2ShopCarBean delete_goods2ShopCarBean = new Delete_Goods2ShopCarBean();
                                delete_goods2ShopCarBean.getGoodsInfoIds().add(contentBean.getGoodsInfoId());
                                // Every delete request in this fragment sets matchWareHouseFlag to
                                // true and wareId to 1.
                                delete_goods2ShopCarBean.setMatchWareHouseFlag(true);
                                delete_goods2ShopCarBean.setWareId(1);
                                mPresenter.deleteGoods2ShopcarActive(delete_goods2ShopCarBean);
                                // Remembered for deleteGoods2ShopcarActiveSuccess, which drops
                                // this goods id's entry from the gift map.
                                deleteGoodsInfoId = contentBean.getGoodsInfoId();
                                deleteGoodsType = TYPE_DELETE_ONE;
                            }
                        })
                        .show();
            }

            @Override
            public void onItemClick(ShopcarDataBean.GoodsInfoPageBean.ContentBean bean) {
                // Opens the goods detail screen for this SKU. It uses getActivity() without a null
                // check.
                String goodsInfoId = bean.getGoodsInfoId();
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("goodsInfoId", goodsInfoId);
                getActivity().startActivity(intent);
            }

            @Override
            public void findSimilar(ShopcarDataBean.GoodsInfoPageBean.ContentBean bean) {
                // Passes goodsId, not goodsInfoId, as ARG_GOODS_ID to the similar-goods screen.
                Intent intent = new Intent(getActivity(), FindSimilarActivity.class);
                intent.putExtra("ARG_GOODS_ID", bean.getGoodsId());
                getActivity().startActivity(intent);
            }

            @Override
            public void clearInvalidGoods() {
                Delete_Goods2ShopCarBean delete_goods2ShopCarBean = new Delete_Goods2ShopCarBean();
                delete_goods2ShopCarBean.setMatchWareHouseFlag(true);
                delete_goods2ShopCarBean.setWareId(1);
                for (ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean : shopCarDataList) {
                    if(contentBean.getGoodsStatus() != 0 || contentBean.getStock() == 0){
                        delete_goods2ShopCarBean.getGoodsInfoIds().add(contentBean.getGoodsInfoId());
                    }
                }
                if(delete_goods2ShopCarBean.getGoodsInfoIds().size() > 0){
                    deleteGoodsType = TYPE_DELETE_INVALID;
                    mPresenter.deleteGoods2ShopcarActive(delete_goods2ShopCarBean);
                }else {
                    showToast("请选择商品");
                }
            }

            @Override
            public void onGifView(ShopcarDataBean.GoodsInfoPageBean.ContentBean bean, int marketId) {
                // Opens the gift picker filtered to the tapped row's marketing id.
                showGiftDialog(bean, marketId);
            }

            @Override
            public void editCount(ShopcarDataBean.GoodsInfoPageBean.ContentBean bean) {
                // The edit dialog is created once, then reused and refilled with the tapped bean
                // on each open.
                if(shopcarGoodsCountEditDialog == null){
                    shopcarGoodsCountEditDialog = new ShopcarGoodsCountEditDialog(getRContext());
                }
                shopcarGoodsCountEditDialog.setData(bean);
                shopcarGoodsCountEditDialog.setEnterClickListener(new ShopcarGoodsCountEditDialog.enterClickListener() {
                    @Override
                    public void enterClick(ShopcarDataBean.GoodsInfoPageBean.ContentBean bean) {
                        //修改商品数量
                        Follow_Goods2ShopCarBean followBean = new Follow_Goods2ShopCarBean();
                        // Reads buyCount from the bean the dialog hands back, then follows the
                        // same patch-and-send path as goodsNumberChange.
                        followBean.setGoodsInfoId(bean.getGoodsInfoId());
                        followBean.setGoodsNum(bean.getBuyCount());
                        followBean.setVerifyStock(false);
                        List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> goodsInfos = aginGetShopcarGoodsActiveBean.getGoodsInfos();
                        for (ShopcarDataBean.GoodsInfoPageBean.ContentBean item : goodsInfos) {
                            if (bean.getGoodsInfoId().equals(item.getGoodsInfoId())) {
                                item.setBuyCount(bean.getBuyCount());
                                break;
                            }
                        }
                        mPresenter.goods2ShopcarActive(followBean);
                    }
                });
                // Shows the dialog through XPopup, which opens the soft keyboard at once.
                new XPopup.Builder(getRContext())
                        .autoOpenSoftInput(true)
                        .isLightStatusBar(false)
                        .asCustom(shopcarGoodsCountEditDialog).show();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Sets up pull-to-refresh, after the recycler view has its adapter.
        initRefrushViewParams();

        // The Activity Result API requires this registration before the fragment is started, so it
        // runs from initView.
        registerActivityResult();
    }

    /**
     * Linear search by goodsInfoId. A null list or an empty id returns false without scanning.
     */
    private boolean isContainerGoods(List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> list,String goodInfoId){
        if(list == null || TextUtils.isEmpty(goodInfoId)){
            return false;
        }
        for (ShopcarDataBean.GoodsInfoPageBean.ContentBean item : list) {
             if(item.getGoodsInfoId().equals(goodInfoId)){
                 return true;
             }
        }
        return false;
    }

    /**
     * Builds the gift choices for one main goods row. It gathers gifts from every store whose
     * marketing id equals marketId, then preselects the ones already saved in the gift map. It
     * dereferences shopcarDataBean, so it expects a cart to be loaded.
     */
    private void showGiftDialog(ShopcarDataBean.GoodsInfoPageBean.ContentBean bean, int marketId) {
        List<ShopcarDataBean.GiftListBean> allGifts = new ArrayList<>();
        // This local stores shadows the field of the same name. The gift lists read here were
        // filled by handleShopCarData.
        List<ShopcarDataBean.StoresBean> stores = shopcarDataBean.getStores();
        for (ShopcarDataBean.StoresBean store : stores) {
            List<ShopcarDataBean.GiftListBean> giftListBeans = store.getGiftListBeans();
            for (ShopcarDataBean.GiftListBean gifGoodsBean : giftListBeans) {
                if (marketId == gifGoodsBean.getMarketingId()) {
                    allGifts.add(gifGoodsBean);
                }
            }
        }
        if (gifGoodsListWidget == null) {
            gifGoodsListWidget = new GifGoodsListWidget(getActivity());
        }
        // Earlier gift choices for this main goods, keyed by goodsInfoId. The value is null when
        // none were saved.
        List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> selectIds = ShopCarManager.getInstance().getGiftMap().get(bean.getGoodsInfoId());
        gifGoodsListWidget.setData(allGifts, bean, selectIds);
        // The listener is replaced on every open, so the callbacks always act on the latest main
        // goods.
        gifGoodsListWidget.setListener(new GifGoodsListWidget.GifGoodsListener() {
            @Override
            public void onCloseListener() {
                bottomView.cancel();
            }

            @Override
            public void onSelectGift(List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> giftGoodsIds, String bigGoodsId) {
                bottomView.cancel();
                List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> oldGifts
                        = null;
                // The old gifts are read before the map entry is removed, so their rows can still
                // be found in the display list.
                if (ShopCarManager.getInstance().isContainsGoods(bigGoodsId)) {
                    oldGifts = ShopCarManager.getInstance().getGiftsByGoodsInfoId(bigGoodsId);
                    ShopCarManager.getInstance().removeByGoodsInfoId(bigGoodsId);
                }

                ShopCarManager.getInstance().putGifts(bigGoodsId, giftGoodsIds);
                Iterator<ShopcarDataBean.GoodsInfoPageBean.ContentBean> iterator = shopCarDataList.iterator();
                while (iterator.hasNext()) {
                    ShopcarDataBean.GoodsInfoPageBean.ContentBean goodsHomePageBean = iterator.next();
                    // Only gift rows are compared. A main goods row with a matching detail id is
                    // never removed here.
                    if (goodsHomePageBean.isGiftGoods()) {
                        if (isContains(oldGifts, goodsHomePageBean.getGiftDetailId())) {
                            iterator.remove();
                        }
                    }
                }

                // With an empty choice nothing is inserted, so the main goods is left with no gift
                // rows.
                if (giftGoodsIds != null && giftGoodsIds.size() > 0) {
                    boolean flag = false;
                    int index = 0;
                    Iterator<ShopcarDataBean.GoodsInfoPageBean.ContentBean> goodsHomePageBeanIterator = shopCarDataList.iterator();
                    while (goodsHomePageBeanIterator.hasNext()) {
                        ShopcarDataBean.GoodsInfoPageBean.ContentBean goodsHomePageBean =
                                goodsHomePageBeanIterator.next();
                        // The counter is incremented before the match test, so it stops one past
                        // the main row. If the main row is at position 2, index is 3 and the gifts
                        // go directly after it.
                        index++;
                        if (goodsHomePageBean.getGoodsInfoId().equals(bigGoodsId)) {
                            flag = true;
                            break;
                        }
                    }
                    // If the main goods is no longer in the list, the gifts are saved in the
                    // manager but not displayed.
                    if (flag) {
                        shopCarDataList.addAll(index, giftGoodsIds);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        // The dialog is built once around gifGoodsListWidget. Since that widget is also reused,
        // later opens show the refreshed widget.
        if (bottomView == null) {
            bottomView = new BaseBottomDialog(getActivity())
                    .canceledOnTouchOutside(true)
                    .showCloseBtn(false)
                    .radios(8)
                    .setContentView(gifGoodsListWidget);
        }
        bottomView.show();
    }

    /**
     * Matches by giftDetailId. A null list, meaning there was no earlier choice, returns false.
     */
    private boolean isContains(List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> gifts, String detailGiftId) {
        if (gifts == null) {
            return false;
        }
        for (ShopcarDataBean.GoodsInfoPageBean.ContentBean gift : gifts) {
            if (gift.getGiftDetailId().equals(detailGiftId)) {
                return true;
            }
        }
        return false;
    }

    private void registerActivityResult() {
        // A result carrying extras repaints the bottom bar from the current shopcarDataBean
        // without fetching again. Results with no intent or no extras are ignored.
        couponsLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                    Intent intent = result.getData();
                    if (intent != null) {
                        if (intent.getExtras() != null) {
                            updateShopCarModeBottomUI(shopcarDataBean);
                        }
                    }
                });
    }

    private ActivityResultLauncher couponsLauncher;
    private ShopcarGoodsCountEditDialog shopcarGoodsCountEditDialog;
    @Override
    protected void initAction() {
        super.initAction();
        // Loads the address list once per view setup, so addressBean has a value before checkout.
        mPresenter.getUserAddressList();
    }

    /**
     * Reloads the cart on the main thread whenever another screen posts RefreshShopCarGoodsList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshShopCarGoodsList event) {
        getShopCarData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressListClickEvent event) {
        addressBean = event.getAddressBean;
    }


    @OnClick({R.id.img_delete_check,R.id.tv_select_goods_count, R.id.tv_manage_check,R.id.tv_detail,
            R.id.label_delete, R.id.label_calculate, R.id.tv_shop_car_check, R.id.rl_check, R.id.rl_xiyaya_check,R.id.label_transfer_collect})
    public void onViewClicked(View view) {
        // Dispatches the bottom-bar clicks. The three check ids share one branch, and so do the
        // two delete-mode check ids.
        switch (view.getId()) {
            case R.id.tv_shop_car_check: //进入全选模式
            case R.id.rl_check:
            case R.id.rl_xiyaya_check:
                // Closes the price detail popup first, so it never shows stale totals over a
                // changed selection.
                hidePickerPop();
                if (isShopCarModeAllSelect) {
                    isShopCarModeAllSelect = false;
                    imgShopCarAllCheck.setImageResource(R.drawable.weixuanzhong);
                    imgDeleteAllCheck.setImageResource(R.drawable.weixuanzhong);
                    imgXiYaYaCheck.setImageResource(R.drawable.weixuanzhong);
                    // Clears only the id list. The cached goodsInfos beans stay, and the next
                    // aginGetShopCarGoodsInfo sends the empty id list.
                    aginGetShopcarGoodsActiveBean.getGoodsInfoIdList().clear();

                    for (ShopcarDataBean.GoodsInfoPageBean.ContentBean bean : shopCarDataList) {
                        bean.setIsCheck(0);
                    }
                } else {
                    isShopCarModeAllSelect = true;
                    imgShopCarAllCheck.setImageResource(R.drawable.xuanzhong);
                    imgDeleteAllCheck.setImageResource(R.drawable.xuanzhong);
                    imgXiYaYaCheck.setImageResource(R.drawable.xuanzhong);
                    aginGetShopcarGoodsActiveBean.getGoodsInfoIdList().clear();
                    // Checks every row in the display list, including gift and invalid rows, and
                    // adds each id to the request.
                    for (ShopcarDataBean.GoodsInfoPageBean.ContentBean bean : shopCarDataList) {
                        bean.setIsCheck(1);
                        aginGetShopcarGoodsActiveBean.getGoodsInfoIdList().add(bean.getGoodsInfoId());
                    }
                }
                adapter.notifyDataSetChanged();
                // Sends the new selection to the server. Its success triggers the reload that
                // refreshes prices.
                aginGetShopCarGoodsInfo();
                break;
            case R.id.tv_manage_check:
            case R.id.img_delete_check:
                // The delete-mode toggle changes only local isCheck values, so no request is sent.
                // Leaving delete mode reloads the list from the server.
                if (isDeleteModeAllSelect) {
                    isDeleteModeAllSelect = false;
                    imgDeleteAllCheck.setImageResource(R.drawable.weixuanzhong);
                    for (ShopcarDataBean.GoodsInfoPageBean.ContentBean bean : shopCarDataList) {
                        bean.setIsCheck(0);
                    }
                    adapter.notifyDataSetChanged();
                } else{
                    isDeleteModeAllSelect = true;
                    imgDeleteAllCheck.setImageResource(R.drawable.xuanzhong);
                    for (ShopcarDataBean.GoodsInfoPageBean.ContentBean bean : shopCarDataList) {
                        bean.setIsCheck(1);
                        aginGetShopcarGoodsActiveBean.getGoodsInfoIdList().add(bean.getGoodsInfoId());
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.label_calculate:
                hidePickerPop();
                // Checkout begins with this call. getIsStockUpSuccess builds the stock query from
                // the checked rows.
                mPresenter.getIsStockUp();
                break;
            case R.id.label_delete: //多选删除
                Delete_Goods2ShopCarBean delete_goods2ShopCarBean = new Delete_Goods2ShopCarBean();

                // Every checked row's id goes into the request, gift rows included.
                for (ShopcarDataBean.GoodsInfoPageBean.ContentBean bean : shopCarDataList) {
                    if(bean.getIsCheck() == 1){
                        delete_goods2ShopCarBean.getGoodsInfoIds().add(bean.getGoodsInfoId());
                    }
                }
                delete_goods2ShopCarBean.setMatchWareHouseFlag(true);
                delete_goods2ShopCarBean.setWareId(1);
                // Lets the success handler remove gift map entries that belong to the deleted
                // rows.
                deleteGoodsType = TYPE_DELETE_MUL;
                mPresenter.deleteGoods2ShopcarActive(delete_goods2ShopCarBean);
                break;
            case R.id.label_transfer_collect: //加入收藏
                Delete_Goods2ShopCarBean follow_goods2ShopCarBean = new Delete_Goods2ShopCarBean();
                // Cleared first, so only the current checked rows are moved to favourites and then
                // deleted.
                followGoodsInfoId.clear();
                for (ShopcarDataBean.GoodsInfoPageBean.ContentBean bean : shopCarDataList) {
                    if(bean.getIsCheck() == 1){
                        followGoodsInfoId.add(bean.getGoodsInfoId());
                        follow_goods2ShopCarBean.getGoodsInfoIds().add(bean.getGoodsInfoId());
                    }
                }
                follow_goods2ShopCarBean.setMatchWareHouseFlag(true);
                follow_goods2ShopCarBean.setWareId(1);
                // On success, shopcarGoods2FollowSuccess deletes these same ids from the cart.
                mPresenter.shopcarGoods2Follow(follow_goods2ShopCarBean);
                break;
            case R.id.tv_detail:
                showDetailMoneyPop();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the price breakdown above the bottom bar. The popup is half the screen height, for
     * example 960 px on a 1920 px screen, and the arrow next to tvDetail flips on show and hide.
     */
    private void showDetailMoneyPop() {
        if (detailPopWidget == null) {
            detailPopWidget = new MoneyDetailPopWidget(getActivity());
        }
        // Tapping inside the detail widget closes the popup through hidePickerPop.
        detailPopWidget.setClickListener(() -> {
            hidePickerPop();
        });
        // Fresh data is set on every open, because shopcarDataBean changes after each reload.
        detailPopWidget.setData(shopcarDataBean);
        if (popupView == null) {
            // Integer arithmetic: screen height times 1, divided by 2. For 1921 px this gives 960.
            int height = DensityUtils.getScreenH(getActivity()) * 1 / 2;
            popupView = new CustomPopupView(getActivity())
                    .color(getResources().getColor(R.color.white))
                    .gravity(Gravity.BOTTOM)
                    .height(height)
                    .setContentView(detailPopWidget);
        }

        // While the popup opens, the arrow points down.
        popupView.setShowPopViewStatus(new CustomPopupView.ShowPopViewStatus() {
            @Override
            public void animationStart() {
                // setCompoundDrawables uses the drawable's own bounds, so the bounds are set first
                // or the icon would not be drawn.
                Drawable drawable = getActivity().getResources().getDrawable(R.drawable.icon_arrow_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvDetail.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void animationEnd() {

            }
        });
        // While the popup closes, the arrow points back up.
        popupView.setHidePopViewStatus(new CustomPopupView.HidePopViewStatus() {
            @Override
            public void animationStart() {
                Drawable drawable = getActivity().getResources().getDrawable(R.drawable.icon_arrow_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvDetail.setCompoundDrawables(null, null, drawable, null);
            }

            @Override
            public void animationEnd() {

            }
        });
        // Positions the popup relative to layoutBottom.
        popupView.showWithView(layoutBottom);
    }

    /**
     * Safe to call before the popup exists: the null check makes it a no-op.
     */
    private void hidePickerPop() {
        if (popupView != null) {
            popupView.dismiss();
        }
    }

    /**
     * Mirrors onHiddenChanged, so a tab that is hidden does not reload on resume.
     */
    private boolean hidden;
    @Override
    public void onResume() {
        super.onResume();
        // Loads the cart on every resume while visible, which keeps counts current after returning
        // from other screens.
        if(!hidden){
            getShopCarData();
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        // Hiding the tab closes the detail popup. Showing it again reloads the cart.
        if(hidden){
            hidePickerPop();
        }else {
            getShopCarData();
        }
    }

    private void initRefrushViewParams() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Load-more is disabled because the whole cart arrives in one page of currentPageSize
        // rows.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // getShopCarData resets this value as well, so setting it here only repeats the
                // reset.
                currentPagePostion = 0;
                getShopCarData();
            }
        });
    }

    /**
     * Swaps in the delete bar and syncs its icons from the shopping-mode all-select flag.
     */
    private void showDeleteMode() {
        layoutDeleteMode.setVisibility(View.VISIBLE);
        layoutShopCarMode.setVisibility(View.GONE);
        titleBar.setRightTitle("完成");
        if (isShopCarModeAllSelect) {
            imgDeleteAllCheck.setImageResource(R.drawable.xuanzhong);
            imgXiYaYaCheck.setImageResource(R.drawable.xuanzhong);
        } else {
            imgDeleteAllCheck.setImageResource(R.drawable.weixuanzhong);
            imgXiYaYaCheck.setImageResource(R.drawable.weixuanzhong);
        }
    }

    /**
     * Swaps the shopping bar back in and syncs its icons from the delete-mode all-select flag.
     */
    private void showShopCarMode() {
        layoutDeleteMode.setVisibility(View.GONE);
        layoutShopCarMode.setVisibility(View.VISIBLE);
        titleBar.setRightTitle("管理");
        if (isDeleteModeAllSelect) {
            imgShopCarAllCheck.setImageResource(R.drawable.xuanzhong);
            imgXiYaYaCheck.setImageResource(R.drawable.xuanzhong);
        } else {
            imgShopCarAllCheck.setImageResource(R.drawable.weixuanzhong);
            imgXiYaYaCheck.setImageResource(R.drawable.weixuanzhong);
        }
    }

    /**
     * Posts a RefreshShopcarGoodsCountEvent, then sends the accumulated selection.
     * getShopcarGoodsActiveSuccess reloads the list when the reply has content.
     */
    private void aginGetShopCarGoodsInfo(){
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));

        aginGetShopcarGoodsActiveBean.setMatchWareHouseFlag(true);
        aginGetShopcarGoodsActiveBean.setWareId(1);
        // Sends the shared request object as it stands. Callers must update its id and goods lists
        // first.
        mPresenter.getShopcarGoodsActive(aginGetShopcarGoodsActiveBean);
    }

    /**
     * Resets the selected count, the trade price and the reduction to zero. It runs when the reply
     * has no goods page.
     */
    private void clearBottomUI() {
        tvSelectCount.setText("已选" + 0 + "件，");
        tvTradePrice.setText("¥0");
        tvDiscountPrice.setText("共减:¥0");
    }

    /**
     * Totals the buyCount of checked rows, gift rows included. Any unchecked row clears
     * all-select. With checked rows of 2 and 3 plus one unchecked row, the bar shows 5 selected
     * and every all-select icon is off. An empty list gives count 0 with all-select on.
     */
    private void updateShopCarModeBottomUI(ShopcarDataBean bean) {
        int selectCount = 0;
        boolean isAllSelect = true;
        for (ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean : shopCarDataList) {
            if (contentBean.getIsCheck() == 1) {
                selectCount = selectCount + contentBean.getBuyCount();
            } else {
                isAllSelect = false;
            }
        }
        tvSelectCount.setText("已选" + selectCount + "件，");
        // Both prices come from the server reply, not from local sums. A null price would throw on
        // toString.
        BigDecimal tradePrice = bean.getTradePrice();
        tvTradePrice.setText("¥" + tradePrice.toString());
        BigDecimal discountPrice = bean.getDiscountPrice();
        tvDiscountPrice.setText("共减:¥" + discountPrice.toString());
        imgShopCarAllCheck.setImageResource(isAllSelect ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
        imgDeleteAllCheck.setImageResource(isAllSelect ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
        imgXiYaYaCheck.setImageResource(!isAllSelect ? R.drawable.weixuanzhong : R.drawable.xuanzhong);
        isShopCarModeAllSelect = isAllSelect;
        isDeleteModeAllSelect = isAllSelect;
    }

    /**
     * Builds a fresh request each time: page 0, page size 200, an empty id list and the refresh
     * flag on. It then asks the presenter for the list.
     */
    private void getShopCarData() {
        requestShopcarDataBean = new RequestShopcarDataBean();
        currentPagePostion = 0;
        requestShopcarDataBean.setPageNum(0);
        requestShopcarDataBean.setPageSize(currentPageSize);
        requestShopcarDataBean.setGoodsInfoIds(new ArrayList<>());
        // Always true here, because currentPagePostion was just reset to 0.
        requestShopcarDataBean.setRefresh(currentPagePostion == 0);
        requestShopcarDataBean.setMatchWareHouseFlag(true);
        requestShopcarDataBean.setWareId(1);
        mPresenter.getShopcarGoodsList(requestShopcarDataBean);
    }

    /**
     * Turns the checked rows into an order snapshot request. Non-gift rows become trade items.
     * Rows whose first marketing has lack "0" are grouped by marketing id into marketing entries.
     * Example: checked rows A and B under marketing 7, of type 0, give one entry "7" with skuIds
     * [A, B] and the full-reduction level id.
     */
    private void commitShopcarGoods() {
        // A second tap while a commit is pending only shows a toast. The flag is cleared by the
        // commit callbacks or by onAllError.
        if(isLoadingCommit){
            showToast("订单快照生成中，请勿重复提交");
            return;
        }
        isLoadingCommit = true;
        RequestCommitGoodsBean commitGoodsBean = new RequestCommitGoodsBean();
        commitGoodsBean.setForceConfirm(false);
        commitGoodsBean.setMatchWareHouseFlag(true);
        commitGoodsBean.setWareId(1);
        // The user id is set only when the static login bean, its customer VO and its customer
        // detail all exist. Otherwise it is left unset.
        InviteLoginBean inviteLoginBean = XiYaYaApplicationLike.userBean;
        if (inviteLoginBean != null) {
            InviteLoginBean.CustomerVOBean customerVO = inviteLoginBean.getCustomerVO();
            if (customerVO != null) {
                if (customerVO.getCustomerDetail() != null) {
                    commitGoodsBean.setUserId(customerVO.getCustomerDetail().getCustomerId());
                }
            }
        }

        List<Integer> list = new ArrayList<>();
        // Reads the rows through the adapter, which was built over shopCarDataList.
        for (ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean : adapter.getData()) {
            if(contentBean.getIsCheck() == 1){
                // Gift rows are not sent as trade items. Their ids go out through giftSkuIds
                // instead.
                if (!contentBean.isGiftGoods()) {
                    RequestCommitGoodsBean.TradeItemsBean tradeItemsBean = new RequestCommitGoodsBean.TradeItemsBean();
                    tradeItemsBean.setErpSkuNo(contentBean.getErpGoodsInfoNo());
                    tradeItemsBean.setNum(contentBean.getBuyCount());
                    tradeItemsBean.setSkuId(contentBean.getGoodsInfoId());
                    commitGoodsBean.getTradeItems().add(tradeItemsBean);
                }
                List<ShopcarDataBean.StoreMarketingMapBean> marketingMapBeanList = contentBean.getMarketingMapBeanList();
                if (marketingMapBeanList.size() > 0) {
                    ShopcarDataBean.StoreMarketingMapBean storeMarketingMapBean = marketingMapBeanList.get(0);
                    // Only a marketing whose lack is exactly "0" is added. Others are left out of
                    // the request.
                    if ("0".equals(storeMarketingMapBean.getLack().toString())) {
                        if (!list.contains(storeMarketingMapBean.getMarketingId())) {
                            RequestCommitGoodsBean.TradeMarketingListBean tradeMarketingListBean = new RequestCommitGoodsBean.TradeMarketingListBean();
                            tradeMarketingListBean.setMarketingId(String.valueOf(storeMarketingMapBean.getMarketingId()));

                            // Type 0 takes the full-reduction level id and type 1 the
                            // full-discount level id. Any other type takes the full-gift level id
                            // and also attaches saved gifts.
                            if (storeMarketingMapBean.getMarketingType() == 0) {
                                tradeMarketingListBean.setMarketingLevelId(String.valueOf(storeMarketingMapBean.getFullReductionLevel().getReductionLevelId()));
                            } else if (storeMarketingMapBean.getMarketingType() == 1) {
                                tradeMarketingListBean.setMarketingLevelId(String.valueOf(storeMarketingMapBean.getFullDiscountLevel().getDiscountLevelId()));

                            } else {
                                tradeMarketingListBean.setMarketingLevelId(String.valueOf(storeMarketingMapBean.getFullGiftLevel().getGiftLevelId()));
                                List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> contentBeans = null;
                                Map<String, List<ShopcarDataBean.GoodsInfoPageBean.ContentBean>> giftMap = ShopCarManager.getInstance().getGiftMap();
                                // Looks up the saved gifts for this main goods. If there is no
                                // entry, giftSkuIds stays empty.
                                for (Map.Entry<String, List<ShopcarDataBean.GoodsInfoPageBean.ContentBean>> entry : giftMap.entrySet()) {
                                    if (entry.getKey().equals(contentBean.getGoodsInfoId())) {
                                        contentBeans = entry.getValue();
                                        break;
                                    }
                                }
                                if (contentBeans != null) {
                                    for (ShopcarDataBean.GoodsInfoPageBean.ContentBean bean : contentBeans) {
                                        tradeMarketingListBean.getGiftSkuIds().add(bean.getGoodsInfoId());
                                    }
                                }
                            }

                            tradeMarketingListBean.getSkuIds().add(contentBean.getGoodsInfoId());
                            // Records the marketing id, so later rows under the same marketing
                            // take the append branch.
                            list.add(storeMarketingMapBean.getMarketingId());
                            commitGoodsBean.getTradeMarketingList().add(tradeMarketingListBean);
                        } else {
                            //重复的添加
                            for (int i = 0; i < commitGoodsBean.getTradeMarketingList().size(); i++) {
                                // Matches entries by the string form of the marketing id, since
                                // that is how the id was stored.
                                RequestCommitGoodsBean.TradeMarketingListBean bean = commitGoodsBean.getTradeMarketingList().get(i);
                                if (bean.getMarketingId().equals(String.valueOf(storeMarketingMapBean.getMarketingId()))) {
                                    bean.getSkuIds().add(contentBean.getGoodsInfoId());
                                }
                            }
                        }
                    }
                }
            }
        }
        // Success opens ConfirmOrderActivity. Failure, or onAllError, re-enables committing.
        mPresenter.commitShopcarGoods(commitGoodsBean);
    }

    @Override
    public void getUserAddressListSuccess(BaseResCallBack<List<GetAddressBean>> baseResCallBack) {
        List<GetAddressBean> context = baseResCallBack.getContext();
        if (context != null) {
            if (context.size() > 0) {
                boolean isDefault = false;
                for (GetAddressBean getAddressBean : context) {
                    if (getAddressBean.getChooseFlag() == 1) {
                        addressBean = getAddressBean;
                        isDefault = true;
                        break;
                    }
                }
                if (!isDefault) {
                    addressBean = baseResCallBack.getContext().get(0);
                }
                if (addressBean != null) {
                    // If any one of the three names is missing, all three are looked up by code in
                    // AddressManager's lists. A code with no match leaves that name as it was.
                    if (addressBean.getProvinceName() == null || addressBean.getCityName() == null || addressBean.getAreaName() == null) {
                        List<JsonAddressBean> provinces = AddressManager.getInstance().getProvinces();
                        if (provinces != null) {
                            for (JsonAddressBean province : provinces) {
                                if (province.getCode().equals(addressBean.getProvinceId())) {
                                    addressBean.setProvinceName(province.getName());
                                    break;
                                }
                            }
                        }

                        List<JsonAddressBean> citys = AddressManager.getInstance().getCitys();
                        if (citys != null) {
                            for (JsonAddressBean city : citys) {
                                if (city.getCode().equals(addressBean.getCityId())) {
                                    addressBean.setCityName(city.getName());
                                    break;
                                }
                            }
                        }

                        List<JsonAddressBean> areas = AddressManager.getInstance().getAreas();
                        if (areas != null) {
                            for (JsonAddressBean area : areas) {
                                if (area.getCode().equals(addressBean.getAreaId())) {
                                    addressBean.setAreaName(area.getName());
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void getUserAddressListFailed(BaseResCallBack<List<GetAddressBean>> baseResCallBack) {

    }

    @Override
    public void updateChooseAddressSuccess(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void updateChooseAddressFailed(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void getIsStockUpSuccess(BaseResCallBack back) {
        isCommitGoods = true;
        RequestGoodsStockBean goodsStockBean = new RequestGoodsStockBean();
        for (ShopcarDataBean.GoodsInfoPageBean.ContentBean bean : shopCarDataList) {
            if(bean.getIsCheck() == 1){
                RequestGoodsStockBean.GoodsInfoBean goodsInfoBean = new RequestGoodsStockBean.GoodsInfoBean();
                goodsInfoBean.setSkuId(bean.getGoodsInfoId());
                goodsInfoBean.setByCount(bean.getBuyCount());
                goodsStockBean.getGoodsInfo().add(goodsInfoBean);
            }
        }
        // Only a non-empty query is sent to queryGoodsStock.
        if(goodsStockBean.getGoodsInfo().size() > 0){
            goodsStockBean.setMatchWareHouseFlag(true);
            goodsStockBean.setWareId(1);
            mPresenter.queryGoodsStock(goodsStockBean);
        }else {
            showToast("请先选择商品");
        }
    }

    @Override
    public void getIsStockUpFailed(BaseResCallBack back) {

    }

    @Override
    public void getCheckHomeFlagSuccess(BaseResCallBack<CheckHomeFlagBean> back) {

    }

    @Override
    public void getCheckHomeFlagFailed(BaseResCallBack<CheckHomeFlagBean> back) {

    }

    @Override
    public void getShopcarGoodsListSuccess(BaseResCallBack<ShopcarDataBean> back) {
        if (back.getContext() != null && back.getContext().getGoodsInfoPage() != null) {
            if(currentPagePostion < back.getContext().getGoodsInfoPage().getTotalPages() - 1){
                if (refreshLayout.isRefreshing()) {
                    // Using SmartRefreshLayout's finishRefresh(delay, success, noMoreData), this
                    // ends the spinner after 100 ms.
                    refreshLayout.finishRefresh(100, true, false);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, false);
                }
            }else {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.finishRefresh(100, true, true);
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore(100, true, true);
                }
            }

            shopcarDataBean = back.getContext();
            // The empty view is hidden when the page reports a positive size.
            if (shopcarDataBean.getGoodsInfoPage().getSize() > 0) {
                emptyView.setVisibility(View.GONE);
                // The marketing DTO list is replaced only when the reply has entries. An empty
                // reply keeps the previous list.
                if(shopcarDataBean.getGoodsMarketings().size() > 0){
                    aginGetShopcarGoodsActiveBean.getGoodsMarketingDTOList().clear();
                    aginGetShopcarGoodsActiveBean.getGoodsMarketingDTOList().addAll(shopcarDataBean.getGoodsMarketings());
                }
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
            // handleShopCarData must run before updateShopCarModeBottomUI, because the bottom
            // totals count the rebuilt rows.
            handleShopCarData();
            updateShopCarModeBottomUI(back.getContext());
        } else {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(100, true, false);
            }
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(100, true, false);
            }
            // An answer without a goods page wipes the cart display and zeroes the bottom bar.
            shopcarDataBean = null;
            shopCarDataList.clear();
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(View.VISIBLE);
            clearBottomUI();
        }
    }

    /**
     * Rebuilds shopCarDataList from shopcarDataBean one store at a time. It attaches gifts and
     * marketing copies, classifies the goods, marks activity labels, then inserts saved gifts.
     * Finally it asks the server to lower counts that exceed stock.
     */
    private void handleShopCarData() {
        List<ShopcarDataBean.StoresBean> stores = shopcarDataBean.getStores();
        List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> content = shopcarDataBean.getGoodsInfoPage().getContent();
        Map<String, List<ShopcarDataBean.StoreMarketingMapBean>> storeMarketingMap = shopcarDataBean.getStoreMarketingMap();
        shopCarDataList.clear();
        // Collects rows whose buyCount exceeds stock across all stores, for a single
        // changeGoodsCount request at the end.
        ChangeGoodsCountBean changeGoodsCountBean = new ChangeGoodsCountBean();
        for (ShopcarDataBean.StoresBean store : stores) {
            List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> storeGoods = new ArrayList<>();
            List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> activeGoods = new ArrayList<>();
            List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> normalGoods = new ArrayList<>();
            List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> noStockGoods = new ArrayList<>();
            List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> invalidGoods = new ArrayList<>();
            if (shopcarDataBean.getGiftList() != null) {
                for (ShopcarDataBean.GiftListBean gift : shopcarDataBean.getGiftList()) {
                    // Store ids are compared as strings, because the gift's store id is converted
                    // with String.valueOf first.
                    if (String.valueOf(gift.getStoreId()).equals(store.getStoreId())) {
                        store.getGiftListBeans().add(gift);
                    }
                }
            }
            // The store's marketings are looked up by store id. A store without an entry gets no
            // marketing copies and no goodsMarketingMap types.
            List<ShopcarDataBean.StoreMarketingMapBean> storeMarketings = storeMarketingMap.get(store.getStoreId());
            if (storeMarketings != null) {
                for (ShopcarDataBean.StoreMarketingMapBean marketing : storeMarketings) {
                    for (ShopcarDataBean.GoodsInfoPageBean.ContentBean goods : content) {
                        if (marketing.getGoodsInfoIds().contains(goods.getGoodsInfoId())) {
                            //每个商品持有一份独立的活动副本
                            ShopcarDataBean.StoreMarketingMapBean marketingCopy = gson.fromJson(gson.toJson(marketing),
                                    ShopcarDataBean.StoreMarketingMapBean.class);
                            // The selected-active flag is reset on each copy, so no row starts
                            // with a marketing marked selected.
                            marketingCopy.setGoodsSelectedActive(false);
                            goods.getMarketingMapBeanList().add(marketingCopy);
                            goods.getMarketIdList().add(Integer.valueOf(marketing.getMarketingId()));
                        }
                    }
                }
            }
            if (content != null) {
                for (int i = 0; i < content.size(); i++) {
                    ShopcarDataBean.GoodsInfoPageBean.ContentBean goods = content.get(i);
                    // Store membership is tested by goodsId, not goodsInfoId.
                    if (store.getGoodsIds().contains(goods.getGoodsId())) {
                        // Status 2 is treated as invalid and status 1 as out of stock. Any other
                        // status with at least one marketing counts as active, and without one as
                        // normal.
                        if (goods.getGoodsStatus() == 2) {
                            invalidGoods.add(goods);
                        } else if (goods.getGoodsStatus() == 1) {
                            noStockGoods.add(goods);
                        } else if (goods.getMarketingMapBeanList() != null && goods.getMarketingMapBeanList().size() > 0) {
                            // Only active and normal rows are checked against stock. A row with
                            // buyCount 5 and stock 3 queues a change to 3.
                            if (goods.getBuyCount() > goods.getStock()) {
                                GoodsStockBena.BoodsInfosBean stockBean = new GoodsStockBena.BoodsInfosBean();
                                stockBean.setGoodsInfoId(goods.getGoodsInfoId());
                                stockBean.setStock(goods.getStock());
                                changeGoodsCountBean.getGoodsInfos().add(stockBean);
                            }
                            activeGoods.add(goods);
                        } else {
                            if (goods.getBuyCount() > goods.getStock()) {
                                GoodsStockBena.BoodsInfosBean stockBean = new GoodsStockBena.BoodsInfosBean();
                                stockBean.setGoodsInfoId(goods.getGoodsInfoId());
                                stockBean.setStock(goods.getStock());
                                changeGoodsCountBean.getGoodsInfos().add(stockBean);
                            }
                            normalGoods.add(goods);
                        }
                    }
                }
            }
            if (shopcarDataBean.getGoodsMarketings() != null) {
                for (ShopcarDataBean.GoodsMarketingsBean goodsMarketing : shopcarDataBean.getGoodsMarketings()) {
                    int marketingId = goodsMarketing.getMarketingId();
                    // Entries whose goodsInfoId is "all" get no entry in goodsMarketingMap.
                    if ("all".equals(goodsMarketing.getGoodsInfoId())) {
                        continue;
                    }
                    List<AginGetShopcarGoodsActiveBean.MarketingTypeBean> marketingTypes = new ArrayList<>();
                    if (storeMarketings != null) {
                        for (ShopcarDataBean.StoreMarketingMapBean marketing : storeMarketings) {
                            if (marketingId == marketing.getMarketingId()) {
                                AginGetShopcarGoodsActiveBean.MarketingTypeBean typeBean = new AginGetShopcarGoodsActiveBean.MarketingTypeBean();
                                typeBean.setMarketingType(marketing.getMarketingType());
                                marketingTypes.add(typeBean);
                            }
                        }
                    }
                    // Keyed by goodsInfoId. A later store in the loop overwrites the same key with
                    // its own list, which may be empty.
                    aginGetShopcarGoodsActiveBean.getGoodsMarketingMap().put(goodsMarketing.getGoodsInfoId(), marketingTypes);
                }
            }
            // The label scan below compares each row only with the one before it. A tier therefore
            // gets a single label only when this sort has placed its rows together.
            Collections.sort(activeGoods, new ShopCarComparator());
            //同一活动档位的最后一个商品显示活动标签
            int lastMarketingType = -1;
            // These values hold the previous active row's marketing type, subtype and levels for
            // the neighbour comparison.
            int lastSubType = -1;
            ShopcarDataBean.StoreMarketingMapBean.FullReductionLevelBean lastReductionLevel = null;
            ShopcarDataBean.StoreMarketingMapBean.FullDiscountLevelBean lastDiscountLevel = null;
            for (int i = 0; i < activeGoods.size(); i++) {
                // Only each row's first marketing decides its grouping.
                ShopcarDataBean.StoreMarketingMapBean marketing = activeGoods.get(i).getMarketingMapBeanList().get(0);
                int marketingType = marketing.getMarketingType();
                int subType = marketing.getSubType();
                ShopcarDataBean.StoreMarketingMapBean.FullReductionLevelBean reductionLevel;
                ShopcarDataBean.StoreMarketingMapBean.FullDiscountLevelBean discountLevel;
                if (marketingType == 0) {
                    // A level list with more than one element uses its first element. Otherwise
                    // the single level field is used.
                    if (marketing.getFullReductionLevelList() != null && marketing.getFullReductionLevelList().size() > 1) {
                        reductionLevel = marketing.getFullReductionLevelList().get(0);
                    } else {
                        reductionLevel = marketing.getFullReductionLevel();
                    }
                    discountLevel = null;
                } else if (marketingType == 1) {
                    if (marketing.getFullDiscountLevelList() != null && marketing.getFullDiscountLevelList().size() > 1) {
                        discountLevel = marketing.getFullDiscountLevelList().get(0);
                    } else {
                        discountLevel = marketing.getFullDiscountLevel();
                    }
                    reductionLevel = null;
                } else {
                    if (marketingType == 2) {
                        ShopcarDataBean.StoreMarketingMapBean.FullGiftLevelBean giftLevel;
                        if (marketing.getFullGiftLevelList() != null && marketing.getFullGiftLevelList().size() > 1) {
                            giftLevel = marketing.getFullGiftLevelList().get(0);
                        } else {
                            giftLevel = marketing.getFullGiftLevel();
                        }
                    }
                    reductionLevel = null;
                    discountLevel = null;
                }
                // A change of marketing type labels the previous row. The first row has nothing
                // before it, which the -1 start value detects.
                if (marketingType != lastMarketingType) {
                    if (lastMarketingType != -1) {
                        activeGoods.get(i - 1).setShowActiveLabel(true);
                    }
                } else {
                    // Within the same type, the previous row is labelled when the subtype differs
                    // or when the threshold or amount differs. Subtypes 0 and 2 compare full
                    // amounts, subtypes 1 and 3 compare full counts. Example: two subType 0 rows,
                    // both needing 100 and reducing 10, put no label on the first.
                    if (subType != lastSubType) {
                        activeGoods.get(i - 1).setShowActiveLabel(true);
                    } else if (marketingType == 0) {
                        if (subType == 0) {
                            if (lastReductionLevel.getFullAmount() != null
                                    && reductionLevel.getFullAmount().compareTo(lastReductionLevel.getFullAmount()) == 0) {
                                if (reductionLevel.getReduction().compareTo(lastReductionLevel.getReduction()) != 0) {
                                    activeGoods.get(i - 1).setShowActiveLabel(true);
                                }
                            } else {
                                activeGoods.get(i - 1).setShowActiveLabel(true);
                            }
                        } else if (subType == 1) {
                            if (reductionLevel.getFullCount() == lastReductionLevel.getFullCount()) {
                                if (reductionLevel.getReduction().compareTo(lastReductionLevel.getReduction()) != 0) {
                                    activeGoods.get(i - 1).setShowActiveLabel(true);
                                }
                            } else {
                                activeGoods.get(i - 1).setShowActiveLabel(true);
                            }
                        }
                    } else if (marketingType == 1) {
                        if (subType == 2) {
                            if (lastDiscountLevel.getFullAmount() != null
                                    && discountLevel.getFullAmount().compareTo(lastDiscountLevel.getFullAmount()) == 0) {
                                if (discountLevel.getDiscount().compareTo(lastDiscountLevel.getDiscount()) != 0) {
                                    activeGoods.get(i - 1).setShowActiveLabel(true);
                                }
                            } else {
                                activeGoods.get(i - 1).setShowActiveLabel(true);
                            }
                        } else if (subType == 3) {
                            if (discountLevel.getFullCount() == lastDiscountLevel.getFullCount()) {
                                if (discountLevel.getDiscount().compareTo(lastDiscountLevel.getDiscount()) != 0) {
                                    activeGoods.get(i - 1).setShowActiveLabel(true);
                                }
                            } else {
                                activeGoods.get(i - 1).setShowActiveLabel(true);
                            }
                        }
                    } else if (marketingType == 2) {
                        // Under type 2, every row after the first labels the one before it, so
                        // each gift-activity row ends up labelled.
                        activeGoods.get(i - 1).setShowActiveLabel(true);
                    }
                }
                // Last levels are updated only for their own type, so a type switch never mixes
                // reduction and discount levels.
                if (marketingType == 0) {
                    lastReductionLevel = reductionLevel;
                } else if (marketingType == 1) {
                    lastDiscountLevel = discountLevel;
                }
                lastMarketingType = marketingType;
                lastSubType = subType;
            }
            if (activeGoods.size() > 0) {
                // The final active row always carries a label, closing the last tier.
                activeGoods.get(activeGoods.size() - 1).setShowActiveLabel(true);
            }
            // Rows are appended in this order: active, normal, out of stock, invalid.
            if (activeGoods.size() > 0) {
                storeGoods.addAll(activeGoods);
            }
            if (normalGoods.size() > 0) {
                storeGoods.addAll(normalGoods);
            }
            if (noStockGoods.size() > 0) {
                // Only the first out-of-stock row shows the section title.
                noStockGoods.get(0).setShowNoStockTitle(true);
                storeGoods.addAll(noStockGoods);
            }
            if (invalidGoods.size() > 0) {
                // Only the first invalid row carries the invalid count, for example 3 when three
                // rows are invalid.
                invalidGoods.get(0).setInvalidCount(invalidGoods.size());
                storeGoods.addAll(invalidGoods);
            }
            shopCarDataList.addAll(storeGoods);
        }
        // Rebuilds the selected ids and beans from the server's purchase list before any gift rows
        // are added.
        handleShopcarGoodsActive();
        // For each saved gift choice, the gifts are inserted after their main row while its gift
        // activity is still effective. Otherwise the choice is removed from ShopCarManager.
        if (ShopCarManager.getInstance().getGiftMap().size() > 0) {
            for (Map.Entry<String, List<ShopcarDataBean.GoodsInfoPageBean.ContentBean>> entry : ShopCarManager.getInstance()
                    .getGiftMap().entrySet()) {
                String goodsInfoId = entry.getKey();
                List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> gifts = entry.getValue();
                boolean flag = false;
                int index = 0;
                for (ShopcarDataBean.GoodsInfoPageBean.ContentBean goods : shopCarDataList) {
                    // Incremented before the match test, so index points just past the main row,
                    // where the gifts belong.
                    index++;
                    if (goods.getGoodsInfoId().equals(goodsInfoId)) {
                        if (ifGiftActiveEffect(goods)) {
                            flag = true;
                        } else {
                            ShopCarManager.getInstance().removeByGoodsInfoId(goods.getGoodsInfoId());
                        }
                        break;
                    }
                }
                //赠品插在对应商品之后
                if (flag) {
                    // Choices whose main goods is not in the list are kept in the map but not
                    // displayed.
                    shopCarDataList.addAll(index, gifts);
                }
            }
        }
        adapter.notifyDataSetChanged();
        // Sent after display. changeGoodsCountSuccess then reloads, and the corrected counts
        // appear.
        if (changeGoodsCountBean.getGoodsInfos().size() > 0) {
            changeGoodsCountBean.setMatchWareHouseFlag(true);
            changeGoodsCountBean.setWareId(1);
            mPresenter.changeGoodsCount(changeGoodsCountBean);
        }
    }

    /**
     * True only when the row's first marketing has type 2 and lack "0". Rows without marketings
     * return false.
     */
    private boolean ifGiftActiveEffect(ShopcarDataBean.GoodsInfoPageBean.ContentBean bean) {
        List<ShopcarDataBean.StoreMarketingMapBean> marketingMapBeanList = bean.getMarketingMapBeanList();
        boolean effect = false;
        if (marketingMapBeanList != null && marketingMapBeanList.size() > 0) {
            ShopcarDataBean.StoreMarketingMapBean storeMarketingMapBean = marketingMapBeanList.get(0);
            if (storeMarketingMapBean.getMarketingType() == 2 && "0".equals(storeMarketingMapBean.getLack().toString())) {
                effect = true;
            }
        }
        return effect;
    }

    /**
     * Resets the shared request to the server's view of the selection: rows with status 0 and
     * isCheck 1 in purchaseGoodsInfos. A null list leaves the selection empty.
     */
    private void handleShopcarGoodsActive() {
        aginGetShopcarGoodsActiveBean.getGoodsInfos().clear();
        aginGetShopcarGoodsActiveBean.getGoodsInfoIdList().clear();
        if (shopcarDataBean.getPurchaseGoodsInfos() != null) {
            for (ShopcarDataBean.GoodsInfoPageBean.ContentBean bean : shopcarDataBean.getPurchaseGoodsInfos()) {
                if (bean.getGoodsStatus() == 0 && bean.getIsCheck() == 1) {
                    aginGetShopcarGoodsActiveBean.getGoodsInfoIdList().add(bean.getGoodsInfoId());
                    aginGetShopcarGoodsActiveBean.getGoodsInfos().add(bean);
                }
            }
        }
    }

    @Override
    public void getShopcarGoodsListFailed(BaseResCallBack<ShopcarDataBean> back) {
        onErrorHideRefresh();
        showToast(back.getMessage());
    }

    @Override
    public void goods2ShopcarActiveSuccess(BaseResCallBack back) {
        aginGetShopCarGoodsInfo();
    }

    @Override
    public void goods2ShopcarActiveFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void shopcarGoods2FollowSuccess(BaseResCallBack back) {
        Delete_Goods2ShopCarBean delete_goods2ShopCarBean = new Delete_Goods2ShopCarBean();
        delete_goods2ShopCarBean.getGoodsInfoIds().addAll(followGoodsInfoId);
        delete_goods2ShopCarBean.setMatchWareHouseFlag(true);
        delete_goods2ShopCarBean.setWareId(1);
        mPresenter.deleteGoods2ShopcarActive(delete_goods2ShopCarBean);
    }

    @Override
    public void shopcarGoods2FollowFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void deleteGoods2ShopcarActiveSuccess(BaseResCallBack back) {
        if (deleteGoodsType == TYPE_DELETE_ONE) {
            if (ShopCarManager.getInstance().getGiftMap().size() > 0) {
                //有对应赠品则删除
                Map<String, List<ShopcarDataBean.GoodsInfoPageBean.ContentBean>> giftMap
                        = ShopCarManager.getInstance().getGiftMap();
                Iterator<Map.Entry<String, List<ShopcarDataBean.GoodsInfoPageBean.ContentBean>>> iterator
                        = giftMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, List<ShopcarDataBean.GoodsInfoPageBean.ContentBean>> next = iterator.next();
                    String key = next.getKey();
                    if (key.equals(deleteGoodsInfoId)) {
                        // Removing through the iterator is how Java allows a map to change while
                        // its entry set is being iterated.
                        iterator.remove();
                    }
                }
            }
        } else if (deleteGoodsType == TYPE_DELETE_MUL) {
            if (ShopCarManager.getInstance().getGiftMap().size() > 0) {
                //有对应赠品则删除
                Map<String, List<ShopcarDataBean.GoodsInfoPageBean.ContentBean>> giftMap
                        = ShopCarManager.getInstance().getGiftMap();
                Iterator<Map.Entry<String, List<ShopcarDataBean.GoodsInfoPageBean.ContentBean>>> iterator
                        = giftMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, List<ShopcarDataBean.GoodsInfoPageBean.ContentBean>> next = iterator.next();
                    String key = next.getKey();
                    List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> selectedIds = new ArrayList<>();
                    for (ShopcarDataBean.GoodsInfoPageBean.ContentBean bean : shopCarDataList) {
                        if (bean.getIsCheck() == 1) {
                            selectedIds.add(bean);
                        }
                    }
                    boolean isContains = false;
                    for (ShopcarDataBean.GoodsInfoPageBean.ContentBean bean : selectedIds) {
                        if (key.equals(bean.getGoodsInfoId())) {
                            isContains = true;
                            break;
                        }
                    }
                    if (isContains) {
                        iterator.remove();
                    }
                }
            }
        }
        // Posts a count refresh so other listeners update, then reloads the cart.
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        getShopCarData();
    }

    @Override
    public void deleteGoods2ShopcarActiveFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void getShopcarGoodsActiveSuccess(BaseResCallBack<ShopcarDataBean> back) {
        //刷新商品信息
        if(back.getContext() != null){
            // Reloads only when the reply carries content. An empty reply leaves the list as it
            // is.
            getShopCarData();
        }
    }

    @Override
    public void getShopcarGoodsActiveFailed(BaseResCallBack<ShopcarDataBean> back) {
    }

    @Override
    public void queryGoodsStockSuccess(BaseResCallBack<GoodsStockBena> back) {
        if (back.getContext() != null) {
            if (back.getContext().getGoodsInfos() != null && back.getContext().getGoodsInfos().size() != 0) {
                if (isCommitGoods) {
                    List<GoodsStockBena.BoodsInfosBean> goodsInfos = back.getContext().getGoodsInfos();
                    CommitGoodsDialog dialog = new CommitGoodsDialog(getRContext());
                    dialog.setData(goodsInfos);
                    new XPopup.Builder(getRContext()).asCustom(dialog).show();
                    dialog.setCommitListener(new CommitGoodsDialog.CommitListener() {
                        @Override
                        public void enter() {
                            // The returned stock entries become the count-change request.
                            // changeGoodsCountSuccess then reloads the cart.
                            ChangeGoodsCountBean bean = new ChangeGoodsCountBean();
                            bean.setGoodsInfos(goodsInfos);
                            bean.setMatchWareHouseFlag(true);
                            bean.setWareId(1);
                            mPresenter.changeGoodsCount(bean);
                        }

                        @Override
                        public void cancel() {
                        }
                    });
                } else {
                    getShopCarData();
                }
                // Cleared so a later stock answer outside checkout does not start a commit.
                isCommitGoods = false;
                showToast("订单中存在缺货商品");
            } else if (isCommitGoods) {
                commitShopcarGoods();
            }
        }
    }

    @Override
    public void queryGoodsStockFailed(BaseResCallBack<GoodsStockBena> back) {
        // A failed stock query ends the checkout attempt. The user has to tap checkout again.
        showToast(back.getMessage());
        isCommitGoods = false;
    }

    @Override
    public void commitShopcarGoodsSuccess(BaseResCallBack back) {
        // Both flags are cleared before leaving, so returning to this tab allows a new checkout.
        isCommitGoods = false;
        isLoadingCommit = false;
        Intent intent = new Intent(getRContext(), ConfirmOrderActivity.class);
        // Passes the current addressBean, which may still be null if no address was loaded or
        // picked.
        intent.putExtra("address", addressBean);
        startActivity(intent);
    }

    @Override
    public void commitShopcarGoodsFailed(BaseResCallBack back) {
        isCommitGoods = false;
        isLoadingCommit = false;
        showToast(back.getMessage());
    }

    @Override
    public void changeGoodsCountSuccess(BaseResCallBack back) {
        getShopCarData();
    }

    @Override
    public void changeGoodsCountFailed(BaseResCallBack back) {
        showToast(back.getMessage());
    }

    @Override
    public void checkActiveStockForStockUpSuccess(BaseResCallBack<CheckActiveStockForStockUpBean> back) {

    }

    @Override
    public void checkActiveStockForStockUpFailed(BaseResCallBack<CheckActiveStockForStockUpBean> back) {

    }

    @Override
    public void getShopCarGoodsCountSuccess(BaseResCallBack<ShopCarNumBean> back) {

    }

    @Override
    public void getShopCarGoodsCountFailed(BaseResCallBack<ShopCarNumBean> back) {

    }

    @Override
    public void getShopCarGoodsCouponsListSuccess(BaseResCallBack<List<CouponBean>> back) {
        back.getContext();
    }

    @Override
    public void getShopCarGoodsCouponsListFailed(BaseResCallBack<List<CouponBean>> back) {

    }

    @Override
    public void checkAddressIsFeerSuccess(BaseResCallBack<Integer> back) {

    }

    @Override
    public void checkAddressIsFeerFailed(BaseResCallBack<Integer> back) {

    }

    @Override
    public void editGoodsActiveFailed(BaseResCallBack back) {

    }

    @Override
    public void editGoodsActiveSuccess(BaseResCallBack back) {

    }


    /**
     * Stops any refresh or load-more animation after 100 ms without setting no-more-data.
     */
    private void onErrorHideRefresh() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh(100, true, false);
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore(100, true, false);
        }
    }

    @Override
    public void onAllError(Throwable e) {
        isLoadingCommit = false;
        onErrorHideRefresh();
        if (e.getMessage() == null)
            return;
        if (e.getMessage().startsWith("Unable to resolve host")) { //主机解析错误
            showToast("请检查网络连接");
        } else if (e.getMessage().startsWith("HTTP 404") || e.getMessage().startsWith("HTTP 500") || e.getMessage().startsWith("SSL handshake aborted")) {
            showToast("网络繁忙，请稍后再试");
        } else {
            showToast(e.getMessage());
        }
    }

    @Override
    public void onBaseServerError(HttpException e, ServerErrorEntity entity, String message) {

    }
}
