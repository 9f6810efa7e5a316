/*
 * Adapts a pending ClientConnectionRequest to Cancellable. cancel aborts the request and returns
 * true every time.
 */
package net.jalnobex;

import org.apache.http.conn.ClientConnectionRequest;

import concurrent.Cancellable;

public final class ConnectionRequestCanceller implements Cancellable {

	public final ClientConnectionRequest connectionRequest;

	public ConnectionRequestCanceller(ClientConnectionRequest connectionRequest) {
		this.connectionRequest = connectionRequest;
	}

	@Override
	public final boolean cancel() {
		connectionRequest.abortRequest();
		return true;
	}

}
