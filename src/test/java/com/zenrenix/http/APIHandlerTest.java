/*
 * Runs APIHandler calls end to end against BackendStub. The server URL is set once per class, and
 * the crypto key and IV are loaded from NativeLib before each test. Each test subscribes an
 * RxSubscribe that stores either the result or the failure into an AtomicReference. waitFor then
 * runs the main looper until one reference is filled or ten seconds pass, and the assertions read
 * whichever one arrived.
 */
package com.zenrenix.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenrenix.model.CodeTypeBean;
import com.zenrenix.model.ListBaseResult;
import com.zenrenix.stub.BackendStub;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import crypto.CryptoConfig;
import tool.common.ndk.NativeLib;

/** APIHandler through the real Retrofit/OkHttp interceptor chain to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class APIHandlerTest {

    /**
     * Before the application is created, which reads the setting; the stand-in keeps running, as
     * the Retrofit service is built once per process.
     */
    @BeforeClass
    public static void startBackend() {
        // BackendStub.start returns the root URL. It goes into a system property so it is in place
        // when the application reads the setting.
        System.setProperty("mlcass.serverUrl", BackendStub.start());
    }

    /** The keys come from NativeLib, as LoginStartPage sets them before the first request. */
    @Before
    public void setKeys() {
        NativeLib nativeLib = new NativeLib();
        // CryptoConfig.key and iv are static, so every request in the process shares the values
        // set here.
        CryptoConfig.key = nativeLib.getKey();
        CryptoConfig.iv = nativeLib.getIV();
    }

    @Test
    public void seededSettingComesBackFromGetBwex() {
        AtomicReference<String> result = new AtomicReference<>();
        AtomicReference<String> failure = new AtomicReference<>();
        // The arguments are a group and a setting name. The store is seeded so that
        // Store/ShipOrgNo holds "TW02".
        APIHandler.getInstance().fetchBwexName("Store", "ShipOrgNo").subscribe(record(result, failure));
        // If waitFor gives up on its deadline, result is still null and the assertEquals fails
        // instead of the test hanging.
        waitFor(result, failure);
        assertEquals("TW02", result.get());
    }

    @Test
    public void codeTypeListComesBackFromGetCodeType() {
        AtomicReference<ListBaseResult<CodeTypeBean>> result = new AtomicReference<>();
        AtomicReference<String> failure = new AtomicReference<>();
        APIHandler.getInstance().fetchCodeType("Region").subscribe(record(result, failure));
        waitFor(result, failure);
        List<String> codes = new ArrayList<>();
        // Each bean becomes an "id=name" string, so one comparison checks both the order and the
        // content, for example "01=Taiwan".
        for (CodeTypeBean bean : result.get().getDataList()) codes.add(bean.getCodeId() + "=" + bean.getCodeName());
        assertEquals(List.of("01=Taiwan", "02=Malaysia"), codes);
    }

    @Test
    public void unknownSettingReachesLogFailure() {
        AtomicReference<String> result = new AtomicReference<>();
        AtomicReference<String> failure = new AtomicReference<>();
        APIHandler.getInstance().fetchBwexName("Store", "NoSuchSetting").subscribe(record(result, failure));
        waitFor(result, failure);
        // An unknown setting must only reach logFailure; any value set through onResult would fail
        // this assertion.
        assertNull(result.get());
        assertTrue(failure.get() != null);
    }

    /**
     * The AtomicReferences let the anonymous subscriber store values that the test method reads
     * once the looper has run.
     */
    private static <T> RxSubscribe<T> record(AtomicReference<T> result, AtomicReference<String> failure) {
        return new RxSubscribe<T>() {
            @Override
            protected void onResult(T resultObj) {
                result.set(resultObj);
            }

            @Override
            protected void logFailure(int code, String message) {
                // The code and message are joined into one string, which is never null even when
                // message is null (for example "500 null"), so waitFor still stops.
                failure.set(code + " " + message);
            }
        };
    }

    /** Runs the main looper, where APIHandler delivers, until an answer or a failure arrived. */
    private static void waitFor(AtomicReference<?> result, AtomicReference<String> failure) {
        // The loop stops at the first non-null reference or at the ten-second deadline, whichever
        // comes first.
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && failure.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Yielding gives the network threads a chance to post their answer before the next
            // idle.
            Thread.yield();
        }
    }
}
