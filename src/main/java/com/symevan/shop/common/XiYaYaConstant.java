/*
 * Holds the app-update state and helpers: the latest version string, the fixed download directory
 * and file name, parsing a version out of a download link, and launching the system installer on
 * the downloaded APK. installApp expects the file to have already been written to
 * FILE_DOWNLOAD_PATH under APK_NAME.
 */
package com.symevan.shop.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 全局常量与 APK 更新相关方法
 */
public class XiYaYaConstant {
    /** 服务器返回的最新版本号 */
    public static String NEW_APP_VERSION = "";
    /** APK 下载目录（以 / 结尾），下载文件固定为 cjdbj_new.apk */
    public static String FILE_DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/" + Environment.DIRECTORY_DOWNLOADS + "/symevan/";

    public static final String APK_NAME = "cjdbj_new.apk";

    /**
     * 从下载地址的参数 appVersion 中取版本号，如 https://host/shop.apk?appVersion=1.0.1 -> 1.0.1
     */
    public static String parseDownloadUrlQueryAppVersion(String url) {
        if (url == null) {
            return "";
        }
        String version = Uri.parse(url).getQueryParameter("appVersion");
        return version == null ? "" : version;
    }

    /**
     * 安装下载目录下的 cjdbj_new.apk（appVersion 仅用于下载提示，文件名固定）
     */
    public static void installApp(Activity activity, String appVersion) {
        File apkFile = new File(FILE_DOWNLOAD_PATH, APK_NAME);
        if (!apkFile.exists()) {
            // Returns silently when nothing was downloaded, so callers get no error for a missing
            // file.
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
    }
}
