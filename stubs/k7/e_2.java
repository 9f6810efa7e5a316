// Stand-in for Apache HttpClient's SSLConnectionSocketFactory (renamed k7.e_2): the app's own copy of
// the class, with the constructors it calls. It is not a subclass of the real one: Android's platform
// (and Robolectric's android-all) holds older org.apache.http.conn.ssl verifiers without the INSTANCE
// fields that the real class's initialiser reads. It hands on to JSSE's SSLSocketFactory and the
// platform's hostname verifier, as the real class does.
package k7;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.apache.http.HttpHost;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.protocol.HttpContext;

@SuppressWarnings("deprecation")
public class e_2 implements LayeredConnectionSocketFactory {
    public static final X509HostnameVerifier BROWSER_COMPATIBLE_HOSTNAME_VERIFIER = new BrowserCompatHostnameVerifier();

    private final SSLSocketFactory socketFactory;
    private final String[] supportedProtocols;
    private final String[] supportedCipherSuites;
    private final X509HostnameVerifier hostnameVerifier;

    public e_2(SSLContext sslContext, X509HostnameVerifier hostnameVerifier) {
        this(sslContext.getSocketFactory(), null, null, hostnameVerifier);
    }

    public e_2(SSLSocketFactory socketFactory, String[] supportedProtocols, String[] supportedCipherSuites,
               X509HostnameVerifier hostnameVerifier) {
        this.socketFactory = socketFactory;
        this.supportedProtocols = supportedProtocols;
        this.supportedCipherSuites = supportedCipherSuites;
        this.hostnameVerifier = hostnameVerifier != null ? hostnameVerifier : BROWSER_COMPATIBLE_HOSTNAME_VERIFIER;
    }

    /** Subclasses set up each socket before its handshake. */
    protected void prepareSocket(SSLSocket socket) throws IOException {
    }

    @Override
    public Socket createSocket(HttpContext context) throws IOException {
        return SocketFactory.getDefault().createSocket();
    }

    @Override
    public Socket connectSocket(int connectTimeout, Socket socket, HttpHost host, InetSocketAddress remoteAddress,
                                InetSocketAddress localAddress, HttpContext context) throws IOException {
        Socket sock = socket != null ? socket : createSocket(context);
        if (localAddress != null) sock.bind(localAddress);
        try {
            sock.connect(remoteAddress, connectTimeout);
        } catch (IOException e) {
            sock.close();
            throw e;
        }
        return createLayeredSocket(sock, host.getHostName(), remoteAddress.getPort(), context);
    }

    @Override
    public Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context) throws IOException {
        SSLSocket ssl = (SSLSocket) socketFactory.createSocket(socket, target, port, true);
        if (supportedProtocols != null) ssl.setEnabledProtocols(supportedProtocols);
        if (supportedCipherSuites != null) ssl.setEnabledCipherSuites(supportedCipherSuites);
        prepareSocket(ssl);
        ssl.startHandshake();
        try {
            hostnameVerifier.verify(target, ssl);
        } catch (IOException e) {
            ssl.close();
            throw e;
        }
        return ssl;
    }
}
