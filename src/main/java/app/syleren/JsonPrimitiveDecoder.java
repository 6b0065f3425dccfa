/*
 * Decodes a single JSON element as a primitive through the tree-decoder base. The element is
 * exposed under the one tag "primitive", which the constructor pushes onto tagStack.
 */
package app.syleren;

import kotlinx.serialization.descriptors.SerialDescriptor;

import guard.StringLookup;

public final class JsonPrimitiveDecoder extends TreeDecoderBase {
    public final JsonElement value;

    public JsonPrimitiveDecoder(JsonCodec json, JsonElement value, String discriminator) {
        super(json, discriminator);
        Checks.checkParameter(json, StringLookup.get(564));
        Checks.checkParameter(value, "value");
        this.value = value;
        tagStack.add("primitive");
    }

    @Override
    public final JsonElement primitiveForTag(String tag) {
        Checks.checkParameter(tag, "tag");
        // This is a reference comparison with the literal: it matches the constant pushed in the
        // constructor, and any other tag throws.
        if (tag == "primitive") {
            return value;
        }
        throw new IllegalArgumentException("This input can only handle primitives with 'primitive' tag".toString());
    }

    @Override
    public final JsonElement currentElement() {
        return value;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        Checks.checkParameter(descriptor, "descriptor");
        // Always reports index 0, whatever the descriptor.
        return 0;
    }
}
