/*
 * Exposes only the version string; implementations decide where it comes from.
 */
package app.syleren;

/**
 * Where the scanner telemetry's events are sent from (the scanner runtime's shared settings): its
 * version, which an event reports when the scheduled lookup (SenderCallable) has not finished.
 */
public interface EventSender {
    String getVersion();
}
