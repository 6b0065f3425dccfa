/*
 * Locates a system-installed emoji font provider and builds an emoji configuration for it. It also
 * reads the platform's emoji consistency set where one exists, and extracts an emoji metadata root
 * from a memory-mapped font file. createConfig returns null when no suitable provider exists or
 * its package signatures cannot be read. getConsistencySet never throws and falls back to an empty
 * set. readMetadata walks the font's table records and a nested entry list, and throws IOException
 * when the expected data is missing.
 */
package app.syleren;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import app.syleren.StringTable;

public abstract class EmojiFontLoader {
    public static FontEmojiConfig createConfig(Context context) {
        FontEmojiConfig config;
        // Signatures are read differently by platform version, so a reader for SDK 28 and later or
        // a legacy reader is chosen up front.
        CompatibilityHelper helper = Build.VERSION.SDK_INT >= 28 ? new SignatureReaderApi28() : new SignatureReaderLegacy();
        PackageManager packageManager = context.getPackageManager();
        Require.notNull(packageManager, StringTable.get(2374));
        Iterator<ResolveInfo> it = packageManager.queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0).iterator();
        // use the first font provider that belongs to a system app
        ProviderInfo providerInfo = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ResolveInfo next = it.next();
            ProviderInfo candidate = next.providerInfo;
            if (candidate != null) {
                ApplicationInfo applicationInfo = candidate.applicationInfo;
                // Bit 1 is ApplicationInfo.FLAG_SYSTEM. Entries lacking provider or application
                // info are skipped, and the loop stops at the first match, so query order decides
                // between several system providers.
                if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                    providerInfo = candidate;
                    break;
                }
            }
        }
        FontSource request = null;
        if (providerInfo != null) {
            try {
                String authority = providerInfo.authority;
                String packageName = providerInfo.packageName;
                // A NameNotFoundException here is logged and leaves request null, which makes the
                // method return null.
                Signature[] signingSignatures = helper.getSigningSignatures(packageManager, packageName);
                ArrayList arrayList = new ArrayList();
                // Each signature is stored as raw bytes, and the whole list becomes the single
                // certificate set of the font request.
                for (Signature signature : signingSignatures) {
                    arrayList.add(signature.toByteArray());
                }
                request = new FontSource(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(arrayList));
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
            }
        }
        if (request != null) {
            config = new FontEmojiConfig(new EmojiCompatConfig(context, request));
        } else {
            config = null;
        }
        return config;
    }

    public static Set getConsistencySet() {
        try {
            // Looked up reflectively because the class and method exist only on some platform
            // versions; any failure lands in the catch and yields an empty set.
            Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (invoke == null) {
                return Collections.emptySet();
            }
            Set set = (Set) invoke;
            Iterator it = set.iterator();
            // The set is returned only if every element is an int[]; a single other element
            // empties the whole result instead of being filtered out.
            while (it.hasNext()) {
                if (!(it.next() instanceof int[])) {
                    return Collections.emptySet();
                }
            }
            return set;
        } catch (Throwable unused) {
            return Collections.emptySet();
        }
    }

    public static FontMetadata readMetadata(MappedByteBuffer mappedByteBuffer) throws IOException {
        long j;
        // Works on a duplicate so the caller's buffer keeps its own position while this method
        // moves through the file.
        ByteBuffer duplicate = mappedByteBuffer.duplicate();
        CompatAdapter compatAdapter = new CompatAdapter(duplicate);
        // Skips the first 4 bytes, then reads an unsigned 16-bit table count; more than 100 tables
        // is treated as malformed.
        compatAdapter.skipBytes(4);
        int readUnsignedShort = ((ByteBuffer) compatAdapter.target).getShort() & 0xffff;
        if (readUnsignedShort > 100) {
            throw new IOException("Cannot read metadata.");
        }
        // Skips the rest of the 12-byte header, leaving the position at the first 16-byte table
        // record.
        compatAdapter.skipBytes(6);
        // find the offset of the 'meta' table
        int i = 0;
        while (true) {
            if (i >= readUnsignedShort) {
                j = -1;
                break;
            }
            // Each record is a 4-byte tag, 4 skipped bytes, a 4-byte unsigned offset and 4 more
            // skipped bytes. j keeps the matching record's offset, or -1 when no record matches.
            int readInt = ((ByteBuffer) compatAdapter.target).getInt();
            compatAdapter.skipBytes(4);
            j = compatAdapter.readUnsignedInt();
            compatAdapter.skipBytes(4);
            if (1835365473 == readInt) {
                break;
            }
            i++;
        }
        if (j != -1) {
            // Moves forward to absolute offset j. For example, with the match in the first record
            // the position is 12 + 16 = 28, so an offset j of 200 skips 172 bytes.
            compatAdapter.skipBytes((int) (j - ((ByteBuffer) compatAdapter.target).position()));
            // After 12 skipped bytes an unsigned entry count follows. Each entry is a tag, an
            // unsigned offset relative to j, and a third unsigned int that is read and discarded.
            compatAdapter.skipBytes(12);
            long readUnsignedInt = compatAdapter.readUnsignedInt();
            for (int i2 = 0; i2 < readUnsignedInt; i2++) {
                int readInt2 = ((ByteBuffer) compatAdapter.target).getInt();
                long readUnsignedInt2 = compatAdapter.readUnsignedInt();
                compatAdapter.readUnsignedInt();
                // emoji metadata entry tags
                if (1164798569 == readInt2 || 1701669481 == readInt2) {
                    ((Buffer) duplicate).position((int) (readUnsignedInt2 + j));
                    // By now the duplicate is positioned at j plus the entry's offset, and from
                    // here on it is read little-endian.
                    FontMetadata metadata = new FontMetadata();
                    duplicate.order(ByteOrder.LITTLE_ENDIAN);
                    // The int here is an offset to the root, counted from its own position: at
                    // position 100 holding 20, the root is at 120.
                    int rootOffset = duplicate.getInt(duplicate.position());
                    int rootPosition = duplicate.position() + rootOffset;
                    metadata.buffer = duplicate;
                    metadata.position = rootPosition;
                    // The table start is the root minus the int stored at the root, so an int of 8
                    // at 120 gives 112; the short found there becomes tableSize.
                    int tableStart = metadata.tableStart = rootPosition - duplicate.getInt(rootPosition);
                    metadata.tableSize = metadata.buffer.getShort(tableStart);
                    return metadata;
                }
            }
        }
        // Reached when no table record matched or no entry in the table carried either tag.
        throw new IOException("Cannot read metadata.");
    }
}
