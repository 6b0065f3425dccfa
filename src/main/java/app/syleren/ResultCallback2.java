/*
 * Callback interface that receives a single CallbackResult through onResult.
 */
package app.syleren;

public interface ResultCallback2 {

    public void onResult(CallbackResult result);
}
