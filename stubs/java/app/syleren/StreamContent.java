// Stand-in: library internal role (content that a ContentInputStream read) of StreamSource that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

public final class StreamContent extends Content {
    public final byte[] bytes;

    public StreamContent(byte[] bytes) {
        this.bytes = bytes;
    }
}
