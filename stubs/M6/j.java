// Stand-in for OkHttp's RealConnection (renamed M6.j): field e is the connection's TLS handshake
// (I6.n_2), null for plain connections.
package M6;

import I6.n_2;

public final class j {
    public n_2 e;

    public j() {
    }
}
