/*
 * A plain holder: the constructor stores all five values exactly as given, with no checks, so any
 * of them, status and nonce included, may be null.
 */
package app.syleren;

/**
 * The outcome of a business case as the server reports it: its status, a headline (shown as the
 * title), the message, an action the server forces, and the nonce of the request it answers.
 */
public final class ProcessedInfo {
    public final ProcessedStatus status;
    public final String headline;
    public final String message;
    public final ForcedAction forcedAction;
    public final String nonce;

    public ProcessedInfo(ProcessedStatus status, String headline, String message, ForcedAction forcedAction, String nonce) {
        this.status = status;
        this.headline = headline;
        this.message = message;
        this.forcedAction = forcedAction;
        this.nonce = nonce;
    }
}
