/*
 * A SerialDescriptor for an inline class that wraps one primitive. It reports kind CLASS and a
 * single element named "0", whose descriptor is the wrapped serializer's.
 */
package app.syleren;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The descriptor of an inline value class over one primitive (such as UInt over Int): inline, one
 * element, the primitive's descriptor. Decoders read it with decodeInline and then the primitive.
 */
public final class ValueDescriptor implements SerialDescriptor {
    public final String serialName;
    public final KSerializer primitiveSerializer;

    public ValueDescriptor(String serialName, KSerializer primitiveSerializer) {
        Checks.checkNotNullParameter(serialName, "name");
        Checks.checkNotNullParameter(primitiveSerializer, "primitiveSerializer");
        this.serialName = serialName;
        this.primitiveSerializer = primitiveSerializer;
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public Object getKind() {
        return StructureKind.CLASS;
    }

    @Override
    public int getElementsCount() {
        return 1;
    }

    @Override
    public String getElementName(int index) {
        // There is no range check: index 0 gives "0", and any other index simply becomes its own
        // digits.
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        // Only "0" maps to index 0; every other name, "1" included, gives UNKNOWN_NAME.
        return "0".equals(name) ? 0 : UNKNOWN_NAME;
    }

    @Override
    public boolean isInline() {
        return true;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // The index is ignored: every index returns the primitive's descriptor.
        return this.primitiveSerializer.getDescriptor();
    }

    @Override
    public boolean isElementOptional(int index) {
        // The single element is always required.
        return false;
    }

    @Override
    public String toString() {
        return this.serialName;
    }
}
