package server;

/**
 * Test-only: the stand-in server's card page and instant bank transfer decline (unpaid) unless a
 * test makes them accept here.
 */
public final class Billing {
    private Billing() {
    }

    public static void accept(StandInServer server, boolean on) {
        synchronized (server) {
            server.money.accepting = on;
        }
    }

    /** While on, the server fails to create a mandate (503). */
    public static void mandatesDown(StandInServer server, boolean on) {
        synchronized (server) {
            server.money.mandatesDown = on;
        }
    }
}
