package app.syleren;

import kotlinx.serialization.descriptors.SerialDescriptor;

import guard.StringLookup;

public final class OptionalDecoder {
    public boolean readAbsent;
    public final ElementBitmask decoder;

    public OptionalDecoder(SerialDescriptor serialDescriptor) {
        Checks.checkNotNullParameter(serialDescriptor, StringLookup.lookup(2441));
        this.decoder = new ElementBitmask(serialDescriptor, new ReflectiveReference(2, this, OptionalDecoder.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z"));
    }

    /**
     * An element the input left out is read as null (and marked so) when it is not optional but its
     * descriptor takes null.
     */
    public final boolean readIfAbsent(SerialDescriptor descriptor, int index) {
        this.readAbsent = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable();
        return this.readAbsent;
    }
}
