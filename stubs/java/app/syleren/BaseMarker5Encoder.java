/*
 * Stand-in: ML Kit telemetry (firebase-encoders) internal role of EncoderRegistry that nothing in the app builds
 * or calls; here so that class compiles. The encoder that EncoderRegistry registers for BaseMarker5.
 */
package app.syleren;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BaseMarker5Encoder implements ObjectEncoder<Object> {
    public static final BaseMarker5Encoder INSTANCE = new BaseMarker5Encoder();

    /** Writes no field: the model it stands beside holds none. */
    @Override
    public void encode(Object value, ObjectEncoderContext context) {
    }
}
