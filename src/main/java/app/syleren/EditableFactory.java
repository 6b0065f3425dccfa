/*
 * Editable factory that builds a SpannableBuilder of the class in sTargetClass when one is set,
 * otherwise the platform's default Editable.
 */
package app.syleren;

import android.text.Editable;
import androidx.emoji2.text.SpannableBuilder;

public final class EditableFactory extends Editable.Factory {
    public static Class sTargetClass;
    public static final Object sInstanceLock = new Object();
    public static volatile EditableFactory sInstance;

    @Override // android.text.Editable.Factory
    public final Editable newEditable(CharSequence charSequence) {
        // Read once so the null check and create call see the same class.
        Class cls = sTargetClass;
        return cls != null ? SpannableBuilder.create(cls, charSequence) : super.newEditable(charSequence);
    }
}
