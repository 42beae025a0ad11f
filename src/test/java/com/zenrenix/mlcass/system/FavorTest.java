/*
 * Tests favourites stored in Room. A cart line is made a favourite, then the favourites tab either
 * adds it back to the cart or deletes it. favouriteP004FromTheCart leaves M000002's cart without
 * P004 and one favourite stored, the state both tests start from. openFavourites waits for that
 * single favourite row. favourites() reads Room directly, so the tests check storage as well as
 * the screen.
 */
package com.zenrenix.mlcass.system;

import static com.zenrenix.mlcass.checkout.ShopTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrenix.mlcass.AppStart;
import com.zenrenix.mlcass.BackendTest;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.checkout.ShoppingCartFrag;
import com.zenrenix.mlcass.default_pages.DefaultA;
import com.zenrenix.mlcass.room.RoomHelper;
import com.zenrenix.mlcass.room.entity.FavEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Favourites (FavorFrag, Room) reached from the cart tab's favourite button and the favourites
 * tab, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FavorTest extends BackendTest {
    /** The favourites in Room; the query answers on the main looper. */
    static List<FavEntity> favourites() {
        return AppStart.result("the favourites query", RoomHelper.Companion.getInstance().getFavoriteList());
    }

    /** Makes P004 (the cart's second line) a favourite from the cart tab, then removes it from the cart. */
    static void favouriteP004FromTheCart(DefaultA main) {
        main.findViewById(R.id.bottomTabCart).performClick();
        waitUntil("the cart tab", () -> shown(main, ShoppingCartFrag.class) != null);
        RecyclerView cart = shown(main, ShoppingCartFrag.class).requireView().findViewById(R.id.lv_shop_cart);
        // M000002's cart is expected to hold two lines, with P004 as the second.
        waitUntil("the cart lines", () -> cart.getAdapter() != null && cart.getAdapter().getItemCount() == 2);
        settle();
        row(cart, 1).findViewById(R.id.sBtnFav).performClick();
        settle();
        // Favouriting asks for confirmation; the step counts as done only once Room holds one
        // favourite.
        pressPromptOk();
        waitUntil("the favourite to be stored", () -> favourites().size() == 1);
        // Removing P004 from the cart makes the later add from the favourites tab a real add
        // rather than the already-in-cart case.
        row(cart, 1).findViewById(R.id.sBtnDel).performClick();
        waitUntil("P004 to leave the cart", () -> quantityOf("M000002", "P004") == 0);
        settle();
    }

    static RecyclerView openFavourites(DefaultA main) {
        main.findViewById(R.id.bottomTabFav).performClick();
        waitUntil("the favourites tab", () -> shown(main, FavorFrag.class) != null);
        RecyclerView list = shown(main, FavorFrag.class).requireView().findViewById(R.id.gv_product);
        // Exactly one row is expected, the favourite just stored.
        waitUntil("the favourites", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        settle();
        return list;
    }

    @Test
    public void favouriteFromTheCartIsAddedBackToTheCartFromTheFavouritesTab() {
        DefaultA main = startApp();
        logIn(main, "M000002", "lin12345");
        favouriteP004FromTheCart(main);
        assertEquals("P004", favourites().get(0).getProductNo());

        RecyclerView list = openFavourites(main);
        View row = row(list, 0);
        assertEquals("P004", text(row, R.id.txtPno));
        row.findViewById(R.id.sBtnAddCart).performClick();
        waitUntil("P004 back in the cart", () -> quantityOf("M000002", "P004") > 0);
        settle();
        // The badge is back to 2 lines: the remaining line plus P004.
        assertEquals("2", text(main.getWindow().getDecorView(), R.id.txtCartNum));

        // Once in the cart, adding it again only says so.
        row(list, 0).findViewById(R.id.sBtnAddCart).performClick();
        settle();
        assertEquals(main.getString(R.string.ShoppingCart_isExist), promptMessage());
    }

    @Test
    public void favouriteIsRemovedFromTheFavouritesTab() {
        DefaultA main = startApp();
        logIn(main, "M000002", "lin12345");
        favouriteP004FromTheCart(main);

        RecyclerView list = openFavourites(main);
        row(list, 0).findViewById(R.id.sBtnDel).performClick();
        settle();
        // Deleting a favourite also asks for confirmation before it goes.
        pressPromptOk();
        waitUntil("the favourite to go", () -> list.getAdapter().getItemCount() == 0);
        assertTrue(favourites().isEmpty());
        // With no favourites left, the no-result message is shown.
        assertEquals(View.VISIBLE, shown(main, FavorFrag.class).requireView().findViewById(R.id.noResultMsgView).getVisibility());
    }
}
