/*
 * Runs the order and pre-order query pages end to end under Robolectric: each test starts the app,
 * logs in, fills a query form and reads the list on the result page that the form hands over to.
 * The helpers pick a month through the form's picker dialog, join row texts with '|', and wait for
 * the result page to finish loading before returning its list. The pre-order test first places an
 * order through the checkout flow. It then reads the newest "preOrders" record from the backend
 * store to learn which number and payment account the list must show.
 */
package com.zenrenix.mlcass.shoppingCart;

import static com.zenrenix.mlcass.checkout.ShopTestSupport.*;
import static org.junit.Assert.*;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrenix.mlcass.BackendTest;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.checkout.CheckoutTest;
import com.zenrenix.mlcass.default_pages.DefaultA;
import com.zenrenix.stub.BackendStore;
import com.zenrenix.stub.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * The order and pre-order queries (QueryOrderFrag with SalesOrderFrag, QueryPreOrderFrag with
 * SalesPreOrderFrag), reached from the member centre's links and from the checkout's last page.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest extends BackendTest {
    /** Picks a month in the query form's year/month picker. */
    static void pickMonth(View form, int fieldId, LocalDate month) {
        form.findViewById(fieldId).performClick();
        settle();
        // The click and settle must come first, so that dialog() has an open picker to return.
        AlertDialog picker = (AlertDialog) dialog();
        ((DatePicker) picker.findViewById(R.id.date_picker)).updateDate(month.getYear(), month.getMonthValue() - 1, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** The texts of a list's rows that have the given view. */
    static String rows(RecyclerView list, int id) {
        // Each text found gets a trailing '|', so rows "A" and "B" give "A|B|". Rows without the
        // view add nothing, so a split index matches a list position only when every row has the
        // view.
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView view = row(list, i).findViewById(id);
            if (view != null) texts.append(view.getText()).append('|');
        }
        return texts.toString();
    }

    static RecyclerView results(DefaultA main, Class<? extends androidx.fragment.app.Fragment> page) {
        // The page is looked up twice: first to wait until it is shown, then to take its view once
        // it exists.
        waitUntil("the results", () -> shown(main, page) != null);
        View result = shown(main, page).requireView();
        // The loading panel turning GONE marks the query as answered, whether or not anything was
        // found; counting rows earlier could read a list still being filled.
        waitUntil("the list or the empty text", () -> result.findViewById(R.id.rl_order_loading).getVisibility() == View.GONE);
        settle();
        return result.findViewById(R.id.elv_orders);
    }

    @Test
    public void ordersInADateRangeListAndOneShowsItsDetail() {
        DefaultA main = startApp();
        logIn(main, "M000002", "lin12345");
        // The member centre's link for orders.
        main.openPage("com.zenrenix.mlcass.shoppingCart.QueryOrder;", main);
        waitUntil("the order query form", () -> shown(main, QueryOrderFrag.class) != null);
        View form = shown(main, QueryOrderFrag.class).requireView();
        // The range is taken relative to today, so orders numbered by the current month fall
        // inside it.
        LocalDate today = LocalDate.now();
        pickMonth(form, R.id.txtQueryDateStart, today.minusMonths(3));
        pickMonth(form, R.id.txtQueryDateEnd, today);
        // The end field shows the picked month as a four-digit year, a slash and a two-digit
        // month.
        assertEquals(today.format(DateTimeFormatter.ofPattern("yyyy/MM")), text(form, R.id.txtQueryDateEnd));
        form.findViewById(R.id.sBtnQuery).performClick();

        RecyclerView list = results(main, SalesOrderFrag.class);
        // M000002 has two orders in the last three months; M000001's is not listed.
        assertEquals(2, list.getAdapter().getItemCount());
        // The expected number is "SO", then the current year and month as six digits, then "0001".
        String thisMonth = "SO" + today.format(DateTimeFormatter.ofPattern("yyyyMM")) + "0001";
        assertTrue(rows(list, R.id.txtOrderNo).contains(thisMonth));

        // The row to open is 0 when this month's order starts the joined string and 1 otherwise;
        // that choice relies on exactly two rows.
        int position = rows(list, R.id.txtOrderNo).startsWith(thisMonth) ? 0 : 1;
        row(list, position).performClick();
        // Opening a row adds its product lines to the same list, so they are waited for by product
        // name in that list.
        waitUntil("the order's products", () -> rows(list, R.id.txtProductName).contains("Moisturising night cream"));
        assertTrue(rows(list, R.id.txtProductName).contains("Multivitamin tablets 60s"));

        // Search again goes back to the form with its values kept.
        shown(main, SalesOrderFrag.class).requireView().findViewById(R.id.txtSearchAgain).performClick();
        waitUntil("the form again", () -> shown(main, QueryOrderFrag.class) != null);
        // The assertion reads the form view captured before the search, checking that it still
        // holds the picked end month.
        assertEquals(today.format(DateTimeFormatter.ofPattern("yyyy/MM")), text(form, R.id.txtQueryDateEnd));
    }

    @Test
    public void rangeWithoutOrdersShowsTheEmptyList() {
        DefaultA main = startApp();
        logIn(main, "M000002", "lin12345");
        main.openPage("com.zenrenix.mlcass.shoppingCart.QueryOrder;", main);
        waitUntil("the order query form", () -> shown(main, QueryOrderFrag.class) != null);
        View form = shown(main, QueryOrderFrag.class).requireView();
        // A fixed past range in which this member has no orders, so the query comes back empty.
        pickMonth(form, R.id.txtQueryDateStart, LocalDate.of(2015, 1, 1));
        pickMonth(form, R.id.txtQueryDateEnd, LocalDate.of(2015, 2, 1));
        form.findViewById(R.id.sBtnQuery).performClick();

        results(main, SalesOrderFrag.class);
        View result = shown(main, SalesOrderFrag.class).requireView();
        // An empty result shows the empty text and hides the list, rather than showing a list with
        // zero rows.
        assertEquals(View.VISIBLE, result.findViewById(R.id.txt_orders_empty).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.elv_orders).getVisibility());
    }

    @Test
    public void preOrderPlacedByTheCheckoutIsListedAndItsPaymentNumberCopied() {
        DefaultA main = startApp();
        logIn(main, "M000002", "lin12345");
        // placeOrder returns the completion page's fragment, whose view holds the query button
        // clicked below.
        View complete = CheckoutTest.placeOrder(main).requireView();
        BackendStore store = BackendStub.store();
        JsonObject placed;
        // The size and the last record are read together under the store's monitor, so the record
        // taken is the newest pre-order, the one this checkout placed.
        synchronized (store) {
            placed = store.records("preOrders").get(store.records("preOrders").size() - 1);
        }
        String preOrderNo = BackendStore.str(placed, "PreOrderNo");
        // The account expected on the row is the first payment's CheckNo.
        String account = BackendStore.str(placed.getAsJsonArray("Payments").get(0).getAsJsonObject(), "CheckNo");

        // The complete page's query button opens the pre-order form; an empty form lists them all.
        complete.findViewById(R.id.sBtnQuery).performClick();
        waitUntil("the pre-order query form", () -> shown(main, QueryPreOrderFrag.class) != null);
        shown(main, QueryPreOrderFrag.class).requireView().findViewById(R.id.sBtnQuery).performClick();

        RecyclerView list = results(main, SalesPreOrderFrag.class);
        // Three rows are expected for the untouched form, the newly placed pre-order among them.
        assertEquals(3, list.getAdapter().getItemCount());
        String numbers = rows(list, R.id.txtOrderNo);
        assertTrue(numbers, numbers.contains(preOrderNo));
        // Splitting the joined numbers on '|' restores a per-row list, so the new number's index
        // is its row position.
        int position = java.util.Arrays.asList(numbers.split("\\|")).indexOf(preOrderNo);
        View row = row(list, position);
        assertTrue(text(row, R.id.txtCheckNo).contains(account));

        // The copy button should put the CheckNo on the clipboard, which is read back through the
        // system ClipboardManager.
        row.findViewById(R.id.sBtn_copy_CheckNo).performClick();
        settle();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(account, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
