package com.zenrenix.mlcass;

import com.google.gson.JsonObject;
import com.zenrenix.mlcass.checkout.ShopTestSupport;
import com.zenrenix.stub.BackendStore;
import com.zenrenix.stub.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * What the tests that run the app against the backend stand-in share: the stand-in starts once per
 * process and the settings point at it before the application (which reads them) is created; each
 * test starts from the seeded store; the activities a test started are closed after it, so that
 * views kept by the screens' static adapters leave the window with them.
 */
public abstract class BackendTest {
    @BeforeClass
    public static void backend() {
        AppStart.server();
    }

    @Before
    public void freshStore() {
        BackendStub.reset();
    }

    @After
    public void close() {
        ShopTestSupport.closeApp();
    }

    /**
     * A copy of the stand-in's first record of the table whose field holds the value (ignoring
     * case), taken under the store's lock; null if there is none.
     */
    protected static JsonObject record(String table, String field, String value) {
        BackendStore store = BackendStub.store();
        synchronized (store) {
            JsonObject record = store.find(table, field, value);
            return record == null ? null : record.deepCopy();
        }
    }
}
