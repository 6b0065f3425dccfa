// Stand-in: androidx.savedstate internal role (SavedStateRegistry.SavedStateProvider, under the name
// BundleProvider implements) that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public interface BundleSupplier extends SavedStateRegistry.SavedStateProvider {
    Bundle toBundle();

    // The registry asks its providers by the library's name.
    @Override
    default Bundle saveState() {
        return toBundle();
    }
}
