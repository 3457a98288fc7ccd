package com.symevan.shop.ui.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.common.XiYaYaConstant;
import com.symevan.shop.dialog.AppUpdateDownloadDialog;
import com.symevan.shop.dialog.AppUpdateNormalDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** The update download: the dialog fetches the APK into FILE_DOWNLOAD_PATH and then offers the install. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ApkDownloadTest {

    @Test
    public void downloadedApkLandsInTheDownloadFolderAndTheInstallDialogFollows() throws Exception {
        byte[] apk = new byte[200_000];
        new Random(7).nextBytes(apk);
        File source = File.createTempFile("shop", ".apk");
        Files.write(source.toPath(), apk);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        AppUpdateDownloadDialog dialog = new AppUpdateDownloadDialog(activity, R.style.DialogTheme, 800, -10);
        dialog.show();
        dialog.setUpdateState(0);
        dialog.startDownload(source.toURI().toString());

        File target = new File(XiYaYaConstant.FILE_DOWNLOAD_PATH, "cjdbj_new.apk");
        Dialog latest = null;
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            latest = ShadowDialog.getLatestDialog();
            if (latest instanceof AppUpdateNormalDialog) break;
            Thread.sleep(20);
        }
        assertTrue(latest instanceof AppUpdateNormalDialog);
        assertEquals("安装更新", ((TextView) latest.findViewById(R.id.tv_sure)).getText().toString());
        assertArrayEquals(apk, Files.readAllBytes(target.toPath()));

        // "安装更新": every screen closes and the package installer gets the APK through the FileProvider
        latest.findViewById(R.id.tv_sure).performClick();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.symevan.shop.fileprovider", install.getData().getAuthority());
        assertTrue(activity.isFinishing());
    }
}
