package app.syleren;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import app.syleren.StringTable;

public final class ConfigEncoder implements ObjectEncoder {
    public static final ConfigEncoder INSTANCE;

    static {
        ConfigEncoder encoder = new ConfigEncoder();
        // INSTANCE is assigned before the descriptor is built.
        INSTANCE = encoder;
        // Built from the inside out: tag 1 names identifyAllLanguagesConfidenceThreshold, tag 2
        // names confidenceThreshold, and finishField adds tag 3, all using DEFAULT.
        FieldDescriptor.Builder builder = FieldDescriptor.builder(StringTable.get(2314));
        EncodingStrategy strategy = EncodingStrategy.DEFAULT;
        DescriptorHelper.finishField(3, strategy, DescriptorHelper.withField(2, strategy, DescriptorHelper.withField(1, strategy, builder, "identifyAllLanguagesConfidenceThreshold"), "confidenceThreshold"));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        CallbackUtil.check(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) ctx;
        throw null;
    }
}
