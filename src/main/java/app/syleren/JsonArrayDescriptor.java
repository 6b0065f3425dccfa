/*
 * Describes the JSON array type to kotlinx.serialization. It reports its own serial name and
 * forwards every other question to the descriptor of a list of JSON elements. There is one shared
 * instance.
 */
package app.syleren;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The descriptor of a JSON array: a list of JSON elements, under the JSON array's own name.
 */
public final class JsonArrayDescriptor implements SerialDescriptor {
    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();

    /**
     * All structure comes from this list descriptor, including the kind, the element count and the
     * element details.
     */
    public final SerialDescriptor original = new ListSerializer(MessageSerializer.INSTANCE).getDescriptor();

    private JsonArrayDescriptor() {
    }

    @Override
    public String getSerialName() {
        // This is the only difference from the list descriptor: formats see a type of its own
        // while the shape stays a list.
        return "kotlinx.serialization.json.JsonArray";
    }

    @Override
    public Object getKind() {
        return original.getKind();
    }

    @Override
    public int getElementsCount() {
        return original.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return original.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original.getElementIndex(name);
    }

    @Override
    public boolean isInline() {
        return original.isInline();
    }

    @Override
    public boolean isNullable() {
        return original.isNullable();
    }

    @Override
    public List getElementAnnotations(int index) {
        return original.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original.isElementOptional(index);
    }
}
