/*
 * When an edit to a BirthdayEditText adds exactly one character, sends that character and a
 * nanoTime stamp to each listener in owner.keyListeners. The new text is compared with
 * owner.lastText. Every change, qualifying or not, then stores the new text there and calls
 * onTextUpdated(true).
 */
package app.guard;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

class TypedCharWatcher implements TextWatcher {
    public final BirthdayEditText owner;

    public TypedCharWatcher(BirthdayEditText owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        long nanoTime = System.nanoTime();
        String text = charSequence.toString();
        BirthdayEditText owner = this.owner;
        int typedChar = 0;
        // Both this count test and the length test below must pass, so the edit and the whole text
        // must each grow by exactly one.
        if (count - before == 1) {
            String previousText = owner.lastText;
            // find the single character added compared to the previous text
            if (text.length() - previousText.length() == 1) {
                int index = 0;
                while (true) {
                    // Reaching the end of the old text means the character was appended: "12" to
                    // "123" reports '3'. Otherwise the first differing index gives it: "13" to
                    // "123" reports '2'.
                    if (index >= previousText.length()) {
                        typedChar = text.charAt(text.length() - 1);
                        break;
                    } else if (previousText.charAt(index) != text.charAt(index)) {
                        typedChar = text.charAt(index);
                        break;
                    } else {
                        index++;
                    }
                }
            }
            // Zero means nothing was found, so a typed NUL character is never reported.
            if (typedChar != 0) {
                for (KeyPressListener keyPressListener : (ArrayList<KeyPressListener>) owner.keyListeners) {
                    keyPressListener.onKeyTyped(nanoTime, (char) typedChar);
                }
            }
        }
        owner.lastText = text;
        owner.onTextUpdated(true);
    }
}
