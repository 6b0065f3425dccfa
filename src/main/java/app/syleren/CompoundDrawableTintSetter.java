/*
 * Declares setters for the tint list and tint mode of compound drawables.
 */
package app.syleren;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface CompoundDrawableTintSetter {
   void setSupportCompoundDrawablesTintList(ColorStateList tintList);

   void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode);
}
