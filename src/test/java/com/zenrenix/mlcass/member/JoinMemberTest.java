/*
 * Runs the join flow, the document upload, the application PDF and the recommendation link end to
 * end against the backend stub. Native graphics mode gives real pixels, which the upload's JPEG
 * size check and the QR decoding need. Picked photos are written to real files and returned
 * through the shadow activity's result. Signature strokes are dispatched as synthetic touch
 * events, and new rows are checked in BackendStore's tables.
 */
package com.zenrenix.mlcass.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zenrenix.mlcass.BackendTest;
import com.zenrenix.mlcass.R;
import com.zenrenix.stub.BackendStore;
import com.zenrenix.stub.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import tool.common.jtool.SignatureView;

/**
 * Joining from the app's start: the join flow and a rejected form, uploading the ID documents
 * with an e-signature, fetching the application PDF and recommending a member.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JoinMemberTest extends BackendTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void start() {
        app.start();
    }

    /**
     * Only the lookup runs under the store's lock; callers read the returned list after the lock
     * is released.
     */
    private static List<JsonObject> records(String table) {
        BackendStore store = BackendStub.store();
        synchronized (store) {
            return store.records(table);
        }
    }

    private void select(Class<? extends androidx.fragment.app.Fragment> page, int spinner, int position) {
        Spinner s = app.view(page, spinner);
        // Spinner entries arrive asynchronously, so the wait lasts until the requested position
        // exists; the idle then lets the selection listener run.
        AppDriver.waitFor("entries in the spinner", () -> s.getCount() > position);
        s.setSelection(position);
        app.idle(300);
    }

    /**
     * Opens the join page, picks the retail customer type and advances to the info form, the
     * common start of both join tests.
     */
    private void openJoinInfo() {
        app.openPage(JoinMemberFrag.class.getName());
        app.waitForTab(JoinMemberFrag.class);
        app.clickRow(app.view(JoinMemberFrag.class, R.id.lv_join_type), "Join as a retail customer");
        app.click(JoinMemberFrag.class, R.id.sBtnNextStep);
        app.waitForTab(JoinMemberInfoFrag.class);
    }

    @Test
    public void joiningCreatesAMemberWhoCanLogIn() throws Exception {
        // The member count is taken first, so the new member is the record at index members and
        // the total grows by exactly one.
        int members = records("members").size();
        openJoinInfo();
        app.type(JoinMemberInfoFrag.class, R.id.et_member_name, "Huang Ya-Wen");
        app.type(JoinMemberInfoFrag.class, R.id.et_idno, "A123456789");
        app.type(JoinMemberInfoFrag.class, R.id.et_email, "yawen@shop.test");
        app.type(JoinMemberInfoFrag.class, R.id.et_PhoneNo, "02-2345678");
        app.type(JoinMemberInfoFrag.class, R.id.et_MobileNo, "0911-222333");
        // City position 1 is stored as "Taipei City", as the assertion after the join shows.
        select(JoinMemberInfoFrag.class, R.id.sp_PerCity, 1);
        select(JoinMemberInfoFrag.class, R.id.sp_PerTown, 2);
        app.type(JoinMemberInfoFrag.class, R.id.et_PerAddress, "No. 1, Xinyi Rd.");
        // Member type position 1 is stored as MemberType "2".
        select(JoinMemberInfoFrag.class, R.id.sp_MemberType, 1);
        // With the current address the same, its hidden city, town and zip stay unpicked.
        app.<CheckBox>view(JoinMemberInfoFrag.class, R.id.ckB_SameAddress).setChecked(true);
        app.click(JoinMemberInfoFrag.class, R.id.sBtnNextStep);

        app.waitForTab(JoinMemberRegulationFrag.class);
        app.<CheckBox>view(JoinMemberRegulationFrag.class, R.id.ckB_agree).setChecked(true);
        app.click(JoinMemberRegulationFrag.class, R.id.sBtnNextStep);

        app.waitForTab(JoinMemberCompleteFrag.class);
        assertEquals(members + 1, records("members").size());
        // The new member is appended, so the old size indexes it.
        JsonObject joined = records("members").get(members);
        assertEquals("Huang Ya-Wen", joined.get("MemberName").getAsString());
        assertEquals("A123456789", joined.get("IdNo").getAsString());
        assertEquals("Taipei City", joined.get("CurCity").getAsString());
        assertEquals("2", joined.get("MemberType").getAsString());
        String memberId = joined.get("MemberID").getAsString();
        assertEquals(memberId, app.<TextView>view(JoinMemberCompleteFrag.class, R.id.txt_MemberID).getText().toString());

        // The join keeps the new member's login; after a logout the new member logs in again.
        app.openPage("zenrenix://logout");
        // The logout completes asynchronously; the wait lasts until the user manager holds no
        // login.
        AppDriver.waitFor("the logout", () -> !com.zenrenix.mlcass.default_pages.BaseActivity.userManager.hasLoginInfo());
        // Its first password is a default one, so the app's prompt leads on to changing it.
        app.submitLogin(memberId, joined.get("Password").getAsString());
        // Dismisses the default-password prompt; its single button leads to ModifyPasswordFrag.
        app.clickDialog(R.id.dialog_button_single);
        app.waitForTab(ModifyPasswordFrag.class);
        // The static memberInfo must now hold the newly joined member.
        assertEquals(memberId, com.zenrenix.Modules.Core.WEUserManager.memberInfo.getMemberID());
    }

    @Test
    public void aFormWithEmptyFieldsIsRefused() {
        int members = records("members").size();
        openJoinInfo();
        app.type(JoinMemberInfoFrag.class, R.id.et_member_name, "Huang Ya-Wen");
        // Only the name is filled, so every other required field is still empty.
        app.click(JoinMemberInfoFrag.class, R.id.sBtnNextStep);

        // The empty-field dialog appears and the ID error is flagged, while the page and the
        // member table stay unchanged.
        assertEquals(app.activity.getString(R.string.EditTextHint_Empty), AppDriver.dialogMessage());
        assertEquals(View.VISIBLE, app.view(JoinMemberInfoFrag.class, R.id.txt_idno_error).getVisibility());
        assertEquals(JoinMemberInfoFrag.class.getName(), app.currentTab());
        assertEquals(members, records("members").size());
    }

    /**
     * The bitmap as a JPEG in the app's cache, handed back as the picker's answer.
     */
    private void pick(int button, Bitmap bitmap) throws Exception {
        // Naming the file after the button id keeps front and back photos apart in the cache.
        File photo = new File(app.activity.getExternalCacheDir(), "photo-" + button + ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The button starts an ACTION_PICK for a result; that request is taken back so the photo's
        // file URI can be returned as if chosen.
        app.click(JoinMemberDataUploadFrag.class, button);
        Intent request = shadowOf(app.activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, request.getAction());
        shadowOf(app.activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Lets the page load and check the returned image before the caller asserts on it.
        app.idle(500);
    }

    private static void stroke(SignatureView pad, float fromX, float toX) {
        // One stroke as down, move and up events 10 ms apart, with y at 20, 40 and 60; the pad
        // needs a size first, so the x values fall inside it.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 60, 0));
    }

    @Test
    public void theIdDocumentsAndTheSignatureAreUploaded() throws Exception {
        // M000003 still has its default password: the app's prompt leads to ModifyPasswordFrag.
        app.submitLogin("M000003", "456780");
        app.clickDialog(R.id.dialog_button_single);
        app.waitForTab(ModifyPasswordFrag.class);
        app.openPage(JoinMemberDataUploadFrag.class.getName());
        app.waitForTab(JoinMemberDataUploadFrag.class);

        // An image of 3 MB or more, as the app re-encodes it (JPEG at quality 100), is refused;
        // noise keeps it that large.
        int[] noise = new int[2400 * 1600];
        // 2400 × 1600 = 3,840,000 pixels; the fixed seed 7 makes the same image, and so the same
        // JPEG size, on every run.
        java.util.Random random = new java.util.Random(7);
        // Alpha is forced to 0xff and the low 24 bits are random, giving an opaque pixel of random
        // colour.
        for (int i = 0; i < noise.length; i++) noise[i] = 0xff000000 | random.nextInt(0x1000000);
        pick(R.id.btnFrontId, Bitmap.createBitmap(noise, 2400, 1600, Bitmap.Config.ARGB_8888));
        assertEquals(app.activity.getString(R.string.JoinMember_ImgFormatErrorMsg), AppDriver.dialogMessage());
        // A refused image must not reach the preview.
        assertNull(app.<ImageView>view(JoinMemberDataUploadFrag.class, R.id.ivFront).getDrawable());
        app.clickDialog(R.id.dialog_button_single);

        // Blank 400 × 250 bitmaps compress far below the size limit, so both sides are accepted.
        pick(R.id.btnFrontId, Bitmap.createBitmap(400, 250, Bitmap.Config.ARGB_8888));
        pick(R.id.btnBackId, Bitmap.createBitmap(400, 250, Bitmap.Config.ARGB_8888));
        assertNotNull(app.<ImageView>view(JoinMemberDataUploadFrag.class, R.id.ivFront).getDrawable());

        app.click(JoinMemberDataUploadFrag.class, R.id.btnOnlineSignature);
        // The pad is a DialogFragment tagged SignDialog; until it is added the lookup yields null
        // and waitFor keeps polling.
        DialogFragment sign = AppDriver.waitFor("the signature pad", () ->
                (DialogFragment) app.activity.getSupportFragmentManager().findFragmentByTag("SignDialog"));
        View dialog = sign.getDialog().getWindow().getDecorView();
        SignatureView pad = dialog.findViewById(R.id.signatureView);
        // Gives the pad a 600 × 300 size so strokes up to x = 400 land inside it.
        pad.layout(0, 0, 600, 300);
        stroke(pad, 20, 200);
        stroke(pad, 220, 400);
        // Back removes the last of the two strokes, leaving one. Clear then empties the pad, and a
        // single new stroke is drawn before finishing.
        dialog.findViewById(R.id.btnBackSign).performClick();
        assertEquals(1, pad.getSignatureData().getPaths().size());
        dialog.findViewById(R.id.btnClearSign).performClick();
        assertTrue(pad.isEmpty());
        stroke(pad, 20, 300);
        dialog.findViewById(R.id.btnFinishSign).performClick();
        app.idle(500);

        app.click(JoinMemberDataUploadFrag.class, R.id.sBtnSend);
        // Sending produces at least two upload records; the idle lets the rest of the send and its
        // dialog settle.
        AppDriver.waitFor("the uploads", () -> records("uploads").size() >= 2);
        app.idle(500);
        List<JsonObject> uploads = records("uploads");
        // Only checks that the member's ID appears somewhere in the serialized uploads.
        assertTrue(uploads.toString(), uploads.toString().contains("M000003"));
        AppDriver.dialog();
    }

    @Test
    public void theApplicationPdfIsFetchedAndShown() throws Exception {
        app.login("M000001", "pass1234");
        app.openPage(PrintJoinApplicationFrag.class.getName());
        app.waitForTab(PrintJoinApplicationFrag.class);
        app.click(PrintJoinApplicationFrag.class, R.id.btnJoinReport);

        AppDriver.waitFor("the PDF view", () ->
                app.view(PrintJoinApplicationFrag.class, R.id.pdfView).getVisibility() == View.VISIBLE);
        // The PDF is saved in the app's files directory. Reading it as ISO-8859-1 maps each byte
        // to one character, so the %PDF header check works on binary content.
        File pdf = new File(app.activity.getFilesDir(), "printJoinApplication.pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));
        // The page must also report that loading the PDF has finished.
        assertTrue(app.fragment(PrintJoinApplicationFrag.class).isLoadFinished());
    }

    @Test
    public void theRecommendationLinkIsShortenedAndEncodedAsAQrCode() throws Exception {
        app.login("M000001", "pass1234");
        app.openPage(RecomJoinMemberFrag.class.getName());
        app.waitForTab(RecomJoinMemberFrag.class);

        TextView link = app.view(RecomJoinMemberFrag.class, R.id.txt_dynamic_link);
        // The short link starts with the stub's root URL plus "s/"; until it does, the lambda
        // returns null and waitFor keeps polling.
        String shortUrl = AppDriver.waitFor("the short link", () ->
                link.getText().toString().startsWith(BackendStub.rootUrl() + "s/") ? link.getText().toString() : null);
        ImageView qr = app.view(RecomJoinMemberFrag.class, R.id.ivQRCode);
        // The QR image is awaited and must be a BitmapDrawable.
        Bitmap code = ((BitmapDrawable) AppDriver.waitFor("the QR code", qr::getDrawable)).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // A pixel value of 0 is fully transparent; turning those pixels opaque white stops the
        // luminance source from reading them as black.
        for (int i = 0; i < pixels.length; i++) if (pixels[i] == 0) pixels[i] = 0xFFFFFFFF;
        // Decodes with ZXing; if no code is found, decode throws and the test fails.
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals(shortUrl, decoded);
    }
}
