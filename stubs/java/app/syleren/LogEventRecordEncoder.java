/*
 * Stand-in: datatransport CCT backend (transport-backend-cct, not served) internal role of
 * MessagingConfigurator that nothing in the app builds or calls; here so that class compiles. The
 * encoder that MessagingConfigurator registers for LogEventRecord.
 */
package app.syleren;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LogEventRecordEncoder implements ObjectEncoder<Object> {
    public static final LogEventRecordEncoder INSTANCE = new LogEventRecordEncoder();

    /** Writes no field: the model it stands beside holds none. */
    @Override
    public void encode(Object value, ObjectEncoderContext context) {
    }
}
