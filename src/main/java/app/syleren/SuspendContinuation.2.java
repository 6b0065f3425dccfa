package app.syleren;

public final class SuspendContinuation extends ContinuationBase {
    public String bankCode;
    public String bankName;
    public Object result;
    public int label;
    public BankRepositoryImpl loadedRepository;
    public final BankRepositoryImpl repository;

    public SuspendContinuation(BankRepositoryImpl bankRepositoryImpl, ParentContinuation continuation) {
        super(continuation);
        this.repository = bankRepositoryImpl;
    }

    @Override // app.syleren.ContinuationBase
    public final Object resumeWith(Object result) {
        this.result = result;
        // The sign bit in label marks this call as a resume rather than a first call; searchBanks
        // receives only this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.searchBanks(null, null, this);
    }
}
