package app.syleren;

/*
 * Stand-in: androidx.transition's Transition role (what StateListener2, the TransitionListener,
 * reports) that nothing in the app builds or calls; here so that StateListener2 compiles.
 */
public class StateSource {
}
