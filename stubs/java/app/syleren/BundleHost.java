// Stand-in: androidx.activity internal role (ComponentActivity's saved-state provider body, which R8 made a
// static method of the activity) of BundleProvider that nothing in the app builds or calls; here so that that
// class compiles.
package app.syleren;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

public abstract class BundleHost extends ComponentActivity {
    /** The host's saved state: what its activity-result registry keeps across a restart. */
    public static Bundle createBundle(BundleHost host) {
        Bundle outState = new Bundle();
        host.getActivityResultRegistry().onSaveInstanceState(outState);
        return outState;
    }
}
