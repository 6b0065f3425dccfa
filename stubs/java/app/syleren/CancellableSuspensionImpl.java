package app.syleren;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

/*
 * Stand-in: kotlinx.coroutines (CancellableContinuationImpl) internal role of CodecUtils that
 * nothing in the app builds or calls; here so that class compiles.
 */
public class CancellableSuspensionImpl implements CancellableSuspension {
    public static final AtomicIntegerFieldUpdater stateBitsUpdater = AtomicIntegerFieldUpdater.newUpdater(CancellableSuspensionImpl.class, "stateBits");
    public static final AtomicReferenceFieldUpdater handlerUpdater = AtomicReferenceFieldUpdater.newUpdater(CancellableSuspensionImpl.class, Object.class, "handlerState");

    public final int mode;
    public final Continuation delegate;
    volatile int stateBits = 536870911;
    volatile Object handlerState = ActiveMarker.INSTANCE;

    public CancellableSuspensionImpl(int mode, Continuation delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    public void initCancellability() {
    }

    // The suspension itself is not reproduced by the stand-in.
    public Object awaitResult() {
        throw new UnsupportedOperationException("kotlinx.coroutines stand-in");
    }

    public void detach() {
    }

    public void installHandler(CancellationHandler handler) {
        // A second handler replaces the first; kotlinx.coroutines throws on a second one and runs
        // a handler at once when already cancelled.
        this.handlerState = handler;
    }
}
