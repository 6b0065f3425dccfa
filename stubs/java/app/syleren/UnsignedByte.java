/*
 * Stand-in: Kotlin's boxed UByte role (its byte, data) of UByteCollection, the copy of Kotlin's
 * UByteArray that nothing in the app builds or calls; here so that UByteCollection compiles.
 */
package app.syleren;

public final class UnsignedByte {
    public final byte data;

    public UnsignedByte(byte data) {
        this.data = data;
    }
}
