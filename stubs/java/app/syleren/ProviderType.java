/*
 * Stand-in: ML Kit common internal role (the component type whose provider ContainerComponentFactory
 * hands to ProviderComponent) that nothing in the app builds or calls; here so
 * ContainerComponentFactory compiles.
 */
package app.syleren;

public final class ProviderType {
}
