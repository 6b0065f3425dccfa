package app.syleren;

import java.util.concurrent.atomic.AtomicBoolean;

/*
 * Stand-in: CameraX (capture sequence started once) internal role of EmptyStateBinding
 * (initializeAsync) that nothing in the app builds or calls; here so that class compiles.
 */
public final class CaptureSequence implements CaptureSequenceMarker {
    // Set by the first initializeAsync, so the sequence starts at most once.
    public final AtomicBoolean started = new AtomicBoolean();

    // Runs the task, then the follow-up.
    public void execute(Runnable task, Runnable then) {
        task.run();
        then.run();
    }
}
