/*
 * Stand-in: androidx.emoji2 internal emoji metadata table (flatbuffer MetadataList) role of EmojiFontLoader/FontRequestLoader that nothing in the
 * app builds or calls (the app loads emoji through the real emoji2); here so that those classes compile.
 */
package app.syleren;

import java.nio.ByteBuffer;

public class FontMetadata {
    public ByteBuffer buffer;
    public int position;
    public int tableStart;
    public int tableSize;
}
