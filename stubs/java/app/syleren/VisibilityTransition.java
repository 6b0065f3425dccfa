package app.syleren;

/*
 * Stand-in: androidx.transition's Visibility role (the transition whose overlay
 * OverlayTransitionListener keeps) that nothing in the app builds or calls; here so that
 * OverlayTransitionListener compiles.
 */
public class VisibilityTransition extends StateSource {
}
