/*
 * Stand-in: kotlinx.serialization JSON's internal role (AbstractJsonTreeDecoder, the decoder over a JSON
 * element tree) of JsonPrimitiveDecoder's base, that nothing in the app builds or calls; here so that
 * class compiles. The app's JSON is read by JsonParser's TreeDecoder.
 */
package app.syleren;

import java.util.ArrayList;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class TreeDecoderBase {
    public final JsonCodec json;
    /** The class discriminator of the polymorphic value being read, if any. */
    public final String polymorphicDiscriminator;
    /** The tags (element names) of the elements being read, innermost last. */
    public final ArrayList tagStack = new ArrayList();

    public TreeDecoderBase(JsonCodec json, String polymorphicDiscriminator) {
        this.json = json;
        this.polymorphicDiscriminator = polymorphicDiscriminator;
    }

    /** The element under the given tag. */
    public abstract JsonElement primitiveForTag(String tag);

    /** The element being read. */
    public abstract JsonElement currentElement();

    public abstract int decodeElementIndex(SerialDescriptor descriptor);
}
