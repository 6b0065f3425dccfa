/*
 * Wraps an element serial descriptor and reports a serial name built once at construction from the
 * wrapped name plus "Array", so "Item" becomes "ItemArray".
 */
package app.syleren;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArraySerialDescriptor extends WrappingDescriptor {

    public final String serialName;

    public ArraySerialDescriptor(SerialDescriptor serialDescriptor) {
        super(serialDescriptor);

        Checks.checkParamNotNull(serialDescriptor, app.syleren.StringTable.get(1612));
        this.serialName = serialDescriptor.b() + "Array";
    }

    @Override
    public final String b() {
        return this.serialName;
    }
}
