/*
 * An exception type that carries only a message and passes it to BaseException.
 */
package app.guard;

public class DecodeException extends BaseException {

  public DecodeException(String message) {
    super(message);
  }

}
