/*
 * Declares one abstract method, so a lambda can put off building the request until build is
 * called.
 */
package app.syleren;

/** Builds a scanner telemetry event when the logger lets it through its rate limit (ModuleLogger.log). */
public interface EventBuilder {
    LogRequest build();
}
