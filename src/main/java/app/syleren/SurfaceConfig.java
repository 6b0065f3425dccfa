/*
 * Value object pairing a Surface, a Size and an arbitrary tag, with equality, hashing and text
 * built from all three. The fields are typed Object, but the constructor only accepts a Surface
 * and a Size for the first two.
 */
package app.syleren;

import android.util.Size;
import android.view.Surface;

import java.io.Serializable;

import guard.StringLookup;

public final class SurfaceConfig implements Serializable {
   public final Object surface;
   public final Object size;
   public final Object tag;

   public SurfaceConfig(Surface surface, Size size, Object tag) {
      this.surface = surface;
      this.size = size;
      this.tag = tag;
   }

   /**
    * Two configs are equal only when surface, size and tag all match, checked in that order.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SurfaceConfig)) {
         return false;
      } else {
         SurfaceConfig config = (SurfaceConfig)other;
         Object otherSurface = config.surface;
         if (!Checks.areEqual(this.surface, otherSurface)) {
            return false;
         } else if (!Checks.areEqual(this.size, config.size)) {
            return false;
         } else if (!Checks.areEqual(this.tag, config.tag)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      Object surface = this.surface;
      // Standard 31-multiplier scheme, (s*31 + z)*31 + t with null as 0; hashes 1, 2 and 3 give
      // (31 + 2)*31 + 3 = 1026.
      int hash = (surface == null ? 0 : surface.hashCode()) * 31;
      Object size = this.size;
      int combined = (hash + (size == null ? 0 : size.hashCode())) * 31;
      Object tag = this.tag;
      return combined + (tag != null ? tag.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // A prefix from StringLookup is followed by the three fields separated by ", " and a closing
      // ')'.
      return (new StringBuilder(StringLookup.lookup(1776))).append(this.surface).append(", ").append(this.size).append(", ").append(this.tag).append(')').toString();
   }
}
