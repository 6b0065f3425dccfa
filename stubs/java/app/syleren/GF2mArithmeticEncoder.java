/*
 * Stand-in: ML Kit telemetry (firebase-encoders) internal role of EncoderRegistry that nothing in the app builds
 * or calls; here so that class compiles. The encoder that EncoderRegistry registers for GF2mArithmetic.
 */
package app.syleren;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class GF2mArithmeticEncoder implements ObjectEncoder<Object> {
    public static final GF2mArithmeticEncoder INSTANCE = new GF2mArithmeticEncoder();

    /** Writes no field: the model it stands beside holds none. */
    @Override
    public void encode(Object value, ObjectEncoderContext context) {
    }
}
