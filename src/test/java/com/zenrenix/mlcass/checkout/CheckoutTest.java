package com.zenrenix.mlcass.checkout;

import static com.zenrenix.mlcass.checkout.ShopTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrenix.mlcass.BackendTest;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.default_pages.DefaultA;
import com.zenrenix.stub.BackendStore;
import com.zenrenix.stub.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Checkout from the cart tab to a pre-order with a virtual account (CheckOutFrag, CheckOutInfoFrag,
 * CheckOutConfirmFrag, CheckOutCompleteFrag), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest extends BackendTest {
    // Member M000002 has P001 x2 and P004 x1 in the seeded cart, one saved receiver and a mobile
    // number in a format the form rejects (0922-111-222).
    static final String MEMBER = "M000002";
    static final String PASSWORD = "lin12345";

    /** Cart tab, checkout button: the cart checks pass and CheckOutFrag shows the cart. */
    public static CheckOutFrag toCheckOut(DefaultA main) {
        main.findViewById(R.id.bottomTabCart).performClick();
        waitUntil("the cart tab", () -> shown(main, ShoppingCartFrag.class) != null);
        settle();
        shown(main, ShoppingCartFrag.class).requireView().findViewById(R.id.sBtnCheck).performClick();
        waitUntil("the checkout page", () -> shown(main, CheckOutFrag.class) != null);
        settle();
        return shown(main, CheckOutFrag.class);
    }

    public static CheckOutInfoFrag toInfo(DefaultA main) {
        toCheckOut(main).requireView().findViewById(R.id.sBtnNextStep).performClick();
        waitUntil("the info page", () -> shown(main, CheckOutInfoFrag.class) != null);
        settle();
        return shown(main, CheckOutInfoFrag.class);
    }

    public static CheckOutConfirmFrag toConfirm(DefaultA main) {
        return toConfirm(main, toInfo(main).requireView());
    }

    /** Types a mobile number the form accepts and goes on from the info page. */
    static CheckOutConfirmFrag toConfirm(DefaultA main, View info) {
        ((EditText) info.findViewById(R.id.et_MobileNo)).setText("0922-111222");
        info.findViewById(R.id.sBtnNextStep).performClick();
        waitUntil("the confirm page", () -> shown(main, CheckOutConfirmFrag.class) != null);
        settle();
        return shown(main, CheckOutConfirmFrag.class);
    }

    /** Selects a spinner entry by its text, once, as a tap does. */
    static void pick(View page, int spinnerId, String entry) {
        Spinner spinner = page.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (entry.equals(String.valueOf(spinner.getItemAtPosition(i)))) spinner.setSelection(i, false);
        }
        settle();
    }

    public static void choosePayment(View confirm) {
        RecyclerView payments = confirm.findViewById(R.id.lv_payment_type);
        row(payments, 0).performClick();
        settle();
    }

    static int preOrdersOf(String memberId) {
        int n = 0;
        for (JsonObject order : BackendStub.store().records("preOrders")) {
            if (memberId.equals(BackendStore.str(order, "MemberID"))) n++;
        }
        return n;
    }

    /** Places the order through all four pages; returns the complete page. */
    public static CheckOutCompleteFrag placeOrder(DefaultA main) {
        return placeOrder(main, toConfirm(main).requireView());
    }

    static CheckOutCompleteFrag placeOrder(DefaultA main, View confirm) {
        choosePayment(confirm);
        ((CheckBox) confirm.findViewById(R.id.cb_agree)).setChecked(true);
        confirm.findViewById(R.id.sBtnNextStep).performClick();
        waitUntil("the complete page", () -> shown(main, CheckOutCompleteFrag.class) != null);
        return orderResult(main);
    }

    /** Waits for the complete page's chain to show the order's result; returns the page. */
    static CheckOutCompleteFrag orderResult(DefaultA main) {
        waitUntil("the order result", () -> shown(main, CheckOutCompleteFrag.class).requireView()
                .findViewById(R.id.ll_Result).getVisibility() == View.VISIBLE);
        settle();
        return shown(main, CheckOutCompleteFrag.class);
    }

    @Test
    public void checkoutPlacesAPreOrderWithAVirtualAccountAndEmptiesTheCart() throws InterruptedException {
        DefaultA main = startApp();
        logIn(main, MEMBER, PASSWORD);
        int before = preOrdersOf(MEMBER);

        toCheckOut(main);
        View checkOut = CheckOutFrag.fragAdapter.getFooterLayout();
        // 2 x 980 + 560 = 2520 (below the 3000 free-shipping amount) plus the stand-in's fee of 150.
        waitUntil("the totals", () -> text(checkOut, R.id.txt_SalesSum).equals("2670"));

        CheckOutCompleteFrag placed = placeOrder(main);
        View complete = placed.requireView();
        assertEquals(before + 1, preOrdersOf(MEMBER));
        JsonObject order = BackendStub.store().records("preOrders").get(BackendStub.store().records("preOrders").size() - 1);
        String preOrderNo = BackendStore.str(order, "PreOrderNo");
        String account = BackendStore.str(order.getAsJsonArray("Payments").get(0).getAsJsonObject(), "CheckNo");
        assertFalse(account.isEmpty());
        assertTrue(text(complete, R.id.txtResultOrderNo).contains(preOrderNo));
        assertTrue(text(complete, R.id.txtCheckNo).contains(account));
        // The info page's default shipment is branch pick-up, which the stand-in charges nothing for:
        // the order's amount is the 2520 of the products.
        String amount = BackendStore.str(order.getAsJsonArray("Payments").get(0).getAsJsonObject(), "Amt");
        assertEquals("2520", amount);
        assertTrue(text(complete, R.id.txtResultAmount).contains("$" + amount));
        // The cart is emptied on the stand-in and in the app.
        assertTrue(cartLines(MEMBER).isEmpty());
        assertTrue(com.zenrenix.common.AppDefine.cartList.isEmpty());
        // The payment page's script reports the order from the WebView's bridge thread.
        Thread bridge = new Thread(() -> placed.new JavaScriptInterface().showMsgA(preOrderNo));
        bridge.start();
        bridge.join();
        settle();
        assertEquals(preOrderNo, text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txtOrderNo));
    }

    @Test
    public void homeDeliveryToACityWithItsOwnFeeIsBilledAsConfirmed() {
        DefaultA main = startApp();
        logIn(main, MEMBER, PASSWORD);
        View info = toInfo(main).requireView();
        RadioGroup methods = info.findViewById(R.id.rGp_ReceiveMethod);
        methods.check(methods.findViewWithTag("2").getId());
        settle();
        pick(info, R.id.sp_City, "Kaohsiung City");
        pick(info, R.id.sp_Town, "Xinxing Dist.");
        ((EditText) info.findViewById(R.id.et_Address)).setText("1 Zhongshan Rd.");

        View confirm = toConfirm(main, info).requireView();

        assertEquals("Home delivery", text(confirm, R.id.txtShopping_Method));
        // 2 x 980 + 560 = 2520 plus Kaohsiung City's own fee of 180; the order names the city.
        View fees = CheckOutConfirmFrag.productAdapter.getFooterLayout();
        waitUntil("the total", () -> text(fees, R.id.txt_SalesSum).equals("2700"));
        placeOrder(main, confirm);
        JsonObject order = BackendStub.store().records("preOrders").get(BackendStub.store().records("preOrders").size() - 1);
        assertEquals("Kaohsiung City", BackendStore.str(order, "CurCity"));
        assertEquals("2700", BackendStore.str(order.getAsJsonArray("Payments").get(0).getAsJsonObject(), "Amt"));
    }

    @Test
    public void backIsBlockedWhileTheOrderIsBeingPlaced() {
        DefaultA main = startApp();
        logIn(main, MEMBER, PASSWORD);
        View confirm = toConfirm(main).requireView();
        choosePayment(confirm);
        ((CheckBox) confirm.findViewById(R.id.cb_agree)).setChecked(true);
        confirm.findViewById(R.id.sBtnNextStep).performClick();
        waitUntil("the complete page", () -> shown(main, CheckOutCompleteFrag.class) != null);
        // Before the chain has finished, the header's back keeps the page and says a payment is
        // in progress.
        main.findViewById(R.id.sBtnMenu).performClick();
        assertEquals(main.getString(R.string.Checkout_TransactingNote2), promptMessage());
        assertNotNull(shown(main, CheckOutCompleteFrag.class));
        // The chain goes on to empty the cart: the test ends once it has, or its answers would
        // reach the next test's fresh store.
        orderResult(main);
    }

    @Test
    public void infoFormRejectsAnEmptyReceiverAndABadMobileNumber() {
        DefaultA main = startApp();
        logIn(main, MEMBER, PASSWORD);
        View info = toInfo(main).requireView();

        ((EditText) info.findViewById(R.id.et_member_name)).setText("");
        info.findViewById(R.id.sBtnNextStep).performClick();
        settle();
        assertTrue(promptMessage().contains(main.getString(R.string.Checkout_ReceiverName)));
        dialog().cancel();

        // The member's own number 0922-111-222 is not in the 4-6 digit format.
        ((EditText) info.findViewById(R.id.et_member_name)).setText("Lin Chih-Hao");
        info.findViewById(R.id.sBtnNextStep).performClick();
        settle();
        assertTrue(promptMessage().contains(main.getString(R.string.Member_MobileNo) + main.getString(R.string.EditText_input_format_error)));
        assertNotNull(shown(main, CheckOutInfoFrag.class));
        assertNull(shown(main, CheckOutConfirmFrag.class));
    }

    @Test
    public void savedReceiverCanBeUsedAndDeleted() {
        DefaultA main = startApp();
        logIn(main, MEMBER, PASSWORD);
        View info = toInfo(main).requireView();
        ((EditText) info.findViewById(R.id.et_member_name)).setText("");

        ((CheckBox) info.findViewById(R.id.cb_UseOrderCom)).setChecked(true);
        settle();
        RecyclerView receivers = info.findViewById(R.id.lv_OrderCom);
        assertEquals(1, receivers.getAdapter().getItemCount());
        View row = row(receivers, 0);
        row.findViewById(R.id.sBtnUse).performClick();
        settle();
        assertEquals("Lin Chih-Hao", ((EditText) info.findViewById(R.id.et_member_name)).getText().toString());
        assertEquals("0922-111-222", ((EditText) info.findViewById(R.id.et_MobileNo)).getText().toString());

        row.findViewById(R.id.sBtnDel).performClick();
        waitUntil("the receiver to go", () -> receivers.getAdapter().getItemCount() == 0);
        assertNull(BackendStub.store().find("receivers", "ReceiverNo", "1"));
    }

    @Test
    public void confirmNeedsTheTermsTicked() {
        DefaultA main = startApp();
        logIn(main, MEMBER, PASSWORD);
        int before = preOrdersOf(MEMBER);
        View confirm = toConfirm(main).requireView();
        choosePayment(confirm);
        confirm.findViewById(R.id.sBtnNextStep).performClick();
        settle();
        assertEquals(main.getString(R.string.Member_plz_agree_JoinRegulation), promptMessage());
        assertNull(shown(main, CheckOutCompleteFrag.class));
        assertEquals(before, preOrdersOf(MEMBER));
    }

    @Test
    public void checkoutPagesWithAnEmptyCartSayTheCartIsEmpty() {
        DefaultA main = startApp();
        // M000001 has no cart.
        logIn(main, "M000001", "pass1234");
        main.openPage(CheckOutFrag.class.getName(), main);
        settle();
        assertEquals(main.getString(R.string.ShoppingCart_Empty), promptMessage());
        assertNull(shown(main, CheckOutFrag.class));
    }
}
