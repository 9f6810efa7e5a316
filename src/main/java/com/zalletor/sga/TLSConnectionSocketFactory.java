/*
 * Five constructors pass an SSL context or socket factory, optional protocol and cipher suite
 * lists, and a hostname verifier to the k7.e_2 superclass. The prepareSocket override sets the
 * enabled protocols on each socket it receives.
 */
package com.zalletor.sga;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.apache.http.conn.ssl.X509HostnameVerifier;

public class TLSConnectionSocketFactory extends k7.e_2 {
	public TLSConnectionSocketFactory(final SSLContext sslContext,
									  final X509HostnameVerifier hostnameVerifier) {
		super(sslContext, hostnameVerifier);
	}

	public TLSConnectionSocketFactory(final SSLSocketFactory socketfactory,
									  final String[] supportedProtocols, final String[] supportedCipherSuites,
									  final X509HostnameVerifier hostnameVerifier) {
		super(socketfactory, supportedProtocols, supportedCipherSuites, hostnameVerifier);
	}

	public TLSConnectionSocketFactory(final SSLContext sslContext) {
		// With no verifier argument, the superclass's BROWSER_COMPATIBLE_HOSTNAME_VERIFIER is
		// used.
		super(sslContext, k7.e_2.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
	}

	public TLSConnectionSocketFactory(
			final SSLContext sslContext,
			final String[] supportedProtocols,
			final String[] supportedCipherSuites,
			final X509HostnameVerifier hostnameVerifier) {
		super(
				Q6.d_2.u("SSL context", sslContext).getSocketFactory(),
				supportedProtocols,
				supportedCipherSuites,
				hostnameVerifier);
	}

	public TLSConnectionSocketFactory(
			final SSLSocketFactory socketfactory,
			final X509HostnameVerifier hostnameVerifier) {
		super(socketfactory, null, null, hostnameVerifier);
	}

	@Override
	public void prepareSocket(SSLSocket socket) {
		// The enabled list is replaced outright, so only TLSv1.1 and TLSv1.2 stay enabled on this
		// socket, whatever was enabled before.
		socket.setEnabledProtocols(new String[]{"TLSv1.1", "TLSv1.2"});
	}
}
