/*
 * Abstract mutable set, marked for Kotlin, whose size is whatever its subclasses return from
 * count.
 */
package app.syleren;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedIntSet extends AbstractSet implements Set, kotlin.jvm.internal.markers.KMutableSet {
   public abstract int count();

   @Override
   public final int size() {
      return this.count();
   }
}
