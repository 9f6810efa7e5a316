/*
 * Bodiless request whose HTTP method is the string passed to its constructor.
 */
package net.jalnobex;

public final class CustomMethodRequest extends HttpRequestBase {

	public final String method;

	public CustomMethodRequest(String method) {
		this.method = method;
	}

	@Override
	public final String getMethod() {
		return method;
	}

}
