/*
 * Binds an OptionalDecoder receiver into a two-argument function. combine casts its arguments to a
 * SerialDescriptor and an element index, then calls readIfAbsent on that receiver.
 */
package app.syleren;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The reference OptionalDecoder::readIfAbsent that its ElementBitmask calls for each element the
 * input left out.
 */
public final class ReflectiveReference extends FunctionReferenceImpl implements OwnerFunction {
    public ReflectiveReference(int arity, Object receiver, Class owner, String name, String signature) {
        super(arity, receiver, owner, name, signature, 0);
    }

    @Override
    public Object combine(Object descriptor, Object index) {
        // The receiver must be the OptionalDecoder given at construction, and the index arrives
        // boxed as an Integer and is unboxed for the call.
        return ((OptionalDecoder) this.receiver).readIfAbsent((SerialDescriptor) descriptor, ((Integer) index).intValue());
    }
}
