// Stand-in: Play Core internal role (its little-endian byte reader) of ZipLocalHeaderReader that nothing in the app builds or calls; here so that class compiles.
package app.syleren;

public final class Objects3 {
    private Objects3() {
    }

    /** The unsigned 16-bit little-endian value at offset in bytes: 0x50 0x4b gives 0x4b50. */
    public static int readUnsignedShort(int offset, byte[] bytes) {
        return (bytes[offset] & 0xff) | ((bytes[offset + 1] & 0xff) << 8);
    }

    /**
     * Camera2CaptureRequestBuilder.applyImplementationOptionToCaptureBuilder (a CameraX role merged here):
     * every option keyed by a capture request key (CaptureOptions.keyFor) is set on the builder.
     */
    public static void applyOptions(android.hardware.camera2.CaptureRequest.Builder builder, ReadableOptions options) {
        for (Object key : options.listKeys()) {
            Object token = ((OptionKey) key).token;
            if (token instanceof android.hardware.camera2.CaptureRequest.Key) {
                builder.set((android.hardware.camera2.CaptureRequest.Key) token, options.retrieveOption((OptionKey) key));
            }
        }
    }
}
