/*
 * Provides one shared ObjectEncoder instance. Its static setup builds a field descriptor named by
 * a string-table entry and chains numbered field tags onto it.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EventErrorEncoder implements ObjectEncoder
{
    public static final EventErrorEncoder INSTANCE;
    
    static {
        INSTANCE = new EventErrorEncoder();
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.lookup.get(335));
        EncodingType encoding = EncodingType.DEFAULT;
        // Tags 1 and 2 are attached under the names eventType and errorCode, then lastField closes
        // the chain with tag 3.
        DescriptorEncoder.lastField(3, encoding, DescriptorEncoder.nextField(2, encoding, DescriptorEncoder.nextField(1, encoding, builder, "eventType"), "errorCode"));
    }

    @Override
    public final void encode(Object value, Object contextObj) {
        CallbackUtil.consume(value);
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        throw null;
    }
}
