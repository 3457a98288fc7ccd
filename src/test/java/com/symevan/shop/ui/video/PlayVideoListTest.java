/*
 * Opens the video player the way the liked-videos list does, with that list and the tapped
 * position in the intent. It then checks against the fake server that the video shown is counted
 * as played, and that follow, like and the goods link act on it. playNum reads a video's stored
 * play count straight from the server.
 */
package com.symevan.shop.ui.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.ui.home.activity.GoodsDetailActivity;
import com.symevan.shop.ui.mine.activity.UserCollectActivity;
import com.symevan.shop.ui.shopcar.CartTestSupport;
import com.symevan.shop.ui.video.activity.PlayVideoListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** The video list screen: the liked videos from the one tapped on, play count, like, follow, the goods. */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoListTest {

    private static int playNum(ShopServer server, String videoId) {
        return server.find("videos", "videoId", videoId).get("playNum").getAsInt();
    }

    @Test
    public void playLikeFollowAndOpenTheGoods() {
        ShopServer server = CartTestSupport.signIn("C001");
        // the liked-videos list starts it with the list and the tapped position
        UserCollectActivity collect = Robolectric.buildActivity(UserCollectActivity.class).setup().get();
        collect.findViewById(R.id.label_collect_video).performClick();
        RecyclerView liked = collect.findViewById(R.id.recyclerView);
        TestServer.await(() -> liked.getAdapter().getItemCount() == 2);
        // Row 1 of the two liked videos is tapped, so the player must open on position 1.
        CartTestSupport.row(liked, 1).performClick();
        Intent intent = shadowOf(collect).getNextStartedActivity();

        PlayVideoListActivity activity = Robolectric.buildActivity(PlayVideoListActivity.class, intent).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        // Only the video shown, V001, gains plays; V002, not shown, keeps its 860.
        TestServer.await(() -> playNum(server, "V001") == 1281);
        assertEquals(860, playNum(server, "V002"));

        // C001 follows V001's author already
        TextView follow = activity.findViewById(R.id.tv_follow);
        assertEquals("已关注", follow.getText().toString());
        follow.performClick();
        // Unfollowing flips the label and leaves videoFollows empty.
        TestServer.await(() -> "+关注".contentEquals(follow.getText()));
        assertEquals(0, server.list("videoFollows").size());

        // A ViewPager2 keeps its pages in an internal RecyclerView, its first child, so the page
        // at position 1 is looked up there.
        View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView;
        page.findViewById(R.id.layout_collet).performClick();
        TestServer.await(() -> server.list("videoLikes").size() == 2);
        // The like adds a second videoLikes record and sets the video's like label to 1.
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_collect)).getText().toString());

        page.performClick();
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("G003", goods.getStringExtra("goodsInfoId"));
    }
}
