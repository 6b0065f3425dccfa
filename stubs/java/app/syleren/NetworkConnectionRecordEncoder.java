/*
 * Stand-in: datatransport CCT backend (transport-backend-cct, not served) internal role of
 * MessagingConfigurator that nothing in the app builds or calls; here so that class compiles. The
 * encoder that MessagingConfigurator registers for NetworkConnectionRecord.
 */
package app.syleren;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class NetworkConnectionRecordEncoder implements ObjectEncoder<Object> {
    public static final NetworkConnectionRecordEncoder INSTANCE = new NetworkConnectionRecordEncoder();

    /** Writes no field: the model it stands beside holds none. */
    @Override
    public void encode(Object value, ObjectEncoderContext context) {
    }
}
