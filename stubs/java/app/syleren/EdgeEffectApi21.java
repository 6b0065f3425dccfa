// Stand-in: androidx.core EdgeEffectCompat (pre-31 onPull) internal role of SharedUtils that nothing in
// the app builds or calls; here so that class compiles.
package app.syleren;

import android.widget.EdgeEffect;

public final class EdgeEffectApi21 {
    private EdgeEffectApi21() {}

    public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
