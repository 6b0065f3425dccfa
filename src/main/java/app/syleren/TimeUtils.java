/*
 * Provides two static helpers: an ICU time zone looked up by an id from the string store, and a
 * spliterator over a collection built with a fixed characteristics mask.
 */
package app.syleren;

import android.icu.util.TimeZone;

import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

import strings.StringStore;

public abstract class TimeUtils {
   public TimeUtils() {
   }

   public static TimeZone getDefaultTimeZone() {
      return TimeZone.getTimeZone(StringStore.get(1451));
   }

   public static Spliterator createSpliterator(Collection collection) {
      return Spliterators.spliterator(collection, 1296);
   }
}
