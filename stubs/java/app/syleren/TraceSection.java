/*
 * Stand-in: ML Kit internal trace section role of ExecutionCallable that nothing in the app builds or calls;
 * here so that ExecutionCallable compiles.
 */
package app.syleren;

import java.util.HashMap;

public class TraceSection {
    /** The named sections, each created once. */
    public static final HashMap SECTIONS = new HashMap();

    public final String name;
    public long startNanos;

    public TraceSection(String name) {
        this.name = name;
    }

    public void start() {
        this.startNanos = System.nanoTime();
    }

    public void close() {
        this.startNanos = 0;
    }
}
