package app.syleren;

/**
 * Stand-in: the base of a library error body (ApiErrorDetails extends it) that nothing in the app
 * builds or reads; it holds the HTTP status and the error text that ApiErrorDetails hands it; here
 * so that ApiErrorDetails compiles.
 */
public abstract class ApiErrorBase {
    public final int status;
    public final String error;

    public ApiErrorBase(int status, String error) {
        this.status = status;
        this.error = error;
    }
}
