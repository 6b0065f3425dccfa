/*
 * Reads an asset fully into memory through an 8 KB buffer and decodes it as UTF-8. The stream is
 * closed by try-with-resources even when reading fails.
 */
package app.syleren;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the app's bundled files (src/main/assets: config.json, configOnDemand.json) as UTF-8 text,
 * for ConfigProvider. A missing or unreadable asset is a broken build, so it throws.
 */
public final class AssetReader {
    public final Context context;

    public AssetReader(Context context) {
        Checks.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String read(String name) {
        Checks.checkNotNullParameter(name, "name");
        try (InputStream in = this.context.getAssets().open(name)) {
            byte[] buffer = new byte[8192];
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int n;
            // read returns -1 only at the end of the stream; a short read just goes round the loop
            // again.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Unchecked, carrying the asset name and the cause, so callers need no throws clause.
            throw new IllegalStateException("asset " + name, e);
        }
    }
}
