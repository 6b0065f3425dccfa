/*
 * Callback with three outcome hooks, success, failure and cancel, none of which carries data.
 */
package app.syleren;

public interface ResultCallback6 {
    void onSuccess();

    void onFailure();

    void onCancel();
}
