/*
 * Wrapper for requests that carry a body. It starts from the wrapped request's entity, and
 * setEntity changes only the wrapper's field, not the wrapped request.
 */
package net.jalnobex;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;

public final class EntityEnclosingWrapper extends HttpRequestWrapper implements HttpEntityEnclosingRequest {

  public HttpEntity entity;

  public EntityEnclosingWrapper(final HttpEntityEnclosingRequest request) {
    // The zero goes to the two-argument constructor, which ignores it.
    super(request, 0);
    setEntity(request.getEntity());
  }

  @Override
  public final HttpEntity getEntity() {
    return this.entity;
  }

  @Override
  public final void setEntity(final HttpEntity entity) {
    this.entity = entity;
  }

  public final boolean expectContinue() {
    Header expect = getFirstHeader("Expect");
    return expect != null && "100-continue".equalsIgnoreCase(expect.getValue());
  }

}
