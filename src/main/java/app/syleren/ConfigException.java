/*
 * AppException subclass that only forwards its message string to its parent.
 */
package app.syleren;

public final class ConfigException extends AppException {
   public ConfigException(String var1) {
      super(var1);
   }
}
