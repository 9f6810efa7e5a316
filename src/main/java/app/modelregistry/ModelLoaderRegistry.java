/*
 * Registry of entries that pair a model class and a data class with a loader factory. Lookups scan
 * entries in list order and build a fresh loader from every entry whose classes are supertypes of,
 * or equal to, the requested ones. Factories receive the registry itself. The in-use set stops an
 * entry being rebuilt inside its own build, and synchronized methods are re-entrant on the same
 * thread.
 */
package app.modelregistry;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import pools.ListPool;

public final class ModelLoaderRegistry {
   /**
    * Static, so every registry shares this one BucketPool.
    */
   public static final BucketPool DEFAULT_BUCKET = new BucketPool(10);
   public static final EmptyModelLoaderPool EMPTY_LOADER = new EmptyModelLoaderPool(2);
   public final ListPool config;
   public final ArrayList entries = new ArrayList();
   // Entries currently being built; guards against recursive factory builds.
   public final HashSet inUse = new HashSet();
   public final BucketPool bucketPool;

   public ModelLoaderRegistry(ListPool config) {
      this.config = config;
      this.bucketPool = DEFAULT_BUCKET;
   }

   public synchronized ArrayList getDataClasses(Class modelClass) {
      ArrayList dataClasses = new ArrayList();
      Iterator iterator = this.entries.iterator();

      while(iterator.hasNext()) {
         ModelLoaderEntry entry = (ModelLoaderEntry)iterator.next();
         // Each data class appears once, in first-registration order; for example, an entry for
         // Object matches a request for String.
         if (!dataClasses.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
            dataClasses.add(entry.dataClass);
         }
      }

      return dataClasses;
   }

   public synchronized ModelLoader getModelLoader(Class modelClass, Class dataClass) {
      try {
         ArrayList loaders = new ArrayList();
         boolean skippedEntry = false;
         Iterator iterator = this.entries.iterator();

         while (iterator.hasNext()) {
            ModelLoaderEntry entry = (ModelLoaderEntry)iterator.next();
            if (this.inUse.contains(entry)) {
               skippedEntry = true;
               continue;
            }

            if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
               this.inUse.add(entry);
               loaders.add(entry.loaderFactory.build(this));
               this.inUse.remove(entry);
            }
         }

         // More than one match is wrapped in a MultiModelLoader. No match throws, unless some
         // entry was skipped as in use, in which case EMPTY_LOADER is returned so the nested
         // lookup does not fail.
         if (loaders.size() > 1) {
            return new MultiModelLoader(1, loaders, this.config);
         }

         if (loaders.size() == 1) {
            return (ModelLoader)loaders.get(0);
         }

         if (!skippedEntry) {
            throw new Registry.NoModelLoaderAvailableException("Failed to find any ModelLoaders for model: " + modelClass
                    + " and data: " + dataClass);
         }

         return EMPTY_LOADER;
      } catch (Throwable error) {
         // A throwing build skips the remove above, so the set is emptied to keep later lookups
         // from skipping entries that are no longer being built.
         this.inUse.clear();
         throw error;
      }
   }

   public synchronized ArrayList getModelLoaders(Class modelClass) {
      try {
         ArrayList loaders = new ArrayList();

         for (ModelLoaderEntry entry : (ArrayList<ModelLoaderEntry>) this.entries) {
             if (!this.inUse.contains(entry) && entry.modelClass.isAssignableFrom(modelClass)) {
                 this.inUse.add(entry);
                 loaders.add(entry.loaderFactory.build(this));
                 this.inUse.remove(entry);
             }
         }

         // Unlike getModelLoader, no match gives an empty list rather than an exception.
         return loaders;
      } catch (Throwable error) {
         this.inUse.clear();
         throw error;
      }
   }
}
