/*
 * Holds only a shared companion instance and declares nothing else.
 */
package app.syleren;

public abstract class NavigationHelper {

    public static final NavigationHelperCompanion Companion = new NavigationHelperCompanion();

}
