/*
 * Supplies the serializer descriptor for a polymorphic base type and keeps that type's annotations
 * as a list. BackCallback builds the SerialDescriptor on the first getDescriptor call, and the
 * Kotlin Lazy caches it. Under PUBLICATION mode several threads may run the initializer, but all
 * of them get the first value stored.
 */
package app.syleren;

import java.lang.annotation.Annotation;
import java.util.List;

import guard.StringLookup;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.LazyThreadSafetyMode;
public final class AnnotatedSerializerDescriptor extends AbstractPolymorphicSerializer
{
    public final Lazy descriptor;
    public final TypeKey owner;
    public List annotations;
    
    public AnnotatedSerializerDescriptor(final TypeKey owner, final Annotation[] array) {
        this.owner = owner;
        this.annotations = java.util.Collections.emptyList();
        this.descriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new BackCallback(15, this));
        // Arrays.asList wraps the given array without copying it, so later writes to that array
        // show through this list.
        this.annotations = java.util.Arrays.asList(array);
    }
    
    @Override
    public final TypeKey getBaseClass() {
        return this.owner;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor)this.descriptor.getValue();
    }
    
    @Override
    public final String toString() {
        return new StringBuilder(StringLookup.get(1356)).append(this.owner).append(')').toString();
    }
}
