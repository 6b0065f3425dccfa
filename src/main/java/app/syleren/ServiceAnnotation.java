/*
 * Annotation with no members, and without a retention annotation it has class retention, so it
 * cannot be read by reflection at runtime.
 */
package app.syleren;

public @interface ServiceAnnotation {
}
