package app.syleren;

import android.app.Dialog;
import android.view.View;

public final class DialogViewFinder extends ViewFinder {
   public final DialogFragmentHost dialogFragment;
   public final ViewFinder parentFinder;

   public DialogViewFinder(DialogFragmentHost dialogFragment, ViewFinderSource parentFinder) {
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
         Dialog dialog = this.dialogFragment.dialog;
         if(dialog != null) {
            found = dialog.findViewById(id);
         } else {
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
         DialogFragmentHost host = this.dialogFragment;
         if(!host.dialogCreated) {
            hasView = false;
         }
      }

      return hasView;
   }
}
