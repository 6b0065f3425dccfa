/*
 * Callback base: onResult receives a result object, while onError reports failure with no details.
 */
package app.syleren;

public abstract class Listener2 {

    public abstract void onResult(Object result);

    public abstract void onError();
}
