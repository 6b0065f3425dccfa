/*
 * Window insets implementation that converts the platform's mandatory gesture, system gesture and
 * tappable-element insets into CompatInsets, caching each one the first time it is requested.
 * inset wraps the platform's inset result in a new compat object. setStableInsets ignores its
 * argument.
 */
package app.syleren;

import android.view.WindowInsets;

public class WindowInsetsApi29Impl extends DisplayCutoutInsets {
   /**
    * Each cache stays null until its getter first runs. The platform WindowInsets object is
    * immutable, so a cached value does not go stale.
    */
   public CompatInsets cachedMandatoryGestureInsets = null;
   public CompatInsets cachedSystemGestureInsets = null;
   public CompatInsets cachedTappableElementInsets = null;

   public WindowInsetsApi29Impl(WindowInsetsCompat host, WindowInsets insets) {
      super(host, insets);
   }

   @Override
   public CompatInsets getMandatorySystemGestureInsets() {
      if (this.cachedMandatoryGestureInsets == null) {
         this.cachedMandatoryGestureInsets = CompatInsets.fromPlatform(this.platformInsets.getMandatorySystemGestureInsets());
      }

      return this.cachedMandatoryGestureInsets;
   }

   @Override
   public CompatInsets getSystemGestureInsets() {
      if (this.cachedSystemGestureInsets == null) {
         this.cachedSystemGestureInsets = CompatInsets.fromPlatform(this.platformInsets.getSystemGestureInsets());
      }

      return this.cachedSystemGestureInsets;
   }

   @Override
   public CompatInsets getTappableElementInsets() {
      if (this.cachedTappableElementInsets == null) {
         this.cachedTappableElementInsets = CompatInsets.fromPlatform(this.platformInsets.getTappableElementInsets());
      }

      return this.cachedTappableElementInsets;
   }

   @Override
   public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
      // The shrunk platform insets are wrapped anew, so this instance's caches are not carried
      // over to the result.
      return WindowInsetsCompat.toWindowInsetsCompat(null, this.platformInsets.inset(left, top, right, bottom));
   }

   @Override
   public void setStableInsets(CompatInsets insets) {
   }
}
