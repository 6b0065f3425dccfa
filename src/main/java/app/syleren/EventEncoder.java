/*
 * Firebase ObjectEncoder exposed as a single shared instance; its static block builds one field
 * descriptor with tag 1 and DEFAULT encoding, named by a StringTable entry.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.syleren.StringTable;

public final class EventEncoder implements ObjectEncoder {
    /**
     * The class has no instance fields, so one shared instance can serve every caller.
     */
    public static final EventEncoder INSTANCE = new EventEncoder();

    static {
        DescriptorEncoder.lastField(1, EncodingType.DEFAULT, FieldDescriptor.builder(StringTable.lookup(1463)));
    }

    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        CallbackUtil.requireNonNull(obj);
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
