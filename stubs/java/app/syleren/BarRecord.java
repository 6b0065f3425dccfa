/*
 * Stand-in: Material's snackbar record role (one shown or queued bar) that nothing in the app builds or
 * calls; here so that MessengerHandler and BarManager compile.
 */
package app.syleren;

public final class BarRecord {
}
