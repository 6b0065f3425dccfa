/*
 * Callback that receives an AidlInterface result and, separately, a completion signal.
 */
package app.syleren;

public interface Callback3 extends BaseCallback {
  void onResult(AidlInterface aidlInterface);
  void onComplete();
}
