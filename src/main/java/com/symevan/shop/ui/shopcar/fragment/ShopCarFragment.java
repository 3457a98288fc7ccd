/*
 * Shows the shopping cart as one flat list: it loads the cart from the presenter, groups each
 * store's goods into marketing, plain, out-of-stock and invalid sections, and writes them into a
 * list that the adapter shares. Checking a row, changing a count or toggling select-all updates
 * aginGetShopcarGoodsActiveBean, sends it to the goods-active endpoint, and reloads the whole cart
 * when that call succeeds. Checkout runs as a chain of calls: stock-up check, then stock query,
 * then commitShopCarGoods, then ConfirmOrderActivity, with isCommitGoods and isLoadingCommit
 * marking progress along the way. Chosen gifts live in the ShopCarManager singleton between
 * reloads and are put back under their main goods after each rebuild.
 */
package com.symevan.shop.ui.shopcar.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.entity.ServerErrorEntity;
import com.symevan.shop.base.fragment.BaseFragment;
import com.symevan.shop.dialog.CommonCenterDialog;
import com.symevan.shop.manage.AddressManager;
import com.symevan.shop.manage.ShopCarManager;
import com.symevan.shop.ui.common.bean.CouponBean;
import com.symevan.shop.ui.home.activity.GoodsDetailActivity;
import com.symevan.shop.ui.home.bean.CheckHomeFlagBean;
import com.symevan.shop.ui.home.event.ShowTabSortPageEvent;
import com.symevan.shop.ui.info_set.Bean.GetAddressBean;
import com.symevan.shop.ui.info_set.Bean.JsonAddressBean;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.mine.activity.CouponsCenterActivity;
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
import com.symevan.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.symevan.shop.ui.shopcar.presenter.GetShopcarDataPresenter;
import com.symevan.shop.view.BadgeImageView;
import com.symevan.shop.view.CommonEmptyView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

/**
 * 购物车
 */
public class ShopCarFragment extends BaseFragment<GetShopcarDataPresenter> implements GetShopCarDataContract.View {

    @BindView(R.id.img_shop_car)
    BadgeImageView imgShopCar;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Select-all indicator. goodsClick, onViewClicked and updateShopCarModeBottomUI each switch it
     * between the xuanzhong and weixuanzhong drawables, and each uses its own rule to do so.
     */
    @BindView(R.id.img_check)
    ImageView imageAllCheck;
    /**
     * Made visible when the loaded page reports a size of zero, and hidden otherwise.
     */
    @BindView(R.id.empty_view)
    CommonEmptyView emptyView;
    /**
     * Changed only by the select-all click handler, where it decides whether the next click checks
     * or unchecks every row.
     */
    private boolean isAllSelect;
    /**
     * The same list instance is handed to TabShopCarAdapter. Every change is made in place and
     * followed by notifyDataSetChanged, and the list must never be reassigned. handleShopCarData
     * rebuilds it after each load, and gift rows sit directly after the goods they belong to.
     */
    private List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> shopCarDataList = new ArrayList<>();
    private TabShopCarAdapter adapter;

    /**
     * One reusable request body for the goods-active call. It holds the checked goods ids, the
     * checked goods objects, the marketing DTO list and a goodsInfoId-to-marketing-types map, and
     * all of them are refreshed on each list load.
     */
    AginGetShopcarGoodsActiveBean aginGetShopcarGoodsActiveBean = new AginGetShopcarGoodsActiveBean();
    RequestShopcarDataBean requestShopcarDataBean;
    /**
     * Reset to 0 by getShopCarData before every request, so each request asks for page 0 with
     * refresh set.
     */
    private int currentPagePostion = 0;
    /**
     * With 200 rows per request and only page 0 ever requested, a single response must hold the
     * whole cart.
     */
    private int currentPageSize = 200;
    /**
     * The last list response, null until the first successful load; showGiftDialog and
     * handleShopCarData read it without a null check.
     */
    private ShopcarDataBean shopcarDataBean;
    /**
     * True from getIsStockUpSuccess until the stock result is handled, so queryGoodsStockSuccess
     * knows the result belongs to checkout. Checking a row, a stock failure and either commit
     * result clear it.
     */
    private boolean isCommitGoods;
    /**
     * Built on the first count edit and reused after that; its enter listener is replaced on every
     * edit.
     */
    private ShopcarGoodsCountEditDialog shopcarGoodsCountEditDialog;
    /**
     * Both fields record the last delete request, so deleteGoods2ShopcarActiveSuccess can decide
     * whether a gift-map entry has to be dropped.
     */
    private String deleteGoodsInfoId;
    private int deleteGoodsType;//删除Type
    public static final int TYPE_DELETE_ONE = 1;
    public static final int TYPE_DELETE_INVALID = 2;
    /**
     * The address handed to ConfirmOrderActivity. It stays null until the address list loads with
     * at least one entry.
     */
    private GetAddressBean addressBean;
    /**
     * Blocks a second commitShopCarGoods while one is in flight. It is set before the request goes
     * out and cleared by commit success, commit failure or onAllError.
     */
    private boolean isLoadingCommit=false;
    /**
     * Used only to deep-copy marketing beans by round-tripping them through JSON.
     */
    Gson gson = new Gson();


    /**
     * Creates the presenter with this fragment as its view. Every request below goes through
     * mPresenter and answers through the matching Success or Failed callback of
     * GetShopCarDataContract.View.
     */
    @Override
    protected GetShopcarDataPresenter getPresenter() {
        return new GetShopcarDataPresenter(this);
    }

