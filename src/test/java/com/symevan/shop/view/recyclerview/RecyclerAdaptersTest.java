/*
 * Robolectric test that builds a ShareDialogView inside a plain Activity, gives it three items,
 * lays it out at a fixed size and reads the title of each child row of its RecyclerView. layout
 * measures and places the sheet and then idles the main looper, so work posted during layout runs
 * before the rows are read. rowTitles walks the attached children in index order, so it sees only
 * rows that were laid out in the 1080×1920 area.
 */
package com.symevan.shop.view.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.symevan.shop.R;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.dialog.share.ShareDialogView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The share sheet's list, bound from the caller's items. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class RecyclerAdaptersTest {

    private static void layout(View view) {
        // EXACTLY specs give the sheet a fixed 1080×1920 size even though it is never attached to
        // a window.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> rowTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            // A row without an R.id.title view yields null, so the mismatch shows in the list
            // assertion rather than as an exception.
            titles.add(title == null ? null : title.getText().toString());
        }
        return titles;
    }

    @Test
    public void shareSheetRowsAreBoundOneByOneFromTheCallersList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareDialogView sheet = new ShareDialogView(activity);
        sheet.setDatas(Arrays.asList(
                new ShareDialogView.Item().title("微信好友").iconRes(R.drawable.icon_share_to_wx),
                new ShareDialogView.Item().title("朋友圈").iconRes(R.drawable.icon_share_to_circle),
                new ShareDialogView.Item().title("复制链接").iconRes(R.drawable.icon_share_copy)));
        layout(sheet);
        RecyclerView list = sheet.findViewById(R.id.recycler_view);
        assertEquals(Arrays.asList("微信好友", "朋友圈", "复制链接"), rowTitles(list));
    }
}
