/*
 * Reports whether the device has a network. It returns true only when a ConnectivityManager is
 * available and its active network is connected or still connecting, so a link that is coming up
 * already counts.
 */
package com.zalletor.sga;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionDetector {

	private Context _context;

	public ConnectionDetector(Context context) {
		this._context = context;
	}

	public boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean result = false;

		if (connectivity != null) {
			NetworkInfo info = connectivity.getActiveNetworkInfo();
			if (info != null && info.isConnectedOrConnecting()) {
				result = true;
			}
		}

		return result;
	}
}
