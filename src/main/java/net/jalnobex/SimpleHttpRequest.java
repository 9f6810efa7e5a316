/*
 * Request with a fixed URI whose method is GET when kind is 0 and HEAD for any other value.
 */
package net.jalnobex;

import java.net.URI;

public final class SimpleHttpRequest extends HttpRequestBase {

	public final int kind;

	public SimpleHttpRequest(URI uri, int kind) {
		super();
		this.kind = kind;
		super.uri = uri;
	}

	@Override
	public final String getMethod() {
		switch (kind) {
			case 0:
				return "GET";
			default:
				return "HEAD";
		}
	}

}
