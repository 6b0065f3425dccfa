/*
 * A one-argument predicate over a bundle: given a key, it returns true when the bundle lacks that
 * key. Both variant values run the same check and differ only in the name reported if the key is
 * null.
 */
package app.syleren;

import android.os.BaseBundle;
import android.os.Bundle;

import guard.StringLookup;

public final class KeyAbsenceFilter extends BaseFunction implements ActionCallback {
    public final int variant;
    public final Bundle bundle;

    public KeyAbsenceFilter(int i, Bundle bundle2) {
        super(1);
        this.variant = i;
        this.bundle = bundle2;
    }

    public final Boolean isAbsent(String key) {
        int i = this.variant;
        BaseBundle args = this.bundle;
        switch (i) {
            case 0:
                Checks.checkNotNullParameter(key, "argName");
                // Example: for a bundle holding only "id", the key "id" gives false and "name"
                // gives true.
                return !args.containsKey(key);
            default:
                Checks.checkNotNullParameter(key, StringLookup.get(2501));
                return !args.containsKey(key);
        }
    }

    @Override // app.syleren.ActionCallback
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return isAbsent((String) obj);
            default:
                return isAbsent((String) obj);
        }
    }
}
