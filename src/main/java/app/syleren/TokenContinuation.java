/*
 * Carries TanStore.lookupTanEntryDb across a suspension. Resuming records the result and flags the
 * label. It then calls lookupTanEntryDb again with the store, null arguments and this
 * continuation.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

// Continuation for TanStore.lookupTanEntryDb.
public final class TokenContinuation extends ContinuationBase {
    public CasDevice device;
    public Object result;
    public int labelBits;
    public Object spilledValue;
    public final TanStore store;

    public TokenContinuation(TanStore h, Continuation importPushTans) {
        super(importPushTans);
        this.store = h;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks a resumed call, and the lower label bits are untouched.
        this.labelBits |= Integer.MIN_VALUE;
        return TanStore.lookupTanEntryDb(this.store, null, null, this);
    }
}
