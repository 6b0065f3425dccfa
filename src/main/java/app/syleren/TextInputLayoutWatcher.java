/*
 * Text watcher that repeats a Material TextInputLayout's own reaction to edits by reaching its
 * private members through LibraryFields. After each change it updates the label state, refreshes
 * the counter and placeholder when those are enabled, and resets the edit text's minimum height
 * when the line count drops. lastLineCount carries the previous line count from one change to the
 * next.
 */
package app.syleren;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class TextInputLayoutWatcher implements TextWatcher {
   public final TextInputLayout layout;
   public final EditText text;
   public int lastLineCount;

   public TextInputLayoutWatcher(TextInputLayout layout, EditText text) {
      this.layout = layout;
      this.text = text;
      // Starts from the line count at construction, so the first edit compares against the text
      // present then.
      this.lastLineCount = text.getLineCount();
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      TextInputLayout layout = this.layout;
      // The first argument is true unless restoringSavedState is set; the second is always false.
      LibraryFields.call(layout, "updateLabelState", new Class<?>[] {boolean.class, boolean.class}, !(Boolean) LibraryFields.get(layout, "restoringSavedState"), false);
      if ((Boolean) LibraryFields.get(layout, "counterEnabled")) {
         LibraryFields.call(layout, "updateCounter", new Class<?>[] {Editable.class}, editable);
      }

      if ((Boolean) LibraryFields.get(layout, "placeholderEnabled")) {
         LibraryFields.call(layout, "updatePlaceholderText", new Class<?>[] {Editable.class}, editable);
      }

      EditText text = this.text;
      int lineCount = text.getLineCount();
      int previousLineCount = this.lastLineCount;
      if (lineCount != previousLineCount) {
         // restore the minimum height once the text shrinks by a line
         if (lineCount < previousLineCount) {
            WeakHashMap animators = ViewTags.animatorMap;
            int minimumHeight = text.getMinimumHeight();
            int originalMinimumHeight = (Integer) LibraryFields.get(layout, "originalEditTextMinimumHeight");
            // Writes only when the heights differ: a current 120 with an original 96 is set back
            // to 96, while 96 and 96 is left alone.
            if (minimumHeight != originalMinimumHeight) {
               text.setMinimumHeight(originalMinimumHeight);
            }
         }
         // Also updated when lines grow, so a later shrink compares against the larger count.
         this.lastLineCount = lineCount;
      }
   }

   /**
    * Both earlier callbacks do nothing; all work happens once the edit is complete.
    */
   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }
}
