/*
 * Carries the single boolean the intro screen needs, which fromBundle reads out of a navigation
 * Bundle. equals, hashCode and toString depend only on that flag, so two instances with the same
 * flag are interchangeable.
 */
package app.syleren;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import guard.StringLookup;

/**
 * Arguments of the intro screen, as PtActionStartFragmentToIntroFragment puts them: whether the
 * update of the old database failed. parameter is the flag, which SwitchTask hands to IntroViewModel.
 */
public final class IntroArgs implements NavArgs {
    public final boolean parameter;

    public IntroArgs(boolean parameter) {
        this.parameter = parameter;
    }

    public static final IntroArgs fromBundle(Bundle bundle) {
        Checks.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the bundle can unparcel its contents with the
        // app's classes.
        bundle.setClassLoader(IntroArgs.class.getClassLoader());
        // The key is the string-table entry the action writes with, so both read the same flag.
        String key = StringLookup.lookup(2202);
        // A missing key fails at once rather than defaulting, because this argument has no default
        // value.
        if (!bundle.containsKey(key)) {
            throw new IllegalArgumentException("Required argument \"migrationFailed\" is missing and does not have an android:defaultValue");
        }
        // getBoolean returns false when the value stored under the key is not a boolean.
        return new IntroArgs(bundle.getBoolean(key));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof IntroArgs && this.parameter == ((IntroArgs) obj).parameter;
    }

    @Override
    public final int hashCode() {
        // These are the numbers Boolean.hashCode gives, so true hashes to 1231, which keeps the
        // hash in line with equals.
        return this.parameter ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "IntroFragmentArgs(migrationFailed=" + this.parameter + ")";
    }
}
