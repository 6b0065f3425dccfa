/*
 * KeyResponse carrying an integer error code that is fixed at construction.
 */
package app.syleren;

public final class ErrorResponse extends KeyResponse {
    public final int value;

    public ErrorResponse(int errCode) {
        this.value = errCode;
    }
}
