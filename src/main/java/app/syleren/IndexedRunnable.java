/*
 * A single Runnable class whose run switches on kind and casts its three untyped fields as that
 * kind needs. Fields that do not match the kind fail with ClassCastException. Kind 8 uses owner,
 * value and extra, while every other kind takes the default branch, which reads only owner and
 * value.
 */
package app.syleren;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Small deferred jobs, chosen by kind. Kind 27: a session's surface came to its end (its termination
 * future completed) before the TextureView preview gave it a surface: the preview lets the session go.
 * Once a surface was given, SurfaceTask lets it go when the camera is done with the surface.
 * Kind 8: the emoji initializer's background load (CodedOutput.load): the default emoji config of
 * the context (owner: the loader's target) loads its metadata, hands the outcome to the callback (value) and
 * shuts the loading executor (extra) down.
 */
public final class IndexedRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;
    public final Object extra;

    /**
     * Leaves extra null, which the default branch never reads.
     */
    public IndexedRunnable(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
        this.extra = null;
    }

    /**
     * The argument order differs from the three-argument constructor: here kind comes last.
     */
    public IndexedRunnable(Object owner, Object value, Object extra, int kind) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8: {
                final ErrorCallback2 callback = (ErrorCallback2) this.value;
                final ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
                // Each outcome ends with the executor shut down. The listener methods do it in
                // finally, so a callback that throws still releases it, and setup failures do it
                // in the catch.
                try {
                    FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create((Context) this.owner);
                    if (config == null) {
                        // Turned into an exception so that the catch below reports it through
                        // onError like any other setup failure.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // Metadata loading is handed to the caller's executor, which the outcome paths
                    // below shut down.
                    config.setLoadingExecutor(executor);
                    // The config keeps its loader to itself (getMetadataRepoLoader is protected).
                    EmojiCompat.MetadataRepoLoader loader = (EmojiCompat.MetadataRepoLoader) LibraryFields.get(config, "mMetadataLoader");
                    loader.load(new EmojiCompat.MetadataRepoLoaderCallback() {
                        @Override
                        public void onLoaded(MetadataRepo metadataRepo) {
                            try {
                                callback.onResult(metadataRepo);
                            } finally {
                                executor.shutdown();
                            }
                        }

                        @Override
                        public void onFailed(Throwable throwable) {
                            try {
                                callback.onError(throwable);
                            } finally {
                                executor.shutdown();
                            }
                        }
                    });
                } catch (Throwable throwable) {
                    callback.onError(throwable);
                    executor.shutdown();
                }
                return;
            }
            default: {
                TextureViewPreview preview = (TextureViewPreview) this.owner;
                // The check is an identity compare. A newer session placed in useCase since then
                // is left alone, and once surfaceFuture is set the release belongs to SurfaceTask.
                if (preview.useCase == this.value && preview.surfaceFuture == null) {
                    preview.useCase = null;
                }
                return;
            }
        }
    }
}
