/*
 * An immutable holder of one non-null locale list; the null check fails at construction, not on
 * first use.
 */
package app.syleren;

import androidx.core.os.LocaleListCompat;

/**
 * The locales of a configuration, in preference order.
 */
public final class LocaleListWrapper {
    public final LocaleListCompat locales;

    public LocaleListWrapper(LocaleListCompat locales) {
        Checks.checkNotNullParameter(locales, "locales");
        this.locales = locales;
    }
}
