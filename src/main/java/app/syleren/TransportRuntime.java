/*
 * Keeps one process-wide TransportRuntimeComponent built from a Context, and getInstance reads the
 * runtime out of it, so initialize must have run first. Constructing a runtime queues a task,
 * built from the WorkInitializer, on that initializer's executor, so that work does not run on the
 * constructing thread. newFactory turns a CCTDestination into a TransportFactoryImpl bound to this
 * runtime. It pairs the destination's encodings with a transport context whose extra bytes come
 * from the destination's two strings.
 */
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
    /**
     * volatile, so a thread that sees a non-null value in the unlocked check of initialize also
     * sees the fully built component.
     */
    public static volatile TransportRuntimeComponent instance;
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final Scheduler scheduler;
    public final Uploader uploader;

    public TransportRuntime(Clock eventClock, Clock uptimeClock, Scheduler scheduler, Uploader uploader, WorkInitializer initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        // getClass serves as a null check: a null initializer throws NullPointerException here,
        // before any task is built.
        initializer.getClass();
        ap task = new ap(28, initializer);
        initializer.a.execute(task);
    }

    /**
     * initialize(Context) must have been called first; otherwise this throws.
     */
    public static TransportRuntime getInstance() {
        TransportRuntimeComponent e = TransportRuntime.instance;
        if (e == null) {
            throw new IllegalStateException(StringLookup.INSTANCE.get(925));
        }
        return (TransportRuntime) e.F0.k();
    }

    public static void initialize(Context context) {
        // Double-checked locking on the volatile field builds the instance only once across
        // threads.
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    TransportRuntimeComponentBuilder builder = new TransportRuntimeComponentBuilder();
                    // Same null check for the context, done before it is stored in the builder.
                    context.getClass();
                    builder.X = context;
                    instance = builder.l();
                }
            }
        }
    }

    public final TransportFactoryImpl newFactory(CCTDestination target) {
        Set set;
        // An EncodedDestination brings its own set of encodings, handed out as a read-only view;
        // any other destination gets only "proto".
        if (target instanceof EncodedDestination) {
            target.getClass();
            set = Collections.unmodifiableSet(CCTDestination.d);
        } else {
            set = Collections.singleton(new Encoding("proto"));
        }
        TransportContextBuilder builder = TransportContext.a();
        target.getClass();
        builder.o("cct");
        // With a null and b "y", the concatenation writes the text "null", giving the bytes of
        // "1$null\y"; with a "x" and b null, the result is "1$x\".
        String a = target.a;
        String b = target.b;
        // Extra bytes are null only when both a and b are null; otherwise the form is "1$" + a +
        // "\" + b, with a null b written as empty.
        builder.Y = b == null && a == null ? null
                : ("1$" + a + "\\" + (b == null ? "" : b)).getBytes(Charset.forName("UTF-8"));
        TransportContext context = builder.h();
        // The factory keeps a reference to this runtime, so whatever it creates is sent through
        // this runtime's scheduler and uploader.
        return new TransportFactoryImpl(set, context, this);
    }
}
