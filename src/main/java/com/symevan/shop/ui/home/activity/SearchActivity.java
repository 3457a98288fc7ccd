/*
 * Runs the search entry screen: a header view shows the user's search history and popular search
 * terms, and the list below it shows up to ten top-ranked goods. Three presenters feed it: the
 * returned one loads, adds and deletes history and loads hot terms, one loads the ranking, and one
 * adds a ranked item to the cart. Each reports back through the View callbacks implemented here.
 * Typed keywords, history entries and many hot-term links all go through startSearch, which
 * records a non-empty keyword and opens the results screen through a launcher whose OK result
 * reloads history. Hot terms carry a JSON landing-page string that is parsed and sent by its link
 * key to other screens or to EventBus events, and a scanned code opens the results screen with its
 * text as the keyword.
 */
package com.symevan.shop.ui.home.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.huawei.hms.ml.scan.HmsScan;
import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.base.activity.BaseActivity;
import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.ui.home.adapter.SearchAdapter;
import com.symevan.shop.ui.home.bean.AddSearchBean;
import com.symevan.shop.ui.home.bean.HotSearchBean;
import com.symevan.shop.ui.home.bean.HotSearchJsonBean;
import com.symevan.shop.ui.home.bean.HotTopGoodsBean;
import com.symevan.shop.ui.home.bean.MagicBean;
import com.symevan.shop.ui.home.bean.RequestGetGoodsHotTopBean;
import com.symevan.shop.ui.home.contract.GetUserSearchHistoryContract;
import com.symevan.shop.ui.home.contract.GoodsHotTopContract;
import com.symevan.shop.ui.home.contract.UserSearchGoodsContract;
import com.symevan.shop.ui.home.event.ShowTabSortPageEvent;
import com.symevan.shop.ui.home.presenter.SearchGoodsHotTopPresenter;
import com.symevan.shop.ui.home.presenter.UserSearchGoodsPresenter;
import com.symevan.shop.ui.home.presenter.UserSearchPresenter;
import com.symevan.shop.ui.home.widget.SearchHeaderView;
import com.symevan.shop.ui.mine.Bean.Follow_Goods2ShopCarBean;
import com.symevan.shop.ui.mine.event.Change2ShopCarViewEvent;
import com.symevan.shop.ui.order.Activity.OrderActivity;
import com.symevan.shop.ui.shopcar.event.RefreshShopcarGoodsCountEvent;
import com.symevan.shop.ui.sort.bean.GoodsBrandBean;
import com.symevan.shop.ui.sort.bean.GoodsListBean;
import com.symevan.shop.util.KeyBroadUtil;
import com.symevan.shop.util.PermissionXUtil;
import com.symevan.shop.view.CustomToast;
import com.symevan.shop.view.recyclerview.WrapRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements three contract views so that this one instance can be passed to all three presenters,
 * and results from each of them land on this activity.
 */
