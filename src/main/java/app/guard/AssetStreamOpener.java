/*
 * Turns an asset name into an open stream. A native method maps the name to a stored asset path,
 * the Android asset manager opens that path, and the result is wrapped in an AssetInputStream so
 * reads pass through its native buffer. An unknown name and a missing asset file both raise an
 * IOException whose text is a fixed message followed by the requested name.
 */
package app.guard;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens app assets whose paths are resolved by native code.
 * The context is used to retrieve the asset manager.
 */
public class AssetStreamOpener {

    /**
     * Must be set before openAsset is called, because the asset manager is fetched from it on
     * every call and a null context throws NullPointerException.
     */
    public Context context;

    /**
     * Maps a requested name to the asset path to open, or returns null when the name has no
     * mapping.
     */
    private native String b(String name);

    /***********************************************************************************************
     * Opens the asset for the given name and returns it wrapped in an AssetInputStream.
     * Throws IOException if the asset is not available.
     **********************************************************************************************/
    public final InputStream openAsset(String name) throws IOException {
        // resolve asset name via native code
        String assetPath = b(name);

        // build error message
        char[] chars = new char[52];
        // Each entry is derived by XOR from a constant or from an entry set earlier, so the order
        // of these assignments cannot change; the message is rebuilt on every call, even when
        // opening succeeds.
        chars[33] = (char) (0xffffaa33 ^ 0xffffaa41);
        chars[21] = (char) (chars[33] ^ 0x52);
        chars[11] = (char) (chars[33] ^ 2);
        chars[0] = (char) (chars[11] ^ 0x33);
        chars[32] = (char) (chars[33] ^ 6);
        chars[48] = (char) (chars[33] ^ 0x17);
        chars[2] = (char) (chars[32] ^ 1);
        chars[49] = (char) (chars[2] ^ 0xc);
        chars[31] = (char) (chars[48] ^ 0xb);
        chars[41] = (char) (chars[0] ^ 0x26);
        chars[18] = (char) (chars[49] ^ 0xc);
        chars[4] = (char) (chars[48] ^ 1);
        chars[46] = (char) (chars[32] ^ 0x54);
        chars[23] = (char) (chars[46] ^ 0x50);
        chars[19] = (char) (chars[46] ^ 0x52);
        chars[45] = (char) (chars[46] ^ 0x59);
        chars[29] = (char) (chars[31] ^ 0x4e);
        chars[26] = (char) (chars[2] ^ 0x27);
        chars[38] = (char) (chars[45] ^ 0x1f);
        chars[25] = (char) (chars[48] ^ 0x45);
        chars[39] = (char) (chars[11] ^ 0x19);
        chars[43] = (char) (chars[46] ^ 0);
        chars[24] = (char) (chars[32] ^ 4);
        chars[17] = (char) (chars[46] ^ 0x43);
        chars[8] = (char) (chars[29] ^ 0x54);
        chars[20] = (char) (chars[19] ^ 0x17);
        chars[34] = (char) (chars[11] ^ 9);
        chars[40] = (char) (chars[8] ^ 0x1a);
        chars[13] = (char) (chars[45] ^ 0x17);
        chars[42] = (char) (chars[13] ^ 0xa);
        chars[28] = (char) (chars[41] ^ 8);
        chars[50] = (char) (chars[23] ^ 0x4a);
        chars[3] = (char) (chars[49] ^ 0x15);
        chars[10] = (char) (chars[41] ^ 0xa);
        chars[16] = (char) (chars[17] ^ 6);
        chars[44] = (char) (chars[41] ^ 7);
        chars[6] = (char) (chars[0] ^ 0x2d);
        chars[51] = (char) (chars[43] ^ 0);
        chars[37] = (char) (chars[34] ^ 0x1c);
        chars[15] = (char) (chars[49] ^ 0x2a);
        chars[12] = (char) (chars[21] ^ 0x45);
        chars[30] = (char) (chars[48] ^ 0);
        chars[5] = (char) (chars[19] ^ 0x52);
        chars[1] = (char) (chars[41] ^ 0xa);
        chars[47] = (char) (chars[25] ^ 0x4b);
        chars[27] = (char) (chars[28] ^ 2);
        chars[14] = (char) (chars[30] ^ 0x45);
        chars[9] = (char) (chars[46] ^ 0);
        chars[36] = (char) (chars[20] ^ 1);
        chars[7] = (char) (chars[30] ^ 0xa);
        chars[35] = (char) (chars[47] ^ 0x4b);
        chars[22] = (char) (chars[42] ^ 0x25);
        String errorMessage = new String(chars).intern();

        // The message carries the requested name, not the resolved path.
        if (assetPath == null) {
            // asset not known on the native side
            throw new IOException(errorMessage.concat(name));
        }

        try {
            // The stream keeps the original name. The caller owns it, and closing it also closes
            // the asset stream beneath, as FilterInputStream does. Only FileNotFoundException is
            // translated; other IOExceptions from open propagate unchanged.
            return new AssetInputStream(context.getAssets().open(assetPath), name);
        } catch (FileNotFoundException e) {
            // asset file not available
            throw new IOException(errorMessage.concat(name));
        }
    }

}
