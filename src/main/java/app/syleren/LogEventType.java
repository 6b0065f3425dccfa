/*
 * Two constants. Used as a rate-limit key, each kind of event is limited apart from the other.
 */
package app.syleren;

/**
 * What a scanner telemetry event reports: a barcode detection on a frame, or the loading of the
 * detector. The event's builder carries it (ObjectTriple.second) and the logger keys its rate limit
 * by it.
 */
public enum LogEventType {
    ON_DEVICE_BARCODE_DETECT,
    ON_DEVICE_BARCODE_LOAD
}
