/*
 * Callable with two modes chosen by the constructor. Kind 0 runs a Runnable and returns null. Kind
 * 1 runs a DetectorTask's detector on a SourceImage and returns the list of results, timing the
 * call in a trace section. That section is a per-name TraceSection when a looked-up flag string
 * parses as true, and the DisabledTrace instance otherwise.
 */
package app.syleren;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import guard.StringLookup;

public final class ExecutionCallable implements Callable {
    public final int kind;
    public final Object argument;
    public final Object target;

    public ExecutionCallable(TaskGroup argument, Runnable target) {
        kind = 0;
        this.argument = argument;
        this.target = target;
    }

    public ExecutionCallable(DetectorTask target, SourceImage argument) {
        kind = 1;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() throws ApiStatusException {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ((Runnable) target).run();
                return null;
            }
            default: {
                DetectorTask task = (DetectorTask) target;
                SourceImage image = (SourceImage) this.argument;
                task.getClass();
                HashMap sections = TraceSection.SECTIONS;
                FeatureFlags.init();
                int flagValue = FlagDefaults.value;
                FeatureFlags.init();
                TraceSection section;
                if (!Boolean.parseBoolean(StringLookup.get(1206))) {
                    section = DisabledTrace.INSTANCE;
                } else {
                    // Sections are kept by name in the static SECTIONS map, so the first run
                    // creates the TraceSection and later runs reuse it.
                    HashMap registered = TraceSection.SECTIONS;
                    if (registered.get("detectorTaskWithResource#run") == null) {
                        registered.put("detectorTaskWithResource#run", new TraceSection("detectorTaskWithResource#run"));
                    }
                    section = (TraceSection) registered.get("detectorTaskWithResource#run");
                }
                section.start();
                List results;
                try {
                    results = task.detector.detect(image);
                } catch (Throwable failure) {
                    try {
                        section.close();
                    } catch (Throwable closeFailure) {
                        try {
                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(failure, closeFailure);
                        } catch (Exception ignored) {
                        }
                    }
                    throw failure;
                }
                // Closing after a successful detect keeps the section spanning only the detection
                // itself.
                section.close();
                return results;
            }
        }
    }
}
