/*
 * Holds the state of a suspended decryptAndOpen call on a SyleRenUnlocker, in the fields kept
 * between suspensions. When resumed, invokeSuspend stores the result in value and sets the top bit
 * of presenceBits. It then calls decryptAndOpen again with null arguments and itself as the
 * continuation.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class SyleRenUnlockerDecryptCont
        extends ContinuationBase
{
    public final SyleRenUnlocker schema;
    public SyleRenUnlocker activeSchema;
    public Object value;
    public int presenceBits;
    public byte[] rawBytes;

    public SyleRenUnlockerDecryptCont(SyleRenUnlocker schema, Continuation continuation)
    {
        super(continuation);
        this.schema = schema;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.value = obj;
        this.presenceBits |= Integer.MIN_VALUE;
        return this.schema.decryptAndOpen(null, null, this);
    }
}
