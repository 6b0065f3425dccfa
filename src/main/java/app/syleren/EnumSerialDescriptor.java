/*
 * Describes an enum-kind serial type whose per-element descriptors are built on first use. The
 * constructor passes the name and element count to the parent and wraps an EnumElementsGenerator
 * in a LazyValue, so getElementDescriptor pays the generation cost once. Equality rests on kind,
 * serial name and SerialNames.of, while hashCode and toString walk the strings yielded by
 * DescriptorIterator.
 */
package app.syleren;

import kotlinx.serialization.descriptors.SerialDescriptor;

import stringtable.Strings;

public final class EnumSerialDescriptor extends PluginGeneratedSerialDescriptor {
    public final LazyValue elements;

    public final StructureKind kind = StructureKind.ENUM;

    public EnumSerialDescriptor(String str, int i) {
        super(str, null, i);
        EnumElementsGenerator generator = new EnumElementsGenerator(i, str, this);
        this.elements = new LazyValue(generator);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        // The first call triggers generation; an out-of-range i throws
        // ArrayIndexOutOfBoundsException from the generated array.
        SerialDescriptor[] descriptors = (SerialDescriptor[]) this.elements.getValue();
        return descriptors[i];
    }

    @Override
    public Object getKind() {
        return this.kind;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof SerialDescriptor)) {
            return false;
        }
        SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
        // A descriptor of any other kind is unequal even if it has the same name.
        if (serialDescriptor.getKind() != StructureKind.ENUM) {
            return false;
        }
        String str = serialDescriptor.getSerialName();
        if (!Checks.areEqual(this.serialName, str)) {
            return false;
        }
        Object typeParams1 = SerialNames.of(this);
        Object typeParams2 = SerialNames.of(serialDescriptor);
        if (!Checks.areEqual(typeParams1, typeParams2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.serialName.hashCode();
        DescriptorIterator iterator = new DescriptorIterator(this, 1);
        int i = 1;
        while (iterator.hasNext()) {
            String next = (String) iterator.next();
            // Null strings count as 0. Example with strings a and b: i goes 1, then 31+97=128,
            // then 128*31+98=4066, and the result is serialName.hashCode()*31+4066.
            i = i * 31 + (next != null ? next.hashCode() : 0);
        }

        return hashCode * 31 + i;
    }

    @Override
    public final String toString() {
        Iterable iterable = () -> new DescriptorIterator(this, 1);
        String prefix = this.serialName + "(";
        String separator = ", ";
        String postfix = Strings.get(1867);
        String joinedString = ListUtils.joinToString(iterable, separator, prefix, postfix, null, 56);
        return joinedString;
    }
}
