package com.symevan.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.symevan.shop.ui.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start example (not a test: surefire runs it only when named, `mvn -q test -Dtest=StartExample`).
 * It starts the stand-in server with its seed data, launches the launcher activity as Android does and
 * lets the app run: the privacy consent on a first start, then the login screen (or the main screen when
 * a user is saved). With -Dexample.phone=13800000001 -Dexample.invite=860001 it also logs in.
 * Each screen it reaches is written to target/start/: the activity's name and a PNG of what it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    /**
     * Relative to the working directory.
     */
    private final File out = new File("target/start");
    private int shot;

    @Test
    public void start() throws IOException {
        TestServer.start();
        out.mkdirs();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Waits for either the consent dialog or the next activity, whichever comes first.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null || shadowOf(splash).peekNextStartedActivity() != null);
        if (ShadowDialog.getLatestDialog() != null) {
            show(splash);
            // Agreeing closes the consent and lets the splash move on.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        }
        Activity screen = next(splash);
        String phone = System.getProperty("example.phone");
        // Only the login screen has the invite field. When a user is saved, the main screen shows
        // and no login is attempted.
        if (phone != null && screen.findViewById(R.id.et_invite) != null) {
            ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
            ((EditText) screen.findViewById(R.id.et_invite)).setText(System.getProperty("example.invite", ""));
            ((CheckBox) screen.findViewById(R.id.cb_protocol)).setChecked(true);
            screen.findViewById(R.id.bt_invite_login).performClick();
            Activity login = screen;
            TestServer.await(() -> shadowOf(login).peekNextStartedActivity() != null);
            next(screen);
        }
    }

    /** Starts the activity the current one asked for, lets it load and writes it out. */
    private Activity next(Activity from) throws IOException {
        // Unlike peek, this removes the intent, so the next call sees the following start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        // A fixed two seconds for the screen to load its data from the server.
        long end = System.currentTimeMillis() + 2000;
        TestServer.await(() -> System.currentTimeMillis() > end);
        show(screen);
        return screen;
    }

    /** Writes the activity's name and a PNG of its window, with the dialog shown over it if there is one. */
    private void show(Activity screen) throws IOException {
        View decor = screen.getWindow().getDecorView();
        // At least 1x1, because a bitmap of zero width or height cannot be created.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Keeps the dialog only if it is showing and its context wraps this screen. Otherwise a
        // dialog left from an earlier screen would be drawn.
        if (dialog != null && !(dialog.isShowing() && dialog.getContext() instanceof android.content.ContextWrapper
                && ((android.content.ContextWrapper) dialog.getContext()).getBaseContext() == screen)) {
            dialog = null;
        }
        if (dialog != null) {
            View dialogView = dialog.getWindow().getDecorView();
            // Black with alpha 0x66 (about 40 %) dims the screen under the dialog.
            canvas.drawColor(0x66000000);
            canvas.save();
            // Centres the dialog: a width of 1080 with a dialog 800 wide gives an x offset of 140.
            canvas.translate((bitmap.getWidth() - dialogView.getWidth()) / 2f, (bitmap.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.restore();
        }
        shot++;
        try (FileOutputStream png = new FileOutputStream(new File(out, "screen-" + shot + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        String line = shot + ": " + screen.getClass().getName() + (dialog != null ? " (with a dialog)" : "") + "\n";
        Files.write(new File(out, "shown.txt").toPath(), line.getBytes(StandardCharsets.UTF_8),
                shot == 1 ? new java.nio.file.OpenOption[0] : new java.nio.file.OpenOption[]{java.nio.file.StandardOpenOption.APPEND});
        System.out.print("shown " + line);
    }
}
