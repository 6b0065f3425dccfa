package app.syleren;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/*
 * Stand-in: kotlinx.coroutines (DispatchedContinuation) internal role of CodecUtils that nothing in
 * the app builds or calls; here so that class compiles.
 */
public class SharedContinuation {
    public static final AtomicReferenceFieldUpdater reusableUpdater = AtomicReferenceFieldUpdater.newUpdater(SharedContinuation.class, Object.class, "reusable");

    volatile Object reusable;
}
