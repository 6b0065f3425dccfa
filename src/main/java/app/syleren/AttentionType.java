/*
 * Two kinds of attention sheet, plain and warning; reordering the constants changes what a stored
 * ordinal means.
 */
package app.syleren;

/** The kind of an attention sheet; it travels in the sheet's arguments by its ordinal (KEY_TYPE). */
public enum AttentionType {
    DEFAULT,
    /** A warning before a step that can't be undone (the CAS user deactivation). */
    WARNING
}
