/*
 * Enumerates seven auto-focus states, from UNKNOWN through the scanning, passive and locked
 * outcomes.
 */
package app.syleren;

public enum AutoFocusState {
   UNKNOWN,
   INACTIVE,
   SCANNING,
   PASSIVE_FOCUSED,
   PASSIVE_NOT_FOCUSED,
   LOCKED_FOCUSED,
   LOCKED_NOT_FOCUSED;
}
