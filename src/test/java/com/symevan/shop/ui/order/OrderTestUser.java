package com.symevan.shop.ui.order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.symevan.shop.TestServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Finds the views a user taps by their text, and what the stand-in server holds last. */
final class OrderTestUser {
    private OrderTestUser() {
    }

    /** The text of the latest toast, the app's own centred ones (a view) included. */
    static String toast() {
        // ShadowToast reports null until some toast has been shown, so this returns null instead
        // of failing.
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A toast given its own view has no text for ShadowToast to report, so a TextView view is
        // read directly. Any other toast falls back to the shadow's recorded text.
        return toast.getView() instanceof TextView ? ((TextView) toast.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The last record of the server's collection (the one the screen has just added). */
    static JsonObject last(ShopServer server, String collection) {
        // Keeps the final element of the iteration. An empty collection fails the assertion below
        // rather than returning null.
        JsonElement last = null;
        for (JsonElement e : server.list(collection)) {
            last = e;
        }
        assertTrue(collection + " is empty", last != null);
        return last.getAsJsonObject();
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The shown view whose text is exactly this, in the open dialog or the activity's window (popups included), or null. */
    static TextView text(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The open dialog is searched first, so a button text such as "确定" that also exists behind
        // it resolves to the dialog. A dismissed dialog is still the latest one, which is why
        // isShowing is checked.
        TextView found = dialog != null && dialog.isShowing() ? find(laidOut(dialog.getWindow().getDecorView()), text) : null;
        return found != null ? found : find(laidOut(activity.getWindow().getDecorView()), text);
    }

    private static View laidOut(View root) {
        // Measures and lays out at a fixed 1080×1920 so views added since the last frame have
        // sizes and positions. Idling then runs the work that layout posted.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return root;
    }

    private static TextView find(View view, String text) {
        // A hidden or gone view hides its whole subtree, so text under it is never found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Children are walked last to first, so the view drawn on top, such as a popup over
            // the content, wins when the text appears twice.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text as a user does: the nearest view that takes the click. */
    static void tap(Activity activity, String text) {
        // The text may appear only after a server answer, so it is awaited and then looked up
        // again with a fresh layout.
        TestServer.await(() -> text(activity, text) != null);
        View view = text(activity, text);
        // Climbs to the nearest ancestor with a click listener. With none, the climb ends at the
        // root and that view is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the work the click posted (started screens, dialogs, toasts) before the test reads
        // the results.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
