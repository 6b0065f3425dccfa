/*
 * Checks the serial name and kind, then runs the caller's action on a new SerialDescriptorBuilder.
 * It wraps that builder in a BuiltSerialDescriptor whose element count is read after the action
 * has run.
 */
package app.syleren;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Builds a descriptor by running a build action on a fresh SerialDescriptorBuilder. */
public final class DescriptorBuilders {
    private DescriptorBuilders() {
    }

    /**
     * The name must not be blank and the kind must not be a plain class, whose descriptors the
     * generated serializers make; the elements are those the action adds.
     */
    public static BuiltSerialDescriptor build(String serialName, Object kind, SerialDescriptor[] typeParameters, Function1 builderAction) {
        Checks.checkNotNullParameter(serialName, "serialName");
        Checks.checkNotNullParameter(kind, "kind");
        Checks.checkNotNullParameter(typeParameters, "typeParameters");
        Checks.checkNotNullParameter(builderAction, "builderAction");
        // Because of trim(), a name made only of spaces, such as "  ", counts as blank and is
        // refused.
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        // The kind is compared by reference against the single StructureKind.CLASS object.
        if (kind == StructureKind.CLASS) {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
        }
        SerialDescriptorBuilder builder = new SerialDescriptorBuilder(serialName);
        builderAction.invoke(builder);
        // The count must be read after invoke, because the action is what adds the element names
        // to the builder.
        return new BuiltSerialDescriptor(serialName, kind, builder.elementNames.size(), typeParameters, builder);
    }
}
