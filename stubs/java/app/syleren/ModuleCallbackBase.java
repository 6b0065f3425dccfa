package app.syleren;

import android.os.Bundle;

/*
 * Stand-in: Play Core internal role (the asset-pack service's callback base) of RetryingModuleCallback,
 * which nothing in the app builds or calls (ModuleManager binds no service); here so that class
 * compiles. An error fails the caller's task, as the library's callbacks do.
 */
public class ModuleCallbackBase {
    public final ModuleManager owner;
    public final TaskCompletion taskCompletionSource;

    public ModuleCallbackBase(ModuleManager owner, TaskCompletion taskCompletionSource) {
        this.owner = owner;
        this.taskCompletionSource = taskCompletionSource;
    }

    public void onError(Bundle state) {
        this.taskCompletionSource.trySetException(new ModuleInstallException("Asset pack service error", 0));
    }
}
