/*
 * Presents a JSON object's descriptor to the serialization runtime. Every structural question is
 * forwarded to the descriptor of a map serializer with TextSerializer keys and MessageSerializer
 * values; only the serial name is its own. The constructor is private, so INSTANCE is the only
 * instance.
 */
package app.syleren;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The descriptor of a JSON object: a map from string keys to JSON elements, under the JSON object's own name.
 */
public final class ObjectDescriptor implements SerialDescriptor {
    public static final ObjectDescriptor INSTANCE = new ObjectDescriptor();

    /**
     * Only INSTANCE exists, so this map descriptor is built once and reused for every lookup.
     */
    public final SerialDescriptor original = new MapSerializer(TextSerializer.INSTANCE, MessageSerializer.INSTANCE).getDescriptor();

    private ObjectDescriptor() {
    }

    @Override
    public String getSerialName() {
        // This is the only answer not taken from the map descriptor, so this descriptor's name
        // differs from the map's.
        return "kotlinx.serialization.json.JsonObject";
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
