package com.zenrenix.mlcass.checkout;

import static com.zenrenix.mlcass.checkout.ShopTestSupport.*;
import static org.junit.Assert.*;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.default_pages.DefaultA;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CartTest {
    @BeforeClass
    public static void backend() {
        startBackend();
    }

    @Before
    public void freshStore() {
        resetBackend();
    }

    @Test
    public void smoke() {
        DefaultA main = startApp();
        logIn(main, "M000002", "lin12345");
        ShoppingCartFrag cart = open(main, ShoppingCartFrag.class);
        settle();
        RecyclerView list = cart.requireView().findViewById(R.id.lv_shop_cart);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
