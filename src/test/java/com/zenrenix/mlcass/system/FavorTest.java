package com.zenrenix.mlcass.system;

import static com.zenrenix.mlcass.checkout.ShopTestSupport.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.checkout.ShoppingCartFrag;
import com.zenrenix.mlcass.default_pages.DefaultA;
import com.zenrenix.mlcass.room.RoomHelper;
import com.zenrenix.mlcass.room.entity.FavEntity;
import com.zenrenix.stub.BackendStore;
import com.zenrenix.stub.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourites (FavorFrag, Room) reached from the cart tab's favourite button and the favourites
 * tab, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FavorTest {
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

    static boolean inStandInCart(String cartId, String productNo) {
        BackendStore store = BackendStub.store();
        synchronized (store) {
            for (JsonObject cart : store.records("carts")) {
                if (!cartId.equals(BackendStore.str(cart, "CartID"))) continue;
                for (int i = 0; i < cart.getAsJsonArray("Lines").size(); i++) {
                    if (productNo.equals(BackendStore.str(cart.getAsJsonArray("Lines").get(i).getAsJsonObject(), "ProductNo"))) return true;
                }
            }
        }
        return false;
    }

    /** The favourites in Room; the query answers on the main looper. */
    static List<FavEntity> favourites() {
        List<List<FavEntity>> answer = new ArrayList<>();
        RoomHelper.Companion.getInstance().getFavoriteList().subscribe(answer::add, error -> fail(error.toString()));
        waitUntil("the favourites query", () -> !answer.isEmpty());
        return answer.get(0);
    }

    /** Makes P004 (the cart's second line) a favourite from the cart tab, then removes it from the cart. */
    static void favouriteP004FromTheCart(DefaultA main) {
        main.findViewById(R.id.bottomTabCart).performClick();
        waitUntil("the cart tab", () -> shown(main, ShoppingCartFrag.class) != null);
        RecyclerView cart = shown(main, ShoppingCartFrag.class).requireView().findViewById(R.id.lv_shop_cart);
        waitUntil("the cart lines", () -> cart.getAdapter() != null && cart.getAdapter().getItemCount() == 2);
        settle();
        row(cart, 1).findViewById(R.id.sBtnFav).performClick();
        settle();
        pressPromptOk();
        waitUntil("the favourite to be stored", () -> favourites().size() == 1);
        row(cart, 1).findViewById(R.id.sBtnDel).performClick();
        waitUntil("P004 to leave the cart", () -> !inStandInCart("M000002", "P004"));
        settle();
    }

    static RecyclerView openFavourites(DefaultA main) {
        main.findViewById(R.id.bottomTabFav).performClick();
        waitUntil("the favourites tab", () -> shown(main, FavorFrag.class) != null);
        RecyclerView list = shown(main, FavorFrag.class).requireView().findViewById(R.id.gv_product);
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
        waitUntil("P004 back in the cart", () -> inStandInCart("M000002", "P004"));
        settle();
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
        pressPromptOk();
        waitUntil("the favourite to go", () -> list.getAdapter().getItemCount() == 0);
        assertTrue(favourites().isEmpty());
        assertEquals(View.VISIBLE, shown(main, FavorFrag.class).requireView().findViewById(R.id.noResultMsgView).getVisibility());
    }
}
