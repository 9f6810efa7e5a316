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

    /**
     * Robolectric keeps static fields from one test to the next; a new process would start without
     * the open database of the test before (and the account it signed in).
     */
    public static void freshProcess() throws Exception {
        java.lang.reflect.Field instance = com.zalletor.sga.SGADatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
