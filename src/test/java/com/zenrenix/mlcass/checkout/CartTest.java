/*
 * Checks the cart both in the cart tab and in DefaultA's end-side drawer for member M000002, whose
 * seeded cart holds P001 x2 and P004 x1. Quantities change through the 1-99 picker dialog and
 * lines go with the delete button. Each change is checked in the BackendStub store, in the list
 * and in the header badge. A third test follows the checkout button to CheckOutFrag and reads its
 * footer totals. Every action is followed by a wait on the store or the adapter count, since the
 * app's requests answer on other threads.
 */
package com.zenrenix.mlcass.checkout;

import static com.zenrenix.mlcass.checkout.ShopTestSupport.*;
import static org.junit.Assert.*;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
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

/**
 * The cart tab (ShoppingCartFrag) and DefaultA's cart drawer against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CartTest extends BackendTest {

    /**
     * Searches the whole decor view, so the badge is found wherever the header sits in DefaultA's
     * layout.
     */
    static String badge(DefaultA main) {
        return text(main.getWindow().getDecorView(), R.id.txtCartNum);
    }

    @Test
    public void cartTabChangesAQuantityAndRemovesALine() {
        BackendStore store = BackendStub.store();
        // The store is edited under its lock, as the other store readers here do. It is edited
        // before startApp, so the app's first loads see the two-decimal scale and the new price.
        synchronized (store) {
            // Prices with decimals in a region whose amounts keep two of them.
            store.table("regionCurrency").getAsJsonObject("01").addProperty("AmtScale", 2);
            store.find("products", "ProductNo", "P001").addProperty("MemberPrice", "980.50");
        }
        DefaultA main = startApp();
        logIn(main, "M000002", "lin12345");
        main.findViewById(R.id.bottomTabCart).performClick();
        waitUntil("the cart tab", () -> shown(main, ShoppingCartFrag.class) != null);
        View cart = shown(main, ShoppingCartFrag.class).requireView();
        RecyclerView list = cart.findViewById(R.id.lv_shop_cart);
        waitUntil("the cart lines", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        settle();
        // Seeded: P001 x2 and P004 x1; the price is the stand-in's member price, decimals kept.
        assertEquals("980.50", text(row(list, 0), R.id.txtPrice));
        assertEquals("2", text(row(list, 0), R.id.txtQty));

        pickQuantity(row(list, 0), 5);
        // Waits on the store, not the view, then settles so the row rebinds before its text is
        // read.
        waitUntil("the new quantity", () -> quantityOf("M000002", "P001") == 5);
        settle();
        assertEquals("5", text(row(list, 0), R.id.txtQty));

        row(list, 1).findViewById(R.id.sBtnDel).performClick();
        waitUntil("the line to go", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, cartLines("M000002").size());
        assertEquals(0, quantityOf("M000002", "P004"));
        // P001 is now at quantity 5, yet the badge reads 1, so the badge counts lines, not units.
        assertEquals("1", badge(main));

        // The last line removed leaves the empty view and no checkout.
        settle();
        row(list, 0).findViewById(R.id.sBtnDel).performClick();
        waitUntil("the empty cart", () -> cart.findViewById(R.id.txt_shop_cart_empty).getVisibility() == View.VISIBLE);
        assertFalse(cart.findViewById(R.id.sBtnCheck).isEnabled());
        assertTrue(cartLines("M000002").isEmpty());
    }

    @Test
    public void cartTabCheckoutButtonLeadsToCheckOutWithTheStandInTotals() {
        DefaultA main = startApp();
        logIn(main, "M000002", "lin12345");
        main.findViewById(R.id.bottomTabCart).performClick();
        waitUntil("the cart tab", () -> shown(main, ShoppingCartFrag.class) != null);
        settle();
        shown(main, ShoppingCartFrag.class).requireView().findViewById(R.id.sBtnCheck).performClick();
        waitUntil("the checkout page", () -> shown(main, CheckOutFrag.class) != null);
        View checkOut = CheckOutFrag.fragAdapter.getFooterLayout();
        // 2 x 980 + 1 x 560 = 2520, the stand-in's home-delivery fee 150.
        waitUntil("the totals", () -> text(checkOut, R.id.txt_SalesSum).equals("2670"));
        assertEquals("150", text(checkOut, R.id.txt_shipfee));
    }

    /** DefaultA's right drawer lists the same cart; its rows change a quantity and remove a line. */
    @Test
    public void drawerChangesAQuantityAndRemovesALine() {
        DefaultA main = startApp();
        logIn(main, "M000002", "lin12345");
        // The DrawerLayout is taken as the first child of the content view. The drawer is the
        // child whose layout gravity is END; if none matches, drawer stays null and the assertion
        // fails.
        DrawerLayout drawers = (DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        drawers.openDrawer(Gravity.END);
        settle();
        View drawer = null;
        for (int i = 0; i < drawers.getChildCount(); i++) {
            View child = drawers.getChildAt(i);
            if (child.getLayoutParams() instanceof DrawerLayout.LayoutParams
                    && ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity == Gravity.END) drawer = child;
        }
        assertNotNull(drawer);
        RecyclerView list = drawer.findViewById(R.id.lv_shop_cart);
        waitUntil("the drawer's lines", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        settle();

        // Row 1 of the drawer is P004 here, so picking 3 is checked against P004 in the store.
        pickQuantity(row(list, 1), 3);
        waitUntil("the new quantity", () -> quantityOf("M000002", "P004") == 3);
        settle();
        assertEquals("3", text(row(list, 1), R.id.txtQty));

        // Removing row 0 (P001) leaves only P004 x3, hence the badge of 1.
        row(list, 0).findViewById(R.id.sBtnDel).performClick();
        waitUntil("the line to go", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(0, quantityOf("M000002", "P001"));
        assertEquals("1", badge(main));
    }
}
