/*
 * Holds one shared DirectionsCompanion, created when the class loads.
 */
package app.syleren;

public abstract class ConfirmPasswordFragmentDirections {
    public static final DirectionsCompanion Companion = new DirectionsCompanion();

}
