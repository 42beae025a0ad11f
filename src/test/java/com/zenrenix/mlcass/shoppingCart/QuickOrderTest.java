package com.zenrenix.mlcass.shoppingCart;

import static com.zenrenix.mlcass.checkout.ShopTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.default_pages.DefaultA;
import com.zenrenix.stub.BackendStore;
import com.zenrenix.stub.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Quick order (ProductQuickOrderFrag): tick products, set quantities and add them to the cart in
 * one go, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickOrderTest {
    @BeforeClass
    public static void backend() {
        startBackend();
    }

    @Before
    public void freshStore() {
        resetBackend();
    }

    @After
    public void close() {
        closeApp();
    }

    static int quantityInCart(String cartId, String productNo) {
        BackendStore store = BackendStub.store();
        synchronized (store) {
            for (JsonObject cart : store.records("carts")) {
                if (!cartId.equals(BackendStore.str(cart, "CartID"))) continue;
                for (int i = 0; i < cart.getAsJsonArray("Lines").size(); i++) {
                    JsonObject line = cart.getAsJsonArray("Lines").get(i).getAsJsonObject();
                    if (productNo.equals(BackendStore.str(line, "ProductNo"))) return line.get("Quantity").getAsInt();
                }
            }
        }
        return 0;
    }

    static int position(RecyclerView list, String productNo) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (productNo.equals(text(row(list, i), R.id.txt_PNO))) return i;
        }
        fail(productNo + " is not listed");
        return -1;
    }

    @Test
    public void tickedProductsWithTheirQuantitiesGoToTheCartInOneGo() {
        DefaultA main = startApp();
        // M000001 starts with an empty cart.
        logIn(main, "M000001", "pass1234");
        main.openPage("com.zenrenix.mlcass.shoppingCart.ProductQuickOrderFrag", main);
        waitUntil("the quick order page", () -> shown(main, ProductQuickOrderFrag.class) != null);
        View page = shown(main, ProductQuickOrderFrag.class).requireView();
        RecyclerView list = page.findViewById(R.id.lv_products);
        waitUntil("the products", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        settle();

        // P003 has no stock: its row is disabled and says so.
        View soldOut = row(list, position(list, "P003"));
        assertEquals(main.getString(R.string.Product_Out_Of_Stock), text(soldOut, R.id.txtQty));
        assertFalse(soldOut.findViewById(R.id.iv_select).isEnabled());

        row(list, position(list, "P001")).findViewById(R.id.iv_select).performClick();
        settle();
        View p002 = row(list, position(list, "P002"));
        p002.findViewById(R.id.fl_Qty).performClick();
        settle();
        NumberPicker picker = dialog().findViewById(R.id.NumberPickerQty);
        picker.setValue(3);
        dialog().findViewById(R.id.dialog_button_ok).performClick();
        settle();
        row(list, position(list, "P002")).findViewById(R.id.iv_select).performClick();
        settle();
        TextView add = page.findViewById(R.id.sBtnAdd);
        assertEquals(main.getString(R.string.Button_AddToCart) + "(2)", add.getText().toString());

        add.performClick();
        waitUntil("the cart lines", () -> quantityInCart("M000001", "P002") == 3);
        assertEquals(1, quantityInCart("M000001", "P001"));
        settle();
        assertEquals("2", text(main.getWindow().getDecorView(), R.id.txtCartNum));
        // The selection is cleared afterwards.
        assertEquals(main.getString(R.string.Button_AddToCart), add.getText().toString());
        assertEquals("1", text(row(list, position(list, "P002")), R.id.txtQty));
    }

    @Test
    public void nothingTickedAddsNothing() {
        DefaultA main = startApp();
        logIn(main, "M000001", "pass1234");
        main.openPage("com.zenrenix.mlcass.shoppingCart.ProductQuickOrderFrag", main);
        waitUntil("the quick order page", () -> shown(main, ProductQuickOrderFrag.class) != null);
        View page = shown(main, ProductQuickOrderFrag.class).requireView();
        RecyclerView list = page.findViewById(R.id.lv_products);
        waitUntil("the products", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        page.findViewById(R.id.sBtnAdd).performClick();
        settle();
        assertEquals(0, quantityInCart("M000001", "P001"));
        assertEquals(main.getString(R.string.ShoppingCart_Empty), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
