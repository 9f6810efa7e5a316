/*
 * Callback interface whose single method, onLoaded, receives a LoadEvent.
 */
package app.callbacks;

import loading.LoadEvent;

public interface LoadCallback {
   void onLoaded(LoadEvent event);
}
