/*
 * Finds views for a DialogFragment, asking the parent finder first. When the parent reports a
 * view, lookups go to it. Otherwise they search the fragment's dialog. `onHasView` mirrors this:
 * it is true when the parent has a view or the fragment's `mDialogCreated` field is true.
 */
package app.syleren;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DialogViewFinder extends ViewFinder {
   public final DialogFragment dialogFragment;
   public final ViewFinder parentFinder;

   public DialogViewFinder(DialogFragment dialogFragment, ViewFinder parentFinder) {
      this.dialogFragment = dialogFragment;
      this.parentFinder = parentFinder;
   }

   @Override
   public final View onFindViewById(int id) {
      ViewFinder parent = this.parentFinder;
      View found;
      if(parent.onHasView()) {
         found = parent.onFindViewById(id);
      } else {
         Dialog dialog = this.dialogFragment.getDialog();
         if(dialog != null) {
            found = dialog.findViewById(id);
         } else {
            // Before the dialog exists there is nowhere to search, so the lookup yields null.
            found = null;
         }
      }

      return found;
   }

   @Override
   public final boolean onHasView() {
      boolean parentHasView = this.parentFinder.onHasView();
      boolean hasView = true;
      if(!parentHasView) {
         DialogFragment host = this.dialogFragment;
         // The field is read by name and unboxed by the cast; a false value means the dialog has
         // not been created yet.
         if(!(Boolean)LibraryFields.get(host, "mDialogCreated")) {
            hasView = false;
         }
      }

      return hasView;
   }
}
