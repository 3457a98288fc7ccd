/*
 * Wraps PermissionX so a caller can request runtime permissions with one call from either a
 * Fragment or a FragmentActivity. The two methods build the same chain and differ only in the host
 * given to PermissionX.init. The chain shows a rationale dialog naming the feature, then a
 * go-to-settings dialog for permissions that can no longer be requested. The outcome is reported
 * through RequestSuccessListener.
 */
package com.symevan.shop.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * PermissionX权限动态申请
 */
public class PermissionXUtil {
    /**
     * Receives true only when every requested permission ends up granted, and false in every other
     * case.
     */
    public interface RequestSuccessListener {
        void isSuccessListener(boolean isSuccess);
    }

    /**
     * name is inserted into the rationale text. requestSuccessListener is called on every outcome,
     * so it must be non-null.
     */
    public static void requestPermissionFragment(Fragment mFragment, final String name, RequestSuccessListener requestSuccessListener, String... requestPermissions) {
        PermissionX.init(mFragment)
                .permissions(requestPermissions)
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean b) {
                        // Confirming re-requests the denied permissions. Closing ends the flow
                        // with them still denied.
                        scope.showRequestReasonDialog(deniedList, "即将申请的权限是" + name + "功能必须依赖的权限", "我已明白", "关闭");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope forwardScope, @NonNull List<String> deniedlist) {
                        // The positive button sends the user to the app's system settings page to
                        // grant the listed permissions by hand.
                        forwardScope.showForwardToSettingsDialog(deniedlist, "您需要去超级大白鲨设置当中手动开启以下权限", "手动设置", "关闭");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // allGranted is true only when deniedList is empty.
                        if (allGranted) {
                            requestSuccessListener.isSuccessListener(true);
                        } else {
                            requestSuccessListener.isSuccessListener(false);
                        }
                    }
                });
    }

    /**
     * Builds the same chain as the Fragment variant. Text changes must be made in both methods to
     * keep the dialogs consistent.
     */
    public static void requestPermissionActivity(FragmentActivity mFragmentActivity, final String name, RequestSuccessListener requestSuccessListener, String... requestPermissions) {
        PermissionX.init(mFragmentActivity)
                .permissions(requestPermissions)
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean b) {
                        scope.showRequestReasonDialog(deniedList, "即将申请的权限是" + name + "功能必须依赖的权限", "我已明白", "关闭");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope forwardScope, @NonNull List<String> deniedlist) {
                        forwardScope.showForwardToSettingsDialog(deniedlist, "您需要去超级大白鲨设置当中手动开启以下权限", "手动设置", "关闭");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (allGranted) {
                            requestSuccessListener.isSuccessListener(true);
                        } else {
                            requestSuccessListener.isSuccessListener(false);
                        }
                    }
                });
    }
}
