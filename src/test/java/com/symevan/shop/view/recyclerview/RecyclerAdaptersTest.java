package com.symevan.shop.view.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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

/** The list adapters and the header list the screens are built on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class)
public class RecyclerAdaptersTest {

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> rowTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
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

    @Test
    public void headerListShowsHeadersFirstAndFollowsTheInnerAdaptersChanges() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> rows = new ArrayList<>(Arrays.asList("a", "b"));
        BaseRecyclerViewAdapter<String> inner = new BaseRecyclerViewAdapter<String>(activity) {
            @Override
            public BaseViewHolder onCreateView(ViewGroup parent, int viewType) {
                return new BaseViewHolder(new TextView(parent.getContext()));
            }

            @Override
            public void onBindView(BaseViewHolder holder, String data, int position) {
                ((TextView) holder.itemView).setText(data);
            }
        };
        final List<Object> clicked = new ArrayList<>();
        inner.setOnRvItemLister(new BaseRecyclerViewAdapter.OnRvItemLister<List<String>>() {
            @Override
            public void setOnRvItem(View view, List<String> data, int position) {
                clicked.add(data);
                clicked.add(data.get(position));
            }
        });
        inner.setDataList(rows);

        WrapRecyclerView list = new WrapRecyclerView(activity);
        GridLayoutManager grid = new GridLayoutManager(activity, 2);
        list.setLayoutManager(grid);
        list.setAdapter(inner);
        TextView header = new TextView(activity);
        header.setText("header");
        list.addHeaderView(header);
        layout(list);

        assertSame(header, list.getChildAt(0));
        assertEquals(2, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(1));
        assertEquals("b", ((TextView) list.getChildAt(2)).getText().toString());

        rows.add("c");
        inner.notifyItemInserted(2);
        layout(list);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("c", ((TextView) list.getChildAt(3)).getText().toString());

        list.getChildAt(3).performClick();
        assertSame(rows, clicked.get(0));
        assertEquals("c", clicked.get(1));
    }
}
