/*
 * Freezes the lists of a SerialDescriptorBuilder into arrays and answers descriptor queries from
 * them by element index. A name-to-index map filled in the constructor serves getElementIndex, and
 * the hash is computed lazily. The constructor loops over the optionality list and indexes the
 * names array with the same index, so it needs the builder's lists to have matching lengths.
 */
package app.syleren;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A descriptor made by a build action (DescriptorBuilders.build): the builder's elements, frozen,
 * with the kind and the type parameters it was built for. Two such descriptors are equal when
 * their names, type parameters and elements' names and kinds are.
 */
public final class BuiltSerialDescriptor implements SerialDescriptor {
    public final String serialName;
    public final Object kind;
    public final int elementsCount;
    public final SerialDescriptor[] typeParameters;
    public final List annotations;
    public final String[] elementNames;
    public final SerialDescriptor[] elementDescriptors;
    public final List[] elementAnnotations;
    public final boolean[] elementOptionality;
    /**
     * The map is built once in the constructor; if an element name repeats, the later index wins.
     */
    private final HashMap name2Index = new HashMap();
    /** Worked out on first use (BackCallback's descriptor-hash kind). */
    private final Lazy hash = LazyKt.lazy(new BackCallback(16, this));

    public BuiltSerialDescriptor(String serialName, Object kind, int elementsCount, SerialDescriptor[] typeParameters, SerialDescriptorBuilder builder) {
        Checks.checkNotNullParameter(serialName, "serialName");
        Checks.checkNotNullParameter(builder, "builder");
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.typeParameters = typeParameters;
        this.annotations = builder.annotations;
        // toArray copies the builder's lists, so later changes to the builder do not reach this
        // descriptor.
        this.elementNames = (String[]) builder.elementNames.toArray(new String[0]);
        this.elementDescriptors = (SerialDescriptor[]) builder.elementDescriptors.toArray(new SerialDescriptor[0]);
        this.elementAnnotations = (List[]) builder.elementAnnotations.toArray(new List[0]);
        this.elementOptionality = new boolean[builder.elementOptionality.size()];
        for (int i = 0; i < this.elementOptionality.length; i++) {
            this.elementOptionality[i] = (Boolean) builder.elementOptionality.get(i);
            this.name2Index.put(this.elementNames[i], Integer.valueOf(i));
        }
    }

    @Override
    public String getSerialName() {
        return this.serialName;
    }

    @Override
    public Object getKind() {
        return this.kind;
    }

    @Override
    public int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public String getElementName(int index) {
        return this.elementNames[index];
    }

    @Override
    public int getElementIndex(String name) {
        Integer index = (Integer) this.name2Index.get(name);
        // A name with no element maps to UNKNOWN_NAME rather than throwing.
        return index != null ? index.intValue() : UNKNOWN_NAME;
    }

    @Override
    public List getAnnotations() {
        return this.annotations;
    }

    /**
     * Returns the annotation list of the element at index; an index outside the elements throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public List i(int index) {
        return this.elementAnnotations[index];
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return this.elementDescriptors[index];
    }

    @Override
    public boolean isElementOptional(int index) {
        return this.elementOptionality[index];
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuiltSerialDescriptor)) {
            return false;
        }
        BuiltSerialDescriptor that = (BuiltSerialDescriptor) other;
        // Type parameters are compared element by element with their own equals. The counts must
        // match before the per-element loop reads both arrays.
        if (!this.serialName.equals(that.serialName) || !Arrays.equals(this.typeParameters, that.typeParameters)
                || this.elementsCount != that.elementsCount) {
            return false;
        }
        // Each element is compared by its descriptor's serial name and kind only; element names,
        // optionality and annotations take no part.
        for (int i = 0; i < this.elementsCount; i++) {
            if (!this.elementDescriptors[i].getSerialName().equals(that.elementDescriptors[i].getSerialName())
                    || !Checks.areEqual(this.elementDescriptors[i].getKind(), that.elementDescriptors[i].getKind())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Reads the lazily computed value, so it is worked out only on the first call.
        return ((Integer) this.hash.getValue()).intValue();
    }

    @Override
    public String toString() {
        // Example: a descriptor named Point with elements x and y of kotlin.Int prints Point(x:
        // kotlin.Int, y: kotlin.Int); with no elements it prints Point().
        StringBuilder builder = new StringBuilder(this.serialName).append('(');
        for (int i = 0; i < this.elementsCount; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(this.elementNames[i]).append(": ").append(this.elementDescriptors[i].getSerialName());
        }
        return builder.append(')').toString();
    }
}
