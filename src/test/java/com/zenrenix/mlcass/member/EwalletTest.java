/*
 * Runs the e-wallet, bonus and group PV pages end to end against the backend stub, logging in
 * through AppDriver. Assertions read both the screen and the records the stub keeps. balance and
 * tradesOf look straight into BackendStore, so a transfer is judged by what was stored, not only
 * by what was displayed. The transfer tests rely on the seed data: M000001 starts at 12000 and,
 * since a 2000 transfer leaves M000002 at 5500, M000002 starts at 3500. Each test starts a fresh
 * driver in start().
 */
package com.zenrenix.mlcass.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrenix.mlcass.BackendTest;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.member.Ewallet.EwalletQueryFrag;
import com.zenrenix.mlcass.member.Ewallet.EwalletTransferCompleteFrag;
import com.zenrenix.mlcass.member.Ewallet.EwalletTransferFrag;
import com.zenrenix.model.QueryGroupPvBean;
import com.zenrenix.stub.BackendStore;
import com.zenrenix.stub.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * E-wallet, bonus and group PV from the app's start: the transaction history, a transfer and the
 * transfers the app or the server refuse, the bonus page and the group PV query.
 */
@RunWith(RobolectricTestRunner.class)
public class EwalletTest extends BackendTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void start() {
        app.start();
    }

    /**
     * Returns the stored balance unformatted, e.g. "10000" rather than the screen's "10,000"; a
     * member without a wallet record reads as "0".
     */
    private static String balance(String memberId) {
        JsonObject wallet = record("wallets", "MemberID", memberId);
        return wallet == null ? "0" : wallet.get("Balance").getAsString();
    }

    /**
     * Walks the trades table while holding the store's monitor and copies each matching
     * TradeContent into a new list, in stored order.
     */
    private static List<String> tradesOf(String memberId) {
        BackendStore store = BackendStub.store();
        List<String> trades = new ArrayList<>();
        synchronized (store) {
            for (JsonObject trade : store.records("trades")) {
                // Only trades whose MemberID matches exactly are kept, so each side of a transfer
                // is looked up separately.
                if (trade.get("MemberID").getAsString().equals(memberId)) trades.add(trade.get("TradeContent").getAsString());
            }
        }
        return trades;
    }

    private String text(Class<? extends androidx.fragment.app.Fragment> page, int id) {
        // Reads a TextView's current text on the given page, for polling inside waitFor.
        return app.<TextView>view(page, id).getText().toString();
    }

    @Test
    public void theHistoryListsTheMembersTrades() {
        app.login("M000002", "lin12345");
        app.openPage(EwalletQueryFrag.class.getName());
        app.waitForTab(EwalletQueryFrag.class);

        RecyclerView list = app.view(EwalletQueryFrag.class, R.id.lv_result);
        // The history loads asynchronously; M000002's seed data has exactly two trades, and
        // clickRow finding each label shows both rows rendered.
        AppDriver.waitFor("the trades", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        app.clickRow(list, "Bonus payout");
        app.clickRow(list, "Transfer from M000001");
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    /**
     * Fills receiver, amount and wallet password, then presses next; callers afterwards expect
     * either the confirm step or an error dialog.
     */
    private void fillTransfer(String to, String amount, String password) {
        app.type(EwalletTransferFrag.class, R.id.et_MId, to);
        app.type(EwalletTransferFrag.class, R.id.et_amount, amount);
        app.type(EwalletTransferFrag.class, R.id.et_password, password);
        app.click(EwalletTransferFrag.class, R.id.sBtnNextStep);
    }

    @Test
    public void aTransferMovesTheAmountAndShowsTheNewBalance() {
        app.login("M000001", "pass1234");
        app.openPage(EwalletTransferFrag.class.getName());
        app.waitForTab(EwalletTransferFrag.class);
        // The balance is shown with a thousands separator, so a stored 12000 reads "12,000".
        AppDriver.waitFor("the balance", () -> text(EwalletTransferFrag.class, R.id.txt_EWAmount).equals("12,000"));
        // The wallet password row is shown asynchronously, so it is awaited before the form is
        // filled.
        AppDriver.waitFor("the wallet password field", () ->
                app.view(EwalletTransferFrag.class, R.id.ll_EWPWD).getVisibility() == View.VISIBLE);
        // The confirm step shows only once the form has been checked.
        assertEquals(View.GONE, app.view(EwalletTransferFrag.class, R.id.ll_Step2).getVisibility());

        fillTransfer("M000002", "2000", "1357");
        AppDriver.waitFor("the confirm step", () -> app.view(EwalletTransferFrag.class, R.id.ll_Step2).getVisibility() == View.VISIBLE);
        assertEquals("M000002 Lin Chih-Hao", text(EwalletTransferFrag.class, R.id.txt_MIdName));
        // The balance after the transfer is shown before confirming: 12,000 − 2,000 = 10,000.
        assertEquals("10,000", text(EwalletTransferFrag.class, R.id.txt_AfterBalance));
        // Only this confirm press performs the transfer; the steps before it change no stored
        // balance.
        app.click(EwalletTransferFrag.class, R.id.sBtnConfirm);

        app.waitForTab(EwalletTransferCompleteFrag.class);
        AppDriver.waitFor("the new balance", () -> text(EwalletTransferCompleteFrag.class, R.id.txt_AfterBalance).equals("10,000"));
        // Stored amounts are unformatted: the sender has 12000 − 2000 = 10000 and the receiver
        // 3500 + 2000 = 5500.
        assertEquals("10000", balance("M000001"));
        assertEquals("5500", balance("M000002"));
        // One transfer writes a trade for each side, each worded from that member's point of view.
        assertTrue(tradesOf("M000001").contains("Transfer to M000002"));
        assertTrue(tradesOf("M000002").contains("Transfer from M000001"));

        app.openPage(EwalletQueryFrag.class.getName());
        app.waitForTab(EwalletQueryFrag.class);
        // Reopening the history reloads it from the backend, so the new trade must appear as a
        // row.
        app.clickRow(app.view(EwalletQueryFrag.class, R.id.lv_result), "Transfer to M000002");
    }

    @Test
    public void wrongPasswordsOverdraftsAndUnknownMembersAreRefused() {
        app.login("M000001", "pass1234");
        app.openPage(EwalletTransferFrag.class.getName());
        app.waitForTab(EwalletTransferFrag.class);
        AppDriver.waitFor("the balance", () -> text(EwalletTransferFrag.class, R.id.txt_EWAmount).equals("12,000"));

        // Three refused attempts on the same form: a wrong wallet password, 20000 against a 12000
        // balance, and an unknown member. Each dialog is cancelled so the next attempt starts from
        // the same form.
        fillTransfer("M000002", "100", "0000");
        assertEquals(app.activity.getString(R.string.Ewallet_TransferError_PWD), AppDriver.dialogMessage());
        AppDriver.dialog().cancel();

        fillTransfer("M000002", "20000", "1357");
        assertEquals(app.activity.getString(R.string.Ewallet_TransferError_OverBalance), AppDriver.dialogMessage());
        AppDriver.dialog().cancel();

        fillTransfer("M000009", "100", "1357");
        // This message is the server's text as sent, whereas the two above are the app's own
        // resource strings.
        assertEquals("Member M000009 not found", AppDriver.dialogMessage());
        AppDriver.dialog().cancel();

        // None of the refused attempts touched the stored balance, and the form stays on step 1.
        assertEquals("12000", balance("M000001"));
        assertEquals(View.VISIBLE, app.view(EwalletTransferFrag.class, R.id.ll_Step1).getVisibility());
    }

    @Test
    public void theBonusPageShowsThePvAndBvFigures() throws Exception {
        app.login("M000002", "lin12345");
        // The server menu names the bonus page MemberCenter.QueryBonus.
        app.openPage("com.zenrenix.mlcass.MemberCenter.QueryBonus;");
        // The bonus page is a separate activity. Started intents are drained until one names
        // MemberBonus; waitFor keeps polling while the lambda returns null.
        Intent started = AppDriver.waitFor("MemberBonus to be started", () -> {
            Intent next = shadowOf(app.activity).getNextStartedActivity();
            while (next != null && (next.getComponent() == null
                    || !MemberBonus.class.getName().equals(next.getComponent().getClassName()))) {
                next = shadowOf(app.activity).getNextStartedActivity();
            }
            return next;
        });
        // The captured intent is used to build MemberBonus and run it through setup, since the
        // started intent alone gives no live activity to inspect.
        MemberBonus bonus = Robolectric.buildActivity(MemberBonus.class, started).setup().get();

        // bonusData is a static field filled by the page's request; waiting on txtToDateGBV as
        // well makes sure the views have been bound from it.
        AppDriver.waitFor("the bonus figures", () -> MemberBonus.bonusData != null
                && !((TextView) bonus.findViewById(R.id.txtToDateGBV)).getText().toString().isEmpty());
        // Each figure must equal the raw string from bonusData, so the page shows these values
        // unformatted.
        assertEquals(MemberBonus.bonusData.getString("PPV"), ((TextView) bonus.findViewById(R.id.txtPPV)).getText().toString());
        assertEquals(MemberBonus.bonusData.getString("PGPV"), ((TextView) bonus.findViewById(R.id.txtPGPV)).getText().toString());
        assertEquals(MemberBonus.bonusData.getString("PGBV"), ((TextView) bonus.findViewById(R.id.txtPGBV)).getText().toString());
        assertEquals(MemberBonus.bonusData.getString("TotalGBV"), ((TextView) bonus.findViewById(R.id.txtTotalGBV)).getText().toString());

        // The BV button swaps the panels: the BV one is shown and the PV one hidden.
        bonus.findViewById(R.id.sBtnBV).performClick();
        assertEquals(View.VISIBLE, bonus.findViewById(R.id.ll_bv).getVisibility());
        assertEquals(View.GONE, bonus.findViewById(R.id.ll_pv).getVisibility());
    }

    @Test
    public void theGroupPvOfAChosenBonusDateIsListedWithItsTotal() {
        app.login("M000001", "pass1234");
        app.openPage(QueryGroupPvFrag.class.getName());
        app.waitForTab(QueryGroupPvFrag.class);
        // Returns the adapter only once it holds rows, so waitFor hands back the very adapter the
        // search below must refill.
        QueryGroupAdapter rows = AppDriver.waitFor("the first period's rows", () -> {
            RecyclerView list = app.view(QueryGroupPvFrag.class, R.id.mRecyclerView);
            QueryGroupAdapter adapter = (QueryGroupAdapter) list.getAdapter();
            return adapter != null && adapter.getData().size() > 0 ? adapter : null;
        });
        // The first period's row count is the baseline: the second period is seeded with exactly
        // one row fewer.
        int firstPeriodRows = rows.getData().size();

        Spinner dates = app.view(QueryGroupPvFrag.class, R.id.bonusSpinner);
        assertEquals(3, dates.getCount());
        // Position 1 of the three bonus dates is the second period; the search only runs on the
        // button press.
        dates.setSelection(1);
        app.idle(300);
        app.click(QueryGroupPvFrag.class, R.id.searchBtn);

        // rows is the adapter captured before the search, so this passes only if the page refills
        // that same adapter in place.
        AppDriver.waitFor("the second period's rows", () -> rows.getData().size() == firstPeriodRows - 1);
        BigDecimal sum = BigDecimal.ZERO;
        for (QueryGroupPvBean.QueryGroupData row : rows.getData()) sum = sum.add(new BigDecimal(row.getGroupPV()));
        TextView total = app.view(QueryGroupPvFrag.class, R.id.total);
        assertEquals(View.VISIBLE, total.getVisibility());
        // Commas are stripped and only the ending is compared, so any label before the number is
        // ignored. For example, rows 1200.5 and 300 give the sum 1500.5, expected as "1500.50".
        // setScale(2) throws if the sum has more than two decimals.
        assertTrue(total.getText().toString(), total.getText().toString().replace(",", "").endsWith(sum.setScale(2).toPlainString()));
    }
}
