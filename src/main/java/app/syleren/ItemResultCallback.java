/*
 * Callback that receives a ResultItem along with an integer position.
 */
package app.syleren;

public interface ItemResultCallback {
    void onResult(ResultItem item, int position);
}
