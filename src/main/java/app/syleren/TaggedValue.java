/*
 * An immutable pairing of an int tag with any value, exposed as XR.
 */
package app.syleren;

public final class TaggedValue implements XR {
    public final int tag;
    public final Object value;

    public TaggedValue(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
