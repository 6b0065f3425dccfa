/*
 * Holds an empty key set and an empty, insertion-ordered LinkedHashMap; EMPTY is one shared
 * instance of that state.
 */
package app.syleren;

import java.util.LinkedHashMap;
import java.util.Set;

public final class RegistryHolder {
   public static final RegistryHolder EMPTY = new RegistryHolder();
   public final LinkedHashMap cache;
   public final Set keys;

   public RegistryHolder() {
      Set empty = java.util.Collections.emptySet();
      this.keys = empty;
      this.cache = new LinkedHashMap();
   }
}
