package app.syleren;

/*
 * Stand-in: androidx.lifecycle role (the LifecycleRegistry of androidx.core's ComponentActivity)
 * of BaseActivity that nothing in the app builds or calls; here so that that class compiles. It is the
 * real androidx LifecycleRegistry.
 */

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class LifecycleTracker extends LifecycleRegistry {
    public LifecycleTracker(LifecycleOwner owner) {
        super(owner);
    }
}
