/*
 * Binding for a LinearLayout row with a title TextView whose ID is tv_title. Both factories look
 * up the title inside the given view and wrap the two views; they differ only in the variant
 * number and in where the error-message prefix comes from.
 */
package app.syleren;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.guard.StringLookup;

import com.jaldavik.mobile.android.bwpushtan.R;

public final class TitleRowBinding {
   public final LinearLayout root;
   public final TextView titleView;

   // The variant is accepted but not stored
   public TitleRowBinding(
           LinearLayout root,
           TextView titleView,
           int variant
   ) {
      this.root = root;
      this.titleView = titleView;
   }

   public static TitleRowBinding bindStandard(View view) {
      TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.tv_title);
      // A missing title throws NullPointerException naming the resource. The root is cast to
      // LinearLayout, so a root of any other type fails with ClassCastException.
      if (title != null) {
         return new TitleRowBinding((LinearLayout)view, title, 0);
      } else {
         String resourceName = view.getResources().getResourceName(R.id.tv_title);
         // The prefix comes from the string table, and the full resource name of tv_title is
         // appended.
         throw new NullPointerException(StringLookup.lookup(2579).concat(resourceName));
      }
   }

   public static TitleRowBinding bindCompact(View view) {
      TextView title = (TextView)ViewBindings.findChildViewById(view, R.id.tv_title);
      if (title != null) {
         return new TitleRowBinding((LinearLayout)view, title, 2);
      } else {
         String resourceName = view.getResources().getResourceName(R.id.tv_title);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }
}
