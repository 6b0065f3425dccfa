package app.syleren;

import java.net.MalformedURLException;
import java.net.URL;

public final class InquireOrderContinuation extends ContinuationBase {
    // The suspended inquiry's state: the gateway's connection and the connection (Account) asked for.
    public HttpClient session;
    public Account request;
    public URL endpoint;
    public String token;
    public Object result;
    public int stateBits;
    public SyleRenGateway dispatcher;
    public final SyleRenGateway owner;

    public InquireOrderContinuation(SyleRenGateway syleRenGateway, SuspendCallback callback) {
        super(callback);
        this.owner = syleRenGateway;
    }

    @Override // app.syleren.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks this call as a resumption
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.inquireOrder(null, null, this);
    }
}
