package app.syleren;

/*
 * Stand-in: ZXing Mode (the QR code's data mode), a role of ImageViewTintHelper's report (QRCode.toString) that nothing in the app builds
 * or calls; here so that that class compiles. It is only printed.
 */
public class QrMode {
}
