/*
 * Collects a descriptor's elements in four parallel lists that stay in step, so position i in each
 * list describes the same element. A hash set of names rejects duplicates before any list is
 * touched. The descriptor-wide annotations are kept apart from the element lists, and the static
 * overloads are shorthands for an element with no annotations that is not optional.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The receiver of a descriptor's build action (DescriptorBuilders.build): the elements in the
 * order they are added, each with its name, descriptor, annotations and whether it is optional,
 * and the annotations of the whole descriptor.
 */
public final class SerialDescriptorBuilder {
    public final String serialName;
    /** The annotations of the described class; the build action may replace the list. */
    public List annotations = Collections.emptyList();
    public final ArrayList elementNames = new ArrayList();
    public final ArrayList elementDescriptors = new ArrayList();
    public final ArrayList elementAnnotations = new ArrayList();
    public final ArrayList elementOptionality = new ArrayList();
    /**
     * Kept next to elementNames for a constant-time duplicate check.
     */
    private final HashSet uniqueNames = new HashSet();

    public SerialDescriptorBuilder(String serialName) {
        Checks.checkNotNullParameter(serialName, "serialName");
        this.serialName = serialName;
    }

    /** Adds an element; a name may be used once, as the names index the elements. */
    public final void element(String elementName, SerialDescriptor descriptor, List annotations, boolean isOptional) {
        Checks.checkNotNullParameter(elementName, "elementName");
        Checks.checkNotNullParameter(descriptor, "descriptor");
        Checks.checkNotNullParameter(annotations, "annotations");
        // Checked before any list is written, so a rejected name leaves the four lists unchanged
        // and still aligned.
        if (!this.uniqueNames.add(elementName)) {
            throw new IllegalArgumentException("Element with name '" + elementName + "' is already registered in " + this.serialName);
        }
        this.elementNames.add(elementName);
        this.elementDescriptors.add(descriptor);
        this.elementAnnotations.add(annotations);
        // Boxed so the flag fits the untyped list.
        this.elementOptionality.add(Boolean.valueOf(isOptional));
    }

    /** element with no annotations, not optional: the form the build actions call. */
    public static void element(SerialDescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        builder.element(elementName, descriptor, Collections.emptyList(), false);
    }

    /**
     * Forwards unchanged, giving the same defaults under another name.
     */
    public static void element$default(SerialDescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        element(builder, elementName, descriptor);
    }

    /**
     * Forwards unchanged, giving the same defaults under a third name.
     */
    public static void addElement(SerialDescriptorBuilder builder, String elementName, SerialDescriptor descriptor) {
        element(builder, elementName, descriptor);
    }
}
