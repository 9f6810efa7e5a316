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

    /** The server's kept array of that name (seed data and what the app sent since). */
    public static com.google.gson.JsonArray list(String name) {
        return server.list(name);
    }

    /**
     * Robolectric keeps static fields from one test to the next; a new process would open its own
     * databases, not those of the test before (with the account it signed in), find its file
     * provider's folders under its own data folder, and its screens would not hear the local
     * broadcasts of the test before's screens, which stay resumed.
     */
    public static void freshProcess() throws Exception {
        java.lang.reflect.Field instance = com.zalletor.sga.SGADatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        com.zalletor.sga.room.AppDatabase.Companion.setAppDatabase(null);
        java.lang.reflect.Field broadcasts = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        java.lang.reflect.Field fileRoots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        fileRoots.setAccessible(true);
        ((java.util.Map<?, ?>) fileRoots.get(null)).clear();
        com.zalletor.sga.SGADatabase.Companion.initInstance(org.robolectric.RuntimeEnvironment.getApplication());
    }
}
