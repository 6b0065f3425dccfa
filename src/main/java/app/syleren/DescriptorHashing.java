/*
 * Starts from the descriptor's serial name and folds in the type-parameter array. It then adds two
 * rolling 31-based hashes over the element descriptors, one over their serial names and one over
 * their kinds, in that order.
 */
package app.syleren;

import java.util.Arrays;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The hash code of a built descriptor, from the same parts its equals compares: the name, the
 * type parameters and the names and kinds of its elements.
 */
public final class DescriptorHashing {
    private DescriptorHashing() {
    }

    public static int computeHash(SerialDescriptor descriptor, SerialDescriptor[] typeParameters) {
        Checks.checkNotNullParameter(descriptor, "descriptor");
        int result = descriptor.getSerialName().hashCode();
        result = 31 * result + Arrays.hashCode(typeParameters);
        // Both start at 1, as Arrays.hashCode does, so a descriptor with no elements still folds
        // in 31 * result + 1 twice.
        int namesHash = 1;
        int kindsHash = 1;
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            SerialDescriptor element = descriptor.getElementDescriptor(i);
            // This is the element descriptor's own serial name, not this descriptor's name for
            // that element.
            String name = element.getSerialName();
            Object kind = element.getKind();
            namesHash = 31 * namesHash + (name != null ? name.hashCode() : 0);
            kindsHash = 31 * kindsHash + (kind != null ? kind.hashCode() : 0);
        }
        result = 31 * result + namesHash;
        return 31 * result + kindsHash;
    }
}
