/*
 * Offers an app update and walks the user from the offer to a running download. The confirm
 * button's current label serves as the step: the app_version_03 label turns the dialog into a
 * download prompt with the file size, and the 下载 label asks for storage permissions. With both
 * granted and a network present, this dialog closes, old package files are removed, and an
 * AppUpdateDownloadDialog is shown and started on the stored URL; a refusal shows an
 * AppUpdateNormalDialog leading to the settings page. setValueAndChangeUIByUpdateState must run
 * first, as it stores the URL and sets the first label.
 */
package com.symevan.shop.dialog;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.base.dialog.BaseDialog;
import com.symevan.shop.common.XiYaYaConstant;
import com.symevan.shop.util.AndroidDevice;
import com.symevan.shop.util.FileUtil;
import com.symevan.shop.util.T;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;
import java.text.MessageFormat;

public class AppUpdateTipDialog extends BaseDialog {
    private TextView tvTip;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvSure;

    private AppUpdateDownloadDialog mAppUpdateDownloadDialog = null;

    private AppUpdateNormalDialog mDownloadCompleteDialog;
    private AppUpdateNormalDialog mPermissionCloseDialog;


    private RxPermissions mRxPermissions = null;

    /**
     * Needs a FragmentActivity: the first constructor casts unconditionally, the others leave this
     * null, and the click handler, permission request and setValueAndChangeUIByUpdateState read
     * it.
     */
    private FragmentActivity mContext = null;

    /**
     * 0 lets the user skip the update, 1 forces it; the value is passed on to the download dialog.
     */
    private int mUpdateState;
    private String mFileSize;
    private String mDownloadUrl;


    public AppUpdateTipDialog(Context context, int themeResId, int width, int height) {
        super(context, themeResId, width, height);
        mContext = (FragmentActivity) context;
    }

    public AppUpdateTipDialog(Context context, int theme) {
        super(context, theme);
        if (context instanceof FragmentActivity) {
            mContext = (FragmentActivity) context;
        }
    }

    public AppUpdateTipDialog(Context context) {
        super(context);
        if (context instanceof FragmentActivity) {
            mContext = (FragmentActivity) context;
        }
    }

    @Override
    protected int init() {
        return R.layout.dialog_app_update_tip;
    }

    @Override
    protected void initView(View view) {
        tvTip = view.findViewById(R.id.tv_tip);
        tvContent = view.findViewById(R.id.tv_content);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvSure = view.findViewById(R.id.tv_sure);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        getWindow().setGravity(Gravity.CENTER);
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        tvSure.setOnClickListener(v -> {
            String sureBtnTxt = tvSure.getText().toString();
            // Compares against the displayed text, so the step depends on the label set earlier;
            // any other label makes the click do nothing.
            if (mContext.getResources().getString(R.string.app_version_03).equals(sureBtnTxt)) {
                setTvCancel(View.GONE);
                tvSure.setText("下载");
                tvTip.setText("下载提示");
                // e.g. a file size of "12.5" reads as about 12.5MB; an empty size leaves the
                // number blank.
                tvContent.setText("即将开始下载最新版本（文件大小约" + mFileSize + "MB）");
            } else if ("下载".equals(sureBtnTxt)) {
                requestWriteExternalStorage();
            }
        });
    }

