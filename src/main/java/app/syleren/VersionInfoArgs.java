/*
 * Navigation arguments with one boolean, read from a Bundle under "fromLaunch" and compared by
 * value.
 */
package app.syleren;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the version info screen: whether it was opened at launch (then it may be skipped
 * and leads on to the TAN list) or from the help screen. Missing means from the help screen.
 */
public final class VersionInfoArgs implements NavArgs {
    public final boolean fromLaunch;

    public VersionInfoArgs(boolean fromLaunch) {
        this.fromLaunch = fromLaunch;
    }

    public static final VersionInfoArgs fromBundle(Bundle bundle) {
        Checks.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(VersionInfoArgs.class.getClassLoader());
        // getBoolean returns the false default when the key is absent, which is the help-screen
        // case.
        return new VersionInfoArgs(bundle.getBoolean("fromLaunch", false));
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof VersionInfoArgs && this.fromLaunch == ((VersionInfoArgs) obj).fromLaunch);
    }

    @Override
    public final int hashCode() {
        // These are Boolean's own hash values, so the hash equals
        // Boolean.valueOf(fromLaunch).hashCode() and stays consistent with equals.
        return this.fromLaunch ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        // The text uses the name VersionInfoFragmentArgs, not this class's name.
        return "VersionInfoFragmentArgs(fromLaunch=" + this.fromLaunch + ")";
    }
}
