package app.syleren;

/*
 * Stand-in: ZXing ByteMatrix (the QR code's modules), a role of ImageViewTintHelper's report (QRCode.toString) that nothing in the app builds
 * or calls; here so that that class compiles. It is only printed.
 */
public class ByteMatrix {
}
