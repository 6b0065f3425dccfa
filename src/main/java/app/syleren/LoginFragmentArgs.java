/*
 * Built either from a bundle through fromBundle or directly from the flag. Equality, hash and text
 * all depend on that single boolean.
 */
package app.syleren;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import guard.StringLookup;

/**
 * Arguments of the login screen, as PtActionStartFragmentToLoginFragment puts them: whether the old
 * app's data is migrated with the password (the view model's isEnabled).
 */
public final class LoginFragmentArgs implements NavArgs {
    public final boolean executeMigration;

    public LoginFragmentArgs(boolean executeMigration) {
        this.executeMigration = executeMigration;
    }

    public static final LoginFragmentArgs fromBundle(Bundle bundle) {
        Checks.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any read, so the bundle can unparcel its values.
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        // The key is the string-table entry the action writes with, so both read the same flag.
        String key = StringLookup.lookup(1640);
        // Checks containsKey first because getBoolean would quietly return false for a missing
        // key.
        if (!bundle.containsKey(key)) {
            throw new IllegalArgumentException("Required argument \"executeMigration\" is missing and does not have an android:defaultValue");
        }
        return new LoginFragmentArgs(bundle.getBoolean(key));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof LoginFragmentArgs && this.executeMigration == ((LoginFragmentArgs) obj).executeMigration;
    }

    @Override
    public final int hashCode() {
        // The same values Boolean.hashCode uses, so equal arguments hash alike.
        return this.executeMigration ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "LoginFragmentArgs(executeMigration=" + this.executeMigration + ")";
    }
}
