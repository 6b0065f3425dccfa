package app.syleren;

import androidx.core.content.res.ResourcesCompat;

/**
 * Holds the font callback that a font fetch reports to, set after the fetch is set up.
 */
public final class CallbackHolder {
    public ResourcesCompat.FontCallback callback;
}
