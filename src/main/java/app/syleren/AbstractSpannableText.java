/*
 * Declares an abstract base that takes on the Spannable contract and leaves every method of it to
 * subclasses.
 */
package app.syleren;

import android.text.Spannable;

public abstract class AbstractSpannableText implements Spannable {
}
