/*
 * Tests the favourites screen for customer C001: its goods tab lists followed goods and its video
 * tab lists liked videos. Each action is checked against the server's goodsFollows, shopCarts and
 * videoLikes collections. record finds the matching server entry, so an action counts as done once
 * its entry appears or disappears. Each test starts the screen as the mine header does, with a
 * follow count extra.
 */
package com.symevan.shop.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.ui.mine.activity.UserCollectActivity;
import com.symevan.shop.ui.shopcar.CartTestSupport;
import com.symevan.shop.ui.video.activity.PlayVideoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** Favourites: followed goods and liked videos. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {

    /** The customer's record in the server's collection whose field has the value, or null. */
    public static JsonObject record(ShopServer server, String collection, String customerId, String field, String value) {
        // Scans the collection in order and returns the first match. Every entry must carry
        // customerId and the field, because a missing one makes get return null before getAsString
        // is called.
        for (JsonElement e : server.list(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (customerId.equals(o.get("customerId").getAsString()) && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        return null;
    }

    private static UserCollectActivity start() {
        // the mine header opens it with the follow count it shows
        Intent intent = new Intent().putExtra("followCount", "3");
        return Robolectric.buildActivity(UserCollectActivity.class, intent).setup().get();
    }

    @Test
    public void followedGoodsToCartDeleteAndClearUnavailable() {
        ShopServer server = CartTestSupport.signIn("C001");
        UserCollectActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Three follows load, newest first, so the withdrawn detergent sits in the last row.
        TestServer.await(() -> list.getAdapter().getItemCount() == 3);
        // newest follow first; the withdrawn goods says so
        assertEquals("净朗洗衣液袋装 1kg", ((TextView) CartTestSupport.row(list, 2).findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("失效", ((TextView) CartTestSupport.row(list, 2).findViewById(R.id.goods_image_status_tv)).getText().toString());

        // The cart icon on row 0 adds that goods, G012, to C001's cart on the server.
        CartTestSupport.row(list, 0).findViewById(R.id.img_shop_cat).performClick();
        TestServer.await(() -> record(server, "shopCarts", "C001", "goodsInfoId", "G012") != null);

        // manage: tick the first and delete it
        activity.findViewById(R.id.title_bar_right_title).performClick();
        // In manage mode, the row's check box ticks row 0 for the delete label.
        CartTestSupport.row(list, 0).findViewById(R.id.img_check).performClick();
        activity.findViewById(R.id.label_delete).performClick();
        // Deleting unfollows G012, and the list drops to two rows.
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(null, record(server, "goodsFollows", "C001", "goodsInfoId", "G012"));

        // The clear label drops the unavailable follow, G011, and keeps G003, so one row remains.
        activity.findViewById(R.id.label_clear).performClick();
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(null, record(server, "goodsFollows", "C001", "goodsInfoId", "G011"));
        assertNotNull(record(server, "goodsFollows", "C001", "goodsInfoId", "G003"));
    }

    @Test
    public void likedVideosUnlikeAndPlay() {
        ShopServer server = CartTestSupport.signIn("C001");
        UserCollectActivity activity = start();
        // Switches to the video tab, whose list has its own view id.
        activity.findViewById(R.id.label_collect_video).performClick();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter().getItemCount() == 2);
        // V002 is newer than V001; V001 has two likes
        assertEquals("2", ((TextView) CartTestSupport.row(list, 1).findViewById(R.id.tv_collect)).getText().toString());

        // Tapping the like area on row 1 unlikes V001 on the server, and the shown count falls
        // from 2 to 1.
        CartTestSupport.row(list, 1).findViewById(R.id.layout_collect).performClick();
        TestServer.await(() -> record(server, "videoLikes", "C001", "videoId", "V001") == null);
        assertEquals("1", ((TextView) CartTestSupport.row(list, 1).findViewById(R.id.tv_collect)).getText().toString());

        // Tapping the row itself opens the player at that position, with the video list attached.
        CartTestSupport.row(list, 1).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayVideoListActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(1, play.getIntExtra("cur_position", -1));
        assertFalse(play.getExtras().getSerializable("video_list") == null);
    }
}
