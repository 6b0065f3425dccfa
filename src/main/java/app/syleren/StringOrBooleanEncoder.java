/*
 * Value encoder whose behavior is set by the kind given at construction. Kind 0 adds the value as
 * a string, and any other kind adds it as a boolean. A value of the wrong type for its kind fails
 * with ClassCastException.
 */
package app.syleren;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;

public final class StringOrBooleanEncoder implements ValueEncoder {
    public final int kind;

    public StringOrBooleanEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        switch (this.kind) {
            case 0:
                // JsonDataEncoderBuilder's default String encoder (its private lambda) adds the value as it is.
                ((ValueEncoderContext) objectEncoderContext).add((String) obj);
                break;
            default:
                ((ValueEncoderContext) objectEncoderContext).add(((Boolean) obj).booleanValue());
                break;
        }
    }
}
