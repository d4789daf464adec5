package com.altarel.mobile;

import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import stubbackend.StubBackend;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the stub back end on this machine (started once, never stopped, so every Retrofit
 * client that read its address keeps reaching it), the in-memory store emptied, and the main looper run
 * until the app's background work has arrived.
 */
public final class TestSupport {

    private static StubBackend sBackend;

    private TestSupport() {
    }

    /**
     * Starts the stub back end once and points the app at it; call it before the app is created
     * (in a @BeforeClass or a static block), as the app reads backend.url when its clients are built.
     */
    public static synchronized StubBackend backend() {
        if (sBackend == null) {
            try {
                sBackend = StubBackend.start(0, Paths.get("stubs/backend/data"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        System.setProperty("backend.url", sBackend.baseUrl());
        return sBackend;
    }

    /** Empties the in-memory Realm store. */
    public static void clearStore() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
        realm.close();
    }

    /** Runs the main looper until the condition holds, for 30 seconds at most. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        fail("condition not met within 30 s");
    }
}
