/*
 * Stand-in: ML Kit telemetry (firebase-encoders) internal role of EncoderRegistrar that nothing in the app builds
 * or calls; here so that class compiles. The encoder that EncoderRegistrar registers for EmptyBase.
 */
package app.syleren;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EmptyBaseEncoder implements ObjectEncoder<Object> {
    public static final EmptyBaseEncoder INSTANCE = new EmptyBaseEncoder();

    /** Writes no field: the model it stands beside holds none. */
    @Override
    public void encode(Object value, ObjectEncoderContext context) {
    }
}
