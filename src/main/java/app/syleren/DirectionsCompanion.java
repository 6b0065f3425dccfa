/*
 * An empty companion object that screens touch before they build their own navigation actions.
 */
package app.syleren;

/**
 * The companion of the screens' *Directions classes. The screens build their navigation actions
 * themselves; they only touch the companion first, as Kotlin does when it loads the class.
 */
public final class DirectionsCompanion {
    public DirectionsCompanion() {
    }
}
