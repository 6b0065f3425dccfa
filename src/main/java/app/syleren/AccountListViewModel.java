/*
 * Keeps the session repository it is given after a null check, and passes BaseViewModel no
 * messages and a fixed kind.
 */
package app.syleren;

/**
 * The onboarding session's accounts as the container builds it (ViewModelFactory 27); no screen names
 * it yet.
 */
public final class AccountListViewModel extends BaseViewModel {
    public final AccountRepository session;

    public AccountListViewModel(AccountRepository session) {
        super(null, 27);
        Checks.checkNotNullParameter(session, "session");
        this.session = session;
    }
}
