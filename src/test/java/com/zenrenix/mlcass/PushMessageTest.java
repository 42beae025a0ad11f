/*
 * Passes intents straight into MyFirebaseMessagingService and checks what follows: a row in the
 * Room message table, a notification that opens LoginStartPage, a badge-count broadcast and a
 * PUSH_MSG broadcast. The token test takes the new-token intent that starting the app sent, runs
 * the service with it, and waits for the backend to record the token. It then logs in and waits
 * for the same record to gain the member ID. Each test starts with the store reset by BackendTest
 * and RoomHelper's singleton cleared.
 */
package com.zenrenix.mlcass;

import static com.zenrenix.mlcass.checkout.ShopTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.gson.JsonObject;
import com.zenrenix.mlcass.default_pages.DefaultA;
import com.zenrenix.mlcass.default_pages.LoginStartPage;
import com.zenrenix.mlcass.room.RoomHelper;
import com.zenrenix.mlcass.room.entity.MsgEntity;
import com.zenrenix.stub.BackendStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/** Push messages as the push service hands them to MyFirebaseMessagingService, and the push token. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest extends BackendTest {
    /**
     * lastBadge uses this action to tell badge broadcasts apart from the app's other broadcasts.
     */
    private static final String BADGE = "android.intent.action.BADGE_COUNT_UPDATE";

    @Before
    public void fresh() throws Exception {
        // RoomHelper is a process-wide singleton: open the database of this test's app.
        Field instance = RoomHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so set takes null as its target. Clearing it makes the next
        // getInstance build the database for this test's application.
        instance.set(null, null);
    }

    static List<MsgEntity> messages() {
        // The query answers on the main looper, so AppStart.result runs the looper while it waits
        // instead of blocking the thread the answer needs.
        return AppStart.result("the messages query", RoomHelper.Companion.getInstance().getMessageList());
    }

    static Intent lastBadge(Application app) {
        Intent last = null;
        // The loop keeps the last match, so the assertion sees the newest count rather than the
        // first one sent.
        for (Intent sent : shadowOf(app).getBroadcastIntents()) if (BADGE.equals(sent.getAction())) last = sent;
        return last;
    }

    @Test
    public void aMessageIsStoredNotifiedCountedAndBroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        // A launcher that takes badge counts, as ShortcutBadger looks for one.
        ComponentName launcher = new ComponentName("com.example.launcher", "com.example.launcher.BadgeReceiver");
        // These calls register a receiver with a BADGE intent filter, so the package manager
        // reports a receiver for the badge broadcast.
        shadowOf(app.getPackageManager()).addReceiverIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForReceiver(launcher, new IntentFilter(BADGE));
        startApp();

        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "sender").putExtra("message", "Spring sale starts today").putExtra("mURL", "https://shop.example/sale");
        // create followed by startCommand hands the push intent to the service as a started
        // command.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        waitUntil("the message to be stored", () -> !messages().isEmpty());

        MsgEntity stored = messages().get(0);
        assertEquals("Spring sale starts today", stored.getMsgContent());
        assertEquals("https://shop.example/sale", stored.getMsgUrl());
        // A new message is stored unread, with "N" as its read flag.
        assertEquals("N", stored.getRead());

        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // Exactly one notification shows, for the single message pushed here.
        assertEquals(1, shown.size());
        assertEquals("Spring sale starts today", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        // Tapping the notification starts LoginStartPage, not whichever screen was open.
        assertEquals(LoginStartPage.class.getName(), tap.getComponent().getClassName());

        waitUntil("the launcher badge", () -> lastBadge(app) != null);
        // A count of 1 matches the single unread message; the default of -1 would show the extra
        // was missing.
        assertEquals(1, lastBadge(app).getIntExtra("badge_count", -1));
        boolean broadcast = false;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) broadcast |= "PUSH_MSG".equals(sent.getAction());
        assertTrue("PUSH_MSG was not broadcast", broadcast);
    }

    @Test
    public void aMessageWithoutALinkIsStoredToo() {
        startApp();
        Robolectric.buildService(MyFirebaseMessagingService.class,
                new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("message", "Your order has shipped")).create().startCommand(0, 1);
        waitUntil("the message to be stored", () -> !messages().isEmpty());
        assertEquals("Your order has shipped", messages().get(0).getMsgContent());
        // A push without an mURL extra stores a null URL, not an empty string.
        assertNull(messages().get(0).getMsgUrl());
    }

    @Test
    public void aNewTokenReachesTheServiceAndTheServer() {
        Application app = RuntimeEnvironment.getApplication();
        DefaultA main = startApp();

        // The intent is not built here; the test takes the one that starting the app sent, so the
        // token is the app's own.
        Intent newToken = shadowOf(app).getNextStartedService();
        assertNotNull("no token was handed to the messaging service", newToken);
        assertEquals("com.google.firebase.messaging.NEW_TOKEN", newToken.getAction());
        assertEquals(MyFirebaseMessagingService.class.getName(), newToken.getComponent().getClassName());
        String token = newToken.getStringExtra("token");
        Robolectric.buildService(MyFirebaseMessagingService.class, newToken).create().startCommand(0, 1);

        // The registration first exists keyed by the token alone, before any member has logged in.
        waitUntil("UpdatePushData with the token", () -> registration(token) != null);
        logIn(main, "M000001", "pass1234");
        // After the login the same RegID record must carry MemberID "M000001"; until then the
        // condition stays false.
        waitUntil("the token bound to the member", () -> "M000001".equals(BackendStore.str(registration(token), "MemberID")));
    }

    static JsonObject registration(String token) {
        // record copies the row under the store's lock, so each poll reads a snapshot while the
        // server threads keep writing.
        return record("pushRegistrations", "RegID", token);
    }
}
