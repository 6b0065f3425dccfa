/*
 * A mutable holder of two public fields, both null until a caller assigns them; it adds no logic
 * and returns whatever was last set.
 */
package app.syleren;

import androidx.core.content.res.ResourcesCompat;

/**
 * Holds the font callback that a font fetch reports to, set after the fetch is set up.
 */
public final class CallbackHolder implements AuthListener {
    public ResourcesCompat.FontCallback callback;

    // androidx.biometric's listener role (AuthCallback, FingerprintCallback): the weak reference to
    // the prompt's view model that a failed attempt reports to.
    public java.lang.ref.Reference reference;
}
