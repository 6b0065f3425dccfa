/*
 * Single-method interface turning any value into a PendingTask.
 */
package app.syleren;

public interface ResultMapper {
  PendingTask map(Object value);
}
