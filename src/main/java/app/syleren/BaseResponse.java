/*
 * Empty abstract base class whose only member is a public no-argument constructor.
 */
package app.syleren;

public abstract class BaseResponse {

    public BaseResponse() {
    }
}
