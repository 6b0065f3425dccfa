package app.syleren;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's function reference (a bound `receiver::method`) under the name its R8 copies use; the callers
 * pass arity, receiver, owner class, name and JVM signature, with no flags.
 */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }
}
