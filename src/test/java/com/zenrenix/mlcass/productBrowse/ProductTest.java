/*
 * Tests the product screens of the home activity through its tab host: each test starts the app
 * against the backend stub, opens a page by link, tap or intent, and waits until the tab host's
 * current tag names that page before reading its views. The helpers find a page's fragment by its
 * full class name used as the fragment tag and return null while the page or its view is not there
 * yet, so wait conditions just retry. Effects are checked in the stores, not only on screen: the
 * cart through quantityOf with the device id, and favourites and keyword history through the Room
 * helper.
 */
package com.zenrenix.mlcass.productBrowse;

import static com.zenrenix.mlcass.AppStart.waitFor;
import static com.zenrenix.mlcass.checkout.ShopTestSupport.quantityOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrenix.mlcass.AppStart;
import com.zenrenix.mlcass.BackendTest;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.default_pages.DefaultA;
import com.zenrenix.mlcass.default_pages.DefaultAFrag;
import com.zenrenix.mlcass.room.RoomHelper;
import com.zenrenix.mlcass.room.entity.TKeywordEntity;
import com.zenrenix.mlcass.shoppingCart.ProductQuickOrderFrag;
import com.zenrenix.stub.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import tool.common.jtool.Modules;

/**
 * Browse by category to a detail, add to cart (detail, list, quick order), favourites,
 * share, search, and product links.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductTest extends BackendTest {
    /**
     * Pages are registered under their full class name as the fragment tag, so this is null until
     * the page has been added.
     */
    static Fragment page(DefaultA home, Class<?> page) {
        return home.getSupportFragmentManager().findFragmentByTag(page.getName());
    }

    /**
     * Gives null when the fragment or its root view is missing, so a lookup inside a waitFor
     * condition yields false instead of throwing.
     */
    static View view(DefaultA home, Class<?> page, int id) {
        Fragment frag = page(home, page);
        return frag == null || frag.getView() == null ? null : frag.getView().findViewById(id);
    }

    /**
     * A page counts as shown once the tab host's current tag equals its full class name; the
     * simple name only labels the wait.
     */
    static void waitForPage(Class<?> page) {
        waitFor(page.getSimpleName(), () -> page.getName().equals(DefaultA.tabHost.getCurrentTabTag()));
    }

    /**
     * Null passes through, so callers can compare with a constant's equals without a null check.
     */
    static String text(View view) {
        return view == null ? null : ((TextView) view).getText().toString();
    }

    /** Opens the category through its menu link and waits for its product list. */
    static ProductListFrag openCategory(DefaultA home, String code, String name) {
        // The link is the class name, ";", the category code and then "title=" with the tab name,
        // with no separator between code and "title=", e.g. "...ProductCategoryFrag;C02title=Skin
        // care".
        home.openPage(ProductCategoryFrag.class.getName() + ";" + code + "title=" + name, home);
        waitForPage(ProductCategoryFrag.class);
        // A one-element array lets the lambda hand the found list fragment back out, since a
        // lambda can only capture effectively final locals.
        Fragment[] list = new Fragment[1];
        // The && chain stops at the first false, so it checks in turn the tab host, the current
        // tab, the child fragment (kept by the assignment), its view and a non-empty grid.
        waitFor("the " + name + " tab", () -> ProductCategoryFrag.tabHost != null
                && name.equals(ProductCategoryFrag.tabHost.getCurrentTabTag())
                && (list[0] = page(home, ProductCategoryFrag.class).getChildFragmentManager().findFragmentByTag(name)) != null
                && list[0].getView() != null
                && ((GridView) list[0].getView().findViewById(R.id.gv_product)).getCount() > 0);
        return (ProductListFrag) list[0];
    }

    static void openDetailFromList(DefaultA home, ProductListFrag list, int position, String name) {
        GridView grid = list.getView().findViewById(R.id.gv_product);
        // performItemClick needs a row view, so one is built fresh from the adapter; the position
        // is also passed as the row id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        waitForPage(ProductDetailFrag.class);
        // Waiting for the product name shows the detail has loaded its data, not just that its tab
        // became current.
        waitFor("the detail of " + name, () -> name.equals(text(view(home, ProductDetailFrag.class, R.id.txtPname))));
    }

    @Test
    public void aCategoryLinkOpensItsTabAndAProductOpensItsDetail() {
        DefaultA home = AppStart.start();
        ProductListFrag list = openCategory(home, "C02", "Skin care");
        GridView grid = list.getView().findViewById(R.id.gv_product);
        // The stub's Skin care category holds two products; the first is P004 at price 680.
        assertEquals(2, grid.getCount());

        openDetailFromList(home, list, 0, "Gentle facial cleanser");

        assertEquals("680", text(view(home, ProductDetailFrag.class, R.id.txtPrice)));
        assertEquals("P004", ProductDetailFrag.productNo);
        assertNotNull(((androidx.viewpager.widget.ViewPager) view(home, ProductDetailFrag.class, R.id.vp_pic)).getAdapter());
        assertEquals(View.VISIBLE, view(home, ProductDetailFrag.class, R.id.ll_scroll).getVisibility());
    }

    @Test
    public void aSecondCategoryFromTheMenuWhileTheShopPageExistsShowsItsProducts() {
        DefaultA home = AppStart.start();
        openCategory(home, "C02", "Skin care");

        // The shop page already exists here, so the first row must be a Health food product for
        // the list to have followed the second link.
        ProductListFrag list = openCategory(home, "C01", "Health food");

        GridView grid = list.getView().findViewById(R.id.gv_product);
        assertEquals("Multivitamin tablets 60s", text(grid.getAdapter().getView(0, null, grid).findViewById(R.id.txtPName)));
    }

    @Test
    public void backOnAProductOpenedFromAHomeBannerReturnsToTheHomePage() {
        DefaultA home = AppStart.start();
        // The banner link names the detail page, then ";" and the product number P001.
        AppStart.tapBanner(home, "ProductDetailPage;P001");
        waitForPage(ProductDetailFrag.class);
        waitFor("the product", () -> "Multivitamin tablets 60s".equals(text(view(home, ProductDetailFrag.class, R.id.txtPname))));

        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        // Back from a product reached by banner must land on the home page.
        waitForPage(DefaultAFrag.class);
    }

    @Test
    public void aQuantityChosenOnTheDetailGoesToTheCartAndTheBadgeCountsIt() {
        DefaultA home = AppStart.start();
        openDetailFromList(home, openCategory(home, "C02", "Skin care"), 0, "Gentle facial cleanser");

        // Tapping the quantity opens a dialog with a NumberPicker; the test sets it to 3 and
        // confirms with OK.
        view(home, ProductDetailFrag.class, R.id.txtQty).performClick();
        waitFor("the quantity picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.NumberPickerQty)).setValue(3);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_ok).performClick();
        assertEquals("3", text(view(home, ProductDetailFrag.class, R.id.txtQty)));
        view(home, ProductDetailFrag.class, R.id.sBtnAddCart).performClick();

        waitFor("the cart line", () -> quantityOf(Modules.DevId, "P004") == 3);
        TextView badge = home.findViewById(R.id.txtCartNum);
        // The badge counts cart lines, not units: one line of three units reads "1".
        waitFor("the cart badge", () -> badge.getVisibility() == View.VISIBLE && "1".equals(badge.getText().toString()));
    }

    @Test
    public void theCartIconOfTheListAddsOne() {
        DefaultA home = AppStart.start();
        ProductListFrag list = openCategory(home, "C01", "Health food");
        GridView grid = list.getView().findViewById(R.id.gv_product);

        View row = grid.getAdapter().getView(0, null, grid);
        // The row is built fresh by the adapter; clicking its cart icon adds one unit of that
        // row's product, P001 for the first Health food row.
        row.findViewById(R.id.txtAddCart).performClick();

        waitFor("the cart line", () -> quantityOf(Modules.DevId, "P001") == 1);
    }

    @Test
    public void aFavouriteAddedOnTheDetailIsStored() {
        DefaultA home = AppStart.start();
        // Position 1 is the second Skin care product, P005.
        openDetailFromList(home, openCategory(home, "C02", "Skin care"), 1, "Moisturising night cream");

        // The favourite button asks for confirmation first; only OK on the prompt stores it.
        view(home, ProductDetailFrag.class, R.id.sBtnFavorite).performClick();
        waitFor("the favourite prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_ok).performClick();

        waitFor("the stored favourite", () -> AppStart.result("the favourites", RoomHelper.Companion.getInstance().getFavoriteList())
                .stream().anyMatch(f -> "P005".equals(f.getProductNo())));
    }

    @Test
    public void shareSendsTheProductLink() {
        DefaultA home = AppStart.start();
        openDetailFromList(home, openCategory(home, "C02", "Skin care"), 0, "Gentle facial cleanser");

        view(home, ProductDetailFrag.class, R.id.iv_share).performClick();

        // Share starts a chooser wrapping a send intent whose text is the product name, a space
        // and the product page address under the stub's root.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Gentle facial cleanser " + BackendStub.rootUrl() + "MLC01SSV4/Product/ProductDetail.aspx?ProductNo=P004",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Expects the search page to be shown already; it types the keyword and presses search.
     */
    static void search(DefaultA home, String keyword) {
        ((TextView) view(home, ProductSearchFrag.class, R.id.et_search)).setText(keyword);
        view(home, ProductSearchFrag.class, R.id.sBtnSearch).performClick();
    }

    static void openSearch(DefaultA home) {
        home.findViewById(R.id.sBtnSearchProduct).performClick();
        waitForPage(ProductSearchFrag.class);
    }

    /**
     * Counts matching history rows, so a keyword stored twice shows as 2.
     */
    static int keywordCount(String keyword) {
        int count = 0;
        for (TKeywordEntity entity : AppStart.result("the keywords", RoomHelper.Companion.getInstance().getKeywordList())) {
            if (keyword.equals(entity.getKeyword())) count++;
        }
        return count;
    }

    @Test
    public void aKeywordListsTheMatchingProductsAndJoinsTheHistoryOnce() {
        DefaultA home = AppStart.start();
        openSearch(home);
        search(home, "cream");
        waitForPage(ProductSearchResultFrag.class);
        GridView results = (GridView) view(home, ProductSearchResultFrag.class, R.id.gv_product);
        // Only P005 matches "cream" in the stub.
        waitFor("the results", () -> results.getCount() == 1);
        assertEquals("P005", ((com.zenrenix.model.ProductObj.ProductListBean) ProductSearchResultFrag.results.get(0)).getProductNo());
        waitFor("the history", () -> keywordCount("cream") == 1);

        home.openPage(ProductSearchFrag.class.getName(), home);
        waitForPage(ProductSearchFrag.class);
        search(home, "cream");
        waitForPage(ProductSearchResultFrag.class);
        // A second save that must change nothing gives no event to wait for, so the test just lets
        // half a second pass before counting.
        long until = System.currentTimeMillis() + 500;
        waitFor("the second save", () -> System.currentTimeMillis() > until);
        // Still one row: searching a stored keyword again does not add a second history entry.
        assertEquals(1, keywordCount("cream"));
    }

    @Test
    public void aPopularKeywordSearches() {
        DefaultA home = AppStart.start();
        openSearch(home);
        RecyclerView popular = (RecyclerView) view(home, ProductSearchFrag.class, R.id.lv_hot);
        waitFor("the popular keywords", () -> popular.getAdapter() != null && popular.getAdapter().getItemCount() > 0);
        // Measuring and laying out the list by hand makes its rows bind, so
        // findViewHolderForAdapterPosition returns holders instead of null.
        popular.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        popular.layout(0, 0, 1000, 2000);
        View keyword = popular.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_keyword);
        assertEquals("fish oil", text(keyword));
        // Clicking a popular keyword only fills the search box; the search button still has to be
        // pressed.
        keyword.performClick();
        assertEquals("fish oil", text(view(home, ProductSearchFrag.class, R.id.et_search)));
        view(home, ProductSearchFrag.class, R.id.sBtnSearch).performClick();

        waitForPage(ProductSearchResultFrag.class);
        GridView results = (GridView) view(home, ProductSearchResultFrag.class, R.id.gv_product);
        waitFor("the results", () -> results.getCount() == 1);
    }

    @Test
    public void aKeywordWithoutMatchShowsTheEmptyResult() {
        DefaultA home = AppStart.start();
        openSearch(home);
        search(home, "no such thing");

        // With no match a dialog shows the no-result text, found anywhere under its decor view,
        // and the search page stays current.
        waitFor("the empty result", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppStart.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), home.getString(R.string.Product_NoResult)));
        assertEquals(ProductSearchFrag.class.getName(), DefaultA.tabHost.getCurrentTabTag());
    }

    @Test
    public void quickOrderAddsTheTickedProductsInOneGo() {
        DefaultA home = AppStart.start();
        home.openPage(ProductQuickOrderFrag.class.getName(), home);
        waitForPage(ProductQuickOrderFrag.class);
        RecyclerView rows = (RecyclerView) view(home, ProductQuickOrderFrag.class, R.id.lv_products);
        waitFor("the products", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 2);
        // A 4000 px height lays out enough rows that positions 0 and 1 both have holders.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 4000);
        // Product numbers are read from the rows, since their order comes from the stub.
        String first = text(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_PNO));
        String second = text(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txt_PNO));
        // The first row is ticked at its default quantity, which the final check expects to be 1.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_select).performClick();
        // The second row gets quantity 2 through the picker before it is ticked.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fl_Qty).performClick();
        waitFor("the quantity picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.NumberPickerQty)).setValue(2);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button_ok).performClick();
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_select).performClick();

        view(home, ProductQuickOrderFrag.class, R.id.sBtnAdd).performClick();

        waitFor("both cart lines", () -> quantityOf(Modules.DevId, first) == 1 && quantityOf(Modules.DevId, second) == 2);
    }

    @Test
    public void aProductDetailPageLinkOpensThatProductFromTheStart() {
        // A view link to the detail page with ProductNo in its query must open the app straight
        // onto that product.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/ProductDetailPage?ProductNo=P002"));
        DefaultA home = AppStart.open(link);

        waitForPage(ProductDetailFrag.class);
        waitFor("the product", () -> "Fish oil capsules 90s".equals(text(view(home, ProductDetailFrag.class, R.id.txtPname))));
    }

    @Test
    public void aProductNoExtraOpensThatProduct() {
        // The app is started once; a second DefaultA is then built from an intent carrying only
        // the ProductNo extra.
        AppStart.start();
        Intent extra = new Intent(Intent.ACTION_MAIN).putExtra("ProductNo", "P006");
        DefaultA home = Robolectric.buildActivity(DefaultA.class, extra).setup().get();

        waitForPage(ProductDetailFrag.class);
        waitFor("the product", () -> "Concentrated dish soap 1 L".equals(text(view(home, ProductDetailFrag.class, R.id.txtPname))));
    }
}
