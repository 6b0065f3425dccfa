/*
 * Two-argument function whose behavior is chosen by kind. FIRST chains its second argument, as a
 * ContextElement, onto an OperatorChain. SECOND ignores its second argument and returns its first
 * argument as a Boolean.
 */
package app.syleren;

public final class PairOperation extends BaseFunction implements CoroutineFunction {
  public static final PairOperation FIRST = new PairOperation(0);
  public static final PairOperation SECOND = new PairOperation(1);

  public final int kind;

  public PairOperation(final int i) {
    super(2);
    this.kind = i;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final Object combine(Object obj, final Object obj2) {
    switch (kind) {
      case 0:
        return ((OperatorChain) obj).chain((ContextElement) obj2);
      default:
        // A null first argument throws here; a non-Boolean one fails at the cast.
        obj.getClass();
        ((Boolean) obj).booleanValue();
        return (Boolean) obj;
    }
  }
}
