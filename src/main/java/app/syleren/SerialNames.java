/*
 * Gives a descriptor's element names as a set. It takes the provider's own set when the descriptor
 * offers one, and otherwise gathers the names by index.
 */
package app.syleren;

import java.util.HashSet;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The names of a descriptor's elements as a set: the one a descriptor keeps itself (KeySetProvider),
 * else collected from its elements, so that two descriptors can be compared by their names.
 */
public final class SerialNames {
    private SerialNames() {
    }

    public static Set of(SerialDescriptor descriptor) {
        Checks.checkNotNullParameter(descriptor, "descriptor");
        if (descriptor instanceof KeySetProvider) {
            // Returned as the provider gives it, with no names gathered here.
            return ((KeySetProvider) descriptor).keys();
        }
        int count = descriptor.getElementsCount();
        // Sized to the element count; duplicate names collapse, so the set can be smaller than
        // count.
        HashSet names = new HashSet(count);
        for (int i = 0; i < count; i++) {
            names.add(descriptor.getElementName(i));
        }
        return names;
    }
}
