/*
 * Collects method, protocol version, URI, headers, entity and config, either set directly or taken
 * from an HttpRequestWrapper by fromRequest. build turns these values into a new HttpRequestBase.
 */
package net.jalnobex;

import java.net.URI;

import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.ProtocolVersion;
import org.apache.http.message.HeaderGroup;

import config.RequestConfig;

public final class RequestBuilder {

	public String method;
	public ProtocolVersion protocolVersion;
	public URI uri;
	public HeaderGroup headers;
	public HttpEntity entity;
	public RequestConfig config;

	public static RequestBuilder fromRequest(final HttpRequestWrapper request) {
		final RequestBuilder builder = new RequestBuilder();
		builder.method = null;
		builder.method = request.getRequestLine().getMethod();
		builder.protocolVersion = request.getRequestLine().getProtocolVersion();
		// May be null when the wrapped request exposed no URI; build then substitutes "/".
		builder.uri = request.getURI();
		if (builder.headers == null) {
			builder.headers = new HeaderGroup();
		}
		builder.headers.clear();
		builder.headers.setHeaders(request.getAllHeaders());
		if (request instanceof HttpEntityEnclosingRequest) {
			builder.entity = ((HttpEntityEnclosingRequest) request).getEntity();
		} else {
			builder.entity = null;
		}
		// Config is taken only from requests that provide one; otherwise it is reset to null.
		if (request instanceof RequestConfigProvider) {
			builder.config = ((HttpRequestBase) (RequestConfigProvider) request).getConfig();
		} else {
			builder.config = null;
		}
		return builder;
	}

	public RequestBuilder() {
		super();
	}

	public final HttpRequestBase build() {
		final URI uriCopy = this.uri != null ? this.uri : URI.create("/");

		final HttpRequestBase base;
		// The entity decides the request type. A null entity gives a bodiless CustomMethodRequest,
		// so a body request whose entity is null is rebuilt without a body.
		if (this.entity == null) {
			base = new CustomMethodRequest(this.method);
		} else {
			final EntityEnclosingRequestBase entityRequest = new CustomMethodEntityRequest(this.method);
			entityRequest.setEntity(this.entity);
			base = entityRequest;
		}
		base.setProtocolVersion(this.protocolVersion);
		base.setUri(uriCopy);
		// Headers are copied only when a header group exists, and a builder made with the plain
		// constructor has none.
		if (this.headers != null) {
			base.setHeaders(this.headers.getAllHeaders());
		}
		base.setConfig(this.config);
		return base;
	}

	public final void setUri(URI uri) {
		this.uri = uri;
	}

}
