/*
 * Downloads an update APK from the fake server through the update dialog and then installs it. The
 * download dialog shows its progress title and fetches the file into FILE_DOWNLOAD_PATH. Once the
 * download is done, a normal dialog follows whose 安装更新 button starts the package installer and
 * closes the activity. The test polls for that second dialog, checks the file on disk and reads
 * the install intent from the activity.
 */
package com.symevan.shop.ui.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.common.XiYaYaConstant;
import com.symevan.shop.dialog.AppUpdateDownloadDialog;
import com.symevan.shop.dialog.AppUpdateNormalDialog;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/** The update download: the dialog fetches the APK into FILE_DOWNLOAD_PATH, then the install hands it on. */
@RunWith(RobolectricTestRunner.class)
public class ApkDownloadTest {

    @Test
    public void downloadedApkLandsInTheDownloadFolderAndGoesToTheInstaller() throws Exception {
        ShopServer server = TestServer.start();
        // the address the app-version answer gives (latestVersion 1.0.1 in the seed)
        String url = server.baseUrl() + "app/download/symevan-shop-1.0.1.apk?appVersion=1.0.1";

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppUpdateDownloadDialog dialog = new AppUpdateDownloadDialog(activity, R.style.DialogTheme, 800, -10);
        dialog.show();
        dialog.setUpdateState(0);
        dialog.startDownload(url);
        assertEquals("正在下载示例商城1.0.1", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());

        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateNormalDialog);
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("安装更新", ((TextView) done.findViewById(R.id.tv_sure)).getText().toString());
        // An APK is a ZIP archive, so a complete download begins with the ZIP signature bytes P
        // and K.
        byte[] apk = Files.readAllBytes(new File(XiYaYaConstant.FILE_DOWNLOAD_PATH, "cjdbj_new.apk").toPath());
        assertTrue(apk.length > 0 && apk[0] == 'P' && apk[1] == 'K');

        // "安装更新": every screen closes and the package installer gets the APK through the FileProvider
        done.findViewById(R.id.tv_sure).performClick();
        // The installer is reached through an ACTION_VIEW intent with the APK MIME type and a
        // content URI whose authority is the app's FileProvider, not through a file path.
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.symevan.shop.fileprovider", install.getData().getAuthority());
        assertTrue(activity.isFinishing());
    }
}
