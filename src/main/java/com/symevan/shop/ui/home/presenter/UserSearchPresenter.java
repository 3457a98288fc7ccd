/*
 * Manages a user's search history and hot searches: it reads the history as a list of strings,
 * deletes it, adds an entry, and queries hot searches. Each method makes one call on the inherited
 * mService, composes the view's bindToLifecycleR, and subscribes a WithoutLoadingObserver that
 * passes the response or Throwable to a matching view callback. The presenter keeps no copy of the
 * history and does not reload it after an add or a delete. A fresh list comes only from another
 * getUserSearchHistory call.
 */
package com.symevan.shop.ui.home.presenter;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.home.bean.AddSearchBean;
import com.symevan.shop.ui.home.bean.HotSearchBean;
import com.symevan.shop.ui.home.contract.GetUserSearchHistoryContract;

import java.util.List;

/**
 * @description :  用户搜索记录 presenter层
 */
public class UserSearchPresenter extends BasePresenter<GetUserSearchHistoryContract.View> implements GetUserSearchHistoryContract.Presenter {

    /**
     * Hands the view to BasePresenter, which supplies mView and mService.
     */
    public UserSearchPresenter(GetUserSearchHistoryContract.View view) {
        super(view);
    }


    /**
     * The body is typed as List<String>, so the history arrives as plain strings with no other
     * fields per entry.
     */
    @Override
    public void getUserSearchHistory() {
        mService.getUserSearchHistory()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<List<String>>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<List<String>> resBean) {
                        mView.getUserSearchHistorySuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<List<String>> resBean) {
                        mView.getUserSearchHistoryFailed(resBean);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Takes no argument, so this presenter offers no way to name a single entry to remove.
     */
    @Override
    public void deleteSearchHistory() {
        mService.deleteSearchHistory()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {

                    @Override
                    protected void onSuccess(BaseResCallBack resBean) {
                        mView.deleteSearchHistorySuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resBean) {
                        mView.deleteSearchHistoryFailed(resBean);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * Hot searches arrive as a HotSearchBean, which is separate from the user's own history list.
     */
    @Override
    public void queryHotSearch() {
        mService.queryHotSearch()
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<HotSearchBean>() {

                    @Override
                    protected void onSuccess(BaseResCallBack<HotSearchBean> resBean) {
                        mView.queryHotSearchSuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<HotSearchBean> resBean) {
                        mView.queryHotSearchFailed(resBean);
                    }

                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }

    /**
     * The AddSearchBean is passed through unchanged. Like deleteSearchHistory, this uses a raw
     * observer, and its success callback does not reload the list here.
     */
    @Override
    public void addUserSearchHistory(AddSearchBean bean) {
        mService.addUserSearchHistory(bean)
                .compose(mView.bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {

                    @Override
                    protected void onSuccess(BaseResCallBack resBean) {
                        mView.addUserSearchHistorySuccess(resBean);
                    }

                    @Override
                    protected void onFail(BaseResCallBack resBean) {
                        mView.addUserSearchHistoryFailed(resBean);
                    }

                    // All four requests share this error path, which receives only the Throwable
                    // and not the request that failed.
                    @Override
                    protected void onAllError(Throwable e) {
                        mView.onAllError(e);
                    }
                });
    }


}
