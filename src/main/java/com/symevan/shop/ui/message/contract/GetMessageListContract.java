/*
 * Pairs a message screen with its presenter. The Presenter side starts four requests: load a list
 * page, mark one message read, mark all read, and delete one. The View side receives one success
 * and one failure callback for each request, both carrying the server's BaseResCallBack.
 */
package com.symevan.shop.ui.message.contract;

import com.symevan.shop.base.entity.BaseResCallBack;
import com.symevan.shop.base.view.BaseView;
import com.symevan.shop.ui.message.bean.MessageDataBean;
import com.symevan.shop.ui.message.bean.RequestMessageBean;

public interface GetMessageListContract {
    interface View extends BaseView {
        void getMessageListSuccess(BaseResCallBack<MessageDataBean> back);

        void getMessageListFailed(BaseResCallBack<MessageDataBean> back);

        void messageReadSuccess(BaseResCallBack back);

        void messageReadFailed(BaseResCallBack back);

        void allmessageReadSuccess(BaseResCallBack back);

        void allmessageReadFailed(BaseResCallBack back);

        void deleteldMessageSuccess(BaseResCallBack back);

        void deleteldMessageFailed(BaseResCallBack back);

    }

    interface Presenter {
        void getMessageList(RequestMessageBean requestMessageBean);


        void messageRead(String id);

        void allmessageRead();

        void deleteldMessage(String id);
    }
}
