/*
 * Stand-in: Play services internal role (the Api of the sign-in client: name, client builder and key, in
 * SignInApiHolder) that nothing in the app builds or calls; here so that class compiles.
 */
package app.syleren;

public final class ApiDescriptor {
    public final String name;
    public final ApiClientBuilder clientBuilder;
    public final ApiClientKey clientKey;

    public ApiDescriptor(String name, ApiClientBuilder clientBuilder, ApiClientKey clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
