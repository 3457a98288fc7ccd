/*
 * Opens the evaluation page with a sku, a store id and an order id, as the evaluation centre does.
 * It rates the goods and the store service, writes a comment and submits. It then reads the newest
 * goods and store evaluations from the server and checks that each carries the values entered.
 */
package com.symevan.shop.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.ui.order.Activity.EstimateGoodsActivity;
import com.symevan.shop.ui.shopcar.CartTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/** Evaluating a completed order's goods and, the first time, its store, as the evaluation centre opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class EstimateGoodsTest {

    @Test
    public void evaluatingTheGoodsAndTheStore() {
        ShopServer server = CartTestSupport.signIn("C001");
        EstimateGoodsActivity activity = Robolectric.buildActivity(EstimateGoodsActivity.class, OrderTestUser.intent(EstimateGoodsActivity.class)
                .putExtra("skuID", "G014").putExtra("storeID", "1001").putExtra("tid", "O202612020001")).setup().get();
        OrderTestUser.tap(activity, "示例商城自营店");
        // After the store name is tapped, the G014 goods row must be found by its name.
        assertNotNull(OrderTestUser.text(activity, "金穗东北大米 10kg"));
        ((RatingBar) activity.findViewById(R.id.rb_goods)).setRating(4);
        ((RatingBar) activity.findViewById(R.id.rb_server_score)).setRating(3);
        ((EditText) activity.findViewById(R.id.ed_estimate)).setText("米粒饱满，煮饭很香");
        // One commit sends both evaluations. The page closes when it is done, and the next wait
        // relies on that.
        activity.findViewById(R.id.label_commit).performClick();

        TestServer.await(activity::isFinishing);
        // The newest goods evaluation is taken as the one this submit added.
        JsonObject goods = OrderTestUser.last(server, "goodsEvaluates");
        assertEquals("G014", goods.get("goodsInfoId").getAsString());
        assertEquals(4, goods.get("evaluateScore").getAsInt());
        assertEquals("米粒饱满，煮饭很香", goods.get("evaluateContent").getAsString());
        JsonObject store = OrderTestUser.last(server, "storeEvaluates");
        // The store evaluation is tied to the order by orderNo, and its service score is the 3 set
        // on rb_server_score.
        assertEquals("O202612020001", store.get("orderNo").getAsString());
        assertEquals(3, store.get("serverScore").getAsInt());
    }
}
