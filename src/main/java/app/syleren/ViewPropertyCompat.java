/*
 * Sends view bounds and transition-alpha updates to one implementation, picked once by SDK level,
 * and creates indexed properties for a float value and for clip bounds.
 */
package app.syleren;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import guard.StringLookup;

public abstract class ViewPropertyCompat {

   public static ViewUtilsImpl IMPL;
   public static final IndexedProperty FLOAT_PROPERTY;


   static {
      if(Build.VERSION.SDK_INT >= 29) {
         IMPL = new ViewUtilsApi29();
      } else {
         IMPL = new ViewUtilsImpl();
      }

      FLOAT_PROPERTY = new IndexedProperty(6, Float.class, StringLookup.get(1008));
      new IndexedProperty(7, Rect.class, "clipBounds");
   }

   /**
    * Delegates to IMPL, which is chosen once when the class loads.
    */
   public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
      IMPL.setLeftTopRightBottom(view, left, top, right, bottom);
   }

   public static void setTransitionAlpha(View view, int value) {
      IMPL.setTransitionAlpha(view, value);
   }
}
