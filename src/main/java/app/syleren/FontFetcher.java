/*
 * Fetches downloadable fonts through FontsContractCompat and caches the resulting typefaces by key
 * in a static cache of 16 that all callers share. fetch returns a cached typeface when it has one.
 * Otherwise it queries the provider, turns the provider and per-font statuses into one reason
 * code, converts the fonts to the app's FontInfo and builds the typeface through TypefaceLoader.
 * Only successful typefaces are cached, so a failed key is fetched again on the next call.
 */
package app.syleren;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Fetches downloadable fonts from their font provider (through the platform's font contract) and
 * keeps the typefaces made from them, by fetch key.
 */
public final class FontFetcher {
    public static final Cache cache = new Cache(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock = new Object();
    public static final PendingRequests pending = new PendingRequests();

    static {
        // One background thread, ended after 10 s without work, so idle apps keep no fetch thread.
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, "fonts-androidx");
            thread.setPriority(Thread.MIN_PRIORITY);
            return thread;
        };
        // Because the deque is unbounded, submitted work is queued rather than rejected, and it
        // runs one task at a time on the single thread.
        executor = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), factory);
        executor.allowCoreThreadTimeOut(true);
    }

    private FontFetcher() {
    }

    /**
     * Returns the typeface for key, fetched from the provider when not cached; on failure the
     * result holds the reason instead: -1 provider not found, -2 wrong certificates, -3 load
     * error, 1 no font found, or the provider's own positive result code.
     */
    public static TypefaceStyle fetch(String key, Context context, FontSource source, int style) {
        // A hit skips the provider entirely. The cache is keyed by the key argument alone, so
        // callers must pass the same key for the same request.
        Typeface cached = (Typeface) cache.get(key);
        if (cached != null) {
            return new TypefaceStyle(cached);
        }
        FontsContractCompat.FontFamilyResult result;
        try {
            result = FontsContractCompat.fetchFonts(context, null, new FontRequest(source.authority, source.packageName, source.query, (List) source.certificates));
        } catch (PackageManager.NameNotFoundException e) {
            // The provider package could not be found, which is reported as -1 before any status
            // is read.
            return new TypefaceStyle(-1);
        }
        int reason;
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            // Any status other than OK or wrong certificates, for example a provider that does not
            // answer, falls to the general load error -3.
            reason = result.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES ? -2 : -3;
        } else {
            FontsContractCompat.FontInfo[] fonts = result.getFonts();
            if (fonts == null || fonts.length == 0) {
                // An OK status with a null or empty font list still counts as a failure, with
                // reason 1.
                reason = 1;
            } else {
                reason = 0;
                for (FontsContractCompat.FontInfo font : fonts) {
                    int code = font.getResultCode();
                    if (code != 0) {
                        // The first font with a non-zero code decides the reason. Example: codes
                        // [0, 3, -1] give 3, and codes [0, -2] give -3.
                        reason = code < 0 ? -3 : code;
                        break;
                    }
                }
            }
        }
        if (reason != 0) {
            return new TypefaceStyle(reason);
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        // Each platform FontInfo is copied field by field into the app's own FontInfo, which is
        // what createFromResults takes.
        FontInfo[] infos = new FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            infos[i] = new FontInfo(fonts[i].getUri(), fonts[i].getWeight(), fonts[i].isItalic(), fonts[i].getResultCode());
        }
        Typeface typeface = TypefaceLoader.typefaceCache.createFromResults(context, infos, style);
        if (typeface == null) {
            return new TypefaceStyle(-3);
        }
        // The typeface is cached only after it was built, so a null result is never stored.
        cache.put(key, typeface);
        return new TypefaceStyle(typeface);
    }
}