    private void requestWriteExternalStorage() {
        if (mRxPermissions == null) {
            // Created once and reused; RxPermissions attaches to the FragmentActivity it is given.
            mRxPermissions = new RxPermissions(mContext);
        }
        mRxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        showDownloadDialog();
                    } else {
                        // The refusal dialog is reused across attempts and shown only when not
                        // already visible.
                        if (mPermissionCloseDialog == null) {
                            mPermissionCloseDialog = new AppUpdateNormalDialog(mContext);
                        }
                        if (!mPermissionCloseDialog.isShowing()) {
                            mPermissionCloseDialog.show();
                            mPermissionCloseDialog.setPermissionState(AppUpdateNormalDialog.WRITE_PERMISSION);
                        }
                    }
                });
    }

    public void setTvCancel(int visibility) {
        if (tvCancel != null) {
            tvCancel.setVisibility(visibility);
        }
    }

    public void setRemarkContent(String content) {
        if (tvContent != null) {
            tvContent.setText(content);
        }
    }

    public void setFileSize(String fileSize) {
        // null and empty both become an empty string, so the size text never reads "null".
        this.mFileSize = TextUtils.isEmpty(fileSize) ? "" : fileSize;
    }

    public void setValueAndChangeUIByUpdateState(int updateState, String downloadUrl) {
        this.mUpdateState = updateState;
        this.mDownloadUrl = downloadUrl;
        // tvSure is used without a null check, so call this after the views have been assigned.
        tvSure.setText(mContext.getResources().getString(R.string.app_version_03));
        if (mUpdateState == 0) {
            setTvCancel(View.VISIBLE);
            setCancelable(true);
        } else if (mUpdateState == 1) {
            setTvCancel(View.GONE);
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void show() {
        // Stays hidden while the download dialog is visible, so offering the update again does not
        // stack over a running download.
        if (mAppUpdateDownloadDialog != null && mAppUpdateDownloadDialog.isShowing()) {
            return;
        }
        super.show();
    }

    private void showDownloadDialog() {
        // Without a network this dialog stays open and only a toast appears, so the user can tap
        // again.
        boolean isNetConnected = AndroidDevice.isNetConnected(mActivity);
        if (isNetConnected) {
            dismiss();
            if (mDownloadUrl != null) {
                // The pattern has no placeholder, so this is cjdbj_new.apk for any URL, the same
                // name the download dialog deletes on cancel.
                String fileName = MessageFormat.format(
                        "cjdbj_new.apk", XiYaYaConstant.parseDownloadUrlQueryAppVersion(mDownloadUrl));
                String directoryPath = XiYaYaConstant.FILE_DOWNLOAD_PATH;
                File file = new File(directoryPath, fileName);
                if (file.exists()) {
                    file.delete();
                }
                showDownloadDialog(directoryPath);
            } else {
                T.showFailT(mContext, "下载链接错误");
            }
        } else {
            T.showCenterLong(getResources().getString(R.string.app_version_10));
        }
    }

    private void showDownloadDialog(String path) {
        /*清除APK目录下的所有文件*/
        FileUtil.deleteFiles(path);
        if (mAppUpdateDownloadDialog == null) {
            // Sized to the screen width minus 200 pixels and built once, then reused for later
            // downloads.
            mAppUpdateDownloadDialog = new AppUpdateDownloadDialog(mActivity,
                    R.style.DialogTheme,
                    mActivity.getWindowManager().getDefaultDisplay().getWidth() - 200,
                    -10);
        }
        if (!mAppUpdateDownloadDialog.isShowing()) {
            // Shown before setUpdateState and startDownload because both skip views that are still
            // null, which would lose the cancel row and title.
            mAppUpdateDownloadDialog.show();
            mAppUpdateDownloadDialog.setUpdateState(mUpdateState);
            mAppUpdateDownloadDialog.startDownload(mDownloadUrl);
        }
    }

    private void showInstallApkDialog(String appVersion) {
        if (mDownloadCompleteDialog == null) {
            mDownloadCompleteDialog = new AppUpdateNormalDialog(mActivity);
        }
        // The listener is replaced on each call, so confirm installs the version passed this time.
        mDownloadCompleteDialog.setOnDialogConfirmListener(new AppUpdateNormalDialog.OnDialogConfirmListener() {
            @Override
            public void onConfirm(View v) {
                XiYaYaApplicationLike.finishAllAct();
                System.gc();
                XiYaYaConstant.installApp(mActivity, appVersion);
            }

            @Override
            public void onCancel(View v) {

            }
        });
        if (!mDownloadCompleteDialog.isShowing()) {
            mDownloadCompleteDialog.show();
            mDownloadCompleteDialog.setPermissionState(AppUpdateNormalDialog.DOWNLOAD_COMPLETE);
        }
    }
}
