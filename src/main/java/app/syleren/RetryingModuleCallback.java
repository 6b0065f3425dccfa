/*
 * Error callback that releases the manager's service connection and logs the error code read from
 * the bundle. It then asks the manager to notify module completion again, with one fewer retry.
 */
package app.syleren;

import android.os.Bundle;

public final class RetryingModuleCallback extends ModuleCallbackBase {
  public final ModuleManager manager;
  public final int moduleIndex;
  public final String moduleName;
  public final int retriesLeft;

  public RetryingModuleCallback(
      ModuleManager manager,
      TaskCompletion taskCompletionSource,
      int moduleIndex,
      String moduleName,
      int retriesLeft) {
    super(manager, taskCompletionSource);
    this.manager = manager;
    this.moduleIndex = moduleIndex;
    this.moduleName = moduleName;
    this.retriesLeft = retriesLeft;
  }

  @Override
  public final void onError(Bundle state) {
    ModuleManager manager = this.manager;
    // The connection is released first, on every error, whether or not a retry follows.
    manager.serviceConnection.release();
    int i = state.getInt(StringTable.StringLookup.get(3002));

    // Retry notifying module completion while retries remain.
    ModuleManager.logger.info("onError(%d), retrying notifyModuleCompleted...", i);
    int retriesLeft = this.retriesLeft;
    // The count passed on drops by one each time, so a value of 0 ends the retries here.
    if (retriesLeft > 0) {
      manager.notifyModuleCompleted(this.moduleName, this.moduleIndex, retriesLeft - 1);
    }
  }
}
