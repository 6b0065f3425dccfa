/*
 * Holds one shared ObjectPool, built once when the class is initialized, with the argument 22.
 */
package app.syleren;

public abstract class Constants {
  public static final ObjectPool DEFAULT_POOL;

  static {
    DEFAULT_POOL = new ObjectPool(22);
  }
}
