/*
 * Creates app components listed in a metadata bundle once each, with their dependencies first.
 * discoverComponents picks the Initializer classes whose metadata value matches a marker string
 * resource, then initializeComponent builds each one depth-first. Results are cached in
 * components, and the classes still being built are tracked in a set to catch cycles. A single
 * process-wide instance is created lazily through getInstance.
 */
package app.init;

import app.preference.UiHelper;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
   /**
    * Volatile so the double-checked locking in getInstance publishes a fully constructed instance.
    */
   public static volatile AppInitializer instance;
   public static final Object lock = new Object();
   public final Context appContext;
   public final HashSet discoveredClasses;
   public final HashMap components;

   public AppInitializer(Context context) {
      // Keeps the application context rather than the caller's, so the singleton does not hold on
      // to an activity.
      this.appContext = context.getApplicationContext();
      this.discoveredClasses = new HashSet();
      this.components = new HashMap();
   }

   public static AppInitializer getInstance(Context context) {
      // Later calls ignore their context argument and return the first instance.
      if (instance == null) {
         synchronized (lock) {
            if (instance == null) {
               instance = new AppInitializer(context);
            }
         }
      }
      return instance;
   }

   // Collects the metadata keys whose value matches the marker resource and initializes them.
   public final void discoverComponents(Bundle metadata) {
      String providerCompName = this.appContext.getString(2131951713);
      if (metadata != null) {
         try {
            HashSet<Class<? extends Initializer>> initializing = new HashSet();
            Iterator iterator = metadata.keySet().iterator();

            while(true) {
               if (!iterator.hasNext()) {
                  // Once every key is scanned, all discovered classes are initialized, including
                  // any found by earlier calls; those already built come from the cache.
                  iterator = this.discoveredClasses.iterator();

                  while(iterator.hasNext()) {
                     Class<? extends Initializer> initializerClazz = (Class)iterator.next();
                     this.initializeComponent(initializerClazz, initializing);
                  }
                  break;
               }

               String key = (String)iterator.next();
               if (providerCompName.equals(metadata.getString(key, (String)null))) {
                  // A matching key that is not a loadable class ends discovery with an
                  // InitializationException wrapping the ClassNotFoundException; classes that do
                  // not implement Initializer are skipped silently.
                  Class<?> clazz = Class.forName(key);
                  if (Initializer.class.isAssignableFrom(clazz)) {
                     this.discoveredClasses.add((Class)clazz);
                  }
               }
            }
         } catch (ClassNotFoundException e) {
            throw new InitializationException(e, 0);
         }
      }

   }

   public final Object initializeComponent(Class clazz, HashSet initializing) {
      boolean isTracingEnabled = UiHelper.isTraceEnabled();

      try {
         if (isTracingEnabled) {
            UiHelper.beginTraceSection(clazz.getSimpleName());
         }

         // A class still in the in-progress set means a dependency chain led back to it: if A
         // depends on B and B on A, initializing A adds A, recurses into B, which recurses into A
         // and fails here.
         if (initializing.contains(clazz)) {
            throw new IllegalStateException("Cannot initialize " + clazz.getName() + ". Cycle detected.");
         }

         Object result;
         if (!this.components.containsKey(clazz)) {
            initializing.add(clazz);

            try {
               // Each initializer needs an accessible no-argument constructor; any failure
               // creating it, resolving its dependencies or running create is rethrown as
               // InitializationException with code 0.
               Initializer initializer = (Initializer)clazz.getDeclaredConstructor().newInstance();
               List dependencies = initializer.getDependencies();
               if (!dependencies.isEmpty()) {
                  for (Class dependency : (List<Class>)dependencies) {
                     if (!this.components.containsKey(dependency)) {
                        this.initializeComponent(dependency, initializing);
                     }
                  }
               }

               // Dependencies are built before create runs, so they are already cached in
               // components when it runs.
               result = initializer.create(this.appContext);
               // Removed from the in-progress set only after success, so a shared dependency
               // reached along two paths is served from the cache rather than flagged as a cycle.
               initializing.remove(clazz);
               this.components.put(clazz, result);
            } catch (Throwable throwable) {
               throw new InitializationException(throwable, 0);
            }
         } else {
            result = this.components.get(clazz);
         }

         return result;
      } finally {
         Trace.endSection();
      }
   }
}
