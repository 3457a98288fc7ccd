/*
 * Downloads one URL into a file on a background thread in 8 KB chunks, publishing percentages and
 * returning a status code that onPostExecute turns into a listener callback. pauseDownload and
 * cancelDownload only set volatile flags, which the loop reads after each chunk. Cancel deletes
 * the partial file, and pause keeps it.
 */
package com.symevan.shop.ui.update;

import android.os.AsyncTask;

import com.symevan.shop.common.XiYaYaConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * 下载 APK 到 XiYaYaConstant.FILE_DOWNLOAD_PATH/cjdbj_new.apk，通过 DownloadListener 报告进度与结果
 * 用法：new DownloadTask(listener).execute(url)
 */
public class DownloadTask extends AsyncTask<String, Integer, Integer> {
    /**
     * Any status other than success, paused or canceled is reported through onFailed.
     */
    private static final int TYPE_SUCCESS = 0;
    private static final int TYPE_FAILED = 1;
    private static final int TYPE_PAUSED = 2;
    private static final int TYPE_CANCELED = 3;

    private final DownloadListener listener;
    private volatile boolean isCanceled = false;
    private volatile boolean isPaused = false;
    /**
     * Starts at -1 so that a first value of 0 is still reported.
     */
    private int lastProgress = -1;

    public DownloadTask(DownloadListener listener) {
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(String... params) {
        File directory = new File(XiYaYaConstant.FILE_DOWNLOAD_PATH);
        if (!directory.exists() && !directory.mkdirs()) {
            return TYPE_FAILED;
        }
        File file = new File(directory, XiYaYaConstant.APK_NAME);
        try {
            URLConnection connection = new URL(params[0]).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            // This is -1 when the server sends no length; progress is then never published and the
            // size check below is skipped.
            long contentLength = connection.getContentLengthLong();
            long downloaded = 0;
            try (InputStream in = connection.getInputStream();
                 FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    // The flags are checked after a chunk is read but before it is written, so
                    // that chunk is dropped.
                    if (isCanceled) {
                        break;
                    } else if (isPaused) {
                        // Returning here still closes both streams through try-with-resources.
                        return TYPE_PAUSED;
                    }
                    out.write(buffer, 0, len);
                    downloaded += len;
                    if (contentLength > 0) {
                        // Multiply before dividing: 4,096 of 8,192 bytes gives 4096*100/8192 = 50.
                        publishProgress((int) (downloaded * 100 / contentLength));
                    }
                }
            }
            if (isCanceled) {
                file.delete();
                return TYPE_CANCELED;
            }
            // A body shorter than the announced length counts as a failure.
            if (contentLength > 0 && downloaded != contentLength) {
                file.delete();
                return TYPE_FAILED;
            }
            return TYPE_SUCCESS;
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return TYPE_FAILED;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        int progress = values[0];
        // Many chunks can map to the same percent, so only increases reach the listener.
        if (progress > lastProgress) {
            lastProgress = progress;
            listener.onProgress(progress);
        }
    }

    @Override
    protected void onPostExecute(Integer status) {
        switch (status) {
            case TYPE_SUCCESS:
                listener.onSuccess();
                break;
            case TYPE_PAUSED:
                listener.onPaused();
                break;
            case TYPE_CANCELED:
                listener.onCanceled();
                break;
            default:
                listener.onFailed();
                break;
        }
    }

    public void pauseDownload() {
        isPaused = true;
    }

    public void cancelDownload() {
        isCanceled = true;
    }
}
