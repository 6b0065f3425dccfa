package app.syleren;

/*
 * Stand-in: ZXing Version (the QR code's version), a role of ImageViewTintHelper's report (QRCode.toString) that nothing in the app builds
 * or calls; here so that that class compiles. It is only printed.
 */
public class QrVersion {
}
