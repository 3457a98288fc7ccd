/*
 * Opens the find-similar screen for the goods id S011, waits for its one result from the same
 * category and checks its name. It then taps the row's cart icon and polls the server until C001's
 * cart count for G010 reaches 2.
 */
package com.symevan.shop.ui.shopcar;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.ui.shopcar.activity.FindSimilarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class FindSimilarActivityTest {

    /** 找相似 on a goods no longer sold lists the goods of its category; the cart icon adds one to the cart. */
    @Test
    public void similarGoodsGoIntoTheCart() {
        ShopServer server = CartTestSupport.signIn("C001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindSimilarActivity.class)
                .putExtra("ARG_GOODS_ID", "S011");
        FindSimilarActivity activity = Robolectric.buildActivity(FindSimilarActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Exactly one similar goods is expected, so the row checked is position 0.
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);

        assertEquals("净朗洗衣液 3kg", ((TextView) CartTestSupport.row(list, 0).findViewById(R.id.goods_name)).getText().toString());
        CartTestSupport.row(list, 0).findViewById(R.id.img_shop_car).performClick();
        // The add goes to the server asynchronously, so its cart count for G010 is polled until it
        // reaches 2.
        TestServer.await(() -> CartTestSupport.cartCount(server, "C001", "G010") == 2);
    }
}
