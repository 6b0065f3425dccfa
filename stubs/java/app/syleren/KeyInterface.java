/*
 * Stand-in: ML Kit internal key interface role of RecognitionSource that nothing in the app builds or
 * calls; here so that interface compiles.
 */
package app.syleren;

public interface KeyInterface {
}
