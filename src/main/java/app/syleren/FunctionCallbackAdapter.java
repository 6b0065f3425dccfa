/*
 * Adapts an ActionCallback to kI: a hands its Ga0 argument to invoke and ignores what invoke
 * returns.
 */
package app.syleren;

public final class FunctionCallbackAdapter implements kI {
    public final ActionCallback function;

    public FunctionCallbackAdapter(DiModuleFunction diModuleFunction) {
        this.function = diModuleFunction;
    }

    @Override
    public final void a(Ga0 obj) {
        this.function.invoke(obj);
    }
}
