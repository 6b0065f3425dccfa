/*
 * Stand-in: ML Kit internal listener interface role of BarcodeDetectionListener that nothing in the app
 * builds or calls; here so that interface compiles.
 */
package app.syleren;

public interface ListenerBase {
}
