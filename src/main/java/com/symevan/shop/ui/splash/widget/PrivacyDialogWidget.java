/*
 * First-launch privacy dialog whose two links open stored agreement texts in ProtocolActivity and
 * whose two buttons only notify a listener. The widget neither hides itself nor records consent;
 * the listener decides what follows.
 */
package com.symevan.shop.ui.splash.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.symevan.shop.R;
import com.symevan.shop.common.XiYaYaPreferencesManage;
import com.symevan.shop.ui.login.ProtocolActivity;

/**
 * des:首次启动的隐私政策弹框，同意后才初始化 SDK
 */
public class PrivacyDialogWidget extends FrameLayout {

    private PrivacyWidgetListener listener;

    public PrivacyDialogWidget(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.widget_privacy_dialog, this, true);
        // The agreement texts are read from preferences at click time, not when the dialog is
        // built.
        findViewById(R.id.tv_user_protocol).setOnClickListener(v -> openProtocol("用户协议", XiYaYaPreferencesManage.getInstance().getPermissionAgreement()));
        findViewById(R.id.tv_user_permisson).setOnClickListener(v -> openProtocol("隐私政策", XiYaYaPreferencesManage.getInstance().getPrivacyAgreement()));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // With no listener set, the cancel and confirm taps do nothing.
            if (listener != null) listener.onCancelListener();
        });
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (listener != null) listener.onConfirmListener();
        });
    }

    private void openProtocol(String name, String data) {
        // Null or empty text means no page is opened, so a link does nothing until preferences
        // hold its agreement.
        if (TextUtils.isEmpty(data)) return;
        Intent intent = new Intent(getContext(), ProtocolActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("data", data);
        getContext().startActivity(intent);
    }

    public void setListener(PrivacyWidgetListener listener) {
        this.listener = listener;
    }

    public interface PrivacyWidgetListener {
        void onCancelListener();

        void onConfirmListener();
    }
}
