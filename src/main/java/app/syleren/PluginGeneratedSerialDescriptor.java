/*
 * Records a class's element names, optional flags and annotations as a generated serializer
 * registers them one at a time, and answers descriptor queries from those arrays. The constructor
 * fixes the element count and fills every name with a placeholder. Each addElement takes the next
 * slot, and pushAnnotation attaches to whichever slot was filled last, so an element's annotations
 * must follow it. Name lookups use a map filled alongside the arrays. Child descriptors are
 * fetched from the serializer on the first getElementDescriptor or toString call and then cached.
 */
package app.syleren;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The descriptor of a generated serializer's class: its serial name and its elements in order, each
 * added with its name on the wire and whether it may be left out. Element descriptors come from the
 * serializer's childSerializers, looked up when first asked for, since the serializer's static
 * initialisation creates this descriptor before its children can be asked.
 */
public class PluginGeneratedSerialDescriptor implements SerialDescriptor {
    public final String serialName;
    public final GeneratedSerializer generatedSerializer;
    /**
     * Sizes the three arrays, so calling addElement more times than this throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int elementsCount;
    private final String[] names;
    private final boolean[] optional;
    private final List[] elementAnnotations;
    /**
     * A name added twice maps to its later index.
     */
    private final Map<String, Integer> indices = new HashMap<>();
    /**
     * Starting at -1 makes the first addElement write slot 0; a pushAnnotation before any
     * addElement indexes -1 and throws.
     */
    private int added = -1;
    /**
     * Null until first needed, then reused on every later call.
     */
    private KSerializer[] children;

    public PluginGeneratedSerialDescriptor(String serialName, GeneratedSerializer generatedSerializer, int elementsCount) {
        Checks.checkNotNullParameter(serialName, "serialName");
        this.serialName = serialName;
        this.generatedSerializer = generatedSerializer;
        this.elementsCount = elementsCount;
        this.names = new String[elementsCount];
        this.optional = new boolean[elementsCount];
        this.elementAnnotations = new List[elementsCount];
        for (int i = 0; i < elementsCount; i++) {
            // Any slot that addElement never reaches keeps this placeholder, and it then shows in
            // getElementName, toString and equals.
            names[i] = "[UNINITIALIZED]";
        }
    }

    /** Adds the next element; isOptional says that input may leave it out and its default is used. */
    public final void addElement(String name, boolean isOptional) {
        Checks.checkNotNullParameter(name, "name");
        added++;
        names[added] = name;
        optional[added] = isOptional;
        // Clears a list left in the slot, so pushAnnotation starts a fresh one.
        elementAnnotations[added] = null;
        indices.put(name, added);
    }

    /** Attaches an annotation to the element added last. */
    public final void pushAnnotation(Object annotation) {
        Checks.checkNotNullParameter(annotation, "annotation");
        List list = elementAnnotations[added];
        if (list == null) {
            // Created only on an element's first annotation, so elements without annotations keep
            // null.
            list = new ArrayList(1);
            elementAnnotations[added] = list;
        }
        list.add(annotation);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public Object getKind() {
        return StructureKind.CLASS;
    }

    @Override
    public int getElementsCount() {
        return elementsCount;
    }

    @Override
    public String getElementName(int index) {
        return names[index];
    }

    @Override
    public int getElementIndex(String name) {
        Checks.checkNotNullParameter(name, "name");
        Integer index = indices.get(name);
        // An unregistered name gives UNKNOWN_NAME instead of throwing.
        return index != null ? index : SerialDescriptor.UNKNOWN_NAME;
    }

    @Override
    public boolean isElementOptional(int index) {
        return optional[index];
    }

    @Override
    public List getElementAnnotations(int index) {
        List list = elementAnnotations[index];
        // Elements without annotations get a new empty list on each call, so callers never see
        // null.
        return list != null ? list : new ArrayList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        if (children == null) {
            children = generatedSerializer != null ? generatedSerializer.childSerializers() : EmptySerializers.EMPTY;
        }
        return children[index].getDescriptor();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PluginGeneratedSerialDescriptor)) {
            return false;
        }
        PluginGeneratedSerialDescriptor that = (PluginGeneratedSerialDescriptor) other;
        // Only the serial name and element names count; optional flags, annotations and child
        // descriptors do not, and hashCode uses the same two.
        return serialName.equals(that.serialName) && java.util.Arrays.equals(names, that.names);
    }

    @Override
    public int hashCode() {
        return serialName.hashCode() * 31 + java.util.Arrays.hashCode(names);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(serialName).append('(');
        for (int i = 0; i < elementsCount; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            // Asks for every element's descriptor, so it fills children just as
            // getElementDescriptor does. For serial name User with elements id and name it gives
            // User(id: X, name: Y), where X and Y are the children's serial names.
            sb.append(names[i]).append(": ").append(getElementDescriptor(i).getSerialName());
        }
        return sb.append(')').toString();
    }
}
