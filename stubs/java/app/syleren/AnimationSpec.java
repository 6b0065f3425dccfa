package app.syleren;

/*
 * Stand-in: androidx.navigation role (AnimBuilder of NavOptionsBuilder) of CompatUtils that nothing in
 * the app builds or calls; here so that that class compiles. -1 means no animation resource.
 */

public final class AnimationSpec {
    public int enterAnim = -1;
    public int exitAnim = -1;
    public int popEnterAnim = -1;
    public int popExitAnim = -1;
}
