/*
 * Base for Kotlin bound and unbound function references. The first constructor binds a receiver
 * with flags 0, and the second leaves the receiver out and passes the caller's flags.
 */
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

    /** An unbound reference (no receiver), as SemaphoreSegmentFactory passes it, with its flags. */
    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
