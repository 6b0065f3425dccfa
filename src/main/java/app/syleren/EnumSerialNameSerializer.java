/*
 * Serializes enum constants as strings taken from each constant's EnumValueName annotation instead
 * of its Java name. deserialize reads a string and scans the constants of the enum class given by
 * kClass in declaration order, returning the first whose annotation value equals that string. With
 * no match it asks defaultValue, used as an UnknownValueProvider, for a value built from the
 * string. serialize writes the annotation value of the given constant, and the descriptor is a
 * primitive string descriptor.
 */
package app.syleren;

import com.jaldavik.mobile.android.syleren.data.model.cas.appstart.FeatureTypeDto;

import java.lang.annotation.Annotation;

import guard.StringLookup;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public abstract class EnumSerialNameSerializer implements KSerializer {
    public final TypeKey kClass;
    public final Enum defaultValue;
    public final PrimitiveSerialDescriptor descriptor;

    public EnumSerialNameSerializer(TypeKey kClass, FeatureTypeDto defaultValue) {
        Checks.checkNotNullParameter(defaultValue, StringLookup.get(1149));
        this.kClass = kClass;
        this.defaultValue = defaultValue;
        descriptor = new PrimitiveSerialDescriptor("kotlinx.serialization.EnumSerialNameSerializer", PrimitiveKind.STRING);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        try {
            Checks.checkNotNullParameter(decoder, "decoder");
            String name = decoder.decodeString();
            Object[] enumConstants = ListFactory.javaClassOf(kClass).getEnumConstants();
            Checks.checkNotNullExpressionValue(enumConstants, "getEnumConstants(...)");
            int length = enumConstants.length;
            int index = 0;
            Object match;
            while (true) {
                match = null;
                if (index >= length) {
                    break;
                }
                Object candidate = enumConstants[index];
                Enum constant = (Enum) candidate;
                Checks.checkNotNull(constant);
                // Reflection reads the annotation from the enum's declared field named after the
                // constant. A constant without the annotation leaves match null, which never
                // equals the decoded string, so the scan moves on.
                EnumValueName annotation = constant.getClass().getDeclaredField(constant.name()).getAnnotation(EnumValueName.class);
                if (annotation != null) {
                    match = annotation.value();
                }
                if (Checks.areEqual(match, name)) {
                    match = candidate;
                    break;
                }
                index++;
            }
            Enum found = (Enum) match;
            // Example: for input "x" with no constant annotated "x", the loop ends with match null
            // and the result is defaultValue.getUnknown("x").
            return found == null ? (Enum) ((UnknownValueProvider) defaultValue).getUnknown(name) : found;
        } catch (Throwable thrown) {
            // Reflection exceptions such as NoSuchFieldException leave through rethrow unchanged,
            // without being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        try {
            Enum constant = (Enum) value;
            Checks.checkNotNullParameter(encoder, "encoder");
            Checks.checkNotNullParameter(constant, "value");
            Annotation annotation = constant.getClass().getDeclaredField(constant.name()).getAnnotation(EnumValueName.class);
            // A constant that lacks the annotation fails here, so only annotated constants can be
            // written.
            Checks.checkNotNull(annotation);
            encoder.encodeString(((EnumValueName) annotation).value());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions pass without a throws clause; the method
        // never returns normally, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
