/*
 * Implements the message presenter by sending each request through mService and routing the
 * outcome back to the view. Every call follows the same chain: the service observable is composed
 * with the view's bindToLifecycleR, then subscribed with an observer. That observer's onSuccess
 * and onFail call the matching View success or failed method, and its onAllError goes to the
 * view's shared onAllError. Only deleteldMessage uses WithLoadingObserver, which is given the
 * view's context; the other three requests use WithoutLoadingObserver.
 */
package com.symevan.shop.ui.message.presenter;

import android.content.Context;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.presenter.BasePresenter;
import com.symevan.shop.net.retrofit.WithLoadingObserver;
import com.symevan.shop.net.retrofit.WithoutLoadingObserver;
import com.symevan.shop.ui.message.bean.MessageDataBean;
import com.symevan.shop.ui.message.bean.RequestMessageBean;
import com.symevan.shop.ui.message.contract.GetMessageListContract;

public class GetMessageListPresenter extends BasePresenter<GetMessageListContract.View> implements GetMessageListContract.Presenter {

    public GetMessageListPresenter(GetMessageListContract.View view) {
        super(view);
    }

    @Override
    public void getMessageList(RequestMessageBean requestMessageBean) {
        // The type argument on bindToLifecycleR keeps the composed stream typed as
        // BaseResCallBack<MessageDataBean>, so onSuccess and onFail receive the page data without
        // a cast.
        mService.getMessageList(requestMessageBean)
                .compose(mView.<BaseResCallBack<MessageDataBean>>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver<MessageDataBean>() {
                    @Override
                    protected void onSuccess(BaseResCallBack<MessageDataBean> t) {
                        mView.getMessageListSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack<MessageDataBean> t) {
                        mView.getMessageListFailed(t);
                    }

                    @Override
                    protected void onAllError(Throwable t) {
                        mView.onAllError(t);
                    }
                });
    }

    @Override
    public void messageRead(String appMessageId) {
        // Raw BaseResCallBack is used here and in the next two requests because the matching view
        // callbacks take no typed payload.
        mService.messageRead(appMessageId)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack t) {
                        mView.messageReadSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack t) {
                        mView.messageReadFailed(t);
                    }

                    @Override
                    protected void onAllError(Throwable t) {
                        mView.onAllError(t);
                    }
                });
    }

    @Override
    public void allmessageRead() {
        mService.allmessageRead()
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithoutLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack t) {
                        mView.allmessageReadSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack t) {
                        mView.allmessageReadFailed(t);
                    }

                    @Override
                    protected void onAllError(Throwable t) {
                        mView.onAllError(t);
                    }
                });
    }

    @Override
    public void deleteldMessage(String appMessageId) {
        mService.deleteldMessage(appMessageId)
                .compose(mView.<BaseResCallBack>bindToLifecycleR())
                .subscribe(new WithLoadingObserver() {
                    @Override
                    protected void onSuccess(BaseResCallBack t) {
                        mView.deleteldMessageSuccess(t);
                    }

                    @Override
                    protected void onFail(BaseResCallBack t) {
                        mView.deleteldMessageFailed(t);
                    }

                    @Override
                    protected void onAllError(Throwable t) {
                        mView.onAllError(t);
                    }

                    @Override
                    protected Context getContext() {
                        return mView.getRContext();
                    }
                });
    }
}
