// Stand-in for Apache HttpClient's SSLConnectionSocketFactory (renamed k7.e_2): a thin subclass of
// org.apache.http.conn.ssl.SSLConnectionSocketFactory with the constructors the app calls.
package k7;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;

@SuppressWarnings("deprecation")
public class e_2 extends SSLConnectionSocketFactory {
    public e_2(SSLContext sslContext, X509HostnameVerifier hostnameVerifier) {
        super(sslContext, hostnameVerifier);
    }

    public e_2(SSLSocketFactory socketFactory, String[] supportedProtocols, String[] supportedCipherSuites,
               X509HostnameVerifier hostnameVerifier) {
        super(socketFactory, supportedProtocols, supportedCipherSuites, hostnameVerifier);
    }
}
