package com.symevan.shop;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/** Starts the stand-in backend (stubs/server) for a test and waits for its answers to reach the screen. */
public final class TestServer {
    /**
     * Started once per JVM and shared by every test in it; only reset() separates one test's state
     * from the next.
     */
    private static ShopServer server;

    private TestServer() {
    }

    /**
     * The server of this JVM sandbox (started once, api.base.url pointed at it), with its state back to the seed.
     * A request the last test left in flight is answered first: after the reset its old token would sign the app out.
     */
    public static ShopServer start() {
        if (server == null) {
            // Set once, together with the server; later tests reuse the same address.
            server = ShopServer.start(0);
            System.setProperty("api.base.url", server.baseUrl());
        }
        // lastAnswer is compared with currentTimeMillis, so this waits until 500 ms have passed
        // with no answer.
        while (System.currentTimeMillis() - server.lastAnswer < 500) {
            sleep();
        }
        server.reset();
        return server;
    }

    /** Idles the main looper (requests run on RxJava's io threads) until the condition holds; fails after ~30 s (a loaded two-core machine is slow). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // Before start() has run there is no server to hold, so the class is the lock and the
            // condition reads app state only.
            synchronized (server != null ? server : TestServer.class) {   // the server changes its state only while it holds itself
                if (condition.getAsBoolean()) {
                    return;
                }
            }
            // Checked after the condition, so a condition that holds at the deadline still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer from the stand-in server reached the screen within 30 s");
            }
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interrupt ends the test as a failure instead of letting the wait run on.
            throw new AssertionError(e);
        }
    }
}
