package app.syleren;

import java.util.concurrent.Executor;

/*
 * Stand-in: CameraX (executor) internal role of CompatAdapter that nothing in the app builds or
 * calls; here so that class compiles.
 */
public interface TaskExecutor extends Executor {
}
