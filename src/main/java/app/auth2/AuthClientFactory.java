/*
 * Abstract builder whose subclasses turn a context, a looper, client settings, options and
 * connection and failure callbacks into an ApiClient; every subclass passes 0 to BuilderBase.
 */
package app.auth2;

import android.content.Context;
import android.os.Looper;

import api.ApiClient;
import api.ConnectedCallbacks;
import api.FailureListener;

import builder.BuilderBase;

import settings.ClientConfig;

public abstract class AuthClientFactory extends BuilderBase {
  protected AuthClientFactory() {
    super(0);
  }

  public abstract ApiClient createClient(
      Context context, Looper looper, ClientConfig settings, Object options, ConnectedCallbacks callbacks, FailureListener listener);
}
