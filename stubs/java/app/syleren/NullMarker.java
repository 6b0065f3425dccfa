/*
 * Stand-in: androidx AbsSavedState's empty-state role (SavedStateBase.NULL_MARKER, the state that stands
 * for "no super state") that nothing in the app builds or calls; here so that SavedStateBase compiles.
 */
package app.syleren;

public final class NullMarker extends SavedStateBase {
}
