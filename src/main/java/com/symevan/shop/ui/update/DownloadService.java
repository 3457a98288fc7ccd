/*
 * A bound service that returns the same empty binder to every client, so binding only attaches the
 * caller to a running service.
 */
package com.symevan.shop.ui.update;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * APK 下载期间由更新弹框启动并绑定，使应用在下载时保持为有服务运行的进程
 */
public class DownloadService extends Service {
    private final DownloadBinder binder = new DownloadBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class DownloadBinder extends Binder {
    }
}
