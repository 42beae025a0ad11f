package com.zenrenix.mlcass.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrenix.Modules.Core.WEUserManager;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.default_pages.BaseActivity;
import com.zenrenix.mlcass.default_pages.DefaultA;
import com.zenrenix.mlcass.default_pages.LoginPage;
import com.zenrenix.mlcass.default_pages.LoginStartPage;
import com.zenrenix.stub.BackendStore;
import com.zenrenix.stub.BackendStub;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app the way a user does, for the cart, checkout, order and favourite tests: the
 * start page, DefaultA, the login page and the dialogs.
 */
public final class ShopTestSupport {
    private ShopTestSupport() {
    }

    /** Runs the main looper (and its clock) until the condition holds; the requests run on their own threads. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Lets the requests in flight answer and the main looper settle. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static final List<ActivityController<?>> started = new ArrayList<>();

    /** The start page loads the settings and opens DefaultA, which is then built with that intent. */
    public static DefaultA startApp() {
        ActivityController<LoginStartPage> start = Robolectric.buildActivity(LoginStartPage.class).setup();
        started.add(start);
        waitUntil("the start page to open DefaultA", () -> shadowOf(start.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(start.get()).getNextStartedActivity();
        ActivityController<DefaultA> main = Robolectric.buildActivity(DefaultA.class, next).setup();
        started.add(main);
        settle();
        return main.get();
    }

    /**
     * Closes the activities a test started (call it from @After), so that views kept by the
     * screens' static adapters leave the window with them.
     */
    public static void closeApp() {
        for (ActivityController<?> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // Already finished (the start page finishes itself).
            }
        }
        started.clear();
    }

    /** Logs in through the login page and waits for the member to be loaded. */
    public static void logIn(DefaultA main, String memberId, String password) {
        // A member left logged in by an earlier test in this process logs out first.
        if (BaseActivity.userManager.hasLoginInfo()) {
            main.findViewById(R.id.headerLogin).performClick();
            settle();
        }
        LoginPage page = open(main, LoginPage.class);
        View view = page.requireView();
        ((EditText) view.findViewById(R.id.et_id)).setText(memberId);
        ((EditText) view.findViewById(R.id.etPW)).setText(password);
        view.findViewById(R.id.btnLogin).performClick();
        waitUntil("the login of " + memberId, () -> memberId.equals(WEUserManager.memberInfo.getMemberID()));
        settle();
    }

    /** Opens the page through DefaultA.openPage, as the app's links do, and returns its fragment. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T open(DefaultA main, Class<T> page) {
        main.openPage(page.getName(), main);
        settle();
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(page.getName());
        assertNotNull(page.getSimpleName() + " is not open", fragment);
        return (T) fragment;
    }

    /** The fragment shown for a tag, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(DefaultA main, Class<T> page) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(page.getName());
        return fragment != null && fragment.isAdded() && !fragment.isHidden() ? (T) fragment : null;
    }

    /** The latest dialog, which must be showing. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /** The message line of the app's prompt dialog (UserPromptDialog). */
    public static String promptMessage() {
        return ((TextView) dialog().findViewById(R.id.txt_msg2)).getText().toString();
    }

    /** Presses the single button of the app's prompt dialog. */
    public static void pressPromptSingle() {
        dialog().findViewById(R.id.dialog_button_single).performClick();
        settle();
    }

    /** Presses the ok button of the app's prompt dialog (the two-button kinds). */
    public static void pressPromptOk() {
        dialog().findViewById(R.id.dialog_button_ok).performClick();
        settle();
    }

    /**
     * The row view at a position. The list is laid out on a tall area first, so every row has a
     * view (Robolectric's screen is small and rows below it would not be bound).
     */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 20000));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The stand-in's cart lines of a cart id. */
    public static List<JsonObject> cartLines(String cartId) {
        List<JsonObject> lines = new ArrayList<>();
        BackendStore store = BackendStub.store();
        synchronized (store) {
            for (JsonObject cart : store.records("carts")) {
                if (cartId.equals(BackendStore.str(cart, "CartID"))) {
                    cart.getAsJsonArray("Lines").forEach(line -> lines.add(line.getAsJsonObject()));
                }
            }
        }
        return lines;
    }

    public static int quantityOf(String cartId, String productNo) {
        for (JsonObject line : cartLines(cartId)) {
            if (productNo.equals(BackendStore.str(line, "ProductNo"))) return line.get("Quantity").getAsInt();
        }
        return 0;
    }

    /** Picks a quantity in the 1-99 picker dialog the quantity field opens. */
    public static void pickQuantity(View row, int quantity) {
        row.findViewById(R.id.fl_Qty).performClick();
        settle();
        NumberPicker picker = dialog().findViewById(R.id.NumberPickerQty);
        assertEquals(1, picker.getMinValue());
        assertEquals(99, picker.getMaxValue());
        picker.setValue(quantity);
        dialog().findViewById(R.id.dialog_button_ok).performClick();
        settle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
