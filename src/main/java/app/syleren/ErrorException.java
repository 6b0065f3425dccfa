/*
 * An abstract RuntimeException that carries a required ResourceProvider alongside its message.
 */
package app.syleren;

import guard.StringLookup;

public abstract class ErrorException extends RuntimeException {
    public final ResourceProvider errorInfo;

    public ErrorException(ResourceProvider resourceProvider, String str) {
        super(str);
        Checks.checkParamNotNull(resourceProvider, StringLookup.get(905));
        this.errorInfo = resourceProvider;
    }
}
