/*
 * Loader contract: check a model, then build its sized LoadResult.
 */
package app.modelregistry;

import load.Options;

public interface ModelLoader {
   boolean handles(Object model);

   LoadResult buildLoadData(Object model, int width, int height, Options options);
}
