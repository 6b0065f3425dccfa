/*
 * Adds no behaviour: every call goes to EnumSerializer without alternative names, so each constant
 * keeps its own name.
 */
package app.syleren;

/** EnumSerializer under the name some DTOs use. */
public final class EnumValuesSerializer extends EnumSerializer {
    public EnumValuesSerializer(String serialName, Enum[] values) {
        super(serialName, values);
    }
}
