/*
 * Holds an AccountRepository in an AbstractSheetFragment subclass built with a null argument.
 */
package app.syleren;

public final class DelegatingWrapper extends AbstractSheetFragment {
    public final AccountRepository delegate;

    public DelegatingWrapper(AccountRepository accountRepository) {
        super(null);
        this.delegate = accountRepository;
    }
}
