/*
 * Stand-in: ML Kit common internal role (the dependency AuthComponentFactory asks its container for)
 * that nothing in the app builds or calls; here so AuthComponentFactory compiles.
 */
package app.syleren;

public final class ComponentDependency {
}
