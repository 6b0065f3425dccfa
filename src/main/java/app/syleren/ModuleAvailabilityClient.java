package app.syleren;

import android.content.Context;

import app.guard.StringLookup;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Arrays;

public final class ModuleAvailabilityClient extends ModuleClientBase {
    public static final ModuleApi MODULE_API;

    public ModuleAvailabilityClient(Context context, ModuleApi moduleApi, ModuleApiFactory moduleApiFactory, ModuleClientSettings moduleClientSettings) {
        super(context, moduleApi, moduleApiFactory, moduleClientSettings);
    }

    public final ModuleTask requestModuleApis(OptionalModule... modules) {
        Preconditions.checkNotNull(modules, "Requested APIs must not be null.");
        int length = modules.length;
        // An empty request is rejected, but a set that becomes empty after ModuleApiSet.create is
        // answered at once without a remote read.
        Preconditions.checkArgument(length > 0, "Please provide at least one OptionalModuleApi.");
        for (OptionalModule module : modules) {
            Preconditions.checkNotNull(module, "Requested API must not be null.");
        }
        ModuleApiSet apiSet = ModuleApiSet.create(Arrays.asList(modules), false);
        if (apiSet.apis.isEmpty()) {
            // Nothing is left to check, so the answer is a completed task with status 0 and true.
            return Coroutines.completed(new ModuleAvailabilityResponse(0, true));
        }
        ModuleRequestBuilder builder = new ModuleRequestBuilder();
        builder.features = new ModuleFeature[]{Defaults2.SERVICE_ID};
        builder.featureId = 27301;
        // The request uses a single feature and a fixed feature id; the operation carries the
        // reduced API set to run when the read executes.
        builder.skipCheck = false;
        builder.operation = new ModuleOperation(this, apiSet, 1);
        return doRead(builder.build());
    }

    static {
        ModuleOptions moduleOptions = new ModuleOptions();
        ModuleSource moduleSource = new ModuleSource(0);
        MODULE_API = new ModuleApi(StringLookup.get(1106), moduleSource, moduleOptions);
    }
}
