/*
 * Holds the state needed to resume a suspended StatusGateway.inquireStatus call. invokeSuspend
 * stores the resumed value and ORs the sign bit into label without touching its low bits. It then
 * calls inquireStatus again with a null first argument and this object.
 */
package app.syleren;

import java.net.URL;

import kotlin.coroutines.Continuation;
public final class InquireStatusContinuation extends ContinuationBase {

    public HttpClient client;

    public URL url;

    public String urlText;

    public Object result;

    public int label;

    public StatusGateway receiver;

    public final StatusGateway gateway;

    public InquireStatusContinuation(StatusGateway gateway, Continuation completion) {
        super(completion);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object methodResult) {
        result = methodResult;
        label |= Integer.MIN_VALUE;
        return gateway.inquireStatus(null, this);
    }
}
