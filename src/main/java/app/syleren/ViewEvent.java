/*
 * Two no-argument callbacks that a screen implements. The caller picks onResetThis or
 * onResetOther, and the screen handles the rest.
 */
package app.syleren;

/**
 * A started screen that takes the reset pushes itself instead of a notification
 * (PushNotificationManager.resultListeners). The screens' handling is ConfigLambda 7 and 8: the
 * pending reset is cleared and the reset dialog is posted to the UI thread.
 */
public interface ViewEvent {

    void onResetThis();

    void onResetOther();
}
