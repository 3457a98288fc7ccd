/*
 * Shows a non-cancelable progress dialog that starts and binds the download service, runs a
 * DownloadTask on a given URL and reacts to its callbacks. Each DownloadListener callback only
 * posts a message code to the handler, and dismisses the dialog where the download has ended, so
 * view updates and follow-up work happen in handleMessage. A finished download opens an
 * AppUpdateNormalDialog whose confirm button calls installApp with the version from the URL, while
 * cancelling removes the downloaded file. The update state from setUpdateState decides whether the
 * cancel row shows and whether the completion dialog can be dismissed.
 */
package com.symevan.shop.dialog;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.base.dialog.BaseDialog;
import com.symevan.shop.common.XiYaYaConstant;
import com.symevan.shop.ui.update.DownloadListener;
import com.symevan.shop.ui.update.DownloadService;
import com.symevan.shop.ui.update.DownloadTask;
import com.symevan.shop.util.T;

import java.io.File;
import java.text.MessageFormat;

public class AppUpdateDownloadDialog extends BaseDialog implements DownloadListener {

    /**
     * Message codes for the handler; each listener callback or button press maps to one of them
     * and handleMessage switches on it.
     */
    private static final int DOWNLOAD_FINISH = 200;
    private static final int DOWNLOAD_PROGRESS = 201;
    private static final int DOWNLOAD_CANCEL = 202;
    private static final int FOREGROUND_DOWNLOAD = 203;
    private static final int DOWNLOAD_FAIL = 204;

    private LinearLayout llCancelSure;
    private TextView tvCancel;
    private ProgressBar pbProgressbar;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvDownloadInBackground;

    private AppUpdateNormalDialog mDownloadCompleteDialog;

    /**
     * 0 shows the cancel row, 1 hides it and makes the completion dialog non-dismissable; other
     * values leave the views as they are.
     */
    private int mUpdateState;
    private DownloadTask mDownloadTask;
    /**
     * Stays null until onServiceConnected runs, which happens some time after bindService returns.
     */
    private DownloadService.DownloadBinder downloadBinder;
    private String mDownloadUrl;

    public AppUpdateDownloadDialog(Context context) {
        super(context);
    }

    public AppUpdateDownloadDialog(Context context, int theme) {
        super(context, theme);
    }

    public AppUpdateDownloadDialog(Context context, int theme, int width, int height) {
        super(context, theme, width, height);
        // Cancelling is turned off here, and initView repeats it, so the dialog is non-cancelable
        // whenever initView has run, whichever constructor built it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initView(View root) {
        tvTitle = root.findViewById(R.id.tv_title);
        tvContent = root.findViewById(R.id.tv_content);
        pbProgressbar = root.findViewById(R.id.pb_progressbar);
        llCancelSure = root.findViewById(R.id.ll_cancel_sure);
        tvCancel = root.findViewById(R.id.tv_cancel);
        tvDownloadInBackground = root.findViewById(R.id.tv_downloadInBackground);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        getWindow().setGravity(Gravity.CENTER);
        // Cancelling goes through the handler so stopping the task, deleting the file and the
        // toast happen in the one branch that onCanceled also uses.
        tvCancel.setOnClickListener(v -> {
            handler.sendEmptyMessage(DOWNLOAD_CANCEL);
            dismiss();
        });
        tvDownloadInBackground.setOnClickListener(v -> {

        });
    }

    @Override
    protected int init() {
        return R.layout.dialog_app_update_download;
    }


