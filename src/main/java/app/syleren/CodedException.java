/*
 * An unchecked exception that carries an integer code and its cause. The code is passed to
 * MessageFormat.checkArgument with a looked-up message before it is stored.
 */
package app.syleren;

public final class CodedException extends RuntimeException {
  public final int code;

  public final Throwable cause;

  public CodedException(int code, Throwable cause) {
    super(cause);
    MessageFormat.checkArgument(code, StringTable.StringLookup.get(511));
    this.code = code;
    this.cause = cause;
  }

  @Override // java.lang.Throwable
  public final Throwable getCause() {
    return this.cause;
  }
}
