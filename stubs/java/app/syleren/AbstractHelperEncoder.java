/*
 * Stand-in: ML Kit telemetry (firebase-encoders) internal role of EncoderRegistry that nothing in the app builds
 * or calls; here so that class compiles. The encoder that EncoderRegistry registers for AbstractHelper.
 */
package app.syleren;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class AbstractHelperEncoder implements ObjectEncoder<Object> {
    public static final AbstractHelperEncoder INSTANCE = new AbstractHelperEncoder();

    /** Writes no field: the model it stands beside holds none. */
    @Override
    public void encode(Object value, ObjectEncoderContext context) {
    }
}
