package app.syleren;

public final class InvalidArgumentException extends Exception {
    /**
     * The message is checked non-null before it reaches the superclass.
     */
    private static final String checkMessage(String str) {
        Checks.checkNotNullParameter(str, app.syleren.StringTable.get(1645));
        return str;
    }

    public InvalidArgumentException() {
    }

    /**
     * The int argument is ignored.
     */
    public InvalidArgumentException(String str, int i) {
        super(checkMessage(str));
    }

    /**
     * The int argument is ignored and the exception becomes the cause.
     */
    public InvalidArgumentException(int i, Exception exc) {
        super(exc);
    }

    public InvalidArgumentException(String str) {
        super(str);
    }

    public InvalidArgumentException(String str, Throwable th) {
        super(str, th);
    }
}
