/*
 * Checks the Room-backed RoomHelper directly: favourites, pushed messages and keyword history are
 * written through its completables and read back through its singles, and a last test writes
 * old-style UserDB and APP_DB files first to check their rows reach the new store. Before each
 * test the main-thread scheduler is swapped for a trampoline and the singleton field is cleared;
 * after each test the Rx hooks are reset. Reads go through the same observer type the screens use,
 * with the test thread blocking on a one-slot queue until a value or error arrives.
 */
package com.zenrenix.mlcass.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zenrenix.mlcass.room.entity.FavEntity;
import com.zenrenix.mlcass.room.entity.MsgEntity;
import com.zenrenix.mlcass.room.entity.TKeywordEntity;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RoomHelperTest {

    @Before
    public void freshHelper() throws Exception {
        // Results are delivered on the calling thread instead of the main looper; the queries
        // still run on the io scheduler, as Room requires.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // RoomHelper is a process-wide singleton: each test opens the database of its own app.
        Field instance = RoomHelper.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the static field makes the next getInstance build a new helper; otherwise one
        // from an earlier test would be reused.
        instance.set(null, null);
    }

    @After
    public void resetSchedulers() {
        // Removes the trampoline hook so later tests see the normal main-thread scheduler.
        RxAndroidPlugins.reset();
    }

    /** Subscribes as the screens do, with an RxSingleObserver, and waits for its onResult. */
    private static <T> T result(Single<T> single) throws InterruptedException {
        // One slot is enough: a Single delivers either one value or one error.
        BlockingQueue<Object> out = new ArrayBlockingQueue<>(1);
        single.subscribe(new RxSingleObserver<T>() {
            @Override
            protected void onResult(T value) {
                out.add(value);
            }

            @Override
            public void onError(Throwable e) {
                // The base observer's own error handling still runs; the error is then queued so
                // the waiting test fails with it.
                super.onError(e);
                out.add(e);
            }
        });
        // After ten seconds without a result poll returns null, and that null is returned to the
        // caller as the value.
        Object value = out.poll(10, TimeUnit.SECONDS);
        // An error from the query becomes an AssertionError carrying it as the cause.
        if (value instanceof Throwable) throw new AssertionError((Throwable) value);
        @SuppressWarnings("unchecked") T t = (T) value;
        return t;
    }

    @Test
    public void favouriteIsStoredFoundByProductNoAndDeleted() throws Exception {
        RoomHelper room = RoomHelper.Companion.getInstance();
        // As UserPromptDialog's collectFavorite fills it.
        FavEntity fav = new FavEntity();
        fav.setType("0");
        fav.setProductName("Tea");
        fav.setPageTag("com.zenrenix.mlcass.productBrowse.ProductDetailFrag;0;A123");
        fav.setProductNo("A123");
        fav.setInCart(false);
        fav.setImageUrl("http://127.0.0.1/a.jpg");
        // blockingAwait finishes the insert on this thread before anything is read.
        room.insertFavorite(fav).blockingAwait();

        List<FavEntity> found = result(room.getFavoriteByProductNo("A123"));
        assertEquals(1, found.size());
        assertEquals("Tea", found.get(0).getProductName());
        assertEquals("http://127.0.0.1/a.jpg", found.get(0).getImageUrl());
        // An unknown product number gives an empty list, not an error.
        assertTrue(result(room.getFavoriteByProductNo("B456")).isEmpty());
        assertEquals(1, result(room.getFavoriteList()).size());

        room.deleteFavorite("A123").blockingAwait();
        assertTrue(result(room.getFavoriteByProductNo("A123")).isEmpty());

        // The logout clean-up (getFavorites) empties the table.
        room.insertFavorite(fav).blockingAwait();
        room.getFavorites().blockingAwait();
        assertTrue(result(room.getFavoriteList()).isEmpty());
    }

    @Test
    public void messagesAreStoredListedAndCountedUnread() throws Exception {
        RoomHelper room = RoomHelper.Companion.getInstance();
        // As MyFirebaseMessagingService's saveMessage fills them.
        for (String text : new String[]{"Sale today", "Order shipped"}) {
            MsgEntity msg = new MsgEntity();
            msg.setMsgDatetime("2024/01/02 10:00:00");
            msg.setMsgContent(text);
            msg.setRead("N");
            msg.setMsgUrl("");
            room.insertMessage(msg).blockingAwait();
        }

        List<MsgEntity> messages = result(room.getMessageList());
        assertEquals(2, messages.size());
        // The list comes back in insertion order here, first stored first.
        assertEquals("Sale today", messages.get(0).getMsgContent());
        // While every message is "N", the unread count equals the total count: 2 and 2.
        assertEquals(2, (int) result(room.getUnreadMessageCount()));
        assertEquals(2, (int) result(room.getMessageCount()));

        // PushMsgDetailFrag deletes by the int id, PushMsgListFrag by the id text of the row tag.
        room.deleteMessageById(messages.get(0).getId()).blockingAwait();
        // Deleting one unread message drops the unread count from 2 to 1.
        assertEquals(1, (int) result(room.getUnreadMessageCount()));
        room.deleteMessage(String.valueOf(messages.get(1).getId())).blockingAwait();
        assertTrue(result(room.getMessageList()).isEmpty());
    }

    @Test
    public void keywordHistoryKeepsWhatTheSearchScreenStores() throws Exception {
        RoomHelper room = RoomHelper.Companion.getInstance();
        // As ProductSearchFrag's submitSearch: the same keyword is deleted before it is inserted.
        for (String word : new String[]{"shoe", "bag", "shoe"}) {
            TKeywordEntity entity = new TKeywordEntity();
            entity.setKeyword(word);
            // andThen starts the insert only after the delete has completed, so a repeated keyword
            // ends up as one row.
            room.deleteKeyword(word).andThen(room.insertKeyword(entity)).blockingAwait();
        }
        List<TKeywordEntity> history = result(room.getKeywordList());
        assertEquals(2, history.size());
        // Newest first: "shoe", stored again by the third search, comes before "bag".
        assertEquals("shoe", history.get(0).getKeyword());
        assertEquals("bag", history.get(1).getKeyword());
    }

    @Test
    public void version2UserDbAndAppDbAreMigratedWithTheirRows() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The database directory is created before files are opened with SQLiteDatabase directly.
        context.getDatabasePath("UserDB").getParentFile().mkdirs();
        // The old UserDB, version 2: the tables MIGRATION_2_3 reads and drops.
        SQLiteDatabase userDb = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("UserDB"), null);
        userDb.execSQL("CREATE TABLE FavorTable (ProductNo TEXT, ProductName TEXT, PicUrl TEXT, Type TEXT, PageTag TEXT)");
        userDb.execSQL("CREATE TABLE PushMsgTable (MsgContent TEXT)");
        userDb.execSQL("CREATE TABLE myUser (uid TEXT)");
        userDb.execSQL("INSERT INTO FavorTable VALUES (?, ?, ?, ?, ?)",
                new Object[]{"A123", "Tea", "http://127.0.0.1/a.jpg", "0", "tag"});
        // The stored version is what selects the migration from version 2 when the helper opens
        // this file.
        userDb.setVersion(2);
        userDb.close();
        // The older APP_DB with its messages and keywords.
        SQLiteDatabase appDb = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("APP_DB"), null);
        appDb.execSQL("CREATE TABLE MSG (MsgContent TEXT, MsgDatetime TEXT, MsgUrl TEXT, IsRead TEXT)");
        appDb.execSQL("CREATE TABLE SHOPCART (ProductNo TEXT)");
        appDb.execSQL("CREATE TABLE FAV (ProductNo TEXT)");
        appDb.execSQL("CREATE TABLE TKeyword (Keyword TEXT)");
        appDb.execSQL("INSERT INTO MSG VALUES (?, ?, ?, ?)", new Object[]{"Hello", "2024/01/02 10:00:00", "u", "N"});
        // A keyword containing a single quote must come through unchanged, as the last assertion
        // checks.
        appDb.execSQL("INSERT INTO TKeyword VALUES (?)", new Object[]{"it's"});
        appDb.close();

        // Nothing was read before this point, so every row below comes from the two files written
        // above.
        RoomHelper room = RoomHelper.Companion.getInstance();
        List<FavEntity> favs = result(room.getFavoriteList());
        assertEquals(1, favs.size());
        assertEquals("A123", favs.get(0).getProductNo());
        // The old PicUrl column reappears as the favourite's image URL.
        assertEquals("http://127.0.0.1/a.jpg", favs.get(0).getImageUrl());
        assertEquals("tag", favs.get(0).getPageTag());
        List<MsgEntity> messages = result(room.getMessageList());
        assertEquals(1, messages.size());
        assertEquals("Hello", messages.get(0).getMsgContent());
        // The old IsRead value "N" is counted as unread.
        assertEquals(1, (int) result(room.getUnreadMessageCount()));
        assertEquals("it's", result(room.getKeywordList()).get(0).getKeyword());
    }
}
