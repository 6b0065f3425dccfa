/*
 * Function reference that casts its one argument to Throwable, passes it to the receiver's report
 * method as an ErrorSink, and returns Unit.
 */
package app.syleren;

import kotlin.Unit;

public final class ErrorReporter extends kotlin.jvm.internal.FunctionReferenceImpl implements ActionCallback {
    @Override
    public final Object invoke(Object error) {
        final Throwable cause = (Throwable) error;
        ((ErrorSink) (this.receiver)).report(cause);
        return Unit.INSTANCE;
    }

    public ErrorReporter(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }
}
