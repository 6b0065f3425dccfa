/*
 * Callback interface receiving a TaskResult through its single onResult method.
 */
package app.syleren;

public interface ResultCallback3 {
    void onResult(TaskResult resultData);
}
