/*
 * Stand-in: Play services internal role (GoogleApi, the API client base that runs a call on the connected
 * Play services module) of ModuleAvailabilityClient that nothing in the app builds or calls; here so that it
 * compiles. There are no Play services here: every call fails as GoogleApi's calls fail without them.
 */
package app.syleren;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public abstract class ModuleClientBase {
    public final Context context;
    public final ApiDescriptor api;
    public final Api.ApiOptions.NoOptions options;
    public final GoogleApi.Settings settings;

    public ModuleClientBase(Context context, ApiDescriptor api, Api.ApiOptions.NoOptions options, GoogleApi.Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /** Runs a read call on the service; without Play services its task fails with API_NOT_CONNECTED. */
    public Task doRead(ModuleRequestBuilder.Call call) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }
}
