package app.syleren;

/*
 * Stand-in: CameraX (AspectRatioStrategy) internal role of TaskRunnable (the first commit's camera
 * binding of CameraFragment, its default kind) that nothing in the app builds or calls; here so that
 * class compiles.
 */
public final class AspectStrategy {
    // RATIO_4_3_FALLBACK_AUTO_STRATEGY: 4:3 (AspectRatio.RATIO_4_3 = 0) first, then any ratio (FALLBACK_RULE_AUTO = 1).
    public static final AspectStrategy DEFAULT = new AspectStrategy(0, 1);

    public final int preferredAspectRatio;
    public final int fallbackRule;

    public AspectStrategy(int preferredAspectRatio, int fallbackRule) {
        this.preferredAspectRatio = preferredAspectRatio;
        this.fallbackRule = fallbackRule;
    }
}
