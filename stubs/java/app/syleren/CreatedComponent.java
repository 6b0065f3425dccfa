/*
 * Stand-in: ML Kit common internal role (the object HsComponentFactory's component gives, a fresh one
 * per container) that nothing in the app builds or calls; here so HsComponentFactory compiles.
 */
package app.syleren;

public final class CreatedComponent {
}
