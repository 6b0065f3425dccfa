/*
 * Stand-in: ML Kit barcode thin-client internal role (a safe parcel of the scanner's model call that
 * RemoteModelProxy sends) that nothing in the app builds or calls (the app scans QR codes through its ZXing
 * stand-in); here so that RemoteModelProxy compiles. Like the other SkippedSafeParcel stand-ins it keeps
 * no field.
 */
package app.syleren;

public final class DetectionRequest extends SkippedSafeParcel {
}
