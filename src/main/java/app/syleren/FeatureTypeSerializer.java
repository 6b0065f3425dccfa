package app.syleren;

import com.jaldavik.mobile.android.syleren.data.model.cas.appstart.FeatureTypeDto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Reads and writes a feature type by its wire name (the constant's EnumValueName). A name that matches
 * no constant is read as UNKNOWN, which keeps the raw name, so features the server adds later don't fail
 * the app start; UNKNOWN is written back under that raw name.
 */
public final class FeatureTypeSerializer implements KSerializer {
    public static final FeatureTypeSerializer INSTANCE = new FeatureTypeSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor(
        "com.jaldavik.mobile.android.syleren.data.model.cas.appstart.FeatureTypeDto", PrimitiveKind.STRING);

    private FeatureTypeSerializer() {
    }

    /** The wire name of a constant: its EnumValueName, or its own name without one. */
    private static String wireName(FeatureTypeDto type) {
        try {
            EnumValueName name = FeatureTypeDto.class.getField(type.name()).getAnnotation(EnumValueName.class);
            return name != null ? name.value() : type.name();
        } catch (NoSuchFieldException e) {
            return type.name();
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Checks.checkNotNullParameter(encoder, "encoder");
        FeatureTypeDto type = (FeatureTypeDto) value;
        if (type == FeatureTypeDto.UNKNOWN && type.getUnknownFeatureName() != null) {
            encoder.encodeString(type.getUnknownFeatureName());
        } else {
            encoder.encodeString(wireName(type));
        }
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        String name = decoder.decodeString();
        for (FeatureTypeDto type : FeatureTypeDto.values()) {
            if (type != FeatureTypeDto.UNKNOWN && wireName(type).equals(name)) {
                return type;
            }
        }
        return FeatureTypeDto.UNKNOWN.getUnknown(name);
    }
}
