/*
 * Wraps creation of a DelegateLastClassLoader, which searches its own path before the parent
 * loader.
 */
package app.syleren;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaders {
   public static DelegateLastClassLoader createDelegateLastClassLoader(String path, ClassLoader parent) {
      return new DelegateLastClassLoader(path, parent);
   }

   public static void doNothing() {
   }
}
