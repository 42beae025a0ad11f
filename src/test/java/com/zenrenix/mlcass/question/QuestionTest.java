/*
 * Exercises the customer-service question screens against the backend stub, checking each action
 * both on screen and in the stub's "questions" records. Each test starts the app in the @Before
 * method, logs in a member, taps the bottom Messages tab and then works through the ask form, the
 * list or the thread page, waiting for the expected tab before touching its views. The seeded
 * members differ: M000001 starts with no questions, so the tab opens the ask form, while M000002
 * has question QA0001 and lands on the list.
 */
package com.zenrenix.mlcass.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenrenix.mlcass.BackendTest;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.member.AppDriver;
import com.zenrenix.stub.BackendStore;
import com.zenrenix.stub.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Questions to customer service, from the bottom Messages tab: asking, the empty-field check,
 * opening a thread and replying, deleting.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionTest extends BackendTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void start() {
        app.start();
    }

    /**
     * Looks a question up in the stub by QuestionKey; the delete test relies on it giving null
     * once the record is gone.
     */
    private static JsonObject question(String key) {
        return record("questions", "QuestionKey", key);
    }

    /**
     * Reads the stub's question records inside a block synchronized on the store and keeps only
     * those whose MemberID matches.
     */
    private static List<JsonObject> questionsOf(String memberId) {
        BackendStore store = BackendStub.store();
        synchronized (store) {
            List<JsonObject> all = store.records("questions");
            all.removeIf(q -> !memberId.equals(q.get("MemberID").getAsString()));
            return all;
        }
    }

    private void openMessagesTab() {
        app.activity.findViewById(R.id.bottomTabMessage).performClick();
        // A short idle lets the tab switch settle before the next wait.
        app.idle(300);
    }

    private void fillQuestion(String type, String mail, String subject, String content) {
        app.waitForTab(QuestionAskFrag.class);
        app.clickRow(app.view(QuestionAskFrag.class, R.id.lvQuestionType), type);
        app.type(QuestionAskFrag.class, R.id.etMail, mail);
        app.type(QuestionAskFrag.class, R.id.etSubject, subject);
        app.type(QuestionAskFrag.class, R.id.etContent, content);
    }

    @Test
    public void askingAQuestionListsIt() {
        app.login("M000001", "pass1234");
        openMessagesTab();
        fillQuestion("Membership", "meiling@shop.test", "Address change", "How do I change my address?");
        app.click(QuestionAskFrag.class, R.id.sBtnDone);

        app.waitForTab(QuestionListFrag.class);
        List<JsonObject> asked = questionsOf("M000001");
        assertEquals(1, asked.size());
        assertEquals("Address change", asked.get(0).get("Subject").getAsString());
        // The "Membership" type picked from the list is sent as the code Q03.
        assertEquals("Q03", asked.get(0).get("QuestionType").getAsString());
        RecyclerView list = app.view(QuestionListFrag.class, R.id.lv_question);
        AppDriver.waitFor("the question in the list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        app.clickRow(list, "Address change");
        app.waitForTab(QuestionDetailFrag.class);
    }

    @Test
    public void aQuestionWithAnEmptyFieldIsNotSent() {
        app.login("M000001", "pass1234");
        openMessagesTab();
        fillQuestion("Products", "meiling@shop.test", "Stock", "");
        app.click(QuestionAskFrag.class, R.id.sBtnDone);

        // With the content left empty a validation toast appears, and after a second of idling the
        // stub still holds no question and the ask form stays current.
        assertEquals("\u8cc7\u6599\u7a7a\u767d", ShadowToast.getTextOfLatestToast());
        app.idle(1000);
        assertTrue(questionsOf("M000001").isEmpty());
        assertEquals(QuestionAskFrag.class.getName(), app.currentTab());
    }

    @Test
    public void openingAQuestionMarksItReadAndAReplyJoinsTheThread() {
        app.login("M000002", "lin12345");
        openMessagesTab();
        app.waitForTab(QuestionListFrag.class);
        app.clickRow(app.view(QuestionListFrag.class, R.id.lv_question), "When will my order ship?");
        app.waitForTab(QuestionDetailFrag.class);

        RecyclerView thread = app.view(QuestionDetailFrag.class, R.id.lv_msg);
        // Here waitFor hands back the condition's non-null value, the thread's item count once it
        // is above zero.
        int shown = AppDriver.waitFor("the thread", () -> thread.getAdapter() != null && thread.getAdapter().getItemCount() > 0
                ? thread.getAdapter().getItemCount() : null);
        // Every message stored for QA0001 is shown in the thread.
        assertEquals(question("QA0001").getAsJsonArray("Messages").size(), shown);
        // Opening the thread sets each message's Read to "Y" in the stub; this polls until none is
        // left unread.
        AppDriver.waitFor("the answers to be marked read", () -> {
            for (com.google.gson.JsonElement m : question("QA0001").getAsJsonArray("Messages")) {
                if (!"Y".equals(m.getAsJsonObject().get("Read").getAsString())) return false;
            }
            return true;
        });
        assertEquals("When will my order ship?", app.<TextView>view(QuestionDetailFrag.class, R.id.txtName).getText().toString());

        app.type(QuestionDetailFrag.class, R.id.et_msg, "Thank you!");
        app.click(QuestionDetailFrag.class, R.id.btnSend);
        // The reply appears as one more item, is stored as the last message and clears the input
        // box.
        AppDriver.waitFor("the reply in the thread", () -> thread.getAdapter().getItemCount() == shown + 1);
        JsonArray messages = question("QA0001").getAsJsonArray("Messages");
        assertEquals("Thank you!", messages.get(messages.size() - 1).getAsJsonObject().get("Content").getAsString());
        assertEquals("", app.<TextView>view(QuestionDetailFrag.class, R.id.et_msg).getText().toString());
    }

    @Test
    public void deletingAQuestionRemovesIt() {
        app.login("M000002", "lin12345");
        openMessagesTab();
        app.waitForTab(QuestionListFrag.class);
        RecyclerView list = app.view(QuestionListFrag.class, R.id.lv_question);
        // Rows are children of the list, so the wait is for the first one to be laid out.
        AppDriver.waitFor("the question row", () -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.sBtnDel).performClick();
        app.idle(300);
        // Delete asks for confirmation; only OK in the dialog sends the request.
        app.clickDialog(R.id.dialog_button_ok);

        AppDriver.waitFor("the question to be deleted", () -> question("QA0001") == null);
        assertNull(question("QA0001"));
        // It was the member's only question: the list empties and the ask form opens.
        app.waitForTab(QuestionAskFrag.class);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
