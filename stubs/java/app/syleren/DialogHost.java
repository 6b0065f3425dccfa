/*
 * Stand-in: library internal role (the dialog's host that DismissOnCompleteListener's first constructor
 * takes) that nothing in the app builds or calls; here so that DismissOnCompleteListener compiles.
 */
package app.syleren;

public final class DialogHost {
}
