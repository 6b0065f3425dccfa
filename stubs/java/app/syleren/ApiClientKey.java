/*
 * Stand-in: Play services internal role (Api.ClientKey of the sign-in API in SignInApiHolder) that
 * nothing in the app builds or calls; here so that class compiles.
 */
package app.syleren;

public final class ApiClientKey {
}
