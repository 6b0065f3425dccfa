/*
 * An exception type that carries only a message and passes it to BaseException.
 */
package app.guard;

public class ConfigException extends BaseException {

  public ConfigException(String message) {
    super(message);
  }

}
