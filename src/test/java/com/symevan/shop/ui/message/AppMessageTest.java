/*
 * Tests the message centre for customer C001 against the server's appMessages collection, reading
 * both the list rows and the server records after each tap.
 */
package com.symevan.shop.ui.message;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.ui.message.activity.AppMessageActivity;
import com.symevan.shop.ui.shopcar.CartTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** Message centre: the user's messages, newest first; read one, read all, delete. */
@RunWith(RobolectricTestRunner.class)
public class AppMessageTest {

    /**
     * Counts C001's messages whose isRead is 0; the awaits use it to see reads arrive on the
     * server.
     */
    private static int unread(ShopServer server) {
        int n = 0;
        for (JsonElement e : server.list("appMessages")) {
            n += "C001".equals(e.getAsJsonObject().get("customerId").getAsString())
                    && e.getAsJsonObject().get("isRead").getAsInt() == 0 ? 1 : 0;
        }
        return n;
    }

    @Test
    public void readDeleteAndReadAll() {
        ShopServer server = CartTestSupport.signIn("C001");
        AppMessageActivity activity = Robolectric.buildActivity(AppMessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Four messages for C001 load before any row is read.
        TestServer.await(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("清洁用品满2件9折", ((TextView) CartTestSupport.row(list, 0).findViewById(R.id.item_name)).getText().toString());
        assertEquals("2026-12-09 12:00", ((TextView) CartTestSupport.row(list, 0).findViewById(R.id.item_time)).getText().toString());

        CartTestSupport.row(list, 0).performClick();
        // Opening row 0 marks it read on the server, which leaves two unread, and hides that row's
        // unread marker.
        TestServer.await(() -> unread(server) == 2);
        assertEquals(View.GONE, CartTestSupport.row(list, 0).findViewById(R.id.is_read_tv).getVisibility());

        // meau_tv_2 on row 1 deletes that message, MSG002, from both the list and the server.
        CartTestSupport.row(list, 1).findViewById(R.id.meau_tv_2).performClick();
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(null, server.find("appMessages", "appMessageId", "MSG002"));

        // The title bar's right button marks every remaining message read.
        activity.findViewById(R.id.title_bar_right_title).performClick();
        TestServer.await(() -> unread(server) == 0);
    }
}
