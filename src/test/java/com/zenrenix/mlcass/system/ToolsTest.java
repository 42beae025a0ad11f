/*
 * Tests the left menu's tools under Robolectric shadows: an office's map and phone call, QR and
 * barcode creation, QR scanning from a camera frame, link shortening and a web link. The menu is a
 * RecyclerView in the side drawer. It is measured and laid out at a tall fixed size so its rows
 * exist as children, and a row matches by a label visible all the way up to the row. openMenuTo
 * clicks a named group only when the next level is not yet visible, so a group that is already
 * open is not clicked again. Generated codes are checked by reading the ImageView's bitmap with
 * ZXing, and the scanner is fed a synthetic NV21 frame holding a ZXing-drawn QR code.
 */
package com.zenrenix.mlcass.system;

import static com.zenrenix.mlcass.checkout.ShopTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.zenrenix.mlcass.BackendTest;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.default_pages.DefaultA;
import com.zenrenix.mlcass.location.LocationMapFrag;
import com.zenrenix.stub.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;

/**
 * The tools of the left menu: offices (map and call), QR codes, short links and web pages.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest extends BackendTest {
    /** The left menu's row showing text (in the view textId). */
    private static View menuRow(DefaultA main, int textId, String text) {
        RecyclerView menu = main.sideDrawer.leftMenuBinding.menuList;
        waitUntil("the menu", () -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        // Without a measure and layout the list has no child views in a test; a 1080 by 10000
        // pixel layout gives room for the rows, so getChildCount can reach them.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 10000);
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            TextView label = row.findViewById(textId);
            // The label must be visible on every view from itself up to the row, so rows inside a
            // closed group do not match.
            if (visibleIn(row, label) && text.equals(label.getText().toString())) return row;
        }
        // When nothing matches, the error lists every row's label and marks hidden ones, for
        // example "Tools | QR code(hidden) | ".
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView label = menu.getChildAt(i).findViewById(textId);
            rows.append(label.getText()).append(visibleIn(menu.getChildAt(i), label) ? "" : "(hidden)").append(" | ");
        }
        throw new AssertionError("no menu row " + text + " in " + menu.getAdapter().getItemCount() + ": " + rows);
    }

    /**
     * A probe: menuRow's AssertionError means no visible row shows that text.
     */
    private static boolean hasMenuRow(DefaultA main, int textId, String text) {
        try {
            menuRow(main, textId, text);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    private static boolean visibleIn(View row, View view) {
        // Walks from the view up through its parents and stops at the row, which is itself not
        // checked.
        for (View v = view; v != row; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    /**
     * Opens the left menu with the header's menu button, opens the groups on the way that are
     * still closed, and returns the row showing text (in the view textId).
     */
    private static View openMenuTo(DefaultA main, int textId, String text, String... groups) {
        // The header's menu button opens the drawer.
        main.findViewById(R.id.sBtnRightMenu).performClick();
        settle();
        for (int i = 0; i < groups.length; i++) {
            // With groups A and B and target T: at i=0 it checks whether B's title is visible, at
            // i=1 whether T is. Only a level found hidden makes the loop click A or B.
            boolean open = i + 1 < groups.length ? hasMenuRow(main, R.id.txtTitle, groups[i + 1]) : hasMenuRow(main, textId, text);
            if (!open) {
                menuRow(main, R.id.txtTitle, groups[i]).performClick();
                settle();
            }
        }
        return menuRow(main, textId, text);
    }

    private static void clickMenu(DefaultA main, String group, String item) {
        // Groups and their items share the txtTitle view, so the item is found through it as well.
        openMenuTo(main, R.id.txtTitle, item, group).performClick();
        settle();
    }

    /** The text of a QR code or barcode bitmap; transparent pixels count as white paper. */
    private static String decode(ImageView view) throws Exception {
        // The ImageView must hold a BitmapDrawable, or the cast throws.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int i = 0; i < pixels.length; i++) {
            // The unsigned shift keeps only the alpha byte. A fully transparent 0x00000000 would
            // read as black, so it becomes opaque white 0xffffffff.
            if ((pixels[i] >>> 24) == 0) pixels[i] = 0xffffffff;
        }
        // HybridBinarizer turns luminance into black and white, and MultiFormatReader tries its
        // known formats, so one helper reads both the QR code and the CODE-128 barcode.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    /** An office of the menu opens the map of its address; its phone number calls once allowed. */
    @Test
    public void officeMapAndCall() throws Exception {
        // Notifications were allowed before, so the start asks for no permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        DefaultA main = startApp();
        String address = "No. 55, Zhongshan 2nd Rd., Qianzhen Dist., Kaohsiung City";
        // Opens the offices group, then the branch group inside it, to reach the office row by its
        // address.
        View office = openMenuTo(main, R.id.txtTitle2, address, "Our offices", "Kaohsiung branch");

        office.findViewById(R.id.ll_itemTitle2).performClick();
        settle();
        LocationMapFrag map = shown(main, LocationMapFrag.class);
        assertNotNull(map);
        // The map page is loaded as data rather than as a URL, so the last loaded data is searched
        // for the URL-encoded address as the q parameter.
        String page = shadowOf((WebView) map.requireView().findViewById(R.id.wv)).getLastLoadData().data;
        assertTrue(page, page.contains("q=" + URLEncoder.encode(address, "UTF-8")));

        // The phone asks for the call permission first; the call goes out once it is granted.
        office = openMenuTo(main, R.id.txtTitle2, address, "Our offices", "Kaohsiung branch");
        assertEquals("07-335-1234", text(office, R.id.txtTitle3));
        office.findViewById(R.id.ll_itemTitle3).performClick();
        // Without CALL_PHONE, the click starts the system's permission request instead of a call,
        // under request code 3112.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(3112, shadowOf(main).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The grant is delivered by calling onRequestPermissionsResult directly with the same code
        // 3112, in place of the system's answer.
        main.onRequestPermissionsResult(3112, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialled URI carries the shown number with its dashes removed.
        assertEquals("tel:073351234", call.getDataString());
    }

    /** Text becomes a QR code and a CODE-128 barcode; Chinese text makes no barcode. */
    @Test
    public void createQrCode() throws Exception {
        DefaultA main = startApp();
        clickMenu(main, "Tools", "QR code");
        View page = shown(main, CreateQRCodeFrag.class).requireView();
        EditText input = page.findViewById(R.id.et_qr_string);
        ImageView image = page.findViewById(R.id.qrcode_bitmap);

        input.setText("會員 M000001");
        page.findViewById(R.id.buttonQRCode).performClick();
        // A QR code takes any text, Chinese included, and decodes back to exactly what was typed.
        assertEquals("會員 M000001", decode(image));
        assertEquals("會員 M000001", text(page, R.id.result));
        // The input is cleared after a QR code is made.
        assertEquals("", input.getText().toString());

        input.setText("會員 M000001");
        page.findViewById(R.id.buttonBarCode).performClick();
        // A barcode from Chinese text is refused and the input is left as typed.
        assertEquals("會員 M000001", input.getText().toString());

        input.setText("ABC-123");
        page.findViewById(R.id.buttonBarCode).performClick();
        // ASCII text such as "ABC-123" gives a CODE-128 barcode, decoded from the same image view.
        assertEquals("ABC-123", decode(image));
        assertEquals("ABC-123", text(page, R.id.result));
    }

    /** With the camera allowed, a preview frame holding a QR code is decoded into the result dialog. */
    @Test
    @Config(instrumentedPackages = "com.zenrenix.mlcass.system.SearchQRCodeFrag") // its ZBar iconv library load is a no-op here
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanQrCode() throws Exception {
        DefaultA main = startApp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // After CAMERA is granted, the result for request code 3113 is delivered directly, and
        // this brings up the scan page.
        main.onRequestPermissionsResult(3113, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
        SearchQRCodeFrag scan = shown(main, SearchQRCodeFrag.class);
        assertNotNull(scan);

        // The preview surface comes up: the camera starts handing its frames over.
        SurfaceView preview = (SurfaceView) ((FrameLayout) scan.requireView().findViewById(R.id.cameraPreview)).getChildAt(0);
        SurfaceHolder holder = preview.getHolder();
        // No real surface exists, so the fake holder's callbacks are called by hand: created
        // first, then changed, in the order a new surface is reported.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, 1080, 1920);
        }
        Camera camera = scan.mCamera;
        // The frame is sized to the camera's preview size, so the scanner reads it with the
        // dimensions it expects.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The shadow passes the frame to the preview callback the scan page registered, as if the
        // camera had produced it.
        shadowOf(camera).invokePreviewCallback(frameWithQrCode("M000001", size.width, size.height));
        settle();

        // A drawable on the focus image shows that the frame was handled.
        waitUntil("the focus picture", () -> ((ImageView) scan.requireView().findViewById(R.id.ivFocus)).getDrawable() != null);
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(result);
        // Only the end of the message is checked, so any leading text is ignored.
        assertTrue(shadowOf(result).getMessage().toString().endsWith("M000001"));
        result.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // Confirming the dialog stores the code in the activity's intent under extra_code.
        assertEquals("M000001", main.getIntent().getStringExtra(SearchQRCodeFrag.extra_code));
    }

    /** An NV21 frame: white, with a QR code of the text in its centre. */
    private static byte[] frameWithQrCode(String text, int width, int height) throws Exception {
        // NV21 is a full-size Y plane followed by interleaved V and U at quarter resolution, so
        // 1080 by 1920 needs 1080*1920*3/2 = 3,110,400 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // Luma 0xff makes the whole picture white.
        Arrays.fill(frame, 0, width * height, (byte) 0xff);
        // Chroma 0x80 is neutral, so the frame has no colour.
        Arrays.fill(frame, width * height, frame.length, (byte) 0x80);
        // The code's side is half the frame height, for example 960 for a height of 1920.
        int side = height / 2;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        // Centring a 960 code in a 1080 by 1920 frame gives left = (1080-960)/2 = 60 and top =
        // (1920-960)/2 = 480.
        int left = (width - side) / 2, top = (height - side) / 2;
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                // Only dark modules are written, as luma 0, at row (top+y) and column (left+x) of
                // the Y plane.
                if (code.get(x, y)) frame[(top + y) * width + left + x] = 0;
            }
        }
        return frame;
    }

    /** A URL is shortened by the shortener; tapping the short link opens it. An empty one is refused. */
    @Test
    public void shortenLink() {
        DefaultA main = startApp();
        clickMenu(main, "Tools", "Short link");
        View page = shown(main, DynamicLinkFrag.class).requireView();
        TextView result = page.findViewById(R.id.txt_dynamic_link_result);

        page.findViewById(R.id.txt_short_link).performClick();
        // An empty input shows the DynamicLink_Empty message instead of a short link.
        assertEquals(main.getString(R.string.DynamicLink_Empty), result.getText().toString());

        String longUrl = "https://shop.example/MemberCenter/JoinMemberContract.aspx?RecommendMemberID=M000001";
        ((EditText) page.findViewById(R.id.et_dynamic_link)).setText(longUrl);
        page.findViewById(R.id.txt_short_link).performClick();
        // Short links are the backend's root URL plus "s/" and a code.
        String prefix = BackendStub.rootUrl() + "s/";
        waitUntil("the short link", () -> result.getText().toString().startsWith(prefix));
        String shortUrl = result.getText().toString();
        List<JsonObject> links = BackendStub.store().records("shortLinks");
        // Exactly one record is stored; it holds the long URL, and its Code completes the shown
        // short URL.
        assertEquals(1, links.size());
        assertEquals(longUrl, links.get(0).get("Url").getAsString());
        assertEquals(shortUrl, prefix + links.get(0).get("Code").getAsString());

        result.performClick();
        // Tapping the result opens the short URL with ACTION_VIEW.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(shortUrl, open.getDataString());
    }

    /** A web link of the menu opens in the app's web page. */
    @Test
    public void openWebLink() {
        DefaultA main = startApp();
        clickMenu(main, "Tools", "Company website");
        WebViewFrag web = shown(main, WebViewFrag.class);
        assertNotNull(web);
        WebView view = web.requireView().findViewById(R.id.webview);
        // The menu's web link resolves against the backend's root URL.
        assertEquals(BackendStub.rootUrl() + "MLC01SSV4/About.aspx", shadowOf(view).getLastLoadedUrl());
    }
}
