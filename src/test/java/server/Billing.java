package server;

/**
 * Test-only: the stand-in server's card page and instant bank transfer decline (unpaid) unless a
 * test makes them accept here; a test can also make a call of the server fail here.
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

    /** While on, the server fails to give the school list (503). */
    public static void schoolsDown(StandInServer server, boolean on) {
        synchronized (server) {
            server.schoolsDown = on;
        }
    }
}
