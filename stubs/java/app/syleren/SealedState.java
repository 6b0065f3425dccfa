package app.syleren;

/**
 * Stand-in: the library sealed base of NoneValue (a singleton state of a sealed hierarchy) that nothing in the app builds or calls; here so that class compiles.
 */
public abstract class SealedState {
}
