/*
 * Fills in the offline payment slip for unpaid order O202612080001 and submits it. The account is
 * chosen by reading the accounts the slip sends to the account list and posting the first one back
 * as a CompanyBankEvent, as that list does on a tap. The voucher is a temporary file returned as
 * the picker's result and then uploaded. After submission the test checks three things: the stored
 * pay order, that the trade is still unpaid, and the success page built from the intent the slip
 * started.
 */
package com.symevan.shop.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;
import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.ui.order.Activity.CompanyBankListActivity;
import com.symevan.shop.ui.order.Activity.EditOffLineOrderActivity;
import com.symevan.shop.ui.order.Activity.OfflineOrderPaySuccessActivity;
import com.symevan.shop.ui.order.Bean.CompanyBankBean;
import com.symevan.shop.ui.order.event.CompanyBankEvent;
import com.symevan.shop.ui.shopcar.CartTestSupport;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/** Paying an order offline: the payment slip (account, time, voucher, remark), then the submitted payment. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class OfflinePayTest {

    @Test
    public void theSlipIsSubmittedAndItsPaymentShown() throws Exception {
        ShopServer server = CartTestSupport.signIn("C001");
        EditOffLineOrderActivity activity = Robolectric.buildActivity(EditOffLineOrderActivity.class,
                OrderTestUser.intent(EditOffLineOrderActivity.class).putExtra("tid", "O202612080001")).setup().get();
        // Clicking the account field starts the account list, with the shop's accounts in its data
        // extra.
        activity.findViewById(R.id.store_money_number).performClick();
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent accounts = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanyBankListActivity.class.getName(), accounts.getComponent().getClassName());
        // Posts the first account the same way the list page does when a row is tapped, so the
        // slip takes it as its chosen account.
        EventBus.getDefault().post(new CompanyBankEvent(((List<CompanyBankBean>) accounts.getSerializableExtra("data")).get(0)));

        // the voucher picked from the gallery is uploaded
        File voucher = File.createTempFile("voucher", ".jpg");
        // Three bytes give a real file the upload can read; setSize(3) matches them.
        Files.write(voucher.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCompressPath(voucher.getPath());
        media.setSize(3);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        OrderTestUser.tap(activity, "提交");
        // Submitting while the slip is still incomplete is refused with this toast.
        assertEquals("请填写完整信息", OrderTestUser.toast());
        activity.findViewById(R.id.upload_image_iv).performClick();
        // The picker result is returned under extra_result_media, in answer to the page the image
        // click started.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        // The upload finishes asynchronously, so the remark and the final submit wait for its
        // success toast.
        TestServer.await(() -> "上传成功".equals(OrderTestUser.toast()));
        ((EditText) activity.findViewById(R.id.pay_info_et)).setText("已转账");
        OrderTestUser.tap(activity, "提交");

        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(OfflineOrderPaySuccessActivity.class.getName(), done.getComponent().getClassName());
        JsonObject pay = server.find("payOrders", "tid", "O202612080001");
        // The pay order records accountId 1, the id of the first account posted above.
        assertEquals("1", pay.get("accountId").getAsString());
        // Submitting the slip records the payment but leaves the trade NOT_PAID.
        assertEquals("NOT_PAID", server.find("trades", "id", "O202612080001").getAsJsonObject("tradeState").get("payState").getAsString());

        // The success page is built from the slip's own intent, so it sees the same extras.
        OfflineOrderPaySuccessActivity success = Robolectric.buildActivity(OfflineOrderPaySuccessActivity.class, done).setup().get();
        TestServer.await(() -> OrderTestUser.text(success, "订单编号：O202612080001") != null);
        // The serial number shown must be the receivableNo stored on the pay order.
        assertNotNull(OrderTestUser.text(success, "付款流水号：" + pay.get("receivableNo").getAsString()));
    }
}
