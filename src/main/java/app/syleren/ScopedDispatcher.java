/*
 * Pairs a class descriptor with DefaultActionCallback.DEFAULT; the constructor offers no way to
 * pass another dispatcher.
 */
package app.syleren;

public final class ScopedDispatcher {
  public final ClassDescriptor scope;
  public final ActionCallback    dispatcher;

  public ScopedDispatcher(final ClassDescriptorImpl scope) {

    ActionCallback defaultDispatcher = DefaultActionCallback.DEFAULT;
    this.scope = scope;
    this.dispatcher = defaultDispatcher;
  }
}
