package app.syleren;

import java.lang.annotation.Annotation;
import java.util.List;

import guard.StringLookup;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.LazyThreadSafetyMode;
public final class AnnotatedSerializerDescriptor extends a0
{
    public final Lazy descriptor;
    public final VL owner;
    public List annotations;
    
    public AnnotatedSerializerDescriptor(final bo owner, final Annotation[] array) {
        this.owner = owner;
        // Starts from the default list and is then replaced by the given annotations.
        this.annotations = Lz.s;
        // The descriptor is built on the first getDescriptor call and cached after that.
        this.descriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new BackCallback(15, this));
        this.annotations = z6.j0(array);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor)this.descriptor.getValue();
    }
    
    @Override
    public final String toString() {
        // Prints the looked-up prefix, then the owner, then a closing parenthesis.
        return new StringBuilder(StringLookup.get(1356)).append(this.owner).append(')').toString();
    }
}
