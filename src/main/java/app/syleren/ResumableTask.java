/*
 * Continuation frame for AppDeviceStarter.resolveHost. On resume it stores the delivered result,
 * sets the sign bit of label, and calls resolveHost again with itself, so that method receives a
 * frame flagged as resumed.
 */
package app.syleren;

import kotlin.coroutines.Continuation;

public final class ResumableTask extends ContinuationBase {
    public AppDeviceStarter savedStarter;
    public Object result;
    public int label;
    public String pairingId;
    public final AppDeviceStarter starter;

    public ResumableTask(AppDeviceStarter starter, final Continuation continuation) {
        super(continuation);
        this.starter = starter;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.starter.resolveHost(null, this);
    }
}
