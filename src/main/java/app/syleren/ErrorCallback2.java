/*
 * The repository arrives untyped as Object, so the receiver must cast it itself.
 */
package app.syleren;

/**
 * Told once how loading the emoji metadata ended: onResult with the loaded repository, or onError
 * with what made it fail.
 */
public interface ErrorCallback2 {
    void onResult(Object metadataRepo);

    void onError(Throwable throwable);
}
