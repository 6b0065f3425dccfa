package app.syleren;

import com.google.android.gms.common.Feature;

import java.util.Comparator;

/**
 * Stand-in: play-services-base internal role of ScopeSetParcel (the module-install request's feature
 * order, which the library keeps in a synthetic field) that nothing in the app builds or calls; here so
 * that class compiles. Orders features by name, then by version, as the library's order does.
 */
public final class Comparators2 {
    public static final Comparator<Feature> SCOPE_ORDER = new Comparator<Feature>() {
        @Override
        public int compare(Feature first, Feature second) {
            if (!first.getName().equals(second.getName())) {
                return first.getName().compareTo(second.getName());
            }
            return Long.compare(first.getVersion(), second.getVersion());
        }
    };

    private Comparators2() {
    }
}
