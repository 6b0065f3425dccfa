/*
 * Stand-in: Play services internal role (a connection of the API manager to one client, which
 * ApiCallRunner runs its call on) that nothing in the app builds or calls; here so that ApiCallRunner
 * compiles.
 */
package app.syleren;

import com.google.android.gms.common.api.Api;

public final class ApiConnection {
    public final Api.Client client;

    public ApiConnection(Api.Client client) {
        this.client = client;
    }
}
