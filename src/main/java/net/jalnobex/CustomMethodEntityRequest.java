/*
 * Request that carries a body, whose HTTP method is whatever string the constructor receives, such
 * as "PATCH".
 */
package net.jalnobex;

public final class CustomMethodEntityRequest extends EntityEnclosingRequestBase {

	public final String method;

	public CustomMethodEntityRequest(String method) {
		this.method = method;
	}

	@Override
	public final String getMethod() {
		return method;
	}

}
