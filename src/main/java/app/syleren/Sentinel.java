package app.syleren;

/**
 * Empty marker interface; its one shared instance marks a taken slot.
 */
public interface Sentinel {
    Sentinel MARKER = DefaultInstances.DEFAULT_INSTANCE;
}
