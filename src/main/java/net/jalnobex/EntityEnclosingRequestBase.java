/*
 * Base for requests that carry a body, keeping the entity in a public field that clone, getEntity
 * and setEntity all work on.
 */
package net.jalnobex;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;

import util.HttpEntityCopier;

public abstract class EntityEnclosingRequestBase extends HttpRequestBase implements HttpEntityEnclosingRequest {

  public HttpEntity entity;

  public final boolean expectContinue() {
    // Only the first Expect header is checked, and its value must equal "100-continue", ignoring
    // case.
    Header expect = getFirstHeader("Expect");
    return expect != null && "100-continue".equalsIgnoreCase(expect
        .getValue());
  }

  @Override
  public final Object clone() {
    EntityEnclosingRequestBase clone = (EntityEnclosingRequestBase) super.clone();
    // The clone gets the entity passed through HttpEntityCopier.copy instead of this object's
    // reference. A null entity stays null.
    if (this.entity != null) {
      clone.entity = (HttpEntity) HttpEntityCopier.copy(this.entity);
    }
    return clone;
  }
  @Override
  public final HttpEntity getEntity() {
    return this.entity;
  }

  @Override
  public final void setEntity(final HttpEntity entity) {
    this.entity = entity;
  }

}
