/*
 * Marker interface that adds nothing beyond what ListenerBase declares.
 */
package app.syleren;

public interface BarcodeDetectionListener extends ListenerBase {}
