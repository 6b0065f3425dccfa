/*
 * A one-method sink: log receives each telemetry request once its system info is filled in.
 */
package app.syleren;

/**
 * The transport a scanner telemetry event goes to once DispatchTask has filled in its system info
 * (ModuleLogger.clientConfig).
 */
public interface ClientConfigSource {
    void log(LogRequest request);
}
