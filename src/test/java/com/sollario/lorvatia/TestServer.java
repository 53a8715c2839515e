/*
 * Keeps one stub server, the app's last Volley queue and the EventBus subscribers as static state
 * shared by every test in the JVM. start() must run first in each test: login() dereferences the
 * server it sets, and start() is where the previous test's leftovers are cleared. waitFor() moves
 * the app forward by idling the main looper, so assertions on answers have to go through it.
 */
package com.sollario.lorvatia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.RequestQueue;
import com.sollario.application.NTAccountApplication;
import com.sollario.lorvatia.model.Data;
import com.sollario.lorvatia.model.User;
import com.sollario.stubserver.State;
import com.sollario.stubserver.StubServer;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * For tests against the stub server: start() starts a fresh one (stopping the last), points this
 * JVM's HTTP proxy at it and drops the answers still due to an earlier test's app; login(phone)
 * makes a user logged in on both sides; waitFor(...) idles the main looper, where Volley delivers,
 * until a condition holds; capture() records the EventBus events posted from then on, until the
 * next test's start() unregisters it.
 */
public final class TestServer {
    private static StubServer server;
    private static RequestQueue queue;
    private static final List<Capture> captures = new ArrayList<>();

    public static synchronized StubServer start() throws java.io.IOException {
        if (server != null) {
            server.stop();
        }
        // A different queue means a new app instance; the old app's pending requests are cancelled
        // so their answers cannot land in this test.
        if (queue != null && queue != NTAccountApplication.mRequesQueue) {
            queue.cancelAll((RequestQueue.RequestFilter) r -> true);
        }
        queue = NTAccountApplication.mRequesQueue;
        for (Capture c : captures) {
            EventBus.getDefault().unregister(c);
        }
        captures.clear();
        return server = new StubServer().start();
    }

    /** A user registered and logged in on the server, and made the app's user (Data.getUser()). */
    public static State.User login(String phone) {
        State.User u = server.state.newUser(phone);
        server.state.login(u);
        Data.setUser(new User(u.profile.toString()));
        return u;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 30 s, so a request that never answers fails the test instead of hanging
        // it.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer within 30 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep lets network threads make progress between idles.
            Thread.sleep(5);
        }
    }

    /** The page at this URL, read through the proxy as a browser would. */
    public static String page(String url) throws java.io.IOException {
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
            // \A matches only at the start of input, so the whole stream comes back as one token;
            // an empty page makes next() throw.
            return in.useDelimiter("\\A").next();
        }
    }

    public static Capture capture() {
        Capture c = new Capture();
        EventBus.getDefault().register(c);
        captures.add(c);
        return c;
    }

    public static class Capture {
        public final List<Object> events = new ArrayList<>();

        /**
         * EventBus calls onEvent for each posted event, and the Object parameter makes every event
         * type match.
         */
        public void onEvent(Object e) {
            events.add(e);
        }

        /** The last event of this type, or null. */
        public <T> T last(Class<T> type) {
            // Scans from the end, so the most recent matching event wins.
            for (int i = events.size() - 1; i >= 0; i--) {
                if (type.isInstance(events.get(i))) {
                    return type.cast(events.get(i));
                }
            }
            return null;
        }
    }
}
