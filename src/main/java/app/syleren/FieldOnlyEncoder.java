/*
 * Provides one shared ObjectEncoder instance. Its static setup builds a field descriptor from a
 * string-table name and closes it with the single tag 1 through lastField.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FieldOnlyEncoder implements ObjectEncoder
{
    public static final FieldOnlyEncoder INSTANCE;
    
    static {
        INSTANCE = new FieldOnlyEncoder();
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.lookup.get(1495));
        DescriptorEncoder.lastField(1, EncodingType.DEFAULT, builder);
    }

    @Override
    public final void encode(Object value, Object contextObj) {
        CallbackUtil.consume(value);
        ObjectEncoderContext context = (ObjectEncoderContext) contextObj;
        throw null;
    }
}
