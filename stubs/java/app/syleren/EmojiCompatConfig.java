/*
 * Stand-in: androidx.emoji2 internal font-request metadata loader (FontRequestMetadataLoader) role of EmojiFontLoader/FontRequestLoader that nothing in the
 * app builds or calls (the app loads emoji through the real emoji2); here so that those classes compile.
 */
package app.syleren;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.List;

public class EmojiCompatConfig {
    public final Object lock = new Object();
    public final Context context;
    public final FontSource request;
    public final ResourceLoader loader = new ResourceLoader();
    /** Told how loading ended; null once loading is over or abandoned. */
    public ErrorCallback2 callback;

    public EmojiCompatConfig(Context context, FontSource request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }

    /** The first font the provider gives for the request; fails when there is none. */
    public FontInfo fetchFonts() throws PackageManager.NameNotFoundException {
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null,
                new FontRequest(request.authority, request.packageName, request.query, (List) request.certificates));
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        FontsContractCompat.FontInfo font = fonts[0];
        return new FontInfo(font.getUri(), font.getWeight(), font.isItalic(), font.getResultCode());
    }

    /** Loading is over: the callback is dropped. */
    public void finish() {
        // Only the callback is dropped here, whereas emoji2's FontRequestMetadataLoader cleanup
        // also unregisters its font content observer, removes its pending retry from the main
        // handler and shuts down the executor it made.
        synchronized (lock) {
            callback = null;
        }
    }

    /** Hands on a load that waits; none waits here, since nothing in the app starts this loader. */
    public void dispatchPending() {
    }
}
