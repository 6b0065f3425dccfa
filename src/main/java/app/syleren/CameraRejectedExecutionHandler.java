/*
 * Handles tasks that CameraExecutor's thread pool rejects by logging a message.
 */
package app.syleren;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectedExecutionHandler implements RejectedExecutionHandler {
  @Override
  public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
    // The rejected task is neither run nor rethrown here, so it is dropped after the log entry.
    Logger.log(guard.StringLookup.get(2603), "A rejected execution occurred in CameraExecutor!");
  }
}
