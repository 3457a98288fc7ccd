/*
 * Opens the shop's account list with the server's offline accounts passed in as the data extra,
 * the way the payment slip hands them over. Slip is an EventBus subscriber that records each
 * CompanyBankEvent. Tapping a row is then checked by what the bus delivers and by the list
 * closing.
 */
package com.symevan.shop.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.ui.order.Activity.CompanyBankListActivity;
import com.symevan.shop.ui.order.Bean.CompanyBankBean;
import com.symevan.shop.ui.order.event.CompanyBankEvent;
import com.symevan.shop.ui.shopcar.CartTestSupport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/** Offline payment: the shop's accounts to pay into; picking one hands it back to the payment slip and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class CompanyBankListTest {

    /**
     * Collects every account delivered by CompanyBankEvent, in order of arrival. Its handler is
     * public because EventBus only accepts public subscriber methods.
     */
    public static class Slip {
        final List<CompanyBankBean> picked = new ArrayList<>();

        @Subscribe
        public void onEvent(CompanyBankEvent event) {
            picked.add(event.companyBankBean);
        }
    }

    @Test
    public void pickingAnAccountHandsItToThePaymentSlip() {
        ShopServer server = CartTestSupport.signIn("C001");
        // Parses the accounts with a TypeToken so Gson yields CompanyBankBean objects rather than
        // maps; the list is then passed as a Serializable extra.
        List<CompanyBankBean> accounts = new Gson().fromJson(server.list("offlineAccounts"), new TypeToken<List<CompanyBankBean>>() { }.getType());
        CompanyBankListActivity activity = Robolectric.buildActivity(CompanyBankListActivity.class,
                OrderTestUser.intent(CompanyBankListActivity.class).putExtra("data", (Serializable) accounts)).setup().get();
        Slip slip = new Slip();
        // Registered after the activity is set up, so only events posted by the tap reach it.
        EventBus.getDefault().register(slip);
        try {
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            assertEquals(2, list.getAdapter().getItemCount());
            // The event has arrived by the next line, since the count is checked right after the
            // tap with no wait.
            OrderTestUser.tap(activity, "中国建设银行长沙芙蓉支行");
            assertEquals(1, slip.picked.size());
            assertEquals("6217 0029 2000 7654 321", slip.picked.get(0).getBankNo());
            // Picking an account also closes the list.
            assertTrue(activity.isFinishing());
        } finally {
            // Unregistering in finally keeps the default bus from holding this subscriber into
            // later tests, even when an assertion fails.
            EventBus.getDefault().unregister(slip);
        }
    }
}
