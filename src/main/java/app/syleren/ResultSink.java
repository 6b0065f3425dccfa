/*
 * Continuation step extended with completion, dispatcher attachment and value dispatch.
 */
package app.syleren;

public interface ResultSink extends ContinuationStep {

  void complete(Object resultChannel);

  void attach(CoroutineDispatcherBase coroutineScope);

  CompatAdapter dispatch(Object value, ActionCallback selectFactory);
}
