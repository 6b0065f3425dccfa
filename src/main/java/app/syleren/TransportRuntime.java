package app.syleren;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

/**
 * Holder for a lazily built singleton; the constructor queues a task from the initializer on its
 * executor.
 */
public final class TransportRuntime implements TransportInternal {
    public static volatile TransportRuntimeComponent e;
    public final Clock a;
    public final Clock b;
    public final Scheduler c;
    public final Uploader d;

    public TransportRuntime(Clock a, Clock b, Scheduler c, Uploader d, WorkInitializer initializer) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        initializer.getClass();
        ap task = new ap(28, initializer);
        initializer.a.execute(task);
    }

    /**
     * b(Context) must have been called first; otherwise this throws.
     */
    public static TransportRuntime a() {
        TransportRuntimeComponent e = TransportRuntime.e;
        if (e == null) {
            throw new IllegalStateException(StringLookup.INSTANCE.get(925));
        }
        return (TransportRuntime) e.F0.k();
    }

    public static void b(Context context) {
        // Double-checked locking on the volatile field builds the instance only once across
        // threads.
        if (e == null) {
            synchronized (TransportRuntime.class) {
                if (e == null) {
                    TransportRuntimeComponentBuilder builder = new TransportRuntimeComponentBuilder();
                    context.getClass();
                    builder.X = context;
                    e = builder.l();
                }
            }
        }
    }

    public final TransportFactoryImpl c(CCTDestination target) {
        Set set;
        if (target instanceof EncodedDestination) {
            target.getClass();
            set = Collections.unmodifiableSet(CCTDestination.d);
        } else {
            set = Collections.singleton(new Encoding("proto"));
        }
        TransportContextBuilder builder = TransportContext.a();
        target.getClass();
        builder.o("cct");
        String a = target.a;
        String b = target.b;
        // Extra bytes are null only when both a and b are null; otherwise the form is "1$" + a +
        // "\" + b, with a null b written as empty.
        builder.Y = b == null && a == null ? null
                : ("1$" + a + "\\" + (b == null ? "" : b)).getBytes(Charset.forName("UTF-8"));
        TransportContext context = builder.h();
        return new TransportFactoryImpl(set, context, this);
    }
}
