/*
 * Moves an EndIconHost's text watcher and end-icon delegate from its current edit text to the one
 * inside a given TextInputLayout, then refreshes the end icon.
 */
package app.syleren;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextAttacher {
   public final EndIconHost holder;

   public EditTextAttacher(EndIconHost holder) {
      this.holder = holder;
   }

   public final void attachEditText(TextInputLayout layout) {
      // If the edit text is unchanged, including both being null, there is nothing to move;
      // returning early also keeps the watcher from being added twice.
      if (this.holder.editText == layout.getEditText()) {
         return;
      }

      TextView view = this.holder.editText;
      if (view != null) {
         view.removeTextChangedListener(this.holder.editTextWatcher);
         // Only clear the focus listener if it is the one installed by the current delegate
         if (this.holder.editText.getOnFocusChangeListener() == this.holder.getEndIconDelegate().getOnEditFocusChangeListener()) {
            this.holder.editText.setOnFocusChangeListener(null);
         }
      }

      EndIconHost host = this.holder;
      host.editText = layout.getEditText();
      view = host.editText;
      if (view != null) {
         view.addTextChangedListener(host.editTextWatcher);
      }

      // The delegate receives the new view, which may be null, before the refresh, so the refresh
      // sees the current view.
      host.getEndIconDelegate().setEditText(host.editText);
      host.refreshEndIcon(host.getEndIconDelegate());
   }
}
