/*
 * Holds the processor count reported by the runtime, read once when the class initializes.
 */
package app.syleren;

public abstract class ExecutorConfig {
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
}
