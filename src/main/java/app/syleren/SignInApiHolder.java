/*
 * Builds, once when the class loads, the static signInApi descriptor named "SignIn.API". It pairs
 * the kind-1 ApiClientBuilder kept in signInClientKey with a new ApiClientKey, so every reader of
 * signInApi shares those same instances.
 */
package app.syleren;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;

public abstract class SignInApiHolder {
    public static final ApiClientBuilder signInClientKey;
    public static final ApiDescriptor signInApi;

    static {
        ApiClientKey clientKey = new ApiClientKey();
        ApiClientKey optionsClientKey = new ApiClientKey();
        signInClientKey = new ApiClientBuilder(1);
        ApiClientBuilder optionsClientBuilder = new ApiClientBuilder(2);
        new Scope(app.syleren.StringTable.get(2366));
        new Scope("email");
        signInApi = new ApiDescriptor("SignIn.API", signInClientKey, clientKey);
        Preconditions.checkNotNull(optionsClientBuilder, "Cannot construct an Api with a null ClientBuilder");
        Preconditions.checkNotNull(optionsClientKey, "Cannot construct an Api with a null ClientKey");
    }
}
