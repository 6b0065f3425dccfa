// Stand-in: androidx.core EdgeEffectCompat (Api31Impl) internal role of SharedUtils that nothing in the
// app builds or calls; here so that class compiles.
package app.syleren;

import android.widget.EdgeEffect;
import androidx.core.widget.EdgeEffectCompat;

public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {}

    public static float getDistance(EdgeEffect edgeEffect) {
        return EdgeEffectCompat.getDistance(edgeEffect);
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement);
    }
}
