// Stand-in: library internal role (content held in memory, with an optional extra part) of StreamSource that nothing in the app builds or calls; here so that that class compiles.
package app.syleren;

public final class BufferedContent extends Content {
    public final byte[] bytes;
    public final Object extra;

    public BufferedContent(byte[] bytes, Object extra) {
        this.bytes = bytes;
        this.extra = extra;
    }
}
