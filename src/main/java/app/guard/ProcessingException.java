/*
 * An exception type that carries only a message and passes it to BaseException.
 */
package app.guard;

public class ProcessingException extends BaseException {

  public ProcessingException(String message) {
    super(message);
  }

}
