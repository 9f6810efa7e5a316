/*
 * An ApiClient contract that adds a close() method for its holders to call.
 */
package app.auth2;

import api.ApiClient;

public interface AuthClient extends ApiClient {
  void close();
}
