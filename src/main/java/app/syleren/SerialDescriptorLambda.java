/*
 * A callback whose kind picks what invoke does with its fixed payload and its argument. Kind 0
 * copies the list in the EA payload's d field into a SerialDescriptorBuilder's annotations and
 * returns Unit. Kind 1 formats the element at an Integer index as its name, a colon and the b() of
 * j(index). Any other kind ignores the argument and returns the payload as a KSerializer.
 */
package app.syleren;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlin.Unit;

import kotlin.Unit;
public final class SerialDescriptorLambda implements ActionCallback {
    public final int kind;
    public final Object payload;

    public SerialDescriptorLambda(int n, Object object) {
        this.kind = n;
        this.payload = object;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Object payload = this.payload;
        switch (n) {
            case 0: {
                EA owner = (EA) payload;
                SerialDescriptorBuilder builder = (SerialDescriptorBuilder) object;
                List annotations = (List) owner.d;
                // Only the reference is assigned, so the builder and the payload share one list.
                builder.annotations = annotations;
                return Unit.INSTANCE;
            }
            case 1: {
                PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) payload;
                int index = (Integer) object;
                return descriptor.getElementName(index) + ": " + descriptor.j(index).b();
            }
            default: {
                KSerializer serializer = (KSerializer) payload;
                return serializer;
            }
        }
    }
}
