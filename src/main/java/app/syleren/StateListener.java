/*
 * Declares three callbacks, onStart, onStop and onRelease, for implementers.
 */
package app.syleren;

public interface StateListener {
  void onStart();

  void onStop();

  void onRelease();
}
