/*
 * Exposes one shared Sentinel, created as an empty anonymous implementation.
 */
package app.syleren;

public interface DefaultInstances {
  Sentinel DEFAULT_INSTANCE = new Sentinel() {};
}
