/*
 * Stand-in: protobuf-lite internal role (Utf8.UnpairedSurrogateException) of Utf8Utils, a copy of the
 * library that nothing in the app builds or calls; here so that that class compiles.
 */
package app.syleren;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
