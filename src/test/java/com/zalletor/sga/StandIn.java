package com.zalletor.sga;

import server.StandInServer;

/** Starts the stand-in server once for the whole test run, on the port the app's hosts resolve to. */
public final class StandIn {
    private static StandInServer server;

    private StandIn() {
    }

    public static synchronized void start() throws Exception {
        if (server == null) {
            server = StandInServer.start("stubs/server/seed.json", 443, "target/server/server.p12");
        }
    }

    /** The running server, for what only a test may set on it (server.Billing). */
    public static StandInServer server() {
        return server;
    }

    /** The server's kept array of that name (seed data and what the app sent since). */
    public static com.google.gson.JsonArray list(String name) {
        return server.list(name);
    }

    /**
     * Robolectric keeps static fields from one test to the next; a new process would open its own
     * database, not the one of the test before (with the account it signed in).
     */
    public static void freshProcess() throws Exception {
        java.lang.reflect.Field instance = com.zalletor.sga.SGADatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        com.zalletor.sga.SGADatabase.Companion.initInstance(org.robolectric.RuntimeEnvironment.getApplication());
        // Nor the broadcasts of the screens of the test before (they would still get this one's),
        // nor the file provider's roots (in the folders of the test before).
        java.lang.reflect.Field broadcasts = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }
}
