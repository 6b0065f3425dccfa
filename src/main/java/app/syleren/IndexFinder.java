/*
 * Contract taking a character sequence and an int, returning an int.
 */
package app.syleren;

public interface IndexFinder {
    int indexOf(CharSequence charSequence, int i);
}
