/*
 * Callback with one method, handed a single result typed only as Object.
 */
package app.syleren;

public interface ResultCallback {
  void onResult(Object result);
}
