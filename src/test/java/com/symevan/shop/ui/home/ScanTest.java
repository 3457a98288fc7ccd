/*
 * Follows a barcode from a picture to search results. SearchActivity starts ScanActivity, which
 * receives a picked image of a CODE_128 barcode and finishes with the decoded number.
 * SearchActivity then passes that number as keyWord to SearchDetailActivity, whose list is checked
 * against the server. Activities are built one at a time, and the test carries each intent and
 * result between them by hand. The shadow makes MediaStore decode the real file, and native
 * graphics mode gives real pixels to draw the barcode and read it back.
 */
package com.symevan.shop.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.symevan.shop.R;
import com.symevan.shop.TestServer;
import com.symevan.shop.application.XiYaYaApplicationLike;
import com.symevan.shop.ui.home.activity.ScanActivity;
import com.symevan.shop.ui.home.activity.SearchActivity;
import com.symevan.shop.ui.home.activity.SearchDetailActivity;
import com.symevan.shop.ui.shopcar.CartTestSupport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Scanning a goods' barcode from a picture (ScanKit stand-in) to search for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = XiYaYaApplicationLike.class, shadows = ScanTest.PictureDecoding.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {

    /** MediaStore.Images.Media.getBitmap as Android does it (Robolectric's shadow hands back a blank picture). */
    @Implements(MediaStore.Images.Media.class)
    public static class PictureDecoding {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri url) throws IOException {
            // Opens the content through the resolver and decodes it, so a file URI from
            // barcodePicture yields the pixels written there.
            try (InputStream in = resolver.openInputStream(url)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /** A picture of the barcode, as the gallery hands it on. */
    static Uri barcodePicture(String code) throws Exception {
        // Each true cell of the matrix is a bar; the loops below paint those cells black and the
        // rest white.
        BitMatrix matrix = new MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 600, 240);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // The PNG is written to a temp file so the URI points at real bytes that the shadow above
        // can decode.
        File file = File.createTempFile("barcode", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void aBarcodeInAPictureSearchesForItsGoods() throws Exception {
        CartTestSupport.signIn("C001");
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted before any screen opens, so the flow stays on the picture
        // path.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("name", "每日坚果")).setup().get();
        search.findViewById(R.id.img_picture).performClick();
        // SearchTest.next takes the started intent off the search screen, and ScanActivity is then
        // built from that same intent.
        Intent toScan = SearchTest.next(search);
        assertEquals(ScanActivity.class.getName(), toScan.getComponent().getClassName());

        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, toScan).setup().get();
        scan.findViewById(R.id.img_select).performClick();
        Intent pick = shadowOf(scan).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picture is delivered as the result of the pick intent; the scan screen should finish
        // at once, with the decoded code in its result.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(barcodePicture("6900000001001")));
        assertEquals(true, scan.isFinishing());

        // Hands ScanActivity's result code and intent back to SearchActivity under the intent that
        // started it, as the system would once the scan screen closes.
        shadowOf(search).receiveResult(toScan, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        Intent toResults = SearchTest.next(search);
        assertEquals(SearchDetailActivity.class.getName(), toResults.getComponent().getClassName());
        assertEquals("6900000001001", toResults.getStringExtra("keyWord"));

        SearchDetailActivity results = Robolectric.buildActivity(SearchDetailActivity.class, toResults).setup().get();
        RecyclerView list = results.findViewById(R.id.recycler_view);
        // A single row is awaited: the seeded goods that carries this barcode, whose name is
        // asserted next.
        TestServer.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("禾田巧克力派 12枚装", ((TextView) CartTestSupport.row(list, 0).findViewById(R.id.goods_name)).getText().toString());
    }
}
