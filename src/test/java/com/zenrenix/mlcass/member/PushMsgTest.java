/*
 * Drives the push-message flow under Robolectric: messages are fed in by starting the messaging
 * service with a built intent, their arrival is confirmed through the Room message count, and the
 * app is then walked through the member menu, the message list and the detail page. The stored
 * count is the state every step checks: it rises as messages arrive and drops by one each time the
 * detail page shows a message. The steps must run in this order, because each wait expects the
 * count the previous step left.
 */
package com.zenrenix.mlcass.member;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrenix.mlcass.AppStart;
import com.zenrenix.mlcass.BackendTest;
import com.zenrenix.mlcass.MyFirebaseMessagingService;
import com.zenrenix.mlcass.R;
import com.zenrenix.mlcass.room.RoomHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Received push messages: the member menu counts them, the list shows them, and the message page
 * shows one, removes it from the store and walks on to the next one.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMsgTest extends BackendTest {
    private final AppDriver app = new AppDriver();

    /**
     * Builds the intent the messaging service handles, with the text under "message" and the link
     * under "mURL", and runs one start command so the service treats it as a delivered push.
     */
    private static void receive(String text, String url) {
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("message", text).putExtra("mURL", url);
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
    }

    private static int storedCount() {
        return AppStart.result("the message count", RoomHelper.Companion.getInstance().getMessageCount());
    }

    @Test
    public void theListShowsTheMessagesAndThePageWalksToTheNextOne() {
        app.start();
        receive("Spring sale starts today", "https://shop.example/sale");
        // Storing happens off the test thread, so the count is polled rather than asserted at
        // once.
        AppDriver.waitFor("the first message", () -> storedCount() == 1);
        // A message arriving within 3 s of the last stored one is not stored.
        receive("Spring sale starts today", "https://shop.example/sale");
        // Half a second gives the repeat delivery time to be stored if it were going to be, so the
        // assertion below would catch a stored duplicate.
        app.idle(500);
        assertEquals(1, storedCount());
        // Waiting three seconds puts the next, different message outside that window, so it is
        // stored.
        AppDriver.sleep(3000);
        receive("Your order has shipped", "https://shop.example/orders");
        AppDriver.waitFor("both messages", () -> storedCount() == 2);
        app.login("M000001", "pass1234");

        RecyclerView menu = app.view(MemberTabFrag.class, R.id.lv_member_tab);
        // The badge reads "2" because neither stored message has been read yet.
        AppDriver.waitFor("the unread badge", () -> MemberTabFrag.pushBadge != null
                && MemberTabFrag.pushBadge.getVisibility() == View.VISIBLE && "2".contentEquals(MemberTabFrag.pushBadge.getText()));
        app.clickRow(menu, "Messages");
        app.waitForTab(PushMsgListFrag.class);

        RecyclerView list = app.view(PushMsgListFrag.class, R.id.lvPushMsg);
        AppDriver.waitFor("both rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        app.clickRow(list, "Spring sale starts today");
        app.waitForTab(PushMsgDetailFrag.class);

        assertEquals("https://shop.example/sale", app.<TextView>view(PushMsgDetailFrag.class, R.id.txtURL).getText().toString());
        // The shown message is the first in the list and has no predecessor, so the previous
        // button is hidden.
        assertEquals(View.INVISIBLE, app.view(PushMsgDetailFrag.class, R.id.sBtnPrevious).getVisibility());
        // Showing a message deletes it from the store, taking the count from 2 to 1.
        AppDriver.waitFor("the shown message to leave the store", () -> storedCount() == 1);

        // Moving on shows the second message, reveals the previous button and deletes that message
        // too, taking the count from 1 to 0.
        app.click(PushMsgDetailFrag.class, R.id.sBtnNext);
        assertEquals("https://shop.example/orders", app.<TextView>view(PushMsgDetailFrag.class, R.id.txtURL).getText().toString());
        assertEquals(View.VISIBLE, app.view(PushMsgDetailFrag.class, R.id.sBtnPrevious).getVisibility());
        AppDriver.waitFor("the store to be empty", () -> storedCount() == 0);
    }
}
