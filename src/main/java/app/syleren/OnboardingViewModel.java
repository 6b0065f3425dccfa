/*
 * Holds the three dependencies the onboarding screens share and does no work itself. Each one is
 * checked for null in the constructor and exposed as a final field for the screens to read.
 */
package app.syleren;

/**
 * View model of OnboardingActivity, shared by its screens: the onboarding state of the connection
 * being added (repository), the credentials of the activation under way (wiped when the activity
 * finishes) and the parser of connection details that arrive as a link.
 */
public class OnboardingViewModel extends AbstractSheetFragment {
    public final AccountRepository repository;
    public final ActivationService credentials;
    public final Constants2 connectionDetailsDecoder;

    public OnboardingViewModel(AccountRepository repository, ActivationService credentials, Constants2 connectionDetailsDecoder) {
        // The base is given null here, while OnlineBankingCredentialsViewModel passes its messages
        // to the same base.
        super(null);
        Checks.checkNotNullParameter(repository, "repository");
        Checks.checkNotNullParameter(credentials, "credentials");
        Checks.checkNotNullParameter(connectionDetailsDecoder, "connectionDetailsDecoder");
        this.repository = repository;
        this.credentials = credentials;
        this.connectionDetailsDecoder = connectionDetailsDecoder;
    }
}
