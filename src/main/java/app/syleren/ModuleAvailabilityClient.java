/*
 * Client that asks the module-install service whether optional module APIs are available.
 * requestModuleApis validates its varargs and collapses them into an API set. It then either
 * answers at once or builds a read request whose operation is a ServiceRequestConsumer over that
 * set, and hands it to the base class's doRead. The static MODULE_API descriptor is built once at
 * class load from a looked-up name and a builder and key pair.
 */
package app.syleren;

import android.content.Context;

import app.guard.StringLookup;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.OptionalModuleApi;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;

public final class ModuleAvailabilityClient extends ModuleClientBase {
    public static final ApiDescriptor MODULE_API;

    public ModuleAvailabilityClient(Context context, ApiDescriptor moduleApi, Api.ApiOptions.NoOptions moduleApiFactory, GoogleApi.Settings moduleClientSettings) {
        super(context, moduleApi, moduleApiFactory, moduleClientSettings);
    }

    public final Task requestModuleApis(OptionalModuleApi... modules) {
        Preconditions.checkNotNull(modules, "Requested APIs must not be null.");
        int length = modules.length;
        Preconditions.checkArgument(length > 0, "Please provide at least one OptionalModuleApi.");
        // Each element is checked as well, so a null inside a non-empty array fails here rather
        // than later inside fromGrants.
        for (OptionalModuleApi module : modules) {
            Preconditions.checkNotNull(module, "Requested API must not be null.");
        }
        ScopeSetParcel apiSet = ScopeSetParcel.fromGrants(Arrays.asList(modules), false);
        // An API set with no scopes needs no service call, so an already completed Task carrying
        // an available response is returned.
        if (apiSet.scopes.isEmpty()) {
            return Tasks.forResult(new ModuleAvailabilityResponse(true, 0));
        }
        ModuleRequestBuilder builder = new ModuleRequestBuilder();
        builder.features = new Feature[]{Defaults2.SERVICE_ID};
        builder.featureId = 27301;
        builder.skipCheck = false;
        // The consumer receives this client and the API set; it does its work only when doRead
        // executes the built request.
        builder.operation = new ServiceRequestConsumer(this, apiSet, 1);
        return doRead(builder.build());
    }

    static {
        ApiClientKey moduleOptions = new ApiClientKey();
        ApiClientBuilder moduleSource = new ApiClientBuilder(0);
        MODULE_API = new ApiDescriptor(StringLookup.get(1106), moduleSource, moduleOptions);
    }
}
