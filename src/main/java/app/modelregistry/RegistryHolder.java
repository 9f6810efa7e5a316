/*
 * Builds a ModelLoaderRegistry from the given ListPool and pairs it with an empty kind-0 ItemMap,
 * whose toString is the default object string.
 */
package app.modelregistry;

import pools.ListPool;

public final class RegistryHolder {
   public final ModelLoaderRegistry registry;
   public final ItemMap options;

   public RegistryHolder(ListPool config) {
      ModelLoaderRegistry registry = new ModelLoaderRegistry(config);
      ItemMap options = new ItemMap(0);
      this.registry = registry;
      this.options = options;
   }
}
