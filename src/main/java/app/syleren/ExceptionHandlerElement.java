/*
 * Adds one handler method to ContextElement. It is declared to throw Exception, so each caller
 * must catch that or pass it on.
 */
package app.syleren;

/**
 * The context element that handles an exception no coroutine caught (kotlinx's
 * CoroutineExceptionHandler), held under DispatcherKey.INSTANCE.
 */
public interface ExceptionHandlerElement extends ContextElement {
    void handleUncaught(OperatorChain context, Throwable cause) throws Exception;
}
