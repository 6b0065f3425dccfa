/*
 * Three black list categories whose ordinals follow the declaration order, with INFO first and
 * ERROR last.
 */
package app.syleren;

/** Category of a black list entry of the app start, in the order of BlackListCategoryDto. */
public enum Severity {
    INFO,
    WARNING,
    ERROR
}
