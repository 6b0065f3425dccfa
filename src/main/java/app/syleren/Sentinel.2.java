package app.syleren;

/**
 * Empty marker interface.
 */
public interface Sentinel {
}
