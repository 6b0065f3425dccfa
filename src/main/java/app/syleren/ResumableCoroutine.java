/*
 * Continuation for DeviceRenameViewModel.processRenameResponse whose fields items, value,
 * stateBits and scope hold state across suspensions. invokeSuspend stores the resumed result and
 * reenters that method, passing null arguments and this continuation.
 */
package app.syleren;

import java.util.List;

import kotlin.coroutines.Continuation;
public final class ResumableCoroutine extends ContinuationBase {

    public List items;

    public Object value;

    public int stateBits;

    public DeviceRenameViewModel scope;

    public final DeviceRenameViewModel owner;

    public ResumableCoroutine(DeviceRenameViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before reentering, so it is already set when processRenameResponse
        // receives this continuation.
        this.value = result;
        // the sign bit marks this call as a resumption
        this.stateBits |= Integer.MIN_VALUE;
        return DeviceRenameViewModel.processRenameResponse(owner, null, null, this);
    }
}