    /**
     * Wires the empty-view button, the adapter's row callbacks and the RecyclerView; all row
     * actions arrive through the single listener set here.
     */
    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        emptyView.setEmptyClickListener(new CommonEmptyView.OnClickListener() {
            @Override
            public void onBtnClick() {
                // The fragment may be detached when the button is pressed, so the finish and the
                // tab event only happen while an activity is present.
                if(getActivity()!=null){
                    getActivity().finish();
                    EventBus.getDefault().post(new ShowTabSortPageEvent());
                }
            }
        });
        // The adapter receives shopCarDataList itself, not a copy, which is why later code mutates
        // that list and then notifies the adapter.
        adapter = new TabShopCarAdapter(getActivity(), shopCarDataList);
        //商品操作监听
        adapter.setGoodsNumberChangeListener(new TabShopCarAdapter.OnItemClickListener() {
            // Sends the new count with stock verification off. It also writes the count into the
            // cached checked goods, so the next goods-active request carries it. A goods that is
            // not checked exists only on the server side here. On success,
            // goods2ShopcarActiveSuccess triggers the active query, which in turn reloads the
            // list.
            @Override
            public void goodsNumberChange(String goodsInfoId, int changeGoodsNumber, int goodsid) {
                //1、增加购物车商品数量
                Follow_Goods2ShopCarBean follow_goods2ShopCarBean = new Follow_Goods2ShopCarBean();
                follow_goods2ShopCarBean.setGoodsInfoId(goodsInfoId);
                follow_goods2ShopCarBean.setGoodsNum(changeGoodsNumber);
                follow_goods2ShopCarBean.setVerifyStock(false);
                //2.update商品在接口的数量和添加到购物车列表
                for (ShopcarDataBean.GoodsInfoPageBean.ContentBean bean : aginGetShopcarGoodsActiveBean.getGoodsInfos()) {
                    if (goodsInfoId.equals(bean.getGoodsInfoId())) {
                        bean.setBuyCount(changeGoodsNumber);
                        break;
                    }
                }
                //3.请求操作接口
                mPresenter.goods2ShopcarActive(follow_goods2ShopCarBean);
            }

            // Keeps the checked-id list and the checked-goods list in step: unchecking removes an
            // id and its goods, and checking adds each only if it is absent, so neither list holds
            // duplicates. Both paths then ask the server to recompute the marketing state.
            // Checking also clears isCommitGoods.
            @Override//商品选中、不选中回调
            public void goodsClick(ShopcarDataBean.GoodsInfoPageBean.ContentBean checkBean, boolean isCheck, int isCheckPosition, int activePosition) {
                if (!isCheck) {
                    // 1、移除购物车列表ID
                    if (aginGetShopcarGoodsActiveBean.getGoodsInfoIdList().contains(checkBean.getGoodsInfoId())) {
                        aginGetShopcarGoodsActiveBean.getGoodsInfoIdList().remove(checkBean.getGoodsInfoId());
                    }
                    //移除购物车添加的商品
                    Iterator<ShopcarDataBean.GoodsInfoPageBean.ContentBean> iter = aginGetShopcarGoodsActiveBean.getGoodsInfos().iterator();
                    while (iter.hasNext()) {
                        ShopcarDataBean.GoodsInfoPageBean.ContentBean item = iter.next();
                        if (item.getGoodsInfoId().equals(checkBean.getGoodsInfoId())) {
                            iter.remove();
                            break;
                        }
                    }
                    //查询商品....
                    aginGetShopCarGoodsInfo();
                } else {
                    //添加选中ID
                    if (!aginGetShopcarGoodsActiveBean.getGoodsInfoIdList().contains(checkBean.getGoodsInfoId())) {
                        aginGetShopcarGoodsActiveBean.getGoodsInfoIdList().add(checkBean.getGoodsInfoId());
                    }
                    //1.如果该商品已经添加到商品列表，不在添加进去。查询商品......
                    if (!isContainerGoods(aginGetShopcarGoodsActiveBean.getGoodsInfos(), checkBean.getGoodsInfoId())) {
                        aginGetShopcarGoodsActiveBean.getGoodsInfos().add(checkBean);
                    }
                    //查询商品...
                    aginGetShopCarGoodsInfo();
                    isCommitGoods = false;
                }

                //check全选
                boolean isAllCheck = true;
                for (ShopcarDataBean.GoodsInfoPageBean.ContentBean bean : shopCarDataList) {
                    if (!bean.isGiftGoods() && bean.getIsCheck() == 0) {
                        isAllCheck = false;
                        break;
                    }
                }
                imageAllCheck.setImageResource(isAllCheck ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
            }

            // Asks for confirmation first. Confirm sends a one-id delete for warehouse 1 and
            // records the id and TYPE_DELETE_ONE, so the success callback can drop the gifts saved
            // for that goods.
            @Override
            public void deletedGoods(ShopcarDataBean.GoodsInfoPageBean.ContentBean bean) {
                new CommonCenterDialog(getActivity())
                        .title("删除商品")
                        .content("确定删除选中的商品吗")
                        .confirmListener(new CommonCenterDialog.OnConfirmListener() {
                            @Override
                            public void confirm() {
                                Delete_Goods2ShopCarBean delete_goods2ShopCarBean = new Delete_Goods2ShopCarBean();
                                delete_goods2ShopCarBean.getGoodsInfoIds().add(bean.getGoodsInfoId());
                                delete_goods2ShopCarBean.setMatchWareHouseFlag(true);
                                delete_goods2ShopCarBean.setWareId(1);
                                mPresenter.deleteGoods2ShopcarActive(delete_goods2ShopCarBean);
                                deleteGoodsInfoId = bean.getGoodsInfoId();
                                deleteGoodsType = TYPE_DELETE_ONE;
                            }
                        })
                        .show();
            }

            // getActivity() is used without a null check here, unlike the empty-view handler.
            @Override
            public void onItemClick(ShopcarDataBean.GoodsInfoPageBean.ContentBean bean) {
                String goodsInfoId = bean.getGoodsInfoId();
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                intent.putExtra("goodsInfoId", goodsInfoId);
                getActivity().startActivity(intent);
            }

            @Override
            public void findSimilar(ShopcarDataBean.GoodsInfoPageBean.ContentBean bean) {
                Intent intent = new Intent(getActivity(), FindSimilarActivity.class);
                // This passes the goods id, not the goods-info (SKU) id that the other handlers
                // use.
                intent.putExtra("ARG_GOODS_ID", bean.getGoodsId());
                getActivity().startActivity(intent);
            }

            // Collects every displayed row whose goodsStatus is not 0 or whose stock is 0. For
            // example, rows (status 0, stock 5), (status 1), (status 2) and (status 0, stock 0)
            // give the ids of the last three. An empty result shows a toast and sends nothing.
            @Override
            public void clearInvalidGoods() {
                Delete_Goods2ShopCarBean delete_goods2ShopCarBean = new Delete_Goods2ShopCarBean();
                delete_goods2ShopCarBean.setMatchWareHouseFlag(true);
                delete_goods2ShopCarBean.setWareId(1);
                for (ShopcarDataBean.GoodsInfoPageBean.ContentBean bean : shopCarDataList) {
                    if (bean.getGoodsStatus() != 0 || bean.getStock() == 0) {
                        delete_goods2ShopCarBean.getGoodsInfoIds().add(bean.getGoodsInfoId());
                    }
                }
                if (delete_goods2ShopCarBean.getGoodsInfoIds().size() > 0) {
                    // The type is set without an id, so the success callback leaves the gift map
                    // untouched for a bulk clear.
                    deleteGoodsType = TYPE_DELETE_INVALID;
                    mPresenter.deleteGoods2ShopcarActive(delete_goods2ShopCarBean);
                } else {
                    showToast("请选择商品");
                }
            }

            @Override
            public void onGifView(ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean, int marketingId) {
                showGiftDialog(contentBean, marketingId);
            }

            // Opens the shared count editor for this row; confirming sends the buy count held by
            // the bean that the dialog hands back, using the same three steps as
            // goodsNumberChange.
            @Override
            public void editCount(ShopcarDataBean.GoodsInfoPageBean.ContentBean bean) {
                if (shopcarGoodsCountEditDialog == null) {
                    shopcarGoodsCountEditDialog = new ShopcarGoodsCountEditDialog(getRContext());
                }
                shopcarGoodsCountEditDialog.setData(bean);
                shopcarGoodsCountEditDialog.setEnterClickListener(new ShopcarGoodsCountEditDialog.enterClickListener() {
                    @Override
                    public void enterClick(ShopcarDataBean.GoodsInfoPageBean.ContentBean bean) {
                        //1、增加购物车商品数量
                        Follow_Goods2ShopCarBean follow_goods2ShopCarBean = new Follow_Goods2ShopCarBean();
                        follow_goods2ShopCarBean.setGoodsInfoId(bean.getGoodsInfoId());
                        follow_goods2ShopCarBean.setGoodsNum(bean.getBuyCount());
                        follow_goods2ShopCarBean.setVerifyStock(false);
                        //2.update商品在接口的数量和添加到购物车列表
                        for (ShopcarDataBean.GoodsInfoPageBean.ContentBean goodsInfoBean : aginGetShopcarGoodsActiveBean.getGoodsInfos()) {
                            if (bean.getGoodsInfoId().equals(goodsInfoBean.getGoodsInfoId())) {
                                goodsInfoBean.setBuyCount(bean.getBuyCount());
                                break;
                            }
                        }
                        //3.请求操作接口
                        mPresenter.goods2ShopcarActive(follow_goods2ShopCarBean);
                    }
                });
                // Shown through XPopup with the soft keyboard raised automatically, so the user
                // can type the count at once.
                new XPopup.Builder(getRContext()).autoOpenSoftInput(true).isLightStatusBar(false)
                        .asCustom(shopcarGoodsCountEditDialog).show();
            }
        });
        // A vertical LinearLayoutManager, so the store sections and gift rows read top to bottom
        // in the order handleShopCarData builds them.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Gathers the gift options of the given marketing id from every store; handleShopCarData fills
     * each store's giftListBeans. It then shows the gift page only when this fragment sits inside
     * a parent, which is cast to ShopCarFragmentDialog, and passes the gifts already chosen for
     * this goods from ShopCarManager. It needs a loaded shopcarDataBean.
     */
    private void showGiftDialog(final ShopcarDataBean.GoodsInfoPageBean.ContentBean giftActiveEffectContentBean, final int marketingId) {
        //step 1
        List<ShopcarDataBean.GiftListBean> giftListBeans = new ArrayList<>();
        for (ShopcarDataBean.StoresBean stores : shopcarDataBean.getStores()) {
            for (ShopcarDataBean.GiftListBean giftListBean : stores.getGiftListBeans()) {
                if (marketingId == giftListBean.getMarketingId()) {
                    giftListBeans.add(giftListBean);
                }
            }
        }
        //step 2
        if (getParentFragment() != null) {
            List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> giftList = ShopCarManager.getInstance().getGiftsByGoodsInfoId(giftActiveEffectContentBean.getGoodsInfoId());
            ((ShopCarFragmentDialog) getParentFragment()).showGiftPage(giftListBeans, giftActiveEffectContentBean, giftList);
        }
    }

    /**
     * Replaces the gifts chosen for one main goods. It takes out the old selection, saves the new
     * one in ShopCarManager, deletes the old gift rows from the list by giftDetailId, and inserts
     * the new gifts right after the main goods row. If that row is not in the list, the gifts are
     * saved but not shown.
     */
    public void showSelectGift(List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> giftList, final String activeEffectGoodsInfoId) {
        //1、判断是否有勾选的商品
        List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> removeGoods = null;
        if (ShopCarManager.getInstance().isContainsGoods(activeEffectGoodsInfoId)) {
            removeGoods = ShopCarManager.getInstance().getGiftsByGoodsInfoId(activeEffectGoodsInfoId);
            ShopCarManager.getInstance().removeByGoodsInfoId(activeEffectGoodsInfoId);
        }
        //2、保存起来
        ShopCarManager.getInstance().putGifts(activeEffectGoodsInfoId, giftList);
        //3、解除已选中的赠品
        for (Iterator<ShopcarDataBean.GoodsInfoPageBean.ContentBean> iterator = shopCarDataList.iterator(); iterator.hasNext(); ) {
            ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean = iterator.next();
            if (contentBean.isGiftGoods() && isContains(removeGoods, contentBean.getGiftDetailId())) {
                iterator.remove();
            }
        }
        //4、全量刷新
        if (giftList != null && giftList.size() > 0) {
            boolean success = false;
            // The counter is bumped before the comparison, so after the break it holds index + 1.
            // For example, in [A, B, C] a match on B gives 2, and the gifts land between B and C.
            int position = 0;//获取Index
            for (ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean : shopCarDataList) {
                position++;
                if (contentBean.getGoodsInfoId().equals(activeEffectGoodsInfoId)) {
                    success = true;
                    break;
                }
            }
            if (success) {//刷新赠品
                shopCarDataList.addAll(position, giftList);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A null list counts as "not contained", which covers the first selection, when there are no
     * earlier gifts to remove.
     */
    private boolean isContains(List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> contentBeanList, String giftDetailId) {
        if (contentBeanList == null) {
            return false;
        }
        for (ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean : contentBeanList) {
            if (contentBean.getGiftDetailId().equals(giftDetailId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.fragment_shop_car_new;
    }

    /**
     * Sends three independent requests when the fragment starts: the cart list, the badge count
     * and the address list. Each result comes back through its own callback.
     */
    @Override
    protected void initAction() {
        super.initAction();
        getShopCarData();
        mPresenter.getShopCarGoodsCount();
        mPresenter.getUserAddressList();
    }

    /**
     * The coupon button opens the coupon center. The order button starts checkout with the
     * stock-up check, whose success leads to queryGoodsStock and then to commitShopCarGoods. The
     * two select-all views share one toggle.
     */
    @OnClick({R.id.tv_coupon_center, R.id.label_go_order, R.id.tv_all_check, R.id.img_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_coupon_center:
                Intent intent = new Intent(getActivity(), CouponsCenterActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.label_go_order:
                //查询购物车实时库存....
                mPresenter.getIsStockUp();
                break;
            case R.id.tv_all_check:
            case R.id.img_check:
                // The toggle rewrites isCheck on every row, gift rows included, and rebuilds the
                // checked-id list from scratch. Checking all with rows A, B and gift G gives the
                // ids [A, B, G]. The cached goodsInfos list is left as it was, and the
                // goods-active request then carries the new id list.
                if (isAllSelect) {
                    isAllSelect = false;
                    imageAllCheck.setImageResource(R.drawable.weixuanzhong);
                    aginGetShopcarGoodsActiveBean.getGoodsInfoIdList().clear();
                    for (ShopcarDataBean.GoodsInfoPageBean.ContentBean bean : shopCarDataList) {
                        bean.setIsCheck(0);
                    }
                } else {
                    isAllSelect = true;
                    imageAllCheck.setImageResource(R.drawable.xuanzhong);
                    aginGetShopcarGoodsActiveBean.getGoodsInfoIdList().clear();
                    for (ShopcarDataBean.GoodsInfoPageBean.ContentBean bean : shopCarDataList) {
                        bean.setIsCheck(1);
                        aginGetShopcarGoodsActiveBean.getGoodsInfoIdList().add(bean.getGoodsInfoId());
                    }
                }
                adapter.notifyDataSetChanged();
                aginGetShopCarGoodsInfo();
                break;
        }
    }


    /**
     * Clears isLoadingCommit so that checkout can be tried again after any network error, and
     * turns known message prefixes into friendly toasts. A null message shows no toast at all.
     */
    @Override
    public void onAllError(Throwable e) {
        isLoadingCommit=false;
        if(e.getMessage()!=null){
            if(e.getMessage().startsWith("Unable to resolve host")){
                showToast("请检查网络连接");
            }else if(e.getMessage().startsWith("HTTP 404")||e.getMessage().startsWith("HTTP 500")||e.getMessage().startsWith("SSL handshake aborted")){
                showToast("网络繁忙，请稍后再试");
            }else{
                showToast(e.getMessage());
            }
        }
    }

    @Override
    public void onBaseServerError(HttpException httpException, ServerErrorEntity serverErrorEntity, String path) {

    }

    /**
     * Builds a fresh request every time: page 0 with 200 rows, refresh set, an empty goodsInfoIds
     * list and warehouse 1. The response is handled by getShopcarGoodsListSuccess.
     */
    private void getShopCarData() {
        requestShopcarDataBean = new RequestShopcarDataBean();
        currentPagePostion = 0;
        requestShopcarDataBean.setPageNum(0);
        requestShopcarDataBean.setPageSize(currentPageSize);
        requestShopcarDataBean.setGoodsInfoIds(new ArrayList<String>());
        requestShopcarDataBean.setRefresh(currentPagePostion == 0);
        requestShopcarDataBean.setMatchWareHouseFlag(true);
        requestShopcarDataBean.setWareId(1);
        mPresenter.getShopcarGoodsList(requestShopcarDataBean);
    }

    /**
     * Refreshes the badge count, then sends the current checked-goods state with the warehouse
     * set. getShopcarGoodsActiveSuccess answers by reloading the whole list, so every selection or
     * count change ends in a full rebuild.
     */
    private void aginGetShopCarGoodsInfo() {
        //更新购物车数量
        mPresenter.getShopCarGoodsCount();
        //3.列表每次增加商品金额，请求服务端接口给与提示
        aginGetShopcarGoodsActiveBean.setMatchWareHouseFlag(true);
        aginGetShopcarGoodsActiveBean.setWareId(1);
        mPresenter.getShopcarGoodsActive(aginGetShopcarGoodsActiveBean);
    }

    /***
     * 提交订单
     */
    private void commitShopCarGoods() {
        // A repeated tap while a commit is pending only shows a toast; the flag is cleared by the
        // commit callbacks or onAllError.
        if (isLoadingCommit) {
            showToast("订单快照生成中，请勿重复提交");
            return;
        }
        isLoadingCommit=true;
        RequestCommitGoodsBean requestCommitGoodsBean = new RequestCommitGoodsBean();
        requestCommitGoodsBean.setForceConfirm(false);
        requestCommitGoodsBean.setMatchWareHouseFlag(true);
        requestCommitGoodsBean.setWareId(1);
        // The user id comes from the global logged-in user. If there is no user, customer VO or
        // customer detail, the request goes out with the user id unset.
        InviteLoginBean inviteLoginBean = XiYaYaApplicationLike.userBean;
        if (inviteLoginBean != null) {
            InviteLoginBean.CustomerVOBean customerVOBean = inviteLoginBean.getCustomerVO();
            if (customerVOBean != null&&customerVOBean.getCustomerDetail()!=null) {
                requestCommitGoodsBean.setUserId(customerVOBean.getCustomerDetail().getCustomerId());
            }
        }

        // Records the marketing ids that already have a TradeMarketingListBean, so each marketing
        // appears once and later goods of the same marketing only add their SKU id to it.
        List<Integer> marketingIds = new ArrayList<>();

        // Only checked rows take part. Gift rows are kept out of tradeItems but still pass through
        // the marketing step below.
        List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> contentBeanList = adapter.getData();
        for (ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean : contentBeanList) {
            if (contentBean.getIsCheck() == 1) {
                //1.普通商品移入 tradeItemsEntities
                if (!contentBean.isGiftGoods()) {
                    RequestCommitGoodsBean.TradeItemsBean tradeItemsBean = new RequestCommitGoodsBean.TradeItemsBean();
                    tradeItemsBean.setErpSkuNo(contentBean.getErpGoodsInfoNo());
                    tradeItemsBean.setNum(contentBean.getBuyCount());
                    tradeItemsBean.setSkuId(contentBean.getGoodsInfoId());
                    requestCommitGoodsBean.getTradeItems().add(tradeItemsBean);
                }
                //2.满足营销活动
                List<ShopcarDataBean.StoreMarketingMapBean> storeMarketingMapBeans = contentBean.getMarketingMapBeanList();
                if (storeMarketingMapBeans.size() > 0) {
                    ShopcarDataBean.StoreMarketingMapBean bean = storeMarketingMapBeans.get(0);
                    if ("0".equals(bean.getLack().toString())) {
                        //判断listsku中是否包括
                        if (marketingIds.contains(bean.getMarketingId())) {
                            // Matches on the marketing id as a string, because setMarketingId
                            // stores String.valueOf of the int id.
                            for (int j = 0; j < requestCommitGoodsBean.getTradeMarketingList().size(); j++) {
                                if (requestCommitGoodsBean.getTradeMarketingList().get(j).getMarketingId().equals(String.valueOf(bean.getMarketingId()))) {
                                    requestCommitGoodsBean.getTradeMarketingList().get(j).getSkuIds().add(contentBean.getGoodsInfoId());
                                }
                            }
                        } else {
                            RequestCommitGoodsBean.TradeMarketingListBean tradeMarketingListBean = new RequestCommitGoodsBean.TradeMarketingListBean();
                            tradeMarketingListBean.setMarketingId(String.valueOf(bean.getMarketingId()));
                            // The level id depends on the marketing type: 0 takes the reduction
                            // level, 1 the discount level, and any other value the gift level. For
                            // a gift marketing, the gifts saved for this goods in ShopCarManager
                            // are added as giftSkuIds; for example, saved gifts g1 and g2 give
                            // giftSkuIds [g1, g2].
                            if (bean.getMarketingType() == 0) {
                                tradeMarketingListBean.setMarketingLevelId(String.valueOf(bean.getFullReductionLevel().getReductionLevelId()));
                            } else if (bean.getMarketingType() == 1) {
                                tradeMarketingListBean.setMarketingLevelId(String.valueOf(bean.getFullDiscountLevel().getDiscountLevelId()));
                            } else {
                                tradeMarketingListBean.setMarketingLevelId(String.valueOf(bean.getFullGiftLevel().getGiftLevelId()));
                                List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> contentBeans = null;
                                // Walking the entries and comparing keys finds the same list a
                                // direct lookup by this goods id would.
                                for (Map.Entry<String, List<ShopcarDataBean.GoodsInfoPageBean.ContentBean>> entry : ShopCarManager.getInstance().getGiftMap().entrySet()) {
                                    if (entry.getKey().equals(contentBean.getGoodsInfoId())) {
                                        contentBeans = entry.getValue();
                                        break;
                                    }
                                }
                                if (contentBeans != null) {
                                    for (ShopcarDataBean.GoodsInfoPageBean.ContentBean bean2 : contentBeans) {
                                        tradeMarketingListBean.getGiftSkuIds().add(bean2.getGoodsInfoId());
                                    }
                                }

                            }
                            tradeMarketingListBean.getSkuIds().add(contentBean.getGoodsInfoId());
                            marketingIds.add(bean.getMarketingId());
                            requestCommitGoodsBean.getTradeMarketingList().add(tradeMarketingListBean);
                        }
                    }
                }
            }
        }
        mPresenter.commitShopcarGoods(requestCommitGoodsBean);
    }

    /***
     * 更新底部数据
     */
    private void updateShopCarModeBottomUI(ShopcarDataBean shopcarDataBean) {
        boolean isAllCheck = true;
        for (ShopcarDataBean.GoodsInfoPageBean.ContentBean bean : shopCarDataList) {
            if (bean.getIsCheck() != 1) {
                isAllCheck = false;
                break;
            }
        }
        imageAllCheck.setImageResource(isAllCheck ? R.drawable.xuanzhong : R.drawable.weixuanzhong);
        tvMoney.setText("¥" + shopcarDataBean.getTradePrice().toString());
    }

    @Override
    public void getCheckHomeFlagSuccess(BaseResCallBack<CheckHomeFlagBean> baseResCallBack) {

    }

    @Override
    public void getCheckHomeFlagFailed(BaseResCallBack<CheckHomeFlagBean> baseResCallBack) {

    }

    /**
     * Takes the first address whose chooseFlag is 1, or else the first address in the list. If its
     * province, city or area name is missing, all three names are filled from AddressManager's
     * code tables by matching code to id. For example, provinceId "310000" picks the province
     * entry whose code is "310000". A table that is null is skipped.
     */
    @Override
    public void getUserAddressListSuccess(BaseResCallBack<List<GetAddressBean>> objectBaseResCallBack) {
        if (objectBaseResCallBack.getContext() != null && objectBaseResCallBack.getContext().size() > 0) {
            boolean isDefault = false;
            for (GetAddressBean bean : objectBaseResCallBack.getContext()) {
                if (bean.getChooseFlag() == 1) {
                    addressBean = bean;
                    isDefault = true;
                    break;
                }
            }
            if (!isDefault) {
                addressBean = objectBaseResCallBack.getContext().get(0);
            }
            if (addressBean != null && (addressBean.getProvinceName() == null || addressBean.getCityName() == null || addressBean.getAreaName() == null)) {
                List<JsonAddressBean> provinces = AddressManager.getInstance().getProvinces();
                if (provinces != null) {
                    for (JsonAddressBean provinceBean : provinces) {
                        if (provinceBean.getCode().equals(addressBean.getProvinceId())) {
                            addressBean.setProvinceName(provinceBean.getName());
                            break;
                        }
                    }
                }
                List<JsonAddressBean> citys = AddressManager.getInstance().getCitys();
                if (citys != null) {
                    for (JsonAddressBean cityBean : citys) {
                        if (cityBean.getCode().equals(addressBean.getCityId())) {
                            addressBean.setCityName(cityBean.getName());
                            break;
                        }
                    }
                }
                List<JsonAddressBean> areas = AddressManager.getInstance().getAreas();
                if (areas != null) {
                    for (JsonAddressBean areaBean : areas) {
                        if (areaBean.getCode().equals(addressBean.getAreaId())) {
                            addressBean.setAreaName(areaBean.getName());
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void getUserAddressListFailed(BaseResCallBack<List<GetAddressBean>> objectBaseResCallBack) {

    }

    /**
     * Marks checkout as in progress and sends the SKU id and buy count of every checked row to the
     * stock query. If nothing is checked, it shows a toast and sends no query.
     */
    @Override
    public void getIsStockUpSuccess(BaseResCallBack o) {
        isCommitGoods = true;
        RequestGoodsStockBean requestGoodsStockBean = new RequestGoodsStockBean();
        // 1.获取请求参数
        for (ShopcarDataBean.GoodsInfoPageBean.ContentBean bean : shopCarDataList) {
            if (bean.getIsCheck() == 1) {
                RequestGoodsStockBean.GoodsInfoBean goodsInfoBean = new RequestGoodsStockBean.GoodsInfoBean();
                goodsInfoBean.setSkuId(bean.getGoodsInfoId());
                goodsInfoBean.setByCount(bean.getBuyCount());
                requestGoodsStockBean.getGoodsInfo().add(goodsInfoBean);
            }
        }
        // 2.请求接口，判断是否提交数据
        if (requestGoodsStockBean.getGoodsInfo().size() > 0) {
            requestGoodsStockBean.setMatchWareHouseFlag(true);
            requestGoodsStockBean.setWareId(1);
            mPresenter.queryGoodsStock(requestGoodsStockBean);
        } else {
            showToast("请先选择商品");
        }

    }

    @Override
    public void getIsStockUpFailed(BaseResCallBack o) {

    }

    /***
     * 获取购物车列表数据
     */
    @Override
    public void getShopcarGoodsListSuccess(BaseResCallBack<ShopcarDataBean> shopcarDataBeanBaseResCallBack) {
        if (shopcarDataBeanBaseResCallBack.getContext() == null || shopcarDataBeanBaseResCallBack.getContext().getGoodsInfoPage() == null) {
            return;
        }
        shopcarDataBean = shopcarDataBeanBaseResCallBack.getContext();
        if (shopcarDataBean.getGoodsInfoPage().getSize() > 0) {
            emptyView.setVisibility(View.GONE);
            if (shopcarDataBean.getGoodsMarketings().size() > 0) {
                aginGetShopcarGoodsActiveBean.getGoodsMarketingDTOList().clear();
                aginGetShopcarGoodsActiveBean.getGoodsMarketingDTOList().addAll(shopcarDataBean.getGoodsMarketings());
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        //处理逻辑数据..
        handleShopCarData();
        updateShopCarModeBottomUI(shopcarDataBeanBaseResCallBack.getContext());//更新底部UI
    }

    @Override
    public void getShopcarGoodsListFailed(BaseResCallBack<ShopcarDataBean> shopcarDataBeanBaseResCallBack) {

    }

    /**
     * Rebuilds shopCarDataList store by store. Each store gets its gift options, and every goods
     * gets its own copy of each marketing it belongs to. Goods are then sorted into sections by
     * status and marketing, and the marketing section is ordered and labelled. Saved gifts are put
     * back after their main goods, and any buy count above stock is queued for one
     * changeGoodsCount request.
     */
    private void handleShopCarData() {
        List<ShopcarDataBean.StoresBean> storeList = shopcarDataBean.getStores();
        List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> goodsList = shopcarDataBean.getGoodsInfoPage().getContent();
        Map<String, List<ShopcarDataBean.StoreMarketingMapBean>> storeMarketingMap = shopcarDataBean.getStoreMarketingMap();
        shopCarDataList.clear();
        ChangeGoodsCountBean changegoodsCountBean = new ChangeGoodsCountBean();
        //第一步:获取商品分组、营销分组
        for (ShopcarDataBean.StoresBean store : storeList) {
            List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> rightList = new ArrayList<>();
            List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> haveActiveList = new ArrayList<>();
            List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> noActiveList = new ArrayList<>();
            List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> noStockList = new ArrayList<>();  //无货商品
            List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> invalidList = new ArrayList<>();  //失效商品

            //1、组装每个商品赠品
            if (shopcarDataBean.getGiftList() != null) {
                for (ShopcarDataBean.GiftListBean giftListBean : shopcarDataBean.getGiftList()) {
                    // The response holds store ids as strings and gift store ids as numbers, so
                    // the gift's id is turned into a string before comparing.
                    if (String.valueOf(giftListBean.getStoreId()).equals(store.getStoreId())) {
                        store.getGiftListBeans().add(giftListBean);
                    }
                }
            }

            //2、营销信息检测
            List<ShopcarDataBean.StoreMarketingMapBean> goodsInfoList = storeMarketingMap.get(store.getStoreId());
            if (goodsInfoList != null) {
                //营销活动有什么商品,什么商品参与了营销活动
                for (ShopcarDataBean.StoreMarketingMapBean bean : goodsInfoList) {
                    for (ShopcarDataBean.GoodsInfoPageBean.ContentBean bean1 : goodsList) {
                        if (bean.getGoodsInfoIds().contains(bean1.getGoodsInfoId())) {
                            Gson gson = this.gson;
                            // A JSON round-trip gives each goods its own copy. Setting
                            // goodsSelectedActive to false on one copy then cannot change the
                            // shared bean or the copies held by other goods.
                            ShopcarDataBean.StoreMarketingMapBean storeMarketingMapBean = gson.fromJson(gson.toJson(bean), ShopcarDataBean.StoreMarketingMapBean.class);
                            storeMarketingMapBean.setGoodsSelectedActive(false);
                            bean1.getMarketingMapBeanList().add(storeMarketingMapBean);
                            bean1.getMarketIdList().add(bean.getMarketingId());
                        }
                    }
                }
            }
            if (goodsList != null) {
                for (int i = 0; i < goodsList.size(); i++) {
                    //所有参加、或者没有参加活动的商品
                    ShopcarDataBean.GoodsInfoPageBean.ContentBean infosBean = goodsList.get(i);
                    // goodsList holds the goods of all stores, so a goods is kept only when this
                    // store's goodsIds contains its goods id. Status 2 goes to the invalid section
                    // and status 1 to the no-stock section. Any other status goes to the marketing
                    // or plain section, depending on whether the goods has marketings.
                    if (store.getGoodsIds().contains(infosBean.getGoodsId())) {
                        if (infosBean.getGoodsStatus() == 2) {
                            //invalidList下架，删除
                            invalidList.add(infosBean);
                        } else if (infosBean.getGoodsStatus() == 1) {
                            //无货
                            noStockList.add(infosBean);
                        } else if (infosBean.getMarketingMapBeanList() != null && infosBean.getMarketingMapBeanList().size() > 0) {
                            //参与营销活动
                            if (infosBean.getBuyCount() > infosBean.getStock()) {
                                //如果超过库存，自动更新数量，
                                GoodsStockBena.BoodsInfosBean boodsInfosBean = new GoodsStockBena.BoodsInfosBean();
                                boodsInfosBean.setGoodsInfoId(infosBean.getGoodsInfoId());
                                boodsInfosBean.setStock(infosBean.getStock());
                                changegoodsCountBean.getGoodsInfos().add(boodsInfosBean);
                            }
                            haveActiveList.add(infosBean);
                        } else {
                            //没有活动
                            if (infosBean.getBuyCount() > infosBean.getStock()) {
                                //如果超过库存，自动更新数量
                                GoodsStockBena.BoodsInfosBean boodsInfosBean = new GoodsStockBena.BoodsInfosBean();
                                boodsInfosBean.setGoodsInfoId(infosBean.getGoodsInfoId());
                                boodsInfosBean.setStock(infosBean.getStock());
                                changegoodsCountBean.getGoodsInfos().add(boodsInfosBean);
                            }
                            noActiveList.add(infosBean);
                        }
                    }
                }
            }
            /***初始化满赠、满减、满返**/
            if (shopcarDataBean.getGoodsMarketings() != null) {
                for (ShopcarDataBean.GoodsMarketingsBean bean : shopcarDataBean.getGoodsMarketings()) {
                    int marketingId = bean.getMarketingId();
                    //营销活动有什么商品,什么商品参与了营销
                    if (!"all".equals(bean.getGoodsInfoId())) {
                        List<AginGetShopcarGoodsActiveBean.MarketingTypeBean> aginMarketingTypeBeans = new ArrayList<>();
                        if (goodsInfoList != null) {
                            for (ShopcarDataBean.StoreMarketingMapBean mapBean : goodsInfoList) {
                                if (marketingId == mapBean.getMarketingId()) {
                                    AginGetShopcarGoodsActiveBean.MarketingTypeBean marketingTypeBean = new AginGetShopcarGoodsActiveBean.MarketingTypeBean();
                                    marketingTypeBean.setMarketingType(mapBean.getMarketingType());
                                    aginMarketingTypeBeans.add(marketingTypeBean);
                                }
                            }
                        }
                        aginGetShopcarGoodsActiveBean.getGoodsMarketingMap().put(bean.getGoodsInfoId(), aginMarketingTypeBeans);
                    }
                }
            }
            //第二步:参加营销进行排序
            Collections.sort(haveActiveList, new ShopCarComparator());
            int level = -1;         //默认给-1
            int subLevel = -1;      //0 阶梯满减 1 满减 2 阶梯满折 3 满折
            ShopcarDataBean.StoreMarketingMapBean.FullReductionLevelBean fullReductionLevelBean = null;
            ShopcarDataBean.StoreMarketingMapBean.FullDiscountLevelBean fullDiscountLevelBean = null;
            //第三步:添加活动显示标题
            for (int k = 0; k < haveActiveList.size(); k++) {
                //step1、取当前商品的活动阶梯
                ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean = haveActiveList.get(k);
                ShopcarDataBean.StoreMarketingMapBean storeMarketingMapBean = contentBean.getMarketingMapBeanList().get(0);
                int marketingType = storeMarketingMapBean.getMarketingType();
                int subType = storeMarketingMapBean.getSubType();
                ShopcarDataBean.StoreMarketingMapBean.FullReductionLevelBean currentReductionLevelBean = null;
                ShopcarDataBean.StoreMarketingMapBean.FullDiscountLevelBean currentDiscountLevelBean = null;
                ShopcarDataBean.StoreMarketingMapBean.FullGiftLevelBean fullGiftLevelBean = null;
                // When a row has more than one level, the first level is used for comparison;
                // otherwise its single level is used.
                if (marketingType == 0) {
                    //满减
                    if (storeMarketingMapBean.getFullReductionLevelList() != null && storeMarketingMapBean.getFullReductionLevelList().size() > 1) {
                        currentReductionLevelBean = storeMarketingMapBean.getFullReductionLevelList().get(0);
                    } else {
                        currentReductionLevelBean = storeMarketingMapBean.getFullReductionLevel();
                    }
                } else if (marketingType == 1) {
                    //满折
                    if (storeMarketingMapBean.getFullDiscountLevelList() != null && storeMarketingMapBean.getFullDiscountLevelList().size() > 1) {
                        currentDiscountLevelBean = storeMarketingMapBean.getFullDiscountLevelList().get(0);
                    } else {
                        currentDiscountLevelBean = storeMarketingMapBean.getFullDiscountLevel();
                    }
                } else if (marketingType == 2) {
                    //满赠
                    if (storeMarketingMapBean.getFullGiftLevelList() != null && storeMarketingMapBean.getFullGiftLevelList().size() > 1) {
                        fullGiftLevelBean = storeMarketingMapBean.getFullGiftLevelList().get(0);
                    } else {
                        fullGiftLevelBean = storeMarketingMapBean.getFullGiftLevel();
                    }
                }
                //Step 2：检测level、subLevel。添加标题
                if (marketingType != level) {
                    // On the first row (k = 0) there is no earlier row to close, so a label is
                    // only set once a type has been seen.
                    if (level != -1) {
                        haveActiveList.get(k - 1).setShowActiveLabel(true);
                    }
                    if (marketingType == 0) {
                        fullReductionLevelBean = currentReductionLevelBean;
                    } else if (marketingType == 1) {
                        fullDiscountLevelBean = currentDiscountLevelBean;
                    }
                } else {
                    if (subType != subLevel) {
                        //添加阶梯满减，满减之间的数据
                        haveActiveList.get(k - 1).setShowActiveLabel(true);
                    } else {
                        //step 3：满减、满折、满赠件 对比
                        if (marketingType == 0) {
                                //step 1：满减
                                if (subType == 0 ) {//阶梯满减
                                    //判断是否是同一个阶梯
                                    if (fullReductionLevelBean.getFullAmount() != null
                                            && currentReductionLevelBean.getFullAmount().compareTo(fullReductionLevelBean.getFullAmount()) == 0) {
                                        //再判断金额是否都一致,一个满1与一个满0.03，折扣金额一致
                                        if (currentReductionLevelBean.getReduction().compareTo(fullReductionLevelBean.getReduction()) != 0) {
                                            haveActiveList.get(k - 1).setShowActiveLabel(true);
                                        }
                                    } else {
                                        //不属于一个阶梯
                                        haveActiveList.get(k - 1).setShowActiveLabel(true);
                                    }
                                } else if (subType == 1) {
                                    //step 3.2:满减
                                    if (currentReductionLevelBean.getFullCount() == fullReductionLevelBean.getFullCount()) {
                                        //一个阶梯Id
                                        if (currentReductionLevelBean.getReduction().compareTo(fullReductionLevelBean.getReduction()) != 0) {
                                            haveActiveList.get(k - 1).setShowActiveLabel(true);
                                        }
                                    } else {
                                        //不是同一个阶梯
                                        haveActiveList.get(k - 1).setShowActiveLabel(true);
                                    }

                            }
                        } else if (marketingType == 1) {
                                //满折
                                if (subType ==2 ) {
                                    //阶梯满折
                                    //判断是否是同一个阶梯
                                    if (fullDiscountLevelBean.getFullAmount() != null
                                            && currentDiscountLevelBean.getFullAmount().compareTo(fullDiscountLevelBean.getFullAmount()) == 0) {
                                        //再判断金额是否都一致,一个满1与一个满0.03，折扣金额一致
                                        if (currentDiscountLevelBean.getDiscount().compareTo(fullDiscountLevelBean.getDiscount()) != 0) {
                                            haveActiveList.get(k - 1).setShowActiveLabel(true);
                                        }
                                    } else {
                                        //不属于一个阶梯
                                        haveActiveList.get(k - 1).setShowActiveLabel(true);
                                    }
                                } else if (subType == 3) {
                                    //step 3.2:满折
                                    if (currentDiscountLevelBean.getFullCount() == fullDiscountLevelBean.getFullCount()) {
                                        //一个阶梯Id
                                        if (currentDiscountLevelBean.getDiscount().compareTo(fullDiscountLevelBean.getDiscount()) != 0) {
                                            haveActiveList.get(k - 1).setShowActiveLabel(true);
                                        }
                                    } else {
                                        //不是同一个阶梯
                                        haveActiveList.get(k - 1).setShowActiveLabel(true);
                                    }

                            }
                        } else if (marketingType== 2) {
                                //满赠
                                haveActiveList.get(k - 1).setShowActiveLabel(true);

                        }
                    }
                   //更新值..
                    if (marketingType == 0) {
                        fullReductionLevelBean = currentReductionLevelBean;
                    } else if (marketingType == 1) {
                        fullDiscountLevelBean = currentDiscountLevelBean;
                    }
                }
                //赋值，最后
                level = marketingType;
                subLevel = subType;
            }
            // The last marketing row always ends a run, so it is always labelled.
            if (haveActiveList.size() > 0) {
                haveActiveList.get(haveActiveList.size() - 1).setShowActiveLabel(true);
            }
            //item_goods_group
            if (haveActiveList.size() > 0) {
                rightList.addAll(haveActiveList);
            }
            if (noActiveList.size() > 0) {
                rightList.addAll(noActiveList);
            }
            //item_no_stock
            if (noStockList.size() > 0) {
                // Only the first row of each of these sections carries the section header data:
                // the no-stock title, or the invalid count.
                noStockList.get(0).setShowNoStockTitle(true);
                rightList.addAll(noStockList);
            }

            //item_invalid_goods
            if (invalidList.size() > 0) {
                invalidList.get(0).setInvalidCount(invalidList.size());
                rightList.addAll(invalidList);
            }

            shopCarDataList.addAll(rightList);
        }
        //同步已勾选商品
        handleShopcarGoodsActive();
        //查询出来的数据处理好了， 判断是不是之前添加的商品也在列表里面...
        //如果之前添加商品购买加赠品在当前列表中（暂且不知道是否还享受活动.....）。
        // 1、如果不享受活动的话，取消
        // 2、看是否有现存赠品。
        if (ShopCarManager.getInstance().getGiftMap().size() > 0) {
            for (Map.Entry<String, List<ShopcarDataBean.GoodsInfoPageBean.ContentBean>> entry : ShopCarManager.getInstance().getGiftMap().entrySet()) {
                String goodsInfoId = entry.getKey();
                List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> gifts = entry.getValue();
                boolean success = false;
                int position = 0;//获取Index
                for (ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean : shopCarDataList) {
                    position++;
                    if (contentBean.getGoodsInfoId().equals(goodsInfoId)) {
                        //并开发该商品是否还享受营销活动..()
                        if (ifGiftActiveEffect(contentBean)) {
                            success = true;
                        } else {
                            //不满足营销活动，取消该商品
                            ShopCarManager.getInstance().removeByGoodsInfoId(contentBean.getGoodsInfoId());
                        }
                        break;
                    }
                }
                if (success) {//刷新赠品
                    shopCarDataList.addAll(position, gifts);
                }
            }
        }
        adapter.notifyDataSetChanged();

        // changeGoodsCountSuccess reloads the cart, and the rebuild queues nothing more once no
        // row asks for more than its stock.
        if (changegoodsCountBean.getGoodsInfos().size() > 0) {
            changegoodsCountBean.setMatchWareHouseFlag(true);
            changegoodsCountBean.setWareId(1);
            mPresenter.changeGoodsCount(changegoodsCountBean);
        }
    }


    /**
     * Rebuilds the checked-id and checked-goods lists from the server's purchase goods, keeping
     * only goods with status 0 that are marked checked.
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

    /***
     * 判断是否还满足活动
     */
    private boolean ifGiftActiveEffect(ShopcarDataBean.GoodsInfoPageBean.ContentBean contentBean) {
        List<ShopcarDataBean.StoreMarketingMapBean> marketingMapBeanList = contentBean.getMarketingMapBeanList();
        if (marketingMapBeanList != null && marketingMapBeanList.size() > 0) {
            ShopcarDataBean.StoreMarketingMapBean bean = marketingMapBeanList.get(0);
            if (bean.getMarketingType() == 2 && "0".equals(bean.getLack().toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null list or an empty id counts as not found.
     */
    private boolean isContainerGoods(List<ShopcarDataBean.GoodsInfoPageBean.ContentBean> list, String goodsInfoId) {
        if (list != null && !TextUtils.isEmpty(goodsInfoId)) {
            for (ShopcarDataBean.GoodsInfoPageBean.ContentBean bean : list) {
                if (bean.getGoodsInfoId().equals(goodsInfoId)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void shopcarGoods2FollowSuccess(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void shopcarGoods2FollowFailed(BaseResCallBack baseResCallBack) {

    }

    /**
     * A count change is followed by the active query, and through that by a full reload.
     */
    @Override
    public void goods2ShopcarActiveSuccess(BaseResCallBack baseResCallBack) {
        aginGetShopCarGoodsInfo();
    }

    /**
     * The server message is shown and the local count stays as the user set it, including the copy
     * in the cached checked goods.
     */
    @Override
    public void goods2ShopcarActiveFailed(BaseResCallBack baseResCallBack) {
        showToast(baseResCallBack.getMessage());
    }

    @Override
    public void editGoodsActiveSuccess(BaseResCallBack baseResCallBack) {
    }

    @Override
    public void editGoodsActiveFailed(BaseResCallBack baseResCallBack) {

    }

    /***删除购物车商品返回参数...*/
    @Override
    public void deleteGoods2ShopcarActiveSuccess(BaseResCallBack baseResCallBack) {
        //判断是不是之前的赠送商品里面有，如果有 则删除掉
        if (deleteGoodsType == TYPE_DELETE_ONE) {
            if (ShopCarManager.getInstance().getGiftMap().size() > 0) {
                Iterator<Map.Entry<String, List<ShopcarDataBean.GoodsInfoPageBean.ContentBean>>> iterator = ShopCarManager.getInstance().getGiftMap().entrySet().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getKey().equals(deleteGoodsInfoId)) {
                        iterator.remove();
                    }
                }
            }
        }
        //1.更新底部数字..
        EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
        getShopCarData();
        mPresenter.getShopCarGoodsCount();
    }

    @Override
    public void deleteGoods2ShopcarActiveFailed(BaseResCallBack baseResCallBack) {

    }

    /**
     * The returned content is not used for display. A non-null answer only triggers a full reload
     * of the list.
     */
    @Override
    public void getShopcarGoodsActiveSuccess(BaseResCallBack<ShopcarDataBean> shopcarDataBeanBaseResCallBack) {
        if (shopcarDataBeanBaseResCallBack.getContext() != null) {
            getShopCarData();
        }
    }

    @Override
    public void getShopcarGoodsActiveFailed(BaseResCallBack<ShopcarDataBean> shopcarDataBeanBaseResCallBack) {

    }


    /**
     * A non-empty goodsInfos list means some goods are short of stock. During checkout, a dialog
     * lists them, and confirming sends those entries as count changes, which reload the cart.
     * Outside checkout, the cart simply reloads. Either way, checkout stops and a toast appears.
     * An empty list during checkout moves on to commitShopCarGoods.
     */
    @Override
    public void queryGoodsStockSuccess(BaseResCallBack<GoodsStockBena> goodsStockBenaBaseResCallBack) {
        if (goodsStockBenaBaseResCallBack.getContext() != null) {
            if (goodsStockBenaBaseResCallBack.getContext().getGoodsInfos() != null && goodsStockBenaBaseResCallBack.getContext().getGoodsInfos().size() != 0) {
                if (isCommitGoods) {
                    List goodsInfos = goodsStockBenaBaseResCallBack.getContext().getGoodsInfos();
                    CommitGoodsDialog noStockGoodsDialog = new CommitGoodsDialog(getRContext());
                    noStockGoodsDialog.setData(goodsInfos);
                    new XPopup.Builder(getRContext()).asCustom(noStockGoodsDialog).show();
                    // The listener is attached right after show; its methods run only when the
                    // user taps, so it is in place before any tap can happen.
                    noStockGoodsDialog.setCommitListener(new CommitGoodsDialog.CommitListener() {
                        @Override
                        public void enter() {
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
                // Cleared here, so a second stock result cannot reach commitShopCarGoods without a
                // fresh stock-up check.
                isCommitGoods = false;
                showToast("订单中存在缺货商品");
            } else {
                if (isCommitGoods) {
                    //拼装参数  接口验细活动和库存
                    commitShopCarGoods();
                }
            }
        }
    }

    @Override
    public void queryGoodsStockFailed(BaseResCallBack<GoodsStockBena> goodsStockBenaBaseResCallBack) {
        showToast(goodsStockBenaBaseResCallBack.getMessage());
        isCommitGoods = false;
    }

    /**
     * Resets both checkout flags and opens order confirmation with the chosen address under
     * "address". That extra is null if no address was loaded.
     */
    @Override
    public void commitShopcarGoodsSuccess(BaseResCallBack baseResCallBack) {
        isCommitGoods = false;
        isLoadingCommit=false;
        Intent intent = new Intent(getRContext(), ConfirmOrderActivity.class);
        intent.putExtra("address", addressBean);
        startActivity(intent);
    }

    /**
     * Resets both flags so the order button can start a new checkout.
     */
    @Override
    public void commitShopcarGoodsFailed(BaseResCallBack baseResCallBack) {
        isCommitGoods = false;
        isLoadingCommit=false;
        showToast(baseResCallBack.getMessage());
    }

    /**
     * The server has adjusted counts, so the cart is reloaded to show them.
     */
    @Override
    public void changeGoodsCountSuccess(BaseResCallBack baseResCallBack) {
        getShopCarData();
    }

    @Override
    public void changeGoodsCountFailed(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void checkActiveStockForStockUpSuccess(BaseResCallBack<CheckActiveStockForStockUpBean> checkActiveStockForStockUpBeanBaseResCallBack) {

    }

    @Override
    public void checkActiveStockForStockUpFailed(BaseResCallBack<CheckActiveStockForStockUpBean> checkActiveStockForStockUpBeanBaseResCallBack) {


    }

    /**
     * A null context leaves the badge at its previous number.
     */
    @Override
    public void getShopCarGoodsCountSuccess(BaseResCallBack<ShopCarNumBean> baseResCallBack) {
        if (baseResCallBack.getContext() != null) {
            //设置购物车数量
            imgShopCar.setNumber(baseResCallBack.getContext().getShopCartTotal());
        }
    }

    @Override
    public void getShopCarGoodsCountFailed(BaseResCallBack<ShopCarNumBean> baseResCallBack) {

    }

    @Override
    public void updateChooseAddressSuccess(BaseResCallBack baseResCallBack) {

    }

    @Override
    public void updateChooseAddressFailed(BaseResCallBack baseResCallBack) {

    }


    @Override
    public void getShopCarGoodsCouponsListSuccess(BaseResCallBack<List<CouponBean>> baseResCallBack) {

    }

    @Override
    public void getShopCarGoodsCouponsListFailed(BaseResCallBack<List<CouponBean>> baseResCallBack) {

    }

    @Override
    public void checkAddressIsFeerSuccess(BaseResCallBack<Integer> integerBaseResCallBack) {

    }

    @Override
    public void checkAddressIsFeerFailed(BaseResCallBack<Integer> integerBaseResCallBack) {

    }

}
