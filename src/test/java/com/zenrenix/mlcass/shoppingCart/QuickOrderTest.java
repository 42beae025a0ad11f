/*
 * Tests the quick order page, where products are ticked and given quantities on their rows and one
 * button adds every ticked product to the cart. position finds a row by its product-number text
 * and fails the test when no row has it. openQuickOrder opens the page and waits until more than
 * two product rows are loaded, enough for P001 to P003. Cart results are checked through
 * quantityOf on the member's stored cart as well as on screen.
 */
package com.zenrenix.mlcass.shoppingCart;

import static com.zenrenix.mlcass.checkout.ShopTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrenix.mlcass.BackendTest;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.default_pages.DefaultA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Quick order (ProductQuickOrderFrag): tick products, set quantities and add them to the cart in
 * one go, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickOrderTest extends BackendTest {
    /**
     * Linear search over the rows by the product-number text.
     */
    static int position(RecyclerView list, String productNo) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (productNo.equals(text(row(list, i), R.id.txt_PNO))) return i;
        }
        // fail throws an AssertionError, so the -1 below only satisfies the compiler.
        fail(productNo + " is not listed");
        return -1;
    }

    /** Opens the quick order page as its menu link does and waits for its products. */
    static View openQuickOrder(DefaultA main) {
        main.openPage("com.zenrenix.mlcass.shoppingCart.ProductQuickOrderFrag", main);
        waitUntil("the quick order page", () -> shown(main, ProductQuickOrderFrag.class) != null);
        View page = shown(main, ProductQuickOrderFrag.class).requireView();
        RecyclerView list = page.findViewById(R.id.lv_products);
        // The adapter is checked too, because it may not be set yet when the page first shows.
        waitUntil("the products", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        return page;
    }

    @Test
    public void tickedProductsWithTheirQuantitiesGoToTheCartInOneGo() {
        DefaultA main = startApp();
        // M000001 starts with an empty cart.
        logIn(main, "M000001", "pass1234");
        View page = openQuickOrder(main);
        RecyclerView list = page.findViewById(R.id.lv_products);
        settle();

        // P003 has no stock: its row is disabled and says so.
        View soldOut = row(list, position(list, "P003"));
        assertEquals(main.getString(R.string.Product_Out_Of_Stock), text(soldOut, R.id.txtQty));
        assertFalse(soldOut.findViewById(R.id.iv_select).isEnabled());

        row(list, position(list, "P001")).findViewById(R.id.iv_select).performClick();
        settle();
        // P002 is given quantity 3, while P001 keeps its default of 1 (checked after the add).
        pickQuantity(row(list, position(list, "P002")), 3);
        row(list, position(list, "P002")).findViewById(R.id.iv_select).performClick();
        settle();
        TextView add = page.findViewById(R.id.sBtnAdd);
        // The add button's label counts ticked products: two ticks give the label followed by
        // "(2)".
        assertEquals(main.getString(R.string.Button_AddToCart) + "(2)", add.getText().toString());

        add.performClick();
        // The add goes through the backend, so the test waits on the stored cart; P002 reaching 3
        // shows that the row's quantity was sent, not 1.
        waitUntil("the cart lines", () -> quantityOf("M000001", "P002") == 3);
        assertEquals(1, quantityOf("M000001", "P001"));
        settle();
        // The badge counts distinct cart lines, 2 here, not the total quantity of 4.
        assertEquals("2", text(main.getWindow().getDecorView(), R.id.txtCartNum));
        // The selection is cleared afterwards.
        assertEquals(main.getString(R.string.Button_AddToCart), add.getText().toString());
        // After the add, P002's quantity is back to 1.
        assertEquals("1", text(row(list, position(list, "P002")), R.id.txtQty));
    }

    @Test
    public void nothingTickedAddsNothing() {
        DefaultA main = startApp();
        logIn(main, "M000001", "pass1234");
        View page = openQuickOrder(main);
        page.findViewById(R.id.sBtnAdd).performClick();
        settle();
        assertEquals(0, quantityOf("M000001", "P001"));
        // With nothing ticked, a toast shows the empty-cart message and no cart line is created.
        assertEquals(main.getString(R.string.ShoppingCart_Empty), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
