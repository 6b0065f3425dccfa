/*
 * Resume frame for BankListFetcher.fetchBankList: invokeSuspend records the resumed result, sets
 * the top bit of labelBits to mark a resume, and re-enters fetchBankList with a null argument and
 * this frame, letting its MalformedURLException propagate.
 */
package app.syleren;

import java.net.MalformedURLException;

import kotlin.coroutines.Continuation;
public final class SuspendingCall2 extends ContinuationBase {
    public Object result;
    public int labelBits;
    public BankListFetcher savedFetcher;
    public final BankListFetcher function;

    public SuspendingCall2(BankListFetcher bankListFetcher, Continuation continuation) {
        super(continuation);
        this.function = bankListFetcher;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend$result) throws MalformedURLException {
        this.result = invokeSuspend$result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.function.fetchBankList(null, this);
    }
}
