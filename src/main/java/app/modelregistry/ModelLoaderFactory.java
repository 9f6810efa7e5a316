/*
 * Builds a ModelLoader from the ModelLoaderRegistry passed to it.
 */
package app.modelregistry;

public interface ModelLoaderFactory {
   ModelLoader build(ModelLoaderRegistry registry);
}
