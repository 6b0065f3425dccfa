// Stand-in: appcompat's DrawableContainerCompat.DrawableContainerState (the shared state of a
// state-list drawable), an internal role of ThemedStateDrawable that nothing in the app builds or
// calls; here so that it compiles.
package app.syleren;

public abstract class ContainerState {
}
