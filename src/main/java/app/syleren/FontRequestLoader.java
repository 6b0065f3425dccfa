/*
 * Runnable whose kind picks the job: kind 0 loads emoji font data on the current thread and
 * reports it to the config's callback, any other kind asks the config to dispatch pending work.
 * Loading fetches fonts, builds a Typeface, maps the font file into memory and reads its metadata
 * into an EmojiMetadataRepo. The callback is read under config.lock both before starting and when
 * delivering, and config.finish runs after either a result or an error.
 */
package app.syleren;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;

import java.nio.MappedByteBuffer;

public final class FontRequestLoader implements Runnable {

    public final int kind;
    public final EmojiCompatConfig config;

    public FontRequestLoader(EmojiCompatConfig emojiCompatConfig, int kind) {
        this.kind = kind;
        this.config = emojiCompatConfig;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0:
                {
                    EmojiCompatConfig emojiCompatConfig = this.config;
                    String prefix = stringtable.StringLookup.get(277);
                    Object object = emojiCompatConfig.lock;
                    // With no callback registered there is nobody to report to, so loading is
                    // skipped entirely.
                    synchronized (object) {
                        if (emojiCompatConfig.callback == null) {
                            return;
                        }
                    }
                    try {
                        FontInfo result = emojiCompatConfig.fetchFonts();
                        int resultCode = result.resultCode;
                        if (resultCode == 2) {
                            synchronized (emojiCompatConfig.lock) {}
                        }
                        // A non-zero code is thrown as a RuntimeException whose message is the
                        // looked-up prefix, the code and a closing parenthesis, e.g. code 1 ends
                        // in "1)"; the outer catch turns it into onError.
                        if (resultCode != 0) {
                            throw new RuntimeException(new StringBuilder(prefix).append(resultCode).append(")").toString());
                        }
                        EmojiMetadataRepo metadataRepo;
                        try {
                            int traceLevel = TraceSupport.level;
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            ResourceLoader loader = emojiCompatConfig.loader;
                            Context context = emojiCompatConfig.context;
                            // This only rejects a null loader; the typeface itself comes from the
                            // shared TypefaceLoader cache.
                            loader.getClass();
                            Typeface typeface = TypefaceLoader.typefaceCache.createFromResults(context, new FontInfo[]{result}, 0);
                            MappedByteBuffer buffer = AndroidUtils.mapUriToBuffer(emojiCompatConfig.context, result.uri);
                            // Both the mapped buffer and the typeface are required; either being
                            // null is reported as a failure.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                metadataRepo = new EmojiMetadataRepo(typeface, EmojiFontLoader.readMetadata(buffer));
                            } catch (Throwable throwable) {
                                int innerTraceLevel = TraceSupport.level;
                                Trace.endSection();
                                throw throwable;
                            }
                            Trace.endSection();
                        } catch (Throwable throwable) {
                            int outerTraceLevel = TraceSupport.level;
                            Trace.endSection();
                            throw throwable;
                        }
                        Trace.endSection();
                        // The callback is read again and null-checked under the lock instead of
                        // reusing the one seen at the start.
                        synchronized (emojiCompatConfig.lock) {
                            ErrorCallback2 errorCallback = emojiCompatConfig.callback;
                            if (errorCallback != null) {
                                errorCallback.onResult(metadataRepo);
                            }
                        }
                        emojiCompatConfig.finish();
                    } catch (Throwable throwable) {
                        synchronized (emojiCompatConfig.lock) {
                            ErrorCallback2 errorCallback2 = emojiCompatConfig.callback;
                            if (errorCallback2 != null) {
                                errorCallback2.onError(throwable);
                            }
                        }
                        emojiCompatConfig.finish();
                    }
                    return;
                }
            default:
                // Every kind other than 0 lands here.
                this.config.dispatchPending();
                return;
        }
    }
}
