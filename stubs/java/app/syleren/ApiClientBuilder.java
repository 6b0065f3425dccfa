/*
 * Stand-in: Play services internal role (the sign-in API's client builder, one class for two kinds, in
 * SignInApiHolder) that nothing in the app builds or calls; here so that class compiles.
 */
package app.syleren;

public final class ApiClientBuilder {
    public final int kind;

    public ApiClientBuilder(int kind) {
        this.kind = kind;
    }
}