public class SearchActivity extends BaseActivity<UserSearchPresenter>
  implements GetUserSearchHistoryContract.View, GoodsHotTopContract.View, UserSearchGoodsContract.View {
  @BindView(R.id.ed_search)
  EditText edSearch;
  @BindView(R.id.recyclerView)
  WrapRecyclerView recyclerView;

  /**
   * Created in code in initUi rather than bound, and added as the list header; history and
   * hot-term updates are pushed into it.
   */
  private SearchHeaderView headerView;
  private SearchAdapter adapter;
  //大家都在搜presenter
  private SearchGoodsHotTopPresenter goodsHotTopPresenter;
  /**
   * The adapter is given this same list, so the ranking callback clears and refills it in place
   * and then notifies the adapter, instead of replacing it.
   */
  private List<HotTopGoodsBean.RankingVOListBean> dataList = new ArrayList<>();
  //加入购物车
  private UserSearchGoodsPresenter userSearchGoodsPresenter;
  //扫一扫跳转详情Launcher
  private ActivityResultLauncher scanLauncher;
  //跳转详情页面时Launcher
  private ActivityResultLauncher searchLauncher;

  /**
   * Only one presenter can be returned, so the two extra presenters are created here as a side
   * effect. The returned presenter handles history and hot terms.
   */
  @Override protected UserSearchPresenter getPresenter() {
    goodsHotTopPresenter = new SearchGoodsHotTopPresenter(this);
    userSearchGoodsPresenter = new UserSearchGoodsPresenter(this);
    return new UserSearchPresenter(this);
  }

  /**
   * Only the two extra presenters are detached here, before the base teardown; the returned
   * presenter is not touched in this method.
   */
  @Override protected void onDestroy() {
    if (goodsHotTopPresenter != null) {
      goodsHotTopPresenter.deathView();
    }
    if (userSearchGoodsPresenter != null) {
      userSearchGoodsPresenter.deathView();
    }
    super.onDestroy();
  }

  @Override protected int initContentLayout() {
    return R.layout.activity_search;
  }

  /**
   * The incoming "name" extra becomes the hint, and the hint also serves as the fallback keyword
   * when the box is left empty.
   */
  @Override protected void initUi() {
    super.initUi();
    ButterKnife.bind(SearchActivity.this);
    String name = getIntent().getStringExtra("name");
    edSearch.setHint(name);
    headerView = new SearchHeaderView(this);
    headerView.setClickListener(new SearchHeaderView.HeaderClickListener() {
      @Override public void onHotItemClick(HotSearchBean.PopularSearchTermsVOBean hotBean, int postion) {
        hotSearchClick(hotBean);
      }

      // A history entry searches again with no category.
      @Override public void onHistoryItemClick(String key) {
        startSearch(key, "");
      }

      @Override public void onDeleteHistoryRecord() {
        //清除历史搜索记录
        mPresenter.deleteSearchHistory();
      }
    });
    adapter = new SearchAdapter(this, this.dataList);
    adapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
      @Override public void onItemClickListener(HotTopGoodsBean.RankingVOListBean recommendDataListBean) {
        String goodsInfoId = recommendDataListBean.getGoodsInfoId();
        Intent intent = new Intent(SearchActivity.this, GoodsDetailActivity.class);
        intent.putExtra("goodsInfoId", goodsInfoId);
        SearchActivity.this.startActivity(intent);
      }

      // Adds one unit of the ranked item with warehouse matching on and a fixed warehouse id of 1;
      // the outcome arrives in the goods2Shopcar_LookActive callbacks below.
      @Override public void onShopCarClickListener(HotTopGoodsBean.RankingVOListBean bean, int position) {
        //请求服务器加入购物车
        Follow_Goods2ShopCarBean goods2ShopCarBeen = new Follow_Goods2ShopCarBean();
        goods2ShopCarBeen.setGoodsInfoId(bean.getGoodsInfoId());
        goods2ShopCarBeen.setGoodsNum(1);
        goods2ShopCarBeen.setMatchWareHouseFlag(true);
        goods2ShopCarBeen.setWareId(1);
        userSearchGoodsPresenter.goods2Shopcar_LookActive(goods2ShopCarBeen);
      }
    });
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(adapter);
    recyclerView.addHeaderView(headerView);
    // Both launchers are registered during initUi, because the AndroidX Activity Result API
    // requires registration before the activity is started.
    registerForActivityResult();
  }

  /**
   * 注册点击后监听事件
   */
  private void registerForActivityResult() {
    // Only a result with extras is read, as an HmsScan under "scanResult", and its original text
    // becomes the keyword. Scanned searches bypass startSearch, so they are not added to history
    // and do not trigger a history reload.
    scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
      Intent data = result.getData();
      if (data != null && data.getExtras() != null) {
        Parcelable parcelableExtra = data.getParcelableExtra("scanResult");
        HmsScan obj = (HmsScan) parcelableExtra;
        String obj1 = obj.getOriginalValue();
        //这里添加跳转搜索详情页面
        Intent intent = new Intent(SearchActivity.this, SearchDetailActivity.class);
        intent.putExtra("keyWord", obj1);
        startActivity(intent);
      }
    });
    // History is reloaded only on RESULT_OK, so a results screen that closes without setting OK
    // leaves the header as it was, even though startSearch already sent the new keyword.
    searchLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
      //更新历史搜索记录
      if (result.getResultCode() == Activity.RESULT_OK) {
        mPresenter.getUserSearchHistory();
      }
    });
  }

  @OnClick({ R.id.img_back, R.id.label_search, R.id.img_picture }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;
      // An empty box falls back to the hint. For example, with hint "milk" and nothing typed,
      // "milk" is searched. With no hint, an empty keyword still opens the results screen.
      case R.id.label_search: String keyWord = edSearch.getText() == null ? "" : edSearch.getText().toString();
        if (keyWord == null || "".equals(keyWord)) {
          if (edSearch.getHint() != null) {
            keyWord = edSearch.getHint().toString();
          }
        }
        startSearch(keyWord, "");
        break;
      case R.id.img_picture:
        //扫一扫按钮
        PermissionXUtil.requestPermissionActivity(this, "扫描", new PermissionXUtil.RequestSuccessListener() {
          @Override public void isSuccessListener(boolean isSuccess) {
            scanLauncher.launch(new Intent(SearchActivity.this, ScanActivity.class));
          }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        break;
    }
  }

  /**
   * Sends three separate requests, whose results come back through the callbacks below. The
   * ranking is requested with category id 0.
   */
  @Override protected void initData() {
    mPresenter.getUserSearchHistory();
    mPresenter.queryHotSearch();                               //获取大家都在搜数据
    RequestGetGoodsHotTopBean goodsHotTopBean = new RequestGetGoodsHotTopBean();
    goodsHotTopBean.setCateId(0);
    goodsHotTopPresenter.getGoodsHotTopList(goodsHotTopBean);
  }

  @Override protected void onPause() {
    // Hides the keyboard whenever the screen loses focus, including when a launched screen covers
    // it.
    KeyBroadUtil.hideSoftKeyboard(SearchActivity.this);
    super.onPause();
  }

  /**
   * Only non-empty keywords are recorded, with a fixed warehouse id of 1, but the results screen
   * opens for any keyword. For example, startSearch("", "12") records nothing and opens results
   * for category "12", which is how hot-term links browse by category or show everything.
   */
  private void startSearch(String searchKey, String cateId) {
    if (!TextUtils.isEmpty(searchKey)) {
      //添加搜索历史记录
      AddSearchBean addSearchBean = new AddSearchBean();
      addSearchBean.setKeyword(searchKey);
      addSearchBean.setWareId(1);
      mPresenter.addUserSearchHistory(addSearchBean);
    }
    Intent intent = new Intent(this, SearchDetailActivity.class);
    intent.putExtra("keyWord", searchKey);
    intent.putExtra("cateId", cateId);
    searchLauncher.launch(intent);
  }

  /**
   * Reverses the server list in place before showing it, so [a, b, c] is shown as c, b, a. A null
   * context leaves the header unchanged.
   */
  @Override public void getUserSearchHistorySuccess(BaseResCallBack<List<String>> resCallBack) {
    if (resCallBack.getContext() != null) {
      List<String> context = resCallBack.getContext();
      Collections.reverse(context);
      headerView.updateHistoryData(context);
    }
  }

  @Override public void getUserSearchHistoryFailed(BaseResCallBack<List<String>> resCallBack) {

  }

  /**
   * Does nothing for an empty landing-page string. Otherwise it turns single quotes into double
   * quotes, parses the string as JSON and switches on linkKey; any key not listed falls through to
   * an open search.
   */
  private void hotSearchClick(HotSearchBean.PopularSearchTermsVOBean hotBean) {
    if (hotBean != null && hotBean.getRelatedLandingPage().length() > 0) {
      // For example, {'linkKey':'goodsList'} becomes {"linkKey":"goodsList"} before it is parsed.
      String replaceString = replaceString(hotBean.getRelatedLandingPage());
      Gson gson = new Gson();
      Log.e(XiYaYaApplicationLike.TAG, "replaceString = " + replaceString);
      //将json字符串转换为实体类对象
      HotSearchJsonBean jsonBean = gson.fromJson(replaceString, HotSearchJsonBean.class);
      switch (jsonBean.getLinkKey()) {
        case "userpageList"://个人页
          // Among the userpageList keys, myHome just closes this screen, and a key matching none
          // of the four does nothing.
          if ("myHome".equals(jsonBean.getInfo().getKey())) {//我的页面
            finish();
          } else if ("allProduct".equals(jsonBean.getInfo().getKey())) {//搜索页面
            startSearch("", "");
          } else if ("cart".equals(jsonBean.getInfo().getKey())) {//购物车tab
            EventBus.getDefault().post(new Change2ShopCarViewEvent());
            finish();
          } else if ("order".equals(jsonBean.getInfo().getKey())) {//订单页面
            startAct(OrderActivity.class);
            finish();
          }
          break;
        case "goodsList"://商品
          Intent intent = new Intent(SearchActivity.this, GoodsDetailActivity.class);
          intent.putExtra("goodsInfoId", jsonBean.getInfo().getSkuId());
          startActivity(intent);
          break;
        case "operationClassifyList"://分类列表
          // 关闭页面跳转到分类栏
          finish();
          EventBus.getDefault().post(new ShowTabSortPageEvent());
          break;
        case "categoryList"://类目
          // Stays empty when the link has no info block, so the search then covers every category.
          String cateId = "";
          HotSearchJsonBean.InfoBean info = jsonBean.getInfo();
          if (info != null) {
            cateId = info.getCateId();
          }
          startSearch("", cateId);
          break;
        case "promotionList"://团购//拼团的跳转提醒
          // The "groupon" catekey posts the same event as the cart shortcut and then closes; any
          // other promotion opens the SKU's detail page.
          if ("groupon".equals(jsonBean.getInfo().getCatekey())) {
            EventBus.getDefault().post(new Change2ShopCarViewEvent());
            finish();
          } else {
            intent = new Intent(SearchActivity.this, GoodsDetailActivity.class);
            intent.putExtra("goodsInfoId", jsonBean.getInfo().getSkuId());
            startActivity(intent);
          }
          break;
        case "pageList"://秒杀
          // Only entries of type "link" open the flash-sale screen; other types do nothing.
          if ("link".equals(jsonBean.getType())) {//秒杀跳转
            MagicBean.ContentBean.AppBean.ParamsBean paramsBean = new MagicBean.ContentBean.AppBean.ParamsBean();
            paramsBean.setPageType(jsonBean.getInfo().getPageType());//类型
            paramsBean.setPageCode(jsonBean.getInfo().getPageCode());//id
            Intent intent1 = new Intent(this, SecondKillActivity.class);
            intent1.putExtra("pagedata", paramsBean);
            startActivity(intent1);
          }
          break;
        default:
          //直接跳转搜索页
          startSearch("", "");
          break;
      }
    }
  }

  /**
   * A single quote always passes containsKeyString, and text without one is unaffected by the
   * replace, so the result always equals the input with each single quote turned into a double
   * quote.
   */
  public String replaceString(String value) {
    if (containsKeyString(value)) {
      //转义替换
      return value.replace("'", "\"");
    } else {
      return value;
    }
  }

  //判断字符串中是否含有指定字符串
  public boolean containsKeyString(String value) {
    return value.contains("'") || value.contains("\"") || value.contains("\r") || value.contains("\n") || value.contains(
      "\t") || value.contains("\b") || value.contains("\f");
  }

  // 删除搜索记录成功
  @Override public void deleteSearchHistorySuccess(BaseResCallBack resCallBack) {
    // dataList is set at declaration and never reassigned, so this check always passes and the
    // header's history is cleared.
    if (dataList != null) {
      //清除头部视图中的历史搜索记录
      headerView.clearHistoryData();
    }
  }

  @Override public void deleteSearchHistoryFailed(BaseResCallBack resCallBack) {

  }

  @Override public void addUserSearchHistorySuccess(BaseResCallBack resCallBack) {

  }

  @Override public void addUserSearchHistoryFailed(BaseResCallBack resCallBack) {

  }

  //大家都在搜数据
  @Override public void queryHotSearchSuccess(BaseResCallBack<HotSearchBean> resCallBack) {
    // A null context or a null term list leaves the header as it was.
    if (resCallBack.getContext() != null && resCallBack.getContext().getPopularSearchTermsVO() != null) {
      headerView.updateHotData(resCallBack.getContext().getPopularSearchTermsVO());
    }
  }

  @Override public void queryHotSearchFailed(BaseResCallBack<HotSearchBean> resCallBack) {
    // Shows the server's message as a toast.
    showToast(resCallBack.getMessage());
  }

  //大家都在搜数据
  @Override public void getGoodsHotTopListSuccess(BaseResCallBack<HotTopGoodsBean> resCallBack) {
    // Keeps at most the first ten entries; for example, if 15 are returned, positions 0 to 9 are
    // shown. addAll copies the elements into dataList rather than keeping the subList view.
    if (resCallBack != null && resCallBack.getContext() != null && resCallBack.getContext().getRankingVOList() != null) {
      List<HotTopGoodsBean.RankingVOListBean> context = resCallBack.getContext().getRankingVOList();
      dataList.clear();
      //最多显示十个
      if (context.size() > 10) {
        dataList.addAll(context.subList(0, 10));
      } else {
        dataList.addAll(context);
      }
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * On failure the list keeps whatever it showed before.
   */
  @Override public void getGoodsHotTopListFailed(BaseResCallBack<HotTopGoodsBean> resCallBack) {
  }

  /************************************************加入购物车************************************************/
  @Override public void goods2Shopcar_LookActiveSuccess(BaseResCallBack resCallBack) {
    // Confirms the add and posts an event so that other screens update the cart count.
    CustomToast.showSingleText(this, "您已成功将商品加入购物车");
    EventBus.getDefault().post(new RefreshShopcarGoodsCountEvent(0));
  }

  @Override public void goods2Shopcar_LookActiveFailed(BaseResCallBack resCallBack) {
    showToast(resCallBack.getMessage());
  }

  /************************ 以下的方法 无效 start ***********************/
  @Override public void getSearchGoodsListSuccess(BaseResCallBack<GoodsListBean> resCallBack) {

  }

  @Override public void getSearchGoodsListFailed(BaseResCallBack<GoodsListBean> resCallBack) {
  }

  @Override public void getSortBrandSuccess(BaseResCallBack<GoodsBrandBean> resCallBack) {

  }

  @Override public void getSortBrandFailed(BaseResCallBack<GoodsBrandBean> resCallBack) {

  }
  /************************ 以下的方法 无效 end ***********************/

}
