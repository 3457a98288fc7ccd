/*
 * A reusable confirm dialog whose texts and confirm action follow the state given to
 * setPermissionState. For the two permission states, confirm opens this app's system settings
 * page; for DOWNLOAD_COMPLETE, it passes the click to the registered OnDialogConfirmListener. The
 * cancel button only dismisses.
 */
package com.symevan.shop.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.symevan.shop.R;
import com.symevan.shop.base.dialog.BaseDialog;

public class AppUpdateNormalDialog extends BaseDialog {

    public static final int LOCATION_PERMISSION = 1;
    public static final int WRITE_PERMISSION = 2;
    public static final int DOWNLOAD_COMPLETE = 3;

    private Context mContext;

    /**
     * One of the three constants; it is 0 until setPermissionState runs, and with 0 the confirm
     * button only dismisses.
     */
    private int mState;

    private TextView tvTip;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvSure;
    private View vLine;

    public AppUpdateNormalDialog(Context context, int themeResId, int width, int height) {
        super(context, themeResId, width, height);
        mContext = context;
    }

    public AppUpdateNormalDialog(Context context, int themeResId) {
        // Width is the screen width minus 200 pixels; the cast needs a FragmentActivity and throws
        // ClassCastException for any other context.
        this(context, themeResId, ((FragmentActivity) context).getWindowManager().getDefaultDisplay().getWidth() - 200, -10);
        mContext = context;
    }

    public AppUpdateNormalDialog(Context context) {
        this(context, R.style.DialogTheme);
        // With this constructor the dialog can be dismissed with the back key.
        setCancelable(true);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        getWindow().setGravity(Gravity.CENTER);
        mContext = context;
    }

    @Override
    protected int init() {
        return R.layout.dialog_app_update_tip;
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initView(View view) {
        tvTip = findViewById(R.id.tv_tip);
        tvContent = findViewById(R.id.tv_content);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);
        vLine = findViewById(R.id.v_line);
        tvCancel.setOnClickListener(view1 -> dismiss());
        tvSure.setOnClickListener(view12 -> {
            // Dismisses before acting, so the settings page or listener runs with this dialog
            // already closing.
            dismiss();
            if (mState == LOCATION_PERMISSION || mState == WRITE_PERMISSION) {
                goIntentSetting();
            } else if (mState == DOWNLOAD_COMPLETE) {
                if (mOnDialogConfirmListener != null) {
                    // onCancel is not called from this class; the cancel button just dismisses.
                    mOnDialogConfirmListener.onConfirm(tvSure);
                }
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void setViewData() {

    }

    public void setPermissionState(int state) {
        String tip = "";
        String content = "";
        String btnSure = "去设置";
        this.mState = state;
        // Visibility is reset on every call, so a dialog reused after DOWNLOAD_COMPLETE gets its
        // cancel button and divider back.
        vLine.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.VISIBLE);
        // Any other state leaves tip and content empty with the 去设置 label, e.g. 0 gives a blank
        // dialog whose confirm button only dismisses.
        if (state == LOCATION_PERMISSION) {
            tip = "定位权限已关闭";
            content = "您需要打开定位权限，才可以完成后续操作。请到设置中开启【示例应用】定位权限。";
        } else if (state == WRITE_PERMISSION) {
            tip = "读写权限已关闭";
            content = "您需要打开读写权限，才可以完成后续操作。请到设置中开启【示例应用】读写权限。";
        } else if (state == DOWNLOAD_COMPLETE) {
            vLine.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
            tip = "下载成功";
            content = "安装包下载已完成，点击立即安装更新";
            btnSure = "安装更新";
        }
        tvTip.setText(tip);
        tvContent.setText(content);
        tvCancel.setText("取消");
        tvSure.setText(btnSure);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void goIntentSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI for this app makes the settings screen open on this app's details page.
        Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
        intent.setData(uri);
        mContext.startActivity(intent);
    }


    /**
     * 对话框点击操作接口
     */
    public interface OnDialogConfirmListener {
        void onConfirm(View view);

        void onCancel(View view);
    }

    private OnDialogConfirmListener mOnDialogConfirmListener;

    /**
     * 设置对话框点击操作接口
     *
     * @param onDialogConfirmListener 接口
     */
    public void setOnDialogConfirmListener(OnDialogConfirmListener onDialogConfirmListener) {
        mOnDialogConfirmListener = onDialogConfirmListener;
    }
}
