/*
 * Supplies the element descriptors of an enum descriptor on demand. Each call to get builds a new
 * array, so any caching is the caller's concern. The names come from descriptor.getElementName for
 * the indices 0 through elementsCount minus 1.
 */
package app.syleren;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The element descriptors of an enum's descriptor, made when first asked for: each constant is an
 * object named after the enum and the constant ("Enum.CONSTANT").
 */
public final class EnumElementsGenerator implements Supplier {
    public final int elementsCount;
    public final String serialName;
    public final EnumSerialDescriptor descriptor;

    public EnumElementsGenerator(int elementsCount, String serialName, EnumSerialDescriptor descriptor) {
        this.elementsCount = elementsCount;
        this.serialName = serialName;
        this.descriptor = descriptor;
    }

    @Override
    public Object get() {
        SerialDescriptor[] elements = new SerialDescriptor[elementsCount];
        for (int i = 0; i < elementsCount; i++) {
            // Each element is an OBJECT with no child descriptors and an empty builder. For
            // serialName Color and element 0 named RED, the element's name is Color.RED.
            elements[i] = DescriptorBuilders.build(serialName + "." + descriptor.getElementName(i), StructureKind.OBJECT, new SerialDescriptor[0], (Function1) builder -> kotlin.Unit.INSTANCE);
        }
        return elements;
    }
}
