/*
 * Callback interface through which a download reports its percentage and how it ended.
 */
package com.symevan.shop.ui.update;

/**
 * APK 下载进度与结果
 */
public interface DownloadListener {

    void onProgress(int percent);

    void onSuccess();

    void onFailed();

    void onPaused();

    void onCanceled();

    void onError();
}
