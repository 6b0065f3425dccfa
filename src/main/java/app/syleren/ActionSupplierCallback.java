/*
 * Adapts a Supplier to a Kotlin no-argument function returning Unit, so code that expects such a
 * function can run the prompt.
 */
package app.syleren;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs the caller's key prompt (a Supplier) when the KeyManager needs the user to unlock a key. */
public final class ActionSupplierCallback implements Function0<Unit> {
    public final Supplier prompt;

    public ActionSupplierCallback(Supplier prompt) {
        Checks.checkNotNullParameter(prompt, "prompt");
        this.prompt = prompt;
    }

    @Override
    public final Unit invoke() {
        // The supplier's value is discarded; only the prompting side effect matters.
        this.prompt.get();
        return Unit.INSTANCE;
    }
}
