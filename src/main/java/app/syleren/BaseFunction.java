/*
 * A Kotlin Lambda of the arity its subclass passes; getArity reports that arity to Kotlin callers.
 */
package app.syleren;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the app's function objects that Kotlin code may also call: a Kotlin lambda of the given
 * arity (0 for a supplier, 2 for a definition body).
 */
public abstract class BaseFunction extends Lambda {
    protected BaseFunction(int arity) {
        super(arity);
    }
}
