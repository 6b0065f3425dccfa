/*
 * Captures everything one FontFetcher.fetch call needs, so the fetch can run later on an executor.
 * call runs the same fetch in both cases and differs only in what a failure does.
 */
package app.syleren;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * One font fetch on the fetch executor. Kind 0 (a blocking fetch with a timeout) lets failures
 * through to the waiting caller; kind 1 (an asynchronous fetch) reports them as a load error (-3).
 */
public final class FetchTask implements Callable {
    public final String key;
    public final Context context;
    public final FontSource source;
    public final int style;
    public final int kind;

    public FetchTask(String key, Context context, FontSource source, int style, int kind) {
        this.key = key;
        this.context = context;
        this.source = source;
        this.style = style;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // Any kind other than 0 takes the catching path below, not only kind 1.
        if (kind == 0) {
            return FontFetcher.fetch(key, context, source, style);
        }
        try {
            return FontFetcher.fetch(key, context, source, style);
        } catch (Throwable e) {
            return new TypefaceStyle(-3);
        }
    }
}
