/*
 * Shared ObjectEncoder instance. Its static block builds a field descriptor from a StringTable
 * name and chains three numbered properties onto it. encode first passes the object to
 * CallbackUtil.check, then uses the encoder context.
 */
package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.syleren.StringTable;

public final class ConfigEncoder implements ObjectEncoder {
    public static final ConfigEncoder INSTANCE;

    static {
        ConfigEncoder encoder = new ConfigEncoder();
        INSTANCE = encoder;
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.get(2314));
        EncodingType strategy = EncodingType.DEFAULT;
        // The calls nest inside out: property 1 is identifyAllLanguagesConfidenceThreshold,
        // property 2 is confidenceThreshold, and lastField adds property 3, all with
        // EncodingType.DEFAULT.
        DescriptorEncoder.lastField(3, strategy, DescriptorEncoder.nextField(2, strategy, DescriptorEncoder.nextField(1, strategy, builder, "identifyAllLanguagesConfidenceThreshold"), "confidenceThreshold"));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        CallbackUtil.check(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
