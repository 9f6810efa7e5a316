/*
 * Adapts a ConnectionReleaseTrigger to Cancellable. cancel aborts the connection and returns false
 * if the abort throws IOException, true otherwise.
 */
package net.jalnobex;

import java.io.IOException;

import org.apache.http.conn.ConnectionReleaseTrigger;

import concurrent.Cancellable;

public final class ConnectionReleaseCanceller implements Cancellable {

	public final ConnectionReleaseTrigger releaseTrigger;

	public ConnectionReleaseCanceller(ConnectionReleaseTrigger releaseTrigger) {
		this.releaseTrigger = releaseTrigger;
	}

	@Override
	public final boolean cancel() {
		try {
			releaseTrigger.abortConnection();
		} catch (IOException ex) {
			return false;
		}
		return true;
	}

}
