/*
 * Declares a single-method function that maps one object to another.
 */
package app.syleren;

public interface Transformer2 {
  Object apply(Object emitter);
}
