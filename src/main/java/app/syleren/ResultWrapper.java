package app.syleren;

/**
 * Wraps the result of an app start together with the redirect location of a 301 (null otherwise).
 */
public final class ResultWrapper {
    public final ApprovalResult result;
    public final String redirect;

    public ResultWrapper(ApprovalResult result) {
        this(result, null);
    }

    public ResultWrapper(ApprovalResult result, String redirect) {
        // Stored as given, with no null check here.
        this.result = result;
        this.redirect = redirect;
    }
}
