package com.symevan.shop.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.common.XiYaYaPreferencesManage;
import com.symevan.shop.net.retrofit.RetrofitClient;
import com.symevan.shop.ui.login.Bean.InviteLoginBean;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.nio.charset.StandardCharsets;

import shopserver.ShopServer;

/** A user at the screens of the login and settings areas: signs in through the server, types and taps. */
public final class Screens {
    private Screens() {
    }

    /** Signs in through the login endpoint and keeps the answer as InviteLoginActivity does. */
    public static InviteLoginBean signIn(ShopServer server, String phone, String password) throws Exception {
        // Posts straight to the server over HTTP, so signing in needs no screen.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "customerchainregister/login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // The body is built by string concatenation, so the phone and password must hold no quotes
        // or backslashes. The password goes under "invitation_num".
        c.getOutputStream().write(("{\"phone\":\"" + phone + "\",\"invitation_num\":\"" + password + "\"}")
                .getBytes(StandardCharsets.UTF_8));
        JsonObject answer = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        // The user sits under "context" in the answer.
        InviteLoginBean user = new Gson().fromJson(answer.get("context"), InviteLoginBean.class);
        // These are the same three places that logging out clears.
        RetrofitClient.HEADER_TOKEN = user.getToken();
        XiYaYaApplicationLike.userBean = user;
        XiYaYaPreferencesManage.getInstance().setUserBean(user);
        return user;
    }

    /**
     * Sets the text directly, with no key events.
     */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** A tap on the shown view, then the main looper runs what it posted (ButterKnife lets the next tap through only then). */
    public static void click(View v) {
        shown(v).performClick();
        frame();
    }

    /** The view, laid out in its window and scrolled to as a user scrolls; fails when no part of it is on the screen. */
    public static View shown(View v) {
        frame();
        // The immediate flag asks for a jump instead of a smooth scroll, and the following frame
        // completes it.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        frame();
        // isShown also checks the visibility of every ancestor. getGlobalVisibleRect is false when
        // the view is clipped entirely off the screen.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            throw new AssertionError(v + " is not on the screen");
        }
        return v;
    }

    /** One display frame: what the looper holds runs and the views lay out again. */
    public static void frame() {
        // 17 ms is about one frame at 60 Hz. idleFor moves the clock on, so delayed posts that
        // fall due within that time run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
    }

    /** Taps the shown text under root (a dialog's or the activity's decor, where popups sit), or its clickable row. */
    public static void clickText(View root, String text) {
        frame();
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on the screen");
        }
        // Climbs from the label to the first ancestor that has a click listener, such as a row. If
        // none is found it stops at the root and taps that.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /**
     * Depth-first from the last child, as in the text search, so the topmost match wins. The root
     * itself counts as a match.
     */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View find(View root, String text) {
        // An invisible or gone view hides its whole subtree from the search.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Only the whole text matches, never a part of it.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {   // the topmost first
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