    @Override
    protected void setViewData() {
        Intent downloadIntent = new Intent(mActivity, DownloadService.class);
        // Starting the service before binding keeps it running on its own terms, rather than only
        // for as long as this binding exists.
        mActivity.startService(downloadIntent);//启动service
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                downloadBinder = (DownloadService.DownloadBinder) iBinder;
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
            }
        };

        // The result only says whether the bind was accepted; the binder itself arrives later
        // through onServiceConnected.
        boolean bindStatus = mActivity.bindService(downloadIntent, connection, Context.BIND_AUTO_CREATE);//绑定Service
        Log.e(XiYaYaApplicationLike.TAG, "bindService = " + bindStatus);
    }

    public void setUpdateState(int updateState) {
        this.mUpdateState = updateState;
        if (mUpdateState == 0) {
            setCancelVisibility(View.VISIBLE);
        } else if (mUpdateState == 1) {
            setCancelVisibility(View.GONE);
        }
    }

    ServiceConnection connection;

    public void setCancelVisibility(int visibility) {
        if (llCancelSure != null) {
            llCancelSure.setVisibility(visibility);
        }
    }

    private void setTitle(String fileName) {
        if (tvTitle != null) {
            tvTitle.setText(getResources().getString(R.string.app_version_06) + fileName);
        }
    }

    /**
     * Call after show(): the title and progress reset are skipped while their views are null,
     * though the download still starts.
     */
    public void startDownload(String url) {
        this.mDownloadUrl = url;
        setTitle(XiYaYaConstant.parseDownloadUrlQueryAppVersion(url));
        if (pbProgressbar != null) {
            pbProgressbar.setProgress(0);
        }
        // A fresh task per call, with this dialog as its listener; any earlier task is simply
        // replaced in the field.
        mDownloadTask = new DownloadTask(this);
        mDownloadTask.execute(mDownloadUrl);
    }

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that creates
     * the dialog; callbacks post here instead of touching views from whatever thread calls them.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case DOWNLOAD_FINISH:
                    showDownloadCompleteDialog();
                    break;
                case DOWNLOAD_PROGRESS:
                    // msg.obj is the boxed percent from onProgress, e.g. 42 shows the
                    // app_version_09 text followed by "42 %" and sets the bar to 42.
                    tvContent.setText(getResources().getString(R.string.app_version_09) + msg.obj + " %");
                    pbProgressbar.setProgress((int) msg.obj);
                    break;
                case FOREGROUND_DOWNLOAD:/*后台下载*/
                    // Pauses the task and forgets it, so a later cancel no longer reaches it.
                    if (mDownloadTask != null) {
                        mDownloadTask.pauseDownload();
                        mDownloadTask = null;
                    }
                    break;
                case DOWNLOAD_CANCEL:/*取消下载*/
                    if (mDownloadTask != null) {
                        mDownloadTask.cancelDownload();
                    }
                    if (mDownloadUrl != null) {
                        String fileDirectory = XiYaYaConstant.FILE_DOWNLOAD_PATH;
                        // The pattern holds no placeholder, so the name comes out as cjdbj_new.apk
                        // whatever version the URL carries, the same name AppUpdateTipDialog
                        // deletes before a download.
                        String fileName = MessageFormat.format(
                                "cjdbj_new.apk", XiYaYaConstant.parseDownloadUrlQueryAppVersion(mDownloadUrl));
                        // Joined by string concatenation, so this points inside the directory only
                        // when FILE_DOWNLOAD_PATH ends with a separator.
                        File file = new File(fileDirectory + fileName);
                        if (file.exists()) {
                            file.delete();
                        }
                        T.showShort("示例商城下载取消");
                    }
                    break;
                case DOWNLOAD_FAIL:/*下载失败*/
                    T.showShort("示例商城下载失败");
                    break;
            }
        }
    };

    private void showDownloadCompleteDialog() {
        // Built once and reused; later successes only show it again when it is not already
        // visible.
        if (mDownloadCompleteDialog == null) {
            mDownloadCompleteDialog = new AppUpdateNormalDialog(mActivity);
            if (mUpdateState == 1) {
                mDownloadCompleteDialog.setCancelable(false);
                mDownloadCompleteDialog.setCanceledOnTouchOutside(false);
            }
            mDownloadCompleteDialog.setOnDialogConfirmListener(new AppUpdateNormalDialog.OnDialogConfirmListener() {
                @Override
                public void onConfirm(View v) {
                    XiYaYaApplicationLike.finishAllAct();
                    System.gc();
                    // installApp is given the version parsed from the stored URL, not a file path.
                    XiYaYaConstant.installApp(mActivity, XiYaYaConstant.parseDownloadUrlQueryAppVersion(mDownloadUrl));
                }

                @Override
                public void onCancel(View v) {

                }
            });
        }
        if (!mDownloadCompleteDialog.isShowing()) {
            mDownloadCompleteDialog.show();
            // setPermissionState writes to the dialog's views without null checks, so it follows
            // show(); DOWNLOAD_COMPLETE hides cancel and labels confirm as an install button.
            mDownloadCompleteDialog.setPermissionState(AppUpdateNormalDialog.DOWNLOAD_COMPLETE);
        }
    }

    @Override
    public void onProgress(int percent) {
        Message msg = new Message();
        msg.what = DOWNLOAD_PROGRESS;
        msg.obj = percent;
        handler.sendMessage(msg);
    }

    @Override
    public void onSuccess() {
        // The message is handled after dismiss() returns, and the handler keeps working once this
        // dialog is closed, so the completion dialog still appears.
        handler.sendEmptyMessage(DOWNLOAD_FINISH);
        dismiss();
    }

    @Override
    public void onFailed() {
        // Only a toast follows a failure; no file cleanup happens on this path.
        handler.sendEmptyMessage(DOWNLOAD_FAIL);
        dismiss();
    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onCanceled() {
        // Reuses the cancel branch, so a cancel reported by the task also deletes the file and
        // shows the cancelled toast.
        handler.sendEmptyMessage(DOWNLOAD_CANCEL);
        dismiss();
    }

    @Override
    public void onError() {

    }
}
