// Stand-in for OkHttp's Handshake (renamed I6.n_2): a() is peerCertificates().
package I6;

import java.security.cert.Certificate;
import java.util.List;

import okhttp3.Handshake;

public final class n_2 {
    private final Handshake handshake;

    public n_2(Handshake handshake) {
        this.handshake = handshake;
    }

    public List<Certificate> a() {
        return handshake.peerCertificates();
    }
}
