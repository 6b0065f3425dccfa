package app.syleren;

/**
 * Wraps a ResultSource reference.
 */
public final class ResultWrapper {
    public final ResultSource source;

    public ResultWrapper(ResultSource source) {
        // Stored as given, with no null check here.
        this.source = source;
    }
}
