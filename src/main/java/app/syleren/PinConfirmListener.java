/*
 * A single callback, called once the new initial PIN has been confirmed.
 */
package app.syleren;

/** A screen that hears when the new initial PIN has been confirmed (ChangeInitialPinConfirmFragment). */
public interface PinConfirmListener {
    void onPinConfirmed();
}
