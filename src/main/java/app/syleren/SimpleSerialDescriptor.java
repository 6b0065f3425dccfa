/*
 * Adds nothing to PrimitiveSerialDescriptor: serialName and kind go straight to the parent
 * constructor.
 */
package app.syleren;

/** The primitive descriptor under the name some serializers use; see PrimitiveSerialDescriptor. */
public class SimpleSerialDescriptor extends PrimitiveSerialDescriptor {
    public SimpleSerialDescriptor(String serialName, Object kind) {
        super(serialName, kind);
    }
}
