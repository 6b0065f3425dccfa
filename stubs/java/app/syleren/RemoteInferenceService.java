/*
 * Stand-in: ML Kit internal remote inference service interface role of RemoteInferenceProxy that nothing
 * in the app builds or calls; here so that class compiles.
 */
package app.syleren;

public interface RemoteInferenceService {
}
