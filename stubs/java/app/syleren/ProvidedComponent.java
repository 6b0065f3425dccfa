/*
 * Stand-in: ML Kit common internal role (the object AuthComponentFactory's component gives) that
 * nothing in the app builds or calls; here so AuthComponentFactory compiles.
 */
package app.syleren;

public final class ProvidedComponent {
}
