/*
 * Callback interface that receives a single untyped value through onResult.
 */
package app.syleren;

public interface ResultCallback7
{
    public void onResult(Object value);
}
