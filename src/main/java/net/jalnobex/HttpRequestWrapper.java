/*
 * Wraps an HttpRequest so that its URI, headers and params can be changed on the wrapper. The
 * method and protocol version are read once, from the original's request line at construction.
 * Headers are loaded into the wrapper's own header group. The request line is rebuilt on each call
 * from the current URI.
 */
package net.jalnobex;

import java.net.URI;

import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.ProtocolVersion;
import org.apache.http.RequestLine;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.message.AbstractHttpMessage;
import org.apache.http.message.BasicRequestLine;
import org.apache.http.params.HttpParams;

public class HttpRequestWrapper extends AbstractHttpMessage implements HttpUriRequest {

  public final HttpRequest original;
  public final ProtocolVersion version;
  public final String method;

  public URI uri;

  /**
   * Returns null for null input. Requests with a body get an EntityEnclosingWrapper, so their
   * entity stays reachable.
   */
  public static HttpRequestWrapper wrap(HttpRequest request) {
    if (request == null) {
      return null;
    }
    return (request instanceof HttpEntityEnclosingRequest) ?
        new EntityEnclosingWrapper((HttpEntityEnclosingRequest) request) :
        new HttpRequestWrapper(request);
  }

  // The int argument is ignored.
  public HttpRequestWrapper(HttpRequest request, int unused) {
    this(request);
  }

  public HttpRequestWrapper(HttpRequest request) {
    super();
    this.original = request;
    this.version = request.getRequestLine().getProtocolVersion();
    this.method = request.getRequestLine().getMethod();
    // Only an HttpUriRequest exposes a URI. For other requests the URI stays null, and
    // getRequestLine falls back to the original's request-line URI.
    if (request instanceof HttpUriRequest) {
      this.uri = ((HttpUriRequest) request).getURI();
    } else {
      this.uri = null;
    }
    setHeaders(request.getAllHeaders());
  }

  public final HttpRequest getOriginalRequest() {
    return this.original;
  }

  /**
   * This wrapper cannot be aborted: isAborted always returns false, and abort always throws.
   */
  public final boolean isAborted() {
    return false;
  }

  public final void abort() throws UnsupportedOperationException {
    throw new UnsupportedOperationException();
  }

  public final void setUri(URI u) {
    this.uri = u;
  }

  public final String getMethod() {
    return this.method;
  }

  public final URI getURI() {
    return this.uri;
  }

  public final ProtocolVersion getProtocolVersion() {
    return this.version != null ? version : this.original.getProtocolVersion();
  }

  public final RequestLine getRequestLine() {
    String requestUri = this.uri != null ? this.uri.toASCIIString() : original.getRequestLine().getUri();
    // A null or empty URI string becomes "/". A wrapper with no URI whose original line holds ""
    // therefore yields "GET / HTTP/1.1" for a GET.
    if (requestUri == null || requestUri.length() == 0) {
      requestUri = "/";
    }
    return new BasicRequestLine(this.method, requestUri, getProtocolVersion());
  }

  @Override
  public final HttpParams getParams() {
    // Params are copied from the original on first access, so later changes stay on the wrapper.
    if (this.params == null) {
      this.params = original.getParams().copy();
    }
    return this.params;
  }

  public final String toString() {
    return getRequestLine() + " " + headergroup;
  }

}
